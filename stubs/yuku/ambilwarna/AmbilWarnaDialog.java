/*
 * Stand-in for the AmbilWarna colour picker, which no registry here serves: a small picker built
 * in code, with a red, a green and a blue bar over a preview. OK hands the colour to onOk, Cancel
 * calls onCancel.
 */
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class AmbilWarnaDialog {
	public interface OnAmbilWarnaListener {
		void onOk(AmbilWarnaDialog dialog, int color);

		void onCancel(AmbilWarnaDialog dialog);
	}

	final AlertDialog dialog;
	int color;

	public AmbilWarnaDialog(Context context, int color, final OnAmbilWarnaListener listener) {
		this.color = 0xFF000000 | color;
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		final View preview = new View(context);
		preview.setBackgroundColor(this.color);
		layout.addView(preview, LinearLayout.LayoutParams.MATCH_PARENT, 120);
		for (int shift = 16; shift >= 0; shift -= 8) {
			final int channel = shift;
			SeekBar bar = new SeekBar(context);
			bar.setMax(255);
			bar.setProgress((this.color >> channel) & 0xFF);
			bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					AmbilWarnaDialog.this.color = AmbilWarnaDialog.this.color & ~(0xFF << channel)
							| progress << channel;
					preview.setBackgroundColor(AmbilWarnaDialog.this.color);
				}

				public void onStartTrackingTouch(SeekBar seekBar) {
				}

				public void onStopTrackingTouch(SeekBar seekBar) {
				}
			});
			layout.addView(bar);
		}
		// Leaving this dialog with the back key calls no listener method in this stub, unlike the
		// AmbilWarna library's dialog, which calls onCancel then.
		dialog = new AlertDialog.Builder(context).setView(layout)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						listener.onOk(AmbilWarnaDialog.this, AmbilWarnaDialog.this.color);
					}
				})
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						listener.onCancel(AmbilWarnaDialog.this);
					}
				}).create();
	}

	public void show() {
		dialog.show();
	}
}
