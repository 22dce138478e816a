/*
 * Stand-in for the push-message client, which no registry here serves: register hands out a new
 * registration id; no message service is reached.
 */
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {

	public static GoogleCloudMessaging getInstance(Context context) {
		return new GoogleCloudMessaging();
	}

	public String register(String... senderIds) throws IOException {
		// Never throws, unlike the real register.
		return UUID.randomUUID().toString();
	}
}
