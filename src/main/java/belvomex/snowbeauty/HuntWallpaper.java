/*
 * Live wallpaper whose engine repaints the whole surface with one of two background drawables when
 * the surface changes or becomes visible, and plays a sound clip on each touch-down while
 * set_sound is "kiss1". Both settings are read from "cube2settings" at the moment of use, so a
 * value stored elsewhere takes effect at the next redraw or tap.
 */
package belvomex.snowbeauty;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

/**
 * The live wallpaper: draws the background that MainActivity1 or the settings store in
 * "cube2settings", and plays the touch sound when set_sound is "kiss1".
 */
public class HuntWallpaper extends WallpaperService {

	@Override
	public Engine onCreateEngine() {
		return new SnowEngine();
	}

	class SnowEngine extends Engine {

		/**
		 * Only the latest player is kept: each tap releases the previous one before creating the
		 * next, which cuts off a clip that is still playing.
		 */
		MediaPlayer player;

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			// Without this the engine gets no onTouchEvent calls, so the sound could never play.
			setTouchEventsEnabled(true);
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			draw(holder);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			if (visible) {
				draw(getSurfaceHolder());
			}
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN
					&& "kiss1".equals(getSharedPreferences("cube2settings", MODE_PRIVATE).getString("set_sound", ""))) {
				if (player != null) {
					player.release();
				}
				player = MediaPlayer.create(HuntWallpaper.this, R.raw.kiss1);
				player.start();
			}
		}

		/** Fills the surface with the stored background; back31, what backgroundIndex 0 stores, if none. */
		void draw(SurfaceHolder holder) {
			Canvas c = holder.lockCanvas();
			// lockCanvas gives null when the surface can't be drawn yet; returning here also skips
			// unlockCanvasAndPost, which needs a locked canvas.
			if (c == null) {
				return;
			}
			String name = getSharedPreferences("cube2settings", MODE_PRIVATE).getString("set_background", "back31");
			// Only back32 is matched exactly; any other stored name, a misspelled one included,
			// draws back31.
			Drawable d = getResources().getDrawable("back32".equals(name) ? R.drawable.back32 : R.drawable.back31);
			d.setBounds(0, 0, c.getWidth(), c.getHeight());
			d.draw(c);
			holder.unlockCanvasAndPost(c);
		}
	}
}
