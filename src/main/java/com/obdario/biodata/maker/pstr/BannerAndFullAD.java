/*
 * Loads ads through the Google Mobile Ads classes: one banner placed inside a given frame, and
 * full-screen interstitials. LoadBannerAd adds an AdView to the frame, and a Handler makes the
 * frame visible when it receives message 121. Both interstitial methods load an ad and show it as
 * soon as it has loaded; the counter variant does this only on some calls. All ad objects live in
 * static fields, so each call replaces the one made before it.
 */
package com.obdario.biodata.maker.pstr;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class BannerAndFullAD {

	static AdView adView;
	static InterstitialAd interstitialAd;
	static Handler bannerHandler;

	/**
	 * The Handler(Callback) constructor binds to the calling thread's Looper, so this must be
	 * called on a thread that has one, such as the main thread. Returning false lets the Handler
	 * go on to its own handleMessage, which does nothing.
	 */
	public static void LoadBannerAd(final FrameLayout frame, Context context) {
		bannerHandler = new Handler(new Handler.Callback() {
			public boolean handleMessage(Message msg) {
				// 121 is sent by the banner listener once the ad is ready
				if (msg.what == 121) {
					frame.setVisibility(View.VISIBLE);
				}
				return false;
			}
		});
		adView = new AdView(context);

		adView.setAdUnitId(context.getResources()
				.getString(R.string.admob_banner));
		// SMART_BANNER lets the ad size itself to the screen width.
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdListener(new BannerAdListner(context, bannerHandler));
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
		frame.addView(adView, params);
		// The listener is attached before loadAd, so the listener sees the load result and can
		// post to bannerHandler.
		BannerAndFullAD.adView.loadAd(new AdRequest.Builder().build());
		System.out.println("admob called");
	}

	/**
	 * Returns false when there is no active network at all, because getActiveNetworkInfo then
	 * returns null.
	 */
	public static boolean isNetworkAvailable(Context ctx) {
		ConnectivityManager connectivityManager = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	public static void loadFullScreenAd(Context context) {
		interstitialAd = new InterstitialAd(context);
		interstitialAd.setAdUnitId(context.getResources().getString(
				R.string.admob_intersitials));

		interstitialAd.loadAd(new AdRequest.Builder().build());
		// The callback reads the static interstitialAd, not a captured local. If another call
		// replaces the field before this ad loads, the check and show apply to the newer ad.
		interstitialAd.setAdListener(new FullAdListener(context) {
			@Override
			public void onAdLoaded() {

				super.onAdLoaded();
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}
			}

			@Override
			public void onAdFailedToLoad(int error) {
				super.onAdFailedToLoad(error);
			}
		});
	}

	/**
	 * The counter goes up on every call, and a new random target is drawn on each call. A match
	 * with either maxBig or that target resets the counter to 0 and loads an ad. Counting up from
	 * 0, the counter reaches maxBig after at most maxBig calls, provided maxBig does not change.
	 */
	public static void loadFullScreenAdByCounter(Context context) {
		CC.startAd++;
		if (CC.startAd == CC.maxBig
				|| CC.startAd == CC.randInt(CC.minBig, CC.maxBig)) {
			CC.startAd = 0;
			interstitialAd = new InterstitialAd(context);
			interstitialAd.setAdUnitId(context.getResources().getString(
					R.string.admob_intersitials));
			interstitialAd.loadAd(new AdRequest.Builder().build());

			interstitialAd.setAdListener(new FullAdListener(context) {
				@Override
				public void onAdLoaded() {

					super.onAdLoaded();
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
					}
				}

				@Override
				public void onAdFailedToLoad(int error) {
					super.onAdFailedToLoad(error);
				}
			});
		}
	}	
}
