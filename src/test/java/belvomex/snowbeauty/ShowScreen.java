/*
 * Diagnostic test with no assertions. It launches MainActivity1, runs pending main-looper work,
 * then walks the window's view tree depth-first and prints the class name and text of every
 * TextView. It passes whenever the launch itself succeeds.
 */
package belvomex.snowbeauty;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here, and prints each view of the launcher screen
 * that carries text. Run it by name: mvn -q test -Dtest=ShowScreen
 */
@RunWith(RobolectricTestRunner.class)
public class ShowScreen {

	@Test
	public void show() {
		MainActivity1 activity = Robolectric.buildActivity(MainActivity1.class).setup().get();
		// Lets posted work, such as the stub ad loads, finish first, so the printed tree is the
		// settled screen.
		shadowOf(getMainLooper()).idle();
		print(activity.getWindow().getDecorView());
	}

	private void print(View view) {
		// Buttons and EditTexts are TextViews too, so they are printed here. A TextView is never
		// searched for children.
		if (view instanceof TextView) {
			System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i));
			}
		}
	}
}
