/*
 * Supplies the font-picker gallery. Each cell is a TextView showing "Aa" in a font loaded from
 * assets, using the path at that position in the FontFamily string array. The constructor
 * overwrites the static fontStyle array, which other classes index by gallery position.
 */
package com.obdario.biodata.maker.pstr;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public final class FontStyleGalleryAdapter extends BaseAdapter {
	public static String[] fontStyle;
	public TextView text;
	Context context;
	public Typeface typeface;

	public FontStyleGalleryAdapter(Context context) {
		this.context = context;
		fontStyle = this.context.getResources().getStringArray(R.array.FontFamily);
	}

	public final int getCount() {
		return fontStyle.length;
	}

	/**
	 * Items have no object or id here; callers use the position directly.
	 */
	public final Object getItem(final int id) {
		return null;
	}

	public final long getItemId(final int id) {
		return 0;
	}

	@SuppressLint("NewApi")
	public final View getView(int position, View convertView, ViewGroup parent) {
		// A new TextView is built and the font reloaded from assets on every call; convertView is
		// not reused.
		text = new TextView(context);
		typeface = Typeface.createFromAsset(context.getAssets(),
				fontStyle[position]);
		text.setTypeface(typeface);
		text.setText("Aa");
		text.setTextColor(Color.BLACK);
		text.setGravity(Gravity.CENTER);
		text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		// setWidth and setHeight take pixels, so the integer resources are read as pixel sizes.
		text.setWidth(this.context.getResources().getInteger(
				R.integer.text_gallery_width));
		text.setHeight(this.context.getResources().getInteger(
				R.integer.text_gallery_height));
		return text;
	}



}
