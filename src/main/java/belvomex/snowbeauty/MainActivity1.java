/*
 * Shows a full-screen screen with a looping flag animation, a banner ad and an interstitial ad,
 * and stores background and sound choices in the "cube2settings" preferences. onCreate must run
 * first, because it creates mInterstitial and mAdView and installs the listener that shows each
 * interstitial as soon as it loads. After that, any handler that calls loadAd on mInterstitial can
 * bring up an ad. dog toggles backgroundIndex, and playListener and setwall store that value as
 * "set_background". Back sets backKeyState, which stops later loads from showing.
 */
package belvomex.snowbeauty;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity1 extends Activity {

	/**
	 * Stays 0 while the activity is in use. onKeyDown sets it to 11 on back, and from then on the
	 * interstitial listener no longer shows loaded ads. Only the test against zero matters.
	 */
	int backKeyState = 0;

	String DeviceID = "";
	String emailId = "";
	String rID = "";

	MediaPlayer player;
	/**
	 * Item ids are offsets from Menu.FIRST and must stay distinct, since onOptionsItemSelected
	 * switches on them.
	 */
	private static final int SETTINGS_MENU_ID = Menu.FIRST;
	private static final int MORE_APPS_MENU_ID = Menu.FIRST+1;
	private static final int SMS_MENU_ID = Menu.FIRST+2;
	private static final int DIWALI_MENU_ID = Menu.FIRST+3;
	private static final int NARAKASUR_MENU_ID = Menu.FIRST+4;
	private static final int TRANSPARENT_MENU_ID = Menu.FIRST+6;


	/**
	 * Only ever 0 or 1, toggled by dog. The handlers store "back3" + (backgroundIndex + 1), so the
	 * saved value is "back31" or "back32".
	 */
	int backgroundIndex = 0;

	GridView mGrid1;


	/**
	 * Created once in onCreate. Each handler that wants an ad calls loadAd on this same instance.
	 */
	private InterstitialAd mInterstitial = null ;
	/**
	 * The current banner. dog destroys it and replaces it, and onDestroy destroys whichever one is
	 * current at that time.
	 */
	AdView mAdView;

	// ==============animations for image viewer=========================================================================	
	AnimationDrawable animation;




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView. A later call
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.main3);
		// Has to follow setContentView, because startAnimation looks up imageView10 in the
		// inflated layout.
		startAnimation();



		mAdView = new AdView(this);
		// The banner uses ad_unit_idb, while the interstitial below uses ad_unit_id.
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		mAdView.setAdSize(AdSize.BANNER);

		mAdView.setAdListener(new ToastAdListener(this));

		LinearLayout layout = findViewById(R.id.rootViewGroup);

		// Width fills the parent and height wraps the banner. LinearLayout converts these
		// RelativeLayout params into its own type when the view is added.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(mAdView, params);


		mAdView.loadAd(new AdRequest.Builder().build());		
		mInterstitial = new InterstitialAd(MainActivity1.this);
		mInterstitial.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mInterstitial.loadAd(new AdRequest.Builder().build());

		// Any successful load shows the ad at once while backKeyState is 0. Buttons call loadAd
		// again, so each press can bring up another interstitial.
		mInterstitial.setAdListener(new ToastAdListener(this) {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				// Both checks are needed: the ad must be ready, and the user must not have pressed
				// back.
				if (mInterstitial.isLoaded() && backKeyState == 0) {

					mInterstitial.show();

				}
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);

			}

		});

		Button playButton = findViewById(R.id.play_pause);
		// The listener is attached here only to the views inflated now. dog attaches it again
		// after each new setContentView.
		playButton.setOnClickListener(playListener);
	}

	/** Set on play_pause by onCreate, and again by dog() on the layout that replaces it. */
	View.OnClickListener playListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Requests a new interstitial, so each tap can bring up another ad through the
				// onCreate listener.
				mInterstitial.loadAd(new AdRequest.Builder().build());



				SharedPreferences sf = getSharedPreferences("cube2settings", MODE_PRIVATE);
				SharedPreferences.Editor se = sf.edit();
				se.putString("set_background", "back3" + (backgroundIndex + 1));
				// commit writes synchronously, so the value is stored before the chooser opens.
				se.commit();



				// If no activity handles the chooser action, ActivityNotFoundException is caught
				// and the toast above it is skipped.
				try {
					Intent a = new Intent();
					a.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
					startActivity(a);

					Toast.makeText(
							getApplicationContext(),"Select 3D Fountain Live Wall Pappers", Toast.LENGTH_SHORT)
							.show();

				} catch (ActivityNotFoundException e) {

				}



				Toast.makeText(MainActivity1.this,"Coming soon in next vesrion",9).show();


			}
		};

	private void startDownload() {
		String url = " ";
		new DownloadFileAsync().execute(url);
	}

	class DownloadFileAsync extends AsyncTask<String, String, String> {


		@Override
		protected void onPreExecute() {
			super.onPreExecute();   	

		}

		@Override
		protected String doInBackground(String... aurl) {
			return null;
		}

		protected void onProgressUpdate(String... progress) {
			Log.d("ANDRO_ASYNC",progress[0]);


		}

		@Override
		protected void onPostExecute(String unused) {
		}
	}



	/**
	 * Returning true consumes every touch event that reaches the activity itself.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();

		return true;
	}


	/**
	 * Three passes over flag1 to flag12 at 100 ms each, then a transparent frame for 400 ms. One
	 * cycle lasts 36 × 100 + 400 = 4000 ms, and the drawable repeats it. Any exception is
	 * swallowed, which leaves the image without an animation.
	 */
	protected void startAnimation() { 	
		try{	
			animation = new AnimationDrawable();
			animation.addFrame(getResources().getDrawable(R.drawable.flag1), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag2), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag3), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag4), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag5), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag6), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag7), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag8), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag9), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag10), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag11), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag12), 100);

			animation.addFrame(getResources().getDrawable(R.drawable.flag1), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag2), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag3), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag4), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag5), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag6), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag7), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag8), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag9), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag10), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag11), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag12), 100);

			animation.addFrame(getResources().getDrawable(R.drawable.flag1), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag2), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag3), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag4), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag5), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag6), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag7), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag8), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag9), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag10), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag11), 100);
			animation.addFrame(getResources().getDrawable(R.drawable.flag12), 100);

			animation.addFrame(getResources().getDrawable(R.drawable.transp), 400);


			ImageView flagView=findViewById(R.id.imageView10);
			DisplayMetrics displaymetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
			int height = displaymetrics.heightPixels;
			int width = displaymetrics.widthPixels;
			flagView.setImageDrawable(animation);
			// start is sent to the view's message queue, so it runs after the current onCreate or
			// dog call has returned.
			flagView.post(new stater());
		}catch(Exception e){}
	}
	/**
	 * Starts whichever drawable the animation field holds when the posted Runnable runs. Because
	 * dog replaces that field, the Runnable reads it late rather than capturing it.
	 */
	class stater implements Runnable {
		public void run() {
			animation.start();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Titles shown in the options menu. Each id must match a case in onOptionsItemSelected.
		menu.add(0, SETTINGS_MENU_ID, 0, "Wallpaper settings");
		menu.add(0, MORE_APPS_MENU_ID, 0, "More apps");
		menu.add(0, SMS_MENU_ID, 0, "SMS");
		menu.add(0, DIWALI_MENU_ID, 0, "Diwali");
		menu.add(0, NARAKASUR_MENU_ID, 0, "Narakasur");
		menu.add(0, TRANSPARENT_MENU_ID, 0, "Transparent");
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case SETTINGS_MENU_ID:
		{
			System.out.println("..............................");
			// The only item that stays inside the app. The other items open Play Store pages with
			// ACTION_VIEW.
			Intent i = new Intent().setClass(this, HuntWallpaperSettings.class);
			startActivity(i);
		}
		break;
		case MORE_APPS_MENU_ID:

		{
			System.out.println("..............................");
			String url = "https://play.google.com/store/search?q=Sample+Developer";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
		}
		break;
		case SMS_MENU_ID:
			// This case has no braces, so url and i belong to the whole switch scope. The later
			// cases therefore use url5 to url7 and i5 to i7 to avoid clashing names.
			System.out.println("..............................");
			String url = "https://play.google.com/store/apps/details?id=com.example.SMS";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
			break;
	
		case DIWALI_MENU_ID:
			System.out.println("..............................");
			String url5 = "https://play.google.com/store/apps/details?id=com.example.Diwali";
			Intent i5 = new Intent(Intent.ACTION_VIEW);
			i5.setData(Uri.parse(url5));
			startActivity(i5);
			break;
		case NARAKASUR_MENU_ID:
			System.out.println("..............................");
			String url6 = "https://play.google.com/store/apps/details?id=com.example.Narakasur";
			Intent i6 = new Intent(Intent.ACTION_VIEW);
			i6.setData(Uri.parse(url6));
			startActivity(i6);
			break;
		case TRANSPARENT_MENU_ID:
			System.out.println("..............................");
			String url7 = "https://play.google.com/store/apps/details?id=com.example.Transparent";
			Intent i7 = new Intent(Intent.ACTION_VIEW);
			i7.setData(Uri.parse(url7));
			startActivity(i7);
			break;
		default:
		{
			// Ids not handled here go to the framework. The handled ones fall through to return
			// true below.
			return super.onOptionsItemSelected(item);
		}

		}
		return true;
	}

	@Override
	protected void onDestroy() {
		// Because dog keeps mAdView pointing at the latest banner, this destroys the one currently
		// shown.
		mAdView.destroy();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// backKeyState is set before finish() so a pending interstitial load does not show over a
		// closing activity. Every key, back included, returns false.
		if (keyCode == KeyEvent.KEYCODE_BACK) {


			backKeyState = 11;

			finish();
		}
		return false;

	}
	public void live(View v) {
	}
	/**
	 * Opens the system live wallpaper chooser. The toast appears only if startActivity succeeded.
	 */
	public void bg(View v) {

		try {
			Intent a = new Intent();
			a.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			startActivity(a);

			Toast.makeText(
					getApplicationContext(),
					"Set Greetings Live Wall Pappers", Toast.LENGTH_SHORT)
					.show();

		} catch (ActivityNotFoundException e) {

		}
	}
	public void ratings(View v) {

		// Starts a fresh interstitial load before the dialog is built, so an ad may appear over
		// the dialog.
		mInterstitial.loadAd(new AdRequest.Builder().build());

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Do you want set  Waterfall sound for on touch live wallpaper");

		// Yes stores "kiss1" and No stores "nono" under "set_sound". Closing the dialog without
		// pressing a button writes nothing.
		builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				try {
					// Same preference file as "set_background", so both keys sit side by side in
					// it.
					SharedPreferences sf = getSharedPreferences(
							"cube2settings", MODE_PRIVATE);
					final SharedPreferences.Editor se = sf.edit();
					se.putString("set_sound", "kiss1");
					se.commit();


				} catch (Exception e) {

				}


			}
		});
		builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				try {
					SharedPreferences sf = getSharedPreferences(
							"cube2settings", MODE_PRIVATE);
					final SharedPreferences.Editor se = sf.edit();
					se.putString("set_sound", "nono");
					se.commit();


				} catch (Exception e) {

				}

			}
		});
		builder.show();

	}
	/**
	 * Stores the background value the same way playListener does, then asks the system to apply
	 * the live wallpaper.
	 */
	public void setwall(View v) {

		mInterstitial.loadAd(new AdRequest.Builder().build());

		SharedPreferences sf = getSharedPreferences("cube2settings", MODE_PRIVATE);
		SharedPreferences.Editor se = sf.edit();
		se.putString("set_background", "back3" + (backgroundIndex + 1));
		se.commit();


		Intent localIntent = new Intent();

		try {
			// From Jelly Bean on, ACTION_CHANGE_LIVE_WALLPAPER with a component extra opens
			// HuntWallpaper directly. Older versions fall back to the general chooser.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				localIntent
				.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);

				localIntent
				.putExtra(
						WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
						new ComponentName(MainActivity1.class.getPackage()
								.getName(), HuntWallpaper.class
								.getCanonicalName()));

				startActivityForResult(localIntent, 0);
				localIntent
				.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			} else {
				try {
					Intent a = new Intent();
					a.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
					startActivity(a);

					Toast.makeText(
							getApplicationContext(),
							"Set Snow Beauty Live Wall Pappers", Toast.LENGTH_SHORT)
							.show();

				} catch (ActivityNotFoundException e) {

				}
			}

		} catch (Exception e2) {
		}

	}
	/**
	 * Both branches load the same layout; only backgroundIndex changes. The new content view
	 * drops the old banner, so it is destroyed and a fresh one is built and loaded.
	 */
	public void dog(View v) {
		if(backgroundIndex==0)
		{
			setContentView(R.layout.main3);
			backgroundIndex=1;
		}
		else
		{
			setContentView(R.layout.main3);
			backgroundIndex=0;

		}
		// setContentView inflated new views, so the play button needs its listener again.
		findViewById(R.id.play_pause).setOnClickListener(playListener);
		// Builds a new drawable and sets it on the new imageView10. The old drawable went away
		// with the old layout.
		startAnimation();


		// Destroyed before the field is overwritten. Afterwards nothing refers to the old banner.
		mAdView.destroy();
		mAdView = new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		mAdView.setAdSize(AdSize.BANNER);

		mAdView.setAdListener(new ToastAdListener(this));

		LinearLayout layout = findViewById(R.id.rootViewGroup);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(mAdView, params);


		mAdView.loadAd(new AdRequest.Builder().build());


	}
}
