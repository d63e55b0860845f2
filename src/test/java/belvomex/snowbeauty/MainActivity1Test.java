/*
 * Robolectric tests that drive MainActivity1 through its launcher layout. Buttons are found by
 * their visible text among the children of rootViewGroup, stored values are read back from
 * "cube2settings", and started activities are popped from the shadow in start order. The banner is
 * taken to be the last child of rootViewGroup, and the interstitial is read from the private
 * mInterstitial field by reflection, so renaming either in the activity breaks these tests. Each
 * test begins with a fresh activity whose main looper has been idled, so the stub ads' load
 * callbacks have already run.
 */
package belvomex.snowbeauty;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Instrumentation;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivity1Test {
	private MainActivity1 activity;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(MainActivity1.class).setup().get();
		// As for an app targeting API 24 or later, where opening preferences world-writable throws.
		activity.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
		// Runs posted work, including the stub ads' load callbacks, before each test body.
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void launchShowsBannerInterstitialAndAnimation() throws Exception {
		assertTrue(banner() instanceof AdView);
		// The stub sets this flag when a load completes and clears it only in show(), so false
		// here means the loaded ad was shown.
		assertFalse("the loaded interstitial is shown", interstitial().isLoaded());
		ImageView image = activity.findViewById(R.id.imageView10);
		AnimationDrawable animation = (AnimationDrawable) image.getDrawable();
		int total = 0;
		for (int i = 0; i < animation.getNumberOfFrames(); i++) {
			total += animation.getDuration(i);
		}
		// The frame count and the summed durations in ms are pinned, so editing the animation
		// resource breaks this.
		assertEquals(37, animation.getNumberOfFrames());
		assertEquals(4000, total);
		assertTrue(animation.isRunning());
	}

	@Test
	public void playStoresBackgroundAndOpensChooser() {
		activity.findViewById(R.id.play_pause).performClick();
		assertEquals("back31", stored("set_background"));
		// getNextStartedActivity pops the oldest start not yet read, so the chooser intent comes
		// first here.
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
		// Toast texts are compared exactly, spelling included.
		assertTrue(ShadowToast.showedToast("Select 3D Fountain Live Wall Pappers"));
		assertTrue(ShadowToast.showedToast("Coming soon in next vesrion"));
	}

	@Test
	public void bgOpensChooser() {
		button("Live wallpapers").performClick();
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
		assertTrue(ShadowToast.showedToast("Set Greetings Live Wall Pappers"));
	}

	@Test
	public void ratingsStoresYesAndNoAndCancelKeepsIt() {
		// A positive answer stores kiss1 and a negative one stores nono. The cancel below must
		// then leave nono in place.
		answerSoundDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals("kiss1", stored("set_sound"));
		answerSoundDialog(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("nono", stored("set_sound"));
		button("Sound").performClick();
		// Cancels without pressing a button, as when the user backs out of the dialog.
		ShadowDialog.getLatestDialog().cancel();
		shadowOf(getMainLooper()).idle();
		assertEquals("nono", stored("set_sound"));
	}

	@Test
	public void setwallStoresBackgroundAndAsksForThisWallpaper() {
		// The activity changes the intent's action after starting it, so its action is checked as it starts.
		Instrumentation.ActivityMonitor change = ShadowInstrumentation.getInstrumentation().addMonitor(
				new IntentFilter(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER), null, false);
		button("Set wallpaper").performClick();
		assertEquals("back31", stored("set_background"));
		// The monitor has no result and doesn't block, so the start goes ahead and is only
		// counted, with the action it had when it started.
		assertEquals(1, change.getHits());
		// The recorded intent, read after its action changed, must still name this app's
		// HuntWallpaper in the component extra.
		assertEquals(new ComponentName(activity, HuntWallpaper.class), shadowOf(activity).getNextStartedActivityForResult()
				.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
	}

	@Test
	public void dogFlipsBackgroundAndBuildsNewBanner() {
		// The first Background click replaces the banner view and flips the stored choice to
		// back32. A second click flips it back, as the back31 assertion at the end shows.
		View oldBanner = banner();
		button("Background").performClick();
		assertTrue(banner() instanceof AdView);
		assertNotSame(oldBanner, banner());
		activity.findViewById(R.id.play_pause).performClick();
		assertEquals("back32", stored("set_background"));
		button("Background").performClick();
		button("Set wallpaper").performClick();
		assertEquals("back31", stored("set_background"));
	}

	@Test
	public void backFinishesAndInterstitialLoadedAfterIsNotShown() throws Exception {
		button("Set wallpaper").performClick();
		// Back returns false from onKeyDown yet finishes the activity.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(activity.isFinishing());
		// The interstitial's load completes only now, after the back press; a load that finishes
		// then must not be shown, so the stub's flag stays true.
		shadowOf(getMainLooper()).idle();
		assertTrue("not shown, so still loaded", interstitial().isLoaded());
	}

	@Test
	public void menuItemsOpenSettingsAndStorePages() {
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		// Item 0 opens the settings screen; items 1 to 5 open store pages in the order of the
		// pages array.
		assertEquals(6, menu.size());
		assertTrue(activity.onOptionsItemSelected(menu.getItem(0)));
		assertEquals(HuntWallpaperSettings.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		String[] pages = { "search?q=Sample+Developer", "apps/details?id=com.example.SMS", "apps/details?id=com.example.Diwali",
				"apps/details?id=com.example.Narakasur", "apps/details?id=com.example.Transparent" };
		for (int i = 1; i < 6; i++) {
			assertTrue(activity.onOptionsItemSelected(menu.getItem(i)));
			Intent view = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals("https://play.google.com/store/" + pages[i - 1], view.getDataString());
		}
		// An item id the activity doesn't handle gives false.
		assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(999)));
	}

	/**
	 * Opens the sound dialog, presses the given button, and idles the looper so the resulting
	 * write is done before it is read.
	 */
	private void answerSoundDialog(int which) {
		button("Sound").performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
		shadowOf(getMainLooper()).idle();
	}

	private String stored(String key) {
		return activity.getSharedPreferences("cube2settings", 0).getString(key, null);
	}

	/**
	 * The banner is taken to be the last child; the Background test relies on it being replaced in
	 * that same position.
	 */
	private View banner() {
		LinearLayout root = activity.findViewById(R.id.rootViewGroup);
		return root.getChildAt(root.getChildCount() - 1);
	}

	/**
	 * Matches the exact button text and only direct children of rootViewGroup. The thrown error
	 * names the missing text, so a renamed button fails clearly.
	 */
	private Button button(String text) {
		LinearLayout root = activity.findViewById(R.id.rootViewGroup);
		for (int i = 0; i < root.getChildCount(); i++) {
			View child = root.getChildAt(i);
			if (child instanceof Button && text.equals(((Button) child).getText().toString())) {
				return (Button) child;
			}
		}
		throw new AssertionError("no button " + text);
	}

	/**
	 * Reflection reaches the private field; renaming it in MainActivity1 makes this throw
	 * NoSuchFieldException.
	 */
	private InterstitialAd interstitial() throws Exception {
		Field field = MainActivity1.class.getDeclaredField("mInterstitial");
		field.setAccessible(true);
		return (InterstitialAd) field.get(activity);
	}
}
