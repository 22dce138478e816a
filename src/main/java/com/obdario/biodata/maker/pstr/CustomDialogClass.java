/*
 * A dialog that restyles DisplayActivity's static etbio and tvbio views. It offers a font gallery,
 * a font-size seek bar and a color-picker button. Every choice writes straight to those static
 * views, so DisplayActivity must have set them before this dialog is used. Choosing a font or
 * pressing any clickable view closes the dialog. Moving the seek bar does not close it.
 */
package com.obdario.biodata.maker.pstr;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.SeekBar;

import yuku.ambilwarna.AmbilWarnaDialog;

public class CustomDialogClass extends Dialog implements
		android.view.View.OnClickListener {
	public Activity c;
	public Dialog d;
	public Button btncolor;
	/**
	 * Holds the last color confirmed in the picker; the picker itself always opens at 0xF80979,
	 * not at this value.
	 */
	int textColor = 0xF80979;
	Gallery fontGallery;
	/**
	 * Static, so the last size survives across dialog instances; it is set to seek-bar progress
	 * plus 8.
	 */
	static int textSize = 1;
	SeekBar seekbarFontSize;
	/**
	 * Index into FontStyleGalleryAdapter.fontStyle of the last font picked.
	 */
	int textTypeFaceFont = 0;

	public CustomDialogClass(Activity activity) {
		super(activity);
		this.c = activity;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.custom_dialog);
		/* set color in dialog box */
		btncolor = (Button) findViewById(R.id.btncolor);
		btncolor.setOnClickListener(this);

		this.fontGallery = (Gallery) findViewById(R.id.fontGallery);
		this.fontGallery.setSpacing(2);
		// The adapter's constructor fills the static fontStyle array, which the click handler
		// below indexes by gallery position.
		this.fontGallery
				.setAdapter(new FontStyleGalleryAdapter(this.c));
		this.fontGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Animation animFadein = AnimationUtils.loadAnimation(c,
						R.anim.fade_in);
				fontGallery.startAnimation(animFadein);

				// The try keeps etbio's current style, such as bold or italic. If reading that
				// style throws, for instance because getTypeface returned null, the catch applies
				// the same font with no style.
				try {
					textTypeFaceFont = position;
					int typeface = DisplayActivity.etbio.getTypeface()
							.getStyle();
					Typeface type = Typeface.createFromAsset(
							c.getAssets(),
							FontStyleGalleryAdapter.fontStyle[position]);
					// The style read from etbio is applied to both etbio and tvbio.
					DisplayActivity.etbio.setTypeface(type, typeface);
					DisplayActivity.tvbio.setTypeface(type, typeface);
					dismiss();
				} catch (Exception e) {
					textTypeFaceFont = position;
					Typeface type = Typeface.createFromAsset(
							c.getAssets(),
							FontStyleGalleryAdapter.fontStyle[position]);
					DisplayActivity.etbio.setTypeface(type);
					DisplayActivity.tvbio.setTypeface(type);
					dismiss();
				}
			}
		});
		
		seekbarFontSize = (SeekBar) findViewById(R.id.sbfontsize);
		seekbarFontSize
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					public final void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						// setTextSize(float) uses sp. Progress 0 gives 8 sp and progress 12 gives
						// 20 sp. Only etbio is resized here.
						textSize = progress + 8;
						DisplayActivity.etbio.setTextSize(textSize);
					}

					public final void onStartTrackingTouch(SeekBar seekBar) {
					}

					public final void onStopTrackingTouch(SeekBar seekBar) {
					}

				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btncolor:
			Animation animFadein = AnimationUtils.loadAnimation(c,
					R.anim.fade_in);
			btncolor.startAnimation(animFadein);
			// The picker is shown as its own dialog on activity c before this dialog is dismissed
			// below.
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(c, 0xF80979,
					new AmbilWarnaDialog.OnAmbilWarnaListener() {
						public final void onOk(
								AmbilWarnaDialog ambilWarnaDialog, int color) {
							textColor = color;
							DisplayActivity.etbio.setTextColor(textColor);
							DisplayActivity.tvbio.setTextColor(textColor);
						}

						public final void onCancel(
								AmbilWarnaDialog ambilWarnaDialog) {
						}
					});
			dialog.show();
			break;
		default:
			break;
		}
		// This runs for every click, whichever case matched.
		dismiss();
	}
}
