/*
 * Shows the template grid and turns a tap into a DisplayActivity start. The tapped position
 * travels as the "position" extra, which DisplayActivity uses as an index into ImageAdapter.mybio,
 * so grid positions must stay valid indexes there. A banner is requested only when BannerAndFullAD
 * reports a network; the full-screen ad is loaded either way.
 */
package com.obdario.biodata.maker.pstr;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;

public class GridActivity extends AppCompatActivity {
	GridView gridView;
	FrameLayout frame;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_grid);
		// The banner frame stays hidden until the banner has loaded.
		frame = (FrameLayout) findViewById(R.id.adframe);
		if (BannerAndFullAD.isNetworkAvailable(this)) {
			BannerAndFullAD.LoadBannerAd(frame, this);
		}
		BannerAndFullAD.loadFullScreenAd(this);

		gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(new ImageAdapter(this));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				Intent i = new Intent(getApplicationContext(),
						DisplayActivity.class);
				// The key must be "position", the one DisplayActivity reads; when the extra is
				// missing there, it falls back to template 0.
				i.putExtra("position", position);
				startActivity(i);
			}
		});
	}

	@Override
	protected void onDestroy() {
		// The banner is kept in static fields, so it is destroyed and let go with this screen.
		if (BannerAndFullAD.adView != null) {
			BannerAndFullAD.adView.destroy();
			BannerAndFullAD.adView = null;
			BannerAndFullAD.bannerHandler = null;
		}
		super.onDestroy();
	}
}
