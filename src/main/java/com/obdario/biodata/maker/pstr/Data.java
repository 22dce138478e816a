/*
 * Pairs a drawable resource id with a text; the one-argument constructor leaves txt null.
 */
package com.obdario.biodata.maker.pstr;

public class Data {
	public String txt;
	public int imageId;

	Data(int imageId, String txt) {
		this.imageId = imageId;
		this.txt = txt;
	}

	Data(int imageId) {
		this.imageId = imageId;
	}

	public String getTxt() {
		return this.txt;
	}
}
