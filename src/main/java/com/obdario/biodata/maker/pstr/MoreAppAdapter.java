/*
 * A grid adapter for the promoted-apps grid, built on the view-holder pattern. New rows are
 * inflated from row_grid, and their thumbnail starts an endless fade. Recycled rows get their
 * holder back from the view tag. The row count comes from the list passed in, but each image is
 * read from StartApps.data. The two agree when StartApps passes that same list, as it does.
 */
package com.obdario.biodata.maker.pstr;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.Collections;
import java.util.List;

@SuppressLint("InflateParams")
public class MoreAppAdapter extends BaseAdapter {
	private Context mContext;
	/**
	 * Starts as an empty list, but the constructor replaces it; passing null would make getCount
	 * throw.
	 */
	List<Data> data = Collections.emptyList();

	public MoreAppAdapter(Context ct, List<Data> data) {
		mContext = ct;
		this.data = data;
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ViewHolder holder = null;
		if (row == null) {
			LayoutInflater inflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(R.layout.row_grid, null);
			holder = new ViewHolder();

			holder.moreAppThumbnail = (ImageView) row
					.findViewById(R.id.more_app_thumbnail);

			// Alpha runs from 0.3 to 1 over 2 seconds, then reverses, forever. It is started only
			// on freshly inflated rows, and recycled rows keep the animation already running.
			Animation anim = new AlphaAnimation(0.30f, 1.0f);
			anim.setDuration(2000);
			anim.setInterpolator(new LinearInterpolator());
			anim.setRepeatCount(Animation.INFINITE);
			anim.setRepeatMode(Animation.REVERSE);
			holder.moreAppThumbnail.startAnimation(anim);
		} else {
			holder = (ViewHolder) row.getTag();
		}
		// Reads the static StartApps.data rather than this adapter's own list.
		holder.moreAppThumbnail.setImageResource(StartApps.data.get(position).imageId);
		// Tagging the row lets a later call with this row as convertView find its holder.
		row.setTag(holder);
		return row;
	}

	static class ViewHolder {
		ImageView moreAppThumbnail;
	}

}
