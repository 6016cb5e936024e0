/*
 * Runs KMOActivity through each of its screens the way a user would, then checks its private
 * flags, the SoundPool's play record, the music player, started intents and chosen pixels. Taps
 * aim at the centre of rows read from the activity's own item tables, so the tests follow its
 * layout. The tests also use drags and back and menu keys. Every test starts from launch(), which
 * leaves the start menu open, and most end by tapping a row that returns there. The helpers share
 * the activity, its drawing view and one bitmap, and each tap or drag ends with a frame so the
 * result is painted before any pixel is read.
 */
package com.free.abc.word.cht.v1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.gms.ads.AdView;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.stream.IntStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

// Each job through KMOActivity as Robolectric launches it: touches on the drawing view, frames drawn
// to an 800 x 480 bitmap, the app's own fields read back.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class KMOActivityTest {
	/**
	 * Opaque colour the tests expect where a drag paints nothing, as with the drags at y 368 and
	 * 392 near the bottom.
	 */
	private static final int BACKGROUND = 0xFF1F3F5F;
	private KMOActivity activity;
	private View view;
	/**
	 * The size matches the qualifier at mdpi, where one dp is one pixel, so view coordinates and
	 * bitmap pixels line up; every frame paints over this same bitmap.
	 */
	private final Bitmap screen = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);

	@Before
	public void launch() {
		// Must come before setup(), which already starts music_mp01; every source then reports a
		// length of 1000 ms and prepares with no delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		activity = Robolectric.buildActivity(KMOActivity.class).setup().get();
		// Child 0 of the content view is the activity's drawing view, and the launch test finds
		// the banner AdView as child 1.
		view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		frame();
	}

	private void frame() {
		view.draw(new Canvas(screen));
	}

	/**
	 * Reads a private field of the activity by reflection; a missing name becomes an
	 * AssertionError, so callers need no throws clause.
	 */
	private Object get(String name) {
		try {
			Field field = KMOActivity.class.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(activity);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Only for int fields, which Field.get boxes to Integer; any other type fails the cast.
	 */
	private int flag(String name) {
		return (Integer) get(name);
	}

	/**
	 * setInt throws IllegalArgumentException unless the field is an int.
	 */
	private void set(String name, int value) throws Exception {
		Field field = KMOActivity.class.getDeclaredField(name);
		field.setAccessible(true);
		field.setInt(activity, value);
	}

	private void touch(int action, int x, int y) {
		// Down time and event time are both 0, and x, y are view pixels, which match screen pixels
		// on the 800 x 480 configuration.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	// a touch in the middle of a row of an item table, then a frame
	private void tap(String table, int row) {
		// Each row is read as left, top, width, height; a row {100, 50, 80, 40} is tapped at (140,
		// 70).
		int[] item = ((int[][]) get(table))[row];
		touch(MotionEvent.ACTION_DOWN, item[0] + item[2] / 2, item[1] + item[3] / 2);
		touch(MotionEvent.ACTION_UP, item[0] + item[2] / 2, item[1] + item[3] / 2);
		frame();
	}

	private void drag(int x1, int y1, int x2, int y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		// Ten moves in integer steps: from x 600 to 700 they land at 610, 620 and so on up to 700,
		// so a stroke is built from ten short segments.
		for (int step = 1; step <= 10; step++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * step / 10, y1 + (y2 - y1) * step / 10);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		frame();
	}

	private void key(int code) {
		// Only a key-down is sent, so the activity has to act on ACTION_DOWN alone.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
	}

	private boolean played(String raw) {
		SoundPool pool = (SoundPool) get("sound_pool01");
		// getIdentifier gives 0 for a name with no raw resource, which was never played, so a
		// wrong name reads as not played.
		return shadowOf(pool).wasResourcePlayed(activity.getResources().getIdentifier(raw, "raw", activity.getPackageName()));
	}

	private void clearPlayed() {
		// Empties the pool's play record so a later played() check only sees sounds from after
		// this point.
		shadowOf((SoundPool) get("sound_pool01")).clearPlayed();
	}

	// the screen once the open screen has faded in
	private int pixel(int x, int y) {
		// Draws fifteen more frames before reading, so changes that build up frame by frame have
		// finished.
		for (int fade = 0; fade < 15; fade++) {
			frame();
		}
		// Forces the alpha byte to FF so the pixel compares equal to opaque constants such as
		// Color.RED.
		return screen.getPixel(x, y) | 0xFF000000;
	}

	@Test
	public void startShowsTheStartMenuWithMusicTimersAndAdBanner() throws Exception {
		assertEquals(1, flag("start_menu_flag"));
		assertTrue(((MediaPlayer) get("music_mp01")).isPlaying());
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(1) instanceof AdView);
		assertEquals(1.0, (Double) get("common_ratio"), 0.001);
		// No frame is drawn while sleeping, so time_vary_50ms has to advance on real time by
		// itself.
		Thread.sleep(300);
		assertTrue(flag("time_vary_50ms") > 0);
		assertEquals(Color.rgb(168, 208, 255), pixel(75, 330));
	}

	@Test
	@Config(qualifiers = "w800dp-h400dp-land-mdpi")
	public void aSmallerScreenScalesTheFrameAndMapsTouchesBack() {
		// 400 / 480 of the frame, centred: start item 9's middle (725, 440) stands at (671, 366)
		assertEquals(67, flag("screen_left"));
		// Only ACTION_DOWN is sent, so the exit screen opens on the press itself.
		touch(MotionEvent.ACTION_DOWN, 671, 366);
		assertEquals(1, flag("game_exit_flag"));
	}

	@Test
	public void eachStartButtonOpensItsScreenAndBackReturns() {
		String[] flags = {"story_menu_flag", "operate_menu_flag", "guess_menu_flag", "say_menu_flag", "music_menu_flag",
				"marker_menu_flag", "chapter_menu_flag", "talk_menu_flag", "ask_menu_flag", "game_exit_flag"};
		// The back key brings the start menu back each time, so every row is tapped from the start
		// menu; row 9 leads to the exit screen.
		for (int row = 0; row < flags.length; row++) {
			tap("start_item01", row);
			assertEquals(flags[row], 1, flag(flags[row]));
			assertEquals(0, flag("start_menu_flag"));
			key(KeyEvent.KEYCODE_BACK);
			assertEquals(0, flag(flags[row]));
			assertEquals(1, flag("start_menu_flag"));
		}
	}

	@Test
	public void backOnTheStartMenuOpensExitAndMenuElsewhereReturns() {
		// Menu on the start menu leaves it as it is, unlike menu on another screen further down.
		key(KeyEvent.KEYCODE_MENU);
		assertEquals(1, flag("start_menu_flag"));
		key(KeyEvent.KEYCODE_BACK);
		assertEquals(1, flag("game_exit_flag"));
		assertEquals(0, flag("start_menu_flag"));
		tap("game_exit_item01", 1);
		assertEquals(1, flag("start_menu_flag"));
		tap("start_item01", 5);
		key(KeyEvent.KEYCODE_MENU);
		assertEquals(0, flag("marker_menu_flag"));
		assertEquals(1, flag("start_menu_flag"));
	}

	@Test
	public void exitLeavesTheApp() throws Exception {
		tap("start_item01", 9);
		tap("game_exit_item01", 0);
		assertTrue(activity.isFinishing());
		assertFalse(((MediaPlayer) get("music_mp01")).isPlaying());
		// The first sleep lets a tick that is already due land; after that the counter must stay
		// still, so the timer has stopped with the activity.
		Thread.sleep(100);
		int ticks = flag("time_vary_50ms");
		Thread.sleep(200);
		assertEquals(ticks, flag("time_vary_50ms"));
	}

	@Test
	public void storyReadsTheLettersInOrder() throws Exception {
		tap("start_item01", 0);
		tap("story_item01", 0);
		// The extra frame lets reading begin: the first voice plays and the first letter turns
		// pink while the second stays white.
		frame();
		assertTrue(played("en_voice0_00"));
		assertEquals(Color.rgb(255, 158, 200), pixel(83, 69));
		assertEquals(Color.WHITE, pixel(193, 69));
		// About 1.5 seconds later, and after two frames, reading has moved on: the second voice
		// has played and the pink highlight has moved to the second letter.
		Thread.sleep(1500);
		frame();
		frame();
		assertTrue(played("en_voice0_01"));
		assertEquals(Color.rgb(255, 158, 200), pixel(193, 69));
		tap("story_item01", 1);
		assertEquals(0, flag("read_state"));
		// After row 6 the voices start with en_voice1_ instead of en_voice0_.
		tap("story_item01", 6);
		tap("story_item01", 0);
		frame();
		assertTrue(played("en_voice1_00"));
		tap("story_item01", 3);
		assertEquals(1, flag("en_word_select"));
		tap("story_item01", 4);
		assertEquals(1, flag("en_word_together"));
		tap("story_item01", 7);
		assertEquals(1, flag("start_menu_flag"));
	}

	// operate and chapter: letter choice, the board's picture, strokes in colour and size, clear, voice
	private void strokeScreen(int startRow, String prefix) {
		String items = prefix + "_item01";
		tap("start_item01", startRow);
		// The board's picture index goes 2, then 3, then 25 after rows 14 and 12. At 25, row 5
		// plays en_voice0_25, so the index also picks the voice.
		tap(items, 16);
		assertEquals(2, flag(prefix + "_background_index"));
		tap(items, 13);
		assertEquals(3, flag(prefix + "_background_index"));
		tap(items, 14);
		tap(items, 12);
		assertEquals(25, flag(prefix + "_background_index"));
		assertEquals(Color.rgb(216, 232, 240), pixel(770, 100));
		tap(items, 3);
		assertEquals(Color.rgb(255, 245, 208), pixel(770, 100));
		tap(items, 2);
		// With row 2 chosen, a drag along y 200 paints red there but not 8 pixels lower. After row
		// 9 the same kind of drag reaches 8 pixels below its line, so row 9 widens the stroke.
		drag(600, 200, 700, 200);
		assertEquals(Color.RED, pixel(650, 200));
		assertNotEquals(Color.RED, pixel(650, 208));
		tap(items, 9);
		drag(600, 250, 700, 250);
		assertEquals(Color.RED, pixel(650, 258));
		// A drag near the bottom of the frame paints nothing, so the background colour stays.
		drag(600, 366, 700, 370);
		assertEquals(BACKGROUND, pixel(650, 368));
		tap(items, 6);
		assertNotEquals(Color.RED, pixel(650, 200));
		// Cleared first, so the voice check only sees what row 5 plays.
		clearPlayed();
		tap(items, 5);
		assertTrue(played("en_voice0_25"));
		tap(items, 7);
		assertEquals(1, flag("start_menu_flag"));
	}

	@Test
	public void operateDrawsCapitalStrokes() {
		strokeScreen(1, "operate");
	}

	@Test
	public void chapterDrawsSmallLetterStrokes() {
		strokeScreen(6, "chapter");
	}

	// the quizzes: nothing before 開始; a round of the 26 letters in a random order; a wrong answer
	// and a countdown that runs out are missed, right answers score; the round ends with the score
	private void quiz(int startRow, String p, int keyFirst, int answerRow) throws Exception {
		String items = p + "_item01";
		tap("start_item01", startRow);
		// The answer row does nothing before row 0 starts a round: the question count stays 0.
		tap(items, answerRow);
		assertEquals(0, flag(p + "_ex_count"));
		tap(items, 0);
		assertEquals(1, flag(p + "_ex_start"));
		int[] index = (int[]) get(p + "_ex_index");
		int[] sorted = index.clone();
		Arrays.sort(sorted);
		// The question order must hold each of the 26 letters exactly once.
		assertArrayEquals(IntStream.range(0, 26).toArray(), sorted);
		// This deliberately answers the first question wrong by choosing the next letter; if
		// index[0] is 25, it picks key keyFirst + 0.
		tap(items, keyFirst + (index[0] + 1) % 26);
		tap(items, answerRow);
		set(p + "_ex_time_count", 1);
		// With the countdown forced to 1 just before, this frame lets it run out, so the second
		// question is missed too.
		frame();
		clearPlayed();
		// Answers every remaining question right by using the order in p_ex_index, and keys
		// keyFirst to keyFirst + 25 stand for letters 0 to 25. The loop ends only when the round
		// clears p_ex_start.
		while (flag(p + "_ex_start") == 1) {
			tap(items, keyFirst + index[flag(p + "_ex_count")]);
			tap(items, answerRow);
		}
		assertTrue(played("good_sound01"));
		// Two misses out of the round give a score of the maximum minus 2. The miss record holds
		// the first two letters in the order they were missed.
		assertEquals(flag(p + "_ex_count_max") - 2, flag(p + "_ex_score01"));
		assertEquals(2, flag(p + "_ex_error_count"));
		int[] errors = (int[]) get(p + "_ex_error_record");
		assertEquals(index[0], errors[0]);
		assertEquals(index[1], errors[1]);
	}

	@Test
	public void guessAsksCapitalsAndListsTheMissedLetters() throws Exception {
		quiz(2, "guess", 6, 5);
		tap("guess_item01", 1);
		assertEquals(1, flag("guess_ex_state"));
		tap("guess_item01", 4);
		// guess_ex_select ends up equal to the last letter asked plus one.
		assertEquals((flag("guess_ex_select")), ((int[]) get("guess_ex_index"))[25] + 1);
		tap("guess_item01", 2);
		assertEquals(1, flag("start_menu_flag"));
	}

	@Test
	public void talkAsksSmallLetters() throws Exception {
		quiz(7, "talk", 6, 5);
		tap("talk_item01", 3);
		// The selection is one letter back from the last one asked, wrapping round: if the last
		// letter is 0, talk_ex_select is 25.
		assertEquals((((int[]) get("talk_ex_index"))[25] + 25) % 26, flag("talk_ex_select"));
	}

	@Test
	public void sayAsksTheCapitalsPlaceAndShowsPassOrFail() throws Exception {
		quiz(3, "say", 4, 3);
		// Green at this spot after a round in which the wrong answer and the timeout were the only
		// misses. After row 0 starts a new round and the first answer is wrong, the same spot
		// turns red.
		assertEquals(Color.rgb(60, 200, 90), pixel(350, 128));
		tap("say_item01", 1);
		assertEquals(1, flag("say_prompt_flag"));
		tap("say_item01", 0);
		tap("say_item01", 4 + (flag("say_question") + 1) % 26);
		tap("say_item01", 3);
		assertEquals(Color.rgb(220, 50, 50), pixel(350, 128));
	}

	@Test
	public void askAsksTheSmallLettersPlace() throws Exception {
		quiz(8, "ask", 4, 3);
		tap("ask_item01", 2);
		assertEquals(1, flag("start_menu_flag"));
	}

	@Test
	public void musicAndSoundSwitch() throws Exception {
		tap("start_item01", 4);
		tap("music_item01", 0);
		assertFalse(((MediaPlayer) get("music_mp01")).isPlaying());
		// The x value stays the same while the music is off and changes once the music plays
		// again, so it only moves while the music is playing.
		int x = flag("music_addr_x");
		Thread.sleep(300);
		frame();
		assertEquals(x, flag("music_addr_x"));
		tap("music_item01", 0);
		assertTrue(((MediaPlayer) get("music_mp01")).isPlaying());
		Thread.sleep(300);
		frame();
		assertNotEquals(x, flag("music_addr_x"));
		// Row 1 is tapped twice, with the record cleared in between. Up to the second tap no
		// touch_sound02 is recorded, and the next tap records it, so row 1 switches tap sounds off
		// and then on again.
		tap("music_item01", 1);
		clearPlayed();
		tap("music_item01", 2);
		tap("start_item01", 4);
		tap("music_item01", 1);
		assertFalse(played("touch_sound02"));
		tap("music_item01", 2);
		assertTrue(played("touch_sound02"));
		assertEquals(1, flag("start_menu_flag"));
	}

	@Test
	public void markerPaintsErasesAndClears() {
		tap("start_item01", 5);
		tap("marker_item01", 2);
		drag(100, 100, 300, 100);
		assertEquals(Color.YELLOW, pixel(200, 100));
		drag(100, 390, 300, 395);
		assertEquals(BACKGROUND, pixel(200, 392));
		tap("marker_item01", 10);
		// After row 10, a drag paints the colour expected for the board over the yellow between x
		// 180 and 250, while yellow at x 120 stays. Row 11 then turns that spot to the same colour
		// as well.
		drag(180, 100, 250, 100);
		assertEquals(Color.rgb(46, 94, 62), pixel(200, 100));
		assertEquals(Color.YELLOW, pixel(120, 100));
		tap("marker_item01", 11);
		assertEquals(Color.rgb(46, 94, 62), pixel(120, 100));
		tap("marker_item01", 12);
		assertEquals(1, flag("start_menu_flag"));
	}

	private String url() {
		// getNextStartedActivity removes the intent it returns, so each check sees a new one.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	@Test
	public void recommendStepsThroughACategoryAndOpensItsGame() {
		tap("start_item01", 9);
		// Exit row 2 opens the recommend screen, where rows 11 and 12 step the selected game and
		// row 10 opens the selected game's address.
		tap("game_exit_item01", 2);
		String[] names = (String[]) get("recommend_game_name");
		tap("recommend_item01", 3);
		assertEquals("九九乘法小學堂", names[flag("recommend_game_select")]);
		tap("recommend_item01", 12);
		assertEquals("加  法  小  學  堂", names[flag("recommend_game_select")]);
		tap("recommend_item01", 10);
		assertEquals(((String[]) get("software_url"))[19], url());
		tap("recommend_item01", 3);
		tap("recommend_item01", 11);
		assertEquals("分數除法小學堂", names[flag("recommend_game_select")]);
		tap("recommend_item01", 13);
		assertEquals(1, flag("start_menu_flag"));
	}

	@Test
	public void supportOpensItsPage() {
		tap("start_item01", 9);
		// Exit row 3 opens the support screen, whose row 1 opens support_url[1].
		tap("game_exit_item01", 3);
		tap("support_item01", 1);
		assertEquals(((String[]) get("support_url"))[1], url());
		tap("support_item01", 3);
		assertEquals(1, flag("start_menu_flag"));
	}
}
