/*
 * Stand-in for the ad SDK's AdSize (an ad service, not rebuilt here): only the size the app asks for.
 */
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();
}
