package com.obdario.biodata.maker.pstr;

import java.util.Random;

/**
 * The counter and bounds that BannerAndFullAD uses to space out full-screen ads.
 */
public class CC {
	public static int startAd = 0;
	public static int minBig = 2;
	public static int maxBig = 5;

	/**
	 * A random whole number from min to max, both included.
	 */
	public static int randInt(int min, int max) {
		// Both ends are included: randInt(2, 5) gives 2, 3, 4 or 5. A max below min makes the
		// bound zero or negative, and nextInt throws.
		return new Random().nextInt(max - min + 1) + min;
	}
}
