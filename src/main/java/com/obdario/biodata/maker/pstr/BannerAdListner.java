package com.obdario.biodata.maker.pstr;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

/**
 * Sends message 121 to the banner's handler once the banner has loaded, so its frame is shown.
 */
public class BannerAdListner extends AdListener {
	private Context mContext;
	private Handler handler;

	public BannerAdListner(Context context, Handler handler) {
		mContext = context;
		this.handler = handler;
	}

	@Override
	public void onAdLoaded() {
		// Only a successful load sends 121; a failed load sends nothing, so the banner frame stays
		// hidden.
		handler.sendEmptyMessage(121);
	}
}
