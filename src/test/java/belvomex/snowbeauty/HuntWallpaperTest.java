/*
 * Robolectric tests that check the wallpaper engine by pixels and by player state. drawnColor
 * hands the engine a holder whose canvas wraps an 8×8 bitmap, then reads the centre pixel back.
 * Because the engine rereads "cube2settings" on every draw and touch, each test just commits a
 * value and calls the engine again.
 */
package belvomex.snowbeauty;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Native graphics mode makes Canvas calls write real pixels into the bitmap, which drawnColor
 * depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HuntWallpaperTest {
	/**
	 * The colour expected at the bitmap centre when back31 is drawn; it must stay in step with
	 * that drawable resource, as must BACK32 with back32.
	 */
	private static final int BACK31 = 0xFF1A237E;
	private static final int BACK32 = 0xFFB2EBF2;

	/**
	 * JUnit builds a new instance for each test, so every test gets a fresh engine with no player
	 * yet.
	 */
	private final HuntWallpaper.SnowEngine engine =
			(HuntWallpaper.SnowEngine) Robolectric.setupService(HuntWallpaper.class).onCreateEngine();

	@Test
	public void drawsStoredBackground() {
		assertEquals(BACK31, drawnColor());
		prefs().edit().putString("set_background", "back32").commit();
		assertEquals(BACK32, drawnColor());
	}

	@Test
	public void touchPlaysSoundOnlyWhenKiss1() {
		// Gives every source a 300 ms clip with no preparation delay, so the shadow can create and
		// start the player.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
		prefs().edit().putString("set_sound", "nono").commit();
		engine.onTouchEvent(down);
		// With "nono" the engine must not even create a player, so the field stays null.
		assertNull(engine.player);
		prefs().edit().putString("set_sound", "kiss1").commit();
		engine.onTouchEvent(down);
		assertTrue(engine.player.isPlaying());
	}

	@Test
	public void settingsChoiceChangesDrawnBackground() {
		HuntWallpaperSettings settings = Robolectric.buildActivity(HuntWallpaperSettings.class).setup().get();
		// Row 0 of the screen and entry 1 of the list dialog it opens are the choices the
		// assertions below expect to store back32.
		settings.getListView().performItemClick(null, 0, 0);
		// Lets the dialog opened by the click show before getLatestDialog is read.
		shadowOf(getMainLooper()).idle();
		((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
		shadowOf(getMainLooper()).idle();
		assertEquals("back32", prefs().getString("set_background", null));
		assertEquals(BACK32, drawnColor());
	}

	private SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("cube2settings", 0);
	}

	private int drawnColor() {
		Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		// onSurfaceChanged is the hook that calls draw, and this holder's canvas draws straight
		// into the local bitmap.
		engine.onSurfaceChanged(new ShadowSurfaceView.FakeSurfaceHolder() {
			@Override
			public Canvas lockCanvas() {
				return new Canvas(bitmap);
			}
		}, PixelFormat.RGBA_8888, 8, 8);
		// Reads the centre of the 8×8 bitmap, away from the edges.
		return bitmap.getPixel(4, 4);
	}
}
