package com.obdario.biodata.maker.pstr;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.gcm.GoogleCloudMessaging;

/**
 * Registers this install for push messages off the UI thread, and keeps the registration id with
 * the app code and name in the app's SharedPreferences.
 */
public class MyCustomGCM {
	static final String SENDER_ID = "000000000000";

	public static void myGCM(final Context context, final String appCode,
			final String appName) {
		// register waits on the network, so it runs on its own thread. The caller returns at once,
		// and the id is stored later.
		new Thread() {
			public void run() {
				try {
					String regId = GoogleCloudMessaging.getInstance(context)
							.register(SENDER_ID);
					SharedPreferences prefs = context.getSharedPreferences(
							"MyCustomGCM", Context.MODE_PRIVATE);
					prefs.edit().putString("regId", regId)
							.putString("appCode", appCode)
							.putString("appName", appName).apply();
				} catch (Exception e) {
					// A failed registration is only logged. Earlier stored values stay as they
					// were, and nothing retries.
					e.printStackTrace();
				}
			}
		}.start();
	}
}
