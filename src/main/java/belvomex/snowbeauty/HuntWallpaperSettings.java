/*
 * Preference screen built from R.xml.settings. The file name is set before the XML is added, so
 * chosen values are saved into "cube2settings", which the wallpaper reads.
 */
package belvomex.snowbeauty;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/** The wallpaper's settings: the background and touch sound that HuntWallpaper reads. */
public class HuntWallpaperSettings extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPreferenceManager().setSharedPreferencesName("cube2settings");
		addPreferencesFromResource(R.xml.settings);
	}
}
