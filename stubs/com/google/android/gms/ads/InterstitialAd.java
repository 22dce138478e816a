/*
 * Stand-in for the ad SDK's full-screen ad (an ad service, not rebuilt here): a load reports
 * onAdLoaded later on the main thread, as the real one does, and show() puts a plain "Ad" dialog
 * on screen.
 */
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	Context context;
	AdListener listener;
	boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				loaded = true;
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Shows even unloaded; the real ad shows nothing until loaded.
	 */
	public void show() {
		new AlertDialog.Builder(context).setTitle("Ad").setMessage("Advertisement")
				.setPositiveButton(android.R.string.ok, null).show();
		if (listener != null) {
			listener.onAdOpened();
		}
	}
}
