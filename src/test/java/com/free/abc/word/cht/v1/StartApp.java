/*
 * Launches the activity once, draws twenty frames 50 ms apart into one bitmap, saves the last
 * frame as a PNG and names the screen whose flag holds 1.
 */
package com.free.abc.word.cht.v1;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

// README's start command: Robolectric, the host, launches KMOActivity on an 800 x 480 landscape
// screen, lets it run a moment, writes what the screen shows to target/screen.png and prints the
// open screen.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class StartApp {
	@Test
	public void start() throws Exception {
		// the host's media decoder: Robolectric plays any sound as one second long
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		KMOActivity activity = Robolectric.buildActivity(KMOActivity.class).setup().get();
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		Bitmap screen = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		// About a second of frames lets timers and fades run; each draw paints over the last, so
		// the file holds only the final frame.
		for (int frame = 0; frame < 20; frame++) {
			view.draw(new Canvas(screen));
			Thread.sleep(50);
		}
		// FileOutputStream creates no folders, so target has to exist already.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		for (Field field : KMOActivity.class.getDeclaredFields()) {
			field.setAccessible(true);
			// Because of the &&, getInt runs only on fields whose names end in _menu_flag or that
			// are game_exit_flag, and every screen set to 1 is printed.
			if (field.getName().matches(".*_menu_flag|game_exit_flag") && field.getInt(activity) == 1) {
				System.out.println("open screen: " + field.getName() + "; drawn to target/screen.png");
			}
		}
	}
}
