/*
 * A grid adapter that pairs six drawables in myimg with six raw resources in mybio by position.
 * The count comes from mybio and the shown image from myimg, so the two arrays must stay the same
 * length and order. getItem returns the raw resource id for a position.
 */
package com.obdario.biodata.maker.pstr;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {
	private Context myContext;
	public Integer[] myimg = { R.drawable.img1, R.drawable.img2,
			R.drawable.img3, R.drawable.img4, R.drawable.img5, R.drawable.img6 };
	
	/**
	 * Static, so all instances share one array.
	 */
	public static Integer[] mybio = { R.raw.bio1, R.raw.bio2, R.raw.bio3,
		R.raw.bio4,R.raw.bio5, R.raw.bio6 };
	ImageView imageView;
		public ImageAdapter(Context c) {
			myContext = c;
		}

		public int getCount() {
			return mybio.length;
		}

		public Object getItem(int position) {
			return mybio[position];
		}

		public long getItemId(int position) {
			return 0;
		}

		@SuppressLint("NewApi")
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new ImageView is made on every call; convertView is ignored.
			imageView = new ImageView(myContext);
			imageView.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
			imageView.setImageResource(myimg[position]);
			// FIT_XY stretches the image to the view. The 5-pixel padding lets the border1
			// background show around it as a frame.
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setPadding(5, 5, 5, 5);
			imageView.setBackgroundResource(R.drawable.border1);
			return imageView;
		}

	}
