/*
 * Robolectric tests that drive the real screens and check which activity, dialog, toast or view
 * state each action leads to. The helpers build an activity and then drain the main looper,
 * because ad loads report back by posting to it. next() consumes started intents one at a time.
 * Static state such as DisplayActivity's fields and CC.startAd carries over between activities, so
 * the counter test sets it first.
 */
package com.obdario.biodata.maker.pstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTypeface;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	/**
	 * setup() takes the activity through create, start and resume. Idling then runs posted
	 * callbacks such as onAdLoaded before the test looks at the views.
	 */
	static <T extends Activity> T start(Class<T> cls, Intent intent) {
		T activity = Robolectric.buildActivity(cls, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/**
	 * Takes the intent off the started-activity queue, so a second call returns the next one or
	 * null; peekNextStartedActivity leaves it in place.
	 */
	static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Clears the active network, so the app's network check sees none for the rest of the test.
	 */
	static void offline() {
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	/**
	 * performItemClick needs an item view, so one is built from the adapter for that position; the
	 * id passed is 0.
	 */
	static void click(AdapterView<?> view, int position) {
		view.performItemClick(view.getAdapter().getView(position, null, view), position, 0);
	}

	static DisplayActivity editor(int position) {
		return start(DisplayActivity.class, new Intent().putExtra("position", position));
	}

	/**
	 * The shadow records the asset path a typeface was made from, and the font assertions compare
	 * that path.
	 */
	static String font(Typeface typeface) {
		return ((ShadowTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName();
	}

	@Test
	public void splashOpensStartScreenAfterThreeSeconds() throws Exception {
		Activity splash = start(SpalshScreenActivity.class, null);
		assertNull(next(splash));
		// Polls every 100 ms for up to 6 s; peek leaves the intent queued for next() below.
		for (int i = 0; i < 60 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
			Thread.sleep(100);
		}
		assertEquals(StartApps.class.getName(), next(splash).getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void startOpensTemplateGridAndPrivacyOpensPolicy() {
		StartApps startApps = start(StartApps.class, null);
		startApps.findViewById(R.id.iv_privacy).performClick();
		Intent privacy = next(startApps);
		assertEquals(Intent.ACTION_VIEW, privacy.getAction());
		assertEquals("https://privacy-policy.example/privacy-policy/", privacy.getDataString());

		startApps.findViewById(R.id.iv_start).performClick();
		assertEquals(GridActivity.class.getName(), next(startApps).getComponent().getClassName());
		assertTrue(startApps.isFinishing());
	}

	@Test
	public void moreAppsOpenTheirOwnLinkOnlyWhenOnline() {
		StartApps startApps = start(StartApps.class, null);
		GridView grid = (GridView) startApps.findViewById(R.id.startappgrid);
		assertEquals(21, grid.getAdapter().getCount());
		assertEquals(11, grid.getNumColumns());
		click(grid, 19);
		assertEquals("https://play.google.com/store/apps/details?id=com.obdario.biodata.maker.pstr",
				next(startApps).getDataString());

		// Offline, the same tap must start nothing and show a toast instead.
		offline();
		click(grid, 19);
		assertNull(next(startApps));
		assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void startScreenRegistersForPushMessages() throws Exception {
		StartApps startApps = start(StartApps.class, null);
		SharedPreferences prefs = startApps.getSharedPreferences("MyCustomGCM",
				Context.MODE_PRIVATE);
		// Registration runs on a background thread, so the test waits up to 5 s for regId to be
		// written.
		for (int i = 0; i < 50 && !prefs.contains("regId"); i++) {
			Thread.sleep(100);
		}
		assertTrue(prefs.getString("regId", "").length() > 0);
		assertEquals("fagMBM", prefs.getString("appCode", null));
		assertEquals("Marriage BioData Maker (FAG)", prefs.getString("appName", null));
	}

	@Test
	public void templateOpensEditorWithItsText() {
		GridActivity grid = start(GridActivity.class, null);
		GridView view = (GridView) grid.findViewById(R.id.gridview);
		assertEquals(6, view.getAdapter().getCount());
		click(view, 2);
		// The grid's own intent is handed to a new DisplayActivity, so it carries position 2 as a
		// real tap would.
		start(DisplayActivity.class, next(grid));
		assertTrue(DisplayActivity.etbio.getText().toString().startsWith("|| Shree Ganeshay Namah ||"));
	}

	@Test
	public void styleDialogSetsFontSizeAndColour() {
		DisplayActivity display = editor(0);
		display.findViewById(R.id.btnstyle).performClick();
		Dialog style = ShadowDialog.getLatestDialog();
		assertTrue(style instanceof CustomDialogClass);
		((SeekBar) style.findViewById(R.id.sbfontsize)).setProgress(12);
		// The text size is read in pixels and divided by scaledDensity to compare in sp: progress
		// 12 is expected to give 20.
		assertEquals(20f, DisplayActivity.etbio.getTextSize()
				/ display.getResources().getDisplayMetrics().scaledDensity, 0.01f);
		click((AdapterView<?>) style.findViewById(R.id.fontGallery), 1);
		assertEquals("fonts/DejaVuSerif.ttf", font(DisplayActivity.etbio.getTypeface()));
		assertEquals("fonts/DejaVuSerif.ttf", font(DisplayActivity.tvbio.getTypeface()));

		display.findViewById(R.id.btnstyle).performClick();
		// The colour button opens a second dialog. OK is pressed with no bar moved, so the colour
		// handed back is the one the picker opened with.
		ShadowDialog.getLatestDialog().findViewById(R.id.btncolor).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// AlertDialog button clicks are delivered through a posted message, so the looper must run
		// before the text colour changes.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0xFFF80979, DisplayActivity.etbio.getCurrentTextColor());
		assertEquals(0xFFF80979, DisplayActivity.tvbio.getCurrentTextColor());
	}

	@Test
	public void fontClickKeepsBoldStyleAndFallsBackWithoutTypeface() {
		DisplayActivity display = editor(0);
		// Starting bold checks that picking a font keeps the current style rather than resetting
		// it.
		DisplayActivity.etbio.setTypeface(Typeface.DEFAULT_BOLD);
		display.findViewById(R.id.btnstyle).performClick();
		click((AdapterView<?>) ShadowDialog.getLatestDialog().findViewById(R.id.fontGallery), 2);
		assertEquals("fonts/DejaVuSansMono.ttf", font(DisplayActivity.etbio.getTypeface()));
		assertEquals(Typeface.BOLD, DisplayActivity.etbio.getTypeface().getStyle());

		// With no typeface set, the dialog must still apply the chosen font to both views.
		DisplayActivity.etbio.setTypeface(null);
		display.findViewById(R.id.btnstyle).performClick();
		click((AdapterView<?>) ShadowDialog.getLatestDialog().findViewById(R.id.fontGallery), 3);
		assertEquals("fonts/DejaVuSerif-Italic.ttf", font(DisplayActivity.etbio.getTypeface()));
		assertEquals("fonts/DejaVuSerif-Italic.ttf", font(DisplayActivity.tvbio.getTypeface()));
	}

	@Test
	public void bannerShowsOnlyWhenOnlineAndGridShowsInterstitial() {
		GridActivity grid = start(GridActivity.class, null);
		assertEquals(View.VISIBLE, grid.findViewById(R.id.adframe).getVisibility());
		// Building the grid loads the full-screen ad, which shows here as an AlertDialog.
		assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);

		offline();
		grid = start(GridActivity.class, null);
		// Offline, no banner is requested, so the frame stays hidden.
		assertEquals(View.GONE, grid.findViewById(R.id.adframe).getVisibility());
	}

	@Test
	public void editorShowsInterstitialByMaxBigThenCountsFromZero() {
		// Resetting the counter keeps the run independent of earlier tests.
		CC.startAd = 0;
		int shown = ShadowDialog.getShownDialogs().size();
		// Opens editors until a new dialog appears, at most maxBig times. Exactly one ad should
		// show, and the counter should be back at 0.
		for (int i = 0; i < CC.maxBig && ShadowDialog.getShownDialogs().size() == shown; i++) {
			editor(0);
		}
		assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
		assertEquals(0, CC.startAd);
	}
}
