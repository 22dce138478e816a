/*
 * Each step takes the next screen from the intent the previous screen started, so show() needs an
 * intent that names a component. The style dialog has no intent of its own, so it is saved from
 * its window's decor view. NATIVE graphics mode lets draw() paint real pixels into the bitmaps.
 */
package com.obdario.biodata.maker.pstr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as its launcher does and walks a user's way through it: splash, start screen,
 * template grid, editor, style dialog. Prints each screen it reaches and saves it under target/screens.
 * Run with: mvn -B test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void launch() throws Exception {
		// The launcher intent comes from the manifest, so the walk starts at whichever activity is
		// declared as the launcher.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity screen = show(intent);
		// the splash hands over by itself after 3 s
		for (int i = 0; i < 50 && shadowOf(screen).peekNextStartedActivity() == null; i++) {
			Thread.sleep(100);
		}
		screen = show(shadowOf(screen).getNextStartedActivity());
		screen.findViewById(R.id.iv_start).performClick();
		screen = show(shadowOf(screen).getNextStartedActivity());
		GridView grid = (GridView) screen.findViewById(R.id.gridview);
		// getChildAt(0) only has a child once the grid is laid out, which setup and the looper
		// idle in show() have done.
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		screen = show(shadowOf(screen).getNextStartedActivity());
		screen.findViewById(R.id.btnstyle).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("screen: CustomDialogClass");
		save(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "CustomDialogClass");
	}

	static Activity show(Intent intent) throws Exception {
		Activity activity = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
				intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		String name = activity.getClass().getSimpleName();
		System.out.println("screen: " + name);
		save(activity.getWindow().getDecorView(), name);
		return activity;
	}

	static void save(View view, String name) throws Exception {
		// createBitmap rejects a zero width or height, so the view must already be measured and
		// laid out.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		// mkdirs returns false when the folder already exists, and that result is ignored; the
		// path is relative to the working directory.
		new File("target/screens").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
			// PNG is lossless, so the quality of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
