/*
 * The start screen: a full-screen layout whose start button opens GridActivity and whose privacy
 * button opens a web page. Below them sits a grid of promoted apps. fill_with_data puts 21 entries
 * into the static data list. MoreAppAdapter draws thumbnails from that same static list. Tapping a
 * cell opens that entry's link when a network is connected, and shows a toast otherwise.
 */
package com.obdario.biodata.maker.pstr;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class StartApps extends AppCompatActivity {
	/**
	 * Static and rebuilt on every onCreate; MoreAppAdapter reads it directly in getView.
	 */
	public static List<Data> data;
	MoreAppAdapter adapter;
	GridView grid;
	ImageView iv_start, iv_privacy;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Both must be set before super.onCreate and setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.startapp);
		MyCustomGCM.myGCM(this,
				"fagMBM", "Marriage BioData Maker (FAG)");

		iv_start = (ImageView) findViewById(R.id.iv_start);
		iv_privacy = (ImageView) findViewById(R.id.iv_privacy);

		iv_start.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(),
						GridActivity.class);
				startActivity(i);
				// finish removes this screen, so Back from GridActivity does not return here.
				finish();
			}
		});

		iv_privacy.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(
						android.content.Intent.ACTION_VIEW);
				intent.setData(Uri
						.parse("https://privacy-policy.example/privacy-policy/"));
				startActivity(intent);
			}
		});
		// This must run before the adapter is created, because the adapter reads StartApps.data
		// when drawing rows.
		data = fill_with_data();
		grid = (GridView) findViewById(R.id.startappgrid);
		// Pass the context to the MoreAppAdapter and get Data
		adapter = new MoreAppAdapter(this, data);
		grid.setAdapter(adapter);
		// The column count is half the entries, rounded up, so the grid lays out in two rows. With
		// 21 entries, ceil(10.5) gives 11 columns: a row of 11 and a row of 10.
		int cols = (int) Math.ceil(data.size() / 2.0);
		grid.setNumColumns(cols);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> av, View v, int pos, long id) {
				if (isonline()) {
					Intent i = new Intent(Intent.ACTION_VIEW);
					// pos indexes the same list the adapter counts, so each cell opens the link
					// stored with its thumbnail.
					i.setData(Uri.parse(data.get(pos).getTxt()));
					startActivity(i);
				} else {
					Toast.makeText(StartApps.this, "No Internet",
							Toast.LENGTH_SHORT).show();
				}
			}
		});

	}

	/**
	 * Assigns the static field and also returns it. The order of the adds sets each entry's grid
	 * position, and each drawable stays paired with the link added beside it.
	 */
	public List<Data> fill_with_data() {
		data = new ArrayList<Data>();

		data.add(new Data(
				R.drawable.app1,
				"https://play.google.com/store/apps/details?id=com.free.god.my.ringtone.maker.pstr"));
		data.add(new Data(
				R.drawable.app2,
				"https://play.google.com/store/apps/details?id=com.pip.square.photo.projection.pstr"));
		data.add(new Data(R.drawable.app3,
				"https://play.google.com/store/apps/details?id=com.photo.albums.mixer.pstr"));
		data.add(new Data(
				R.drawable.app4,
				"https://play.google.com/store/apps/details?id=com.my.god.name.text.editor.pstr"));

		data.add(new Data(
				R.drawable.app5,
				"https://play.google.com/store/apps/details?id=com.god.myphone.screen.lock.pstr"));
		data.add(new Data(
				R.drawable.app6,
				"https://play.google.com/store/apps/details?id=com.free.secret.applock.master.android.pstr"));
		data.add(new Data(R.drawable.app7,
				"https://play.google.com/store/apps/details?id=com.fl.farm.tractor.drive.pstr"));
		data.add(new Data(R.drawable.app8,
				"https://play.google.com/store/apps/details?id=com.mybirthday.wising.card.maker.pstr"));

		data.add(new Data(
				R.drawable.app9,
				"https://play.google.com/store/apps/details?id=com.allfile.supported.free.android.video.player.pstr"));
		data.add(new Data(R.drawable.app10,
				"https://play.google.com/store/apps/details?id=com.free.game.sky.force.shooter.pstr"));

		data.add(new Data(R.drawable.app11,
				"https://play.google.com/store/apps/details?id=com.mybest.emoji.photomaker.pstr"));

		data.add(new Data(R.drawable.app12,
				"https://play.google.com/store/apps/details?id=com.freeaudioplr.pstr"));

		data.add(new Data(R.drawable.app13,
				"https://play.google.com/store/apps/details?id=com.best.hd.videoconverter.pstr"));

		data.add(new Data(R.drawable.app14,
				"https://play.google.com/store/apps/details?id=com.fl.speed.jet.ski.city.canal"));

		data.add(new Data(
				R.drawable.app15,
				"https://play.google.com/store/apps/details?id=com.world.festval.celebration.status.pstr"));

		data.add(new Data(
				R.drawable.app16,
				"https://play.google.com/store/apps/details?id=com.fl.free.game.racing.car.drive.pstr"));
		data.add(new Data(R.drawable.app17,
				"https://play.google.com/store/apps/details?id=com.fl.desert.car.drifting.pstr"));
		data.add(new Data(
				R.drawable.app18,
				"https://play.google.com/store/apps/details?id=com.myfree.game.hoverboard.pstr"));
		data.add(new Data(R.drawable.app19,
				"https://play.google.com/store/apps/details?id=com.terrific.racing.road.free.game"));
		data.add(new Data(R.drawable.app20,
				"https://play.google.com/store/apps/details?id=com.obdario.biodata.maker.pstr"));

		data.add(new Data(
				R.drawable.app21,
				"https://play.google.com/store/apps/details?id=com.free.android.god.ringtone.cutter.pstr"));

		return data;
	}

	/**
	 * Unlike BannerAndFullAD.isNetworkAvailable, this also requires isAvailable. A null active
	 * network, or one that is not available or not connected, gives false.
	 */
	private boolean isonline() {
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		if (conMgr.getActiveNetworkInfo() != null
				&& conMgr.getActiveNetworkInfo().isAvailable()
				&& conMgr.getActiveNetworkInfo().isConnected()) {
			return true;
		}
		return false;
	}
}
