/*
 * An AdListener whose callbacks do nothing; error codes 0 to 3 each land in an empty case. The
 * interstitial listeners in BannerAndFullAD extend it and call super. The stored context is not
 * read here.
 */
package com.obdario.biodata.maker.pstr;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class FullAdListener extends AdListener {
	private Context mContext;

	public FullAdListener(Context context) {

		mContext = context;
	}

	@Override
	public void onAdLoaded() {

	}

	@Override
	public void onAdFailedToLoad(int error) {
		switch (error) {
		case 0:

			break;

		case 1:

			break;

		case 2:

			break;

		case 3:

			break;
		}
	}

	@Override
	public void onAdOpened() {

	}

	@Override
	public void onAdClosed() {

	}

	@Override
	public void onAdLeftApplication() {

	}
}
