/*
 * A splash screen that animates the layout and logo, then opens StartApps from a background
 * thread. The thread's sleep is the only wait. Any exception inside the thread, including an
 * interrupt from onDestroy, is swallowed, so no navigation follows it.
 */
package com.obdario.biodata.maker.pstr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class SpalshScreenActivity extends Activity {
	ImageView logo;
	Thread background;

	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Asks for a full 32-bit RGBA window surface.
		this.getWindow().setFormat(PixelFormat.RGBA_8888);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spalsh_screen);
		logo = (ImageView) findViewById(R.id.logo);
		StartAnimations();
		
		// The timer thread calls startActivity and finish off the UI thread after 3 s, unless
		// onDestroy interrupts it first.
		background = new Thread() {
			public void run() {
				try {
					// Show the splash for 3 seconds, then open the start screen
					Thread.sleep(3 * 1000);
					Intent i = new Intent(getBaseContext(), 
							StartApps.class);
					startActivity(i);
					finish();
				} catch (Exception ignored) {
				}
			}
		};
		background.start();
	}

	@Override
	protected void onDestroy() {
		// An interrupt during the sleep throws InterruptedException, which the thread catches and
		// ignores. If the sleep has already ended, the interrupt changes nothing.
		background.interrupt();
		super.onDestroy();
	}

	private void StartAnimations() {
		Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha);
		// reset rewinds each animation to its start before it is run.
		anim.reset();
		LinearLayout l = (LinearLayout) findViewById(R.id.lin_lay);
		l.clearAnimation();
		l.startAnimation(anim);
		anim = AnimationUtils.loadAnimation(this, R.anim.translate);
		anim.reset();
		Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.blink);
		anim1.reset();
		logo.clearAnimation();
		logo.startAnimation(anim1);
	}
}
