/*
 * Runs a children's alphabet learning app as one Activity that paints every screen on a single
 * custom View, in a fixed 800 x 480 frame scaled and centred on the real display. A group of
 * screen flags (start_menu_flag, game_exit_flag and the *_menu_flag fields) chooses the screen.
 * onDraw and onTouchEvent test these flags in the same order and call that screen's draw or touch
 * method; a start-menu row sets one flag, and the Back key clears them all. The view redraws
 * itself about every 50 ms, and fades, story reading, quiz timeouts and icon movement advance only
 * inside those draws, while four Timer tasks on their own threads count down quiz seconds and tick
 * counters. The four quizzes share ex_touch and ex_draw, and the three drawing boards share one
 * stroke bitmap fed by touch moves through the touchxy queue. Letter voices and effects play
 * through a SoundPool, background music through a MediaPlayer, and a banner ad is layered over the
 * view.
 */
package com.free.abc.word.cht.v1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import java.util.Arrays;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * All state lives in fields that the draw and touch methods of the screens, the timer tasks and
 * onKeyDown read and write directly. Setting a screen's *_first_flag to 1 makes that screen's next
 * draw restart its fade-in; the blackboard screens also wipe their strokes then.
 */
public class KMOActivity extends Activity {
    /**
     * Action of the latest MotionEvent, stored by onTouchEvent before it chooses between the press
     * and move branches.
     */
    public int getAction_value;
    private Drawable music_pic01;//Sound effect picture
    private Drawable sound_pic01;//Sound voice picture
    private Drawable capital_pic01;
    private Drawable flag_pic01;
    private Drawable clock_pic01;
    private Drawable say_pass_pic01;
    private Drawable say_fail_pic01;
    private Drawable forbid_pic01;
    private Drawable ask_pass_pic01;
    private Drawable ask_fail_pic01;
    private Drawable white_color_pic01;
    private Drawable white_color_pic02;
    //adMob
    private AdView mAdView;

    /**
     * Replaced in onCreate by the display size in pixels, which then fixes the scale and letterbox
     * of the 800 x 480 frame.
     */
    public int screen_width = 320;//default screen resolution
    public int screen_height = 240;//default screen resolution

    /**
     * Filled in onCreate from drawables named en_white0_NN and en_white1_NN, NN being the letter
     * 00..25. The first index is the case that story rows 2 and 3 select and that ex_draw picks
     * with q % 2.
     */
    private Drawable[][] en_white_pic = new Drawable[2][en_word_max];//alphabet word picture (capital and lowercase)
    /**
     * Same layout as en_white_pic; pink marks the letter being read in the story and the picked
     * key in the guess and talk quizzes.
     */
    private Drawable[][] en_pink_pic = new Drawable[2][en_word_max];//alphabet word picture (capital and lowercase)
    /**
     * Case shown in the story, 0 or 1, set by story rows 2 and 3; it is ignored while
     * en_word_together is 1, which draws both cases side by side.
     */
    private int en_word_select = 0;
    private int en_word_together = 0;
    /**
     * Starts at en_word_x_set and en_word_y_set. They are static constants, so this forward use
     * is allowed.
     */
    private int en_word_x = en_word_x_set;
    /**
     * story_draw resets both to the set values at the start of every frame and advances them
     * across its seven-column grid.
     */
    private int en_word_y = en_word_y_set;
    /**
     * Letter the story is reading, counted from read_count_min; reaching read_count_max (26) ends
     * the reading.
     */
    private int read_count = 0;
    private int read_count_temp = 0;
    /**
     * Scales read_state_count: 2 x 4 gives 8 ticks of the 100 ms timer, so about 0.8 s pass after
     * each letter's voice before the next one starts.
     */
    public int multiple_time = 4;
    /**
     * 1 while the story reads A to Z aloud; story_draw clears it when the letters run out or when
     * the screen is entered.
     */
    public int read_state = 0;
    public int read_state_count = read_state_count_set * multiple_time;
    public int read_time_record = 0;
    /**
     * 1 asks the next story frame to play the voice of read_count; story_draw clears it once the
     * sound has started.
     */
    public int voc_play_flag = 0;
    /**
     * SoundPool ids. The first index is the voice set chosen by story_gender_flag and the second
     * is the letter; onCreate loads them from raw resources en_voice0_NN and en_voice1_NN.
     */
    private int[][] en_voice = new int[2][en_word_max];//alphabet voice file
    /**
     * ex_judge plays one of these five at random for a right answer, and one of fail_voice for a
     * wrong one.
     */
    private int[] pass_voice = new int[5];//right answer voice file
    private int[] fail_voice = new int[5];//wrong answer voice file
    /**
     * Story rows to light: start or stop, the case choice and the voice choice, rewritten every
     * story frame.
     */
    private int[] read_light_item = new int[3];

    //---------------------------------------chapter-------------------------------------------------------------------------
    private int chapter_pen_color = Color.BLUE;
    /**
     * Line width in frame pixels, one of board_pen_size (20, 12, 6); the starting 12 matches row
     * 10.
     */
    private int chapter_pen_size = 12;
    /**
     * 1 makes the next chapter_draw wipe the shared stroke bitmap; chapter_draw sets it back to 0.
     */
    private int chapter_blackboard_clear = 0;
    /**
     * Letter shown on the chapter board, 0..25. It also picks the pink letter key and the row of
     * chapter_background_pic.
     */
    private int chapter_background_index = 0;
    /**
     * Row 3 sets it to 1 and row 4 sets it to 0 (4 - row). The board picture is column 1 - teach,
     * so 1 shows the _a picture and 0 shows the _b one.
     */
    private int chapter_teach = 0;
    /**
     * One row per letter with two pictures, indexed [letter][1 - chapter_teach].
     */
    private int[][] chapter_background_pic = {
            {R.drawable.lowercase_tbl_a00, R.drawable.lowercase_tbl_b00},
            {R.drawable.lowercase_tbl_a01, R.drawable.lowercase_tbl_b01},
            {R.drawable.lowercase_tbl_a02, R.drawable.lowercase_tbl_b02},
            {R.drawable.lowercase_tbl_a03, R.drawable.lowercase_tbl_b03},
            {R.drawable.lowercase_tbl_a04, R.drawable.lowercase_tbl_b04},
            {R.drawable.lowercase_tbl_a05, R.drawable.lowercase_tbl_b05},
            {R.drawable.lowercase_tbl_a06, R.drawable.lowercase_tbl_b06},
            {R.drawable.lowercase_tbl_a07, R.drawable.lowercase_tbl_b07},
            {R.drawable.lowercase_tbl_a08, R.drawable.lowercase_tbl_b08},
            {R.drawable.lowercase_tbl_a09, R.drawable.lowercase_tbl_b09},
            {R.drawable.lowercase_tbl_a10, R.drawable.lowercase_tbl_b10},
            {R.drawable.lowercase_tbl_a11, R.drawable.lowercase_tbl_b11},
            {R.drawable.lowercase_tbl_a12, R.drawable.lowercase_tbl_b12},
            {R.drawable.lowercase_tbl_a13, R.drawable.lowercase_tbl_b13},
            {R.drawable.lowercase_tbl_a14, R.drawable.lowercase_tbl_b14},
            {R.drawable.lowercase_tbl_a15, R.drawable.lowercase_tbl_b15},
            {R.drawable.lowercase_tbl_a16, R.drawable.lowercase_tbl_b16},
            {R.drawable.lowercase_tbl_a17, R.drawable.lowercase_tbl_b17},
            {R.drawable.lowercase_tbl_a18, R.drawable.lowercase_tbl_b18},
            {R.drawable.lowercase_tbl_a19, R.drawable.lowercase_tbl_b19},
            {R.drawable.lowercase_tbl_a20, R.drawable.lowercase_tbl_b20},
            {R.drawable.lowercase_tbl_a21, R.drawable.lowercase_tbl_b21},
            {R.drawable.lowercase_tbl_a22, R.drawable.lowercase_tbl_b22},
            {R.drawable.lowercase_tbl_a23, R.drawable.lowercase_tbl_b23},
            {R.drawable.lowercase_tbl_a24, R.drawable.lowercase_tbl_b24},
            {R.drawable.lowercase_tbl_a25, R.drawable.lowercase_tbl_b25},};
    /**
     * Lit rows of the chapter screen. board_draw fills the whole array with the colour row, then
     * sets entry 1 to the teaching row and entry 2 to the size row.
     */
    private int[] chapter_item_light = new int[7];

    //-------------------------------------adv_exercise goto talk and say ex------------------------------------------------------
    private final static int ask_ex_count_max = 25;
    /**
     * Seconds allowed per ask question; ex_touch reloads the countdown with this value when a
     * round starts and after each answer.
     */
    private final static int ask_ex_time_set = 22;
    private final static int ask_key_item = 26;
    /**
     * First place-key row of ask_item01 (row 4 is place 1); ex_key_first and the key picture
     * chosen in onCreate both rely on it.
     */
    private final static int ask_normal_item = 4;
    private final static int say_ex_count_max = 25;
    private final static int say_ex_time_set = 22;
    private final static int say_key_item = 26;
    /**
     * First place-key row of say_item01, the same as for ask.
     */
    private final static int say_normal_item = 4;

    /**
     * timerTask02 lowers adv_ex_time_count each second only while this is 1.
     */
    private int adv_ex_start = 0;
    public int adv_ex_state = 0;
    public int adv_ex_time_count = 0;
    public int adv_ex_time_record = 0;
    //---------------------------------------------------------------------------------------------------------------------------
    //-------------------------------------talk-------------------------------------------------------------------------
    private int talk_word_index = 0;
    /**
     * Rows lit on the talk screen; ex_draw fills every entry with key + select.
     */
    private int[] talk_item_light = new int[3];
    /**
     * Order of the letters asked in a talk round, a shuffle of 0..25 made by random_order when 開始
     * is touched.
     */
    private int[] talk_ex_index = new int[en_word_max];
    private int talk_ex_start = 0;
    /**
     * Result of the last talk answer: 0 for none yet this round, 1 for right, 2 for wrong
     * (ex_touch stores 2 - right).
     */
    private int talk_ex_respond_flag = 0;
    private int new_talk_ex_flag = 0;
    /**
     * Questions already answered this round; it is also the position in talk_ex_index of the
     * letter now being asked.
     */
    private int talk_ex_count = 0;
    private int talk_ex_score01 = 0;
    /**
     * Letter the player has picked, 0..25. The ＜ and ＞ rows move it with a wrap, and a letter key
     * sets it directly.
     */
    private int talk_ex_select = 0;
    private int talk_ex_get_limit = talk_ex_index.length - 1;
    /**
     * 1 shows the missed letters of the last round. Row 1 sets it only when no round is running,
     * and row 0 clears it.
     */
    public int talk_ex_state = 0;
    /**
     * Seconds left for the current talk question. timerTask02 lowers it once a second while a
     * round runs but stops at 1, and ex_draw treats 1 as time up.
     */
    public int talk_ex_time_count = 0;
    public int talk_ex_time_record = 0;

    //------------------------------------talk error----------------
    private int talk_ex_error_count = 0;
    /**
     * Top-left corner of the missed-letter list; ex_draw starts the list here on every frame.
     */
    private int talk_ex_error_x = talk_ex_error_x_set;
    private int talk_ex_error_y = talk_ex_error_y_set;
    /**
     * Missed letters in answer order. A round adds at most talk_ex_count_max (26) of them, because
     * the count restarts with each round.
     */
    private int[] talk_ex_error_record = new int[100];
    /**
     * Static, so the instance fields above may refer to them before this line.
     */
    private final static int talk_ex_error_x_set = 30;
    private final static int talk_ex_error_y_set = 50;

    //---------------------------------------------------------------------------------------------------------------------------
    //------------------------------------uppercase------------------------------------------------------------------------
    private int operate_pen_color = Color.BLUE;
    private int operate_pen_size = 12;
    /**
     * 1 makes the next operate_draw wipe the stroke bitmap; operate_draw then resets it to 0.
     */
    private int operate_blackboard_clear = 0;
    /**
     * Capital letter shown on the operate board, 0..25, stepping with a wrap on rows 12 and 13.
     */
    private int operate_background_index = 0;
    /**
     * Same meaning as chapter_teach: 1 shows column 0 of operate_background_pic and 0 shows column
     * 1.
     */
    private int operate_teach = 0;
    /**
     * One row per capital letter with two pictures, indexed [letter][1 - operate_teach].
     */
    private int[][] operate_background_pic = {
            {R.drawable.capital_tbl_a00, R.drawable.capital_tbl_b00},
            {R.drawable.capital_tbl_a01, R.drawable.capital_tbl_b01},
            {R.drawable.capital_tbl_a02, R.drawable.capital_tbl_b02},
            {R.drawable.capital_tbl_a03, R.drawable.capital_tbl_b03},
            {R.drawable.capital_tbl_a04, R.drawable.capital_tbl_b04},
            {R.drawable.capital_tbl_a05, R.drawable.capital_tbl_b05},
            {R.drawable.capital_tbl_a06, R.drawable.capital_tbl_b06},
            {R.drawable.capital_tbl_a07, R.drawable.capital_tbl_b07},
            {R.drawable.capital_tbl_a08, R.drawable.capital_tbl_b08},
            {R.drawable.capital_tbl_a09, R.drawable.capital_tbl_b09},
            {R.drawable.capital_tbl_a10, R.drawable.capital_tbl_b10},
            {R.drawable.capital_tbl_a11, R.drawable.capital_tbl_b11},
            {R.drawable.capital_tbl_a12, R.drawable.capital_tbl_b12},
            {R.drawable.capital_tbl_a13, R.drawable.capital_tbl_b13},
            {R.drawable.capital_tbl_a14, R.drawable.capital_tbl_b14},
            {R.drawable.capital_tbl_a15, R.drawable.capital_tbl_b15},
            {R.drawable.capital_tbl_a16, R.drawable.capital_tbl_b16},
            {R.drawable.capital_tbl_a17, R.drawable.capital_tbl_b17},
            {R.drawable.capital_tbl_a18, R.drawable.capital_tbl_b18},
            {R.drawable.capital_tbl_a19, R.drawable.capital_tbl_b19},
            {R.drawable.capital_tbl_a20, R.drawable.capital_tbl_b20},
            {R.drawable.capital_tbl_a21, R.drawable.capital_tbl_b21},
            {R.drawable.capital_tbl_a22, R.drawable.capital_tbl_b22},
            {R.drawable.capital_tbl_a23, R.drawable.capital_tbl_b23},
            {R.drawable.capital_tbl_a24, R.drawable.capital_tbl_b24},
            {R.drawable.capital_tbl_a25, R.drawable.capital_tbl_b25},};
    /**
     * Lit rows of the operate screen, filled by board_draw the same way as chapter_item_light.
     */
    private int[] operate_item_light = new int[7];
    //-----------------------------------------------------------------------------------------------------

    //global variable
    public int x_cursor_temp = 0;
    public int y_cursor_temp = 0;
    public int random_temp01 = 0;
    public int position_x1 = 10;
    public int position_y1 = 20;
    public int position_x2 = 70;
    public int position_y2 = 20;
    public int pointerCount = 0;
    public int pointer_max = 3;
    public int clear_screen = 1;
    public int pic_flag = 1;
    /**
     * Size of the scaled 800 x 480 frame on the display, set in onCreate.
     */
    public int final_width = 0;
    public int final_height = 0;
    /**
     * Letterbox offsets of the frame: onDraw translates by left and top, and onTouchEvent
     * subtracts them.
     */
    public int screen_left = 0;
    public int screen_top = 0;
    public int screen_right = 0;
    public int screen_bottom = 0;
    /**
     * Display size over frame size on each axis. The smaller of the two, common_ratio, scales both
     * axes so the frame fits without stretching.
     */
    public double width_ratio = 1;
    public double height_ratio = 1;
    public double common_ratio = 1;
    public int ad_top01 = ad_height;
    public int touch_up = 0;
    public int touch_down = 0;
    public int i = 0;
    public int j = 0;
    public int k = 0;
    public int m = 0;
    public int n = 0;
    public int t = 0;
    public int h = 0;
    public int get_value = 0;
    public double distance01 = 0;
    public int grid_x = 80;
    public int grid_y = 80;
    public int gridx_size = 80;
    public int gridy_size = 80;
    public int arrow01_x = 10;
    public int arrow01_y = fix_screen_height - 100;

    public int arrow01_x_shift = 10;
    public int arrow01_y_shift = 20;
    public int arrow01_w = 50;
    public int arrow01_h = 100;
    public int arrow01_w_scale = 2;
    public int arrow01_h_scale = 2;
    public int arrow01_degree = 0;
    public int arrow01_degree_shift = 5;
    public int background_limpid_flag01 = 0;
    public int action_first_flag = 1;

    public int item_touch_flag01 = 0;
    public int item_touch_x = 0;
    public int item_touch_y = 0;

    /**
     * It is the number of line segments queued in touchxy, capped at touchxy_max; draw_strokes
     * sets it back to 0 after drawing them.
     */
    public int touch_count = 0;//if start touch this var add 1

//**************************************
    private int random_function = 0;
//****************************************

    private int touchxy[][] = new int[touchxy_max][6];

    /**
     * Full opacity; each screen's fade scales alpha up to this value.
     */
    private int fade_max = 255;

    /**
     * 1 while the start menu is shown. onDraw and onTouchEvent test it before every other screen
     * flag, so it wins when several flags are set.
     */
    private int start_menu_flag = 1;
    /**
     * 1 makes the next start_draw restart the fade from start_fade_in_count_default.
     */
    private int start_first_flag = 1;
    private int start_item_select01 = fade_max;
    private int word_color01 = 5;
    private int word_color02 = 5;
    private int word_color_step = 5;
    /**
     * Climbs from 1 to 15, one step per frame. fade_alpha turns 1 into alpha 17 and 15 into 255,
     * which takes about 0.75 s at the 50 ms redraw.
     */
    private int start_fade_in_count = start_fade_in_count_default;
    private final static int start_fade_in_count_default = 1;
    private final static int start_fade_in_count_set = 15;
    private final static int icon_move_count_set = 1;
    private final static int ad_height = 50;
    private final static int range_line_y1_set = 85;
    private final static int range_line_y2_set = 355;
    /**
     * Most line segments queued between two frames; add_stroke drops moves beyond this until
     * draw_strokes empties the queue.
     */
    private final static int touchxy_max = 255;

    private final static int say_fade_in_count_default = 1;
    private final static int say_fade_in_count_set = 15;

    /**
     * Board rectangle in frame coordinates, 508..781 across and 78..361 down; board_draw uses it
     * for the chapter board too.
     */
    private final static int operate_blackboard_left = 508;
    private final static int operate_blackboard_up = 78;
    private final static int operate_blackboard_right = 781;
    private final static int operate_blackboard_down = 361;

    private final static int operate_fade_in_count_default = 1;
    private final static int operate_fade_in_count_set = 15;

    /**
     * Same rectangle as the operate board; add_stroke uses it to accept chapter strokes.
     */
    private final static int chapter_blackboard_left = 508;
    private final static int chapter_blackboard_up = 78;
    private final static int chapter_blackboard_right = 781;
    private final static int chapter_blackboard_down = 361;
    private final static int chapter_fade_in_count_default = 1;
    private final static int chapter_fade_in_count_set = 15;

    /**
     * Painter board rectangle, 35..765 across and 25..375 down, used both for the picture and for
     * accepting strokes.
     */
    private final static int marker_blackboard_left = 35;
    private final static int marker_blackboard_up = 25;
    private final static int marker_blackboard_right = 765;
    private final static int marker_blackboard_down = 375;
    private final static int marker_fade_in_count_default = 1;
    private final static int marker_fade_in_count_set = 15;

    private final static int guess_fade_in_count_default = 1;
    private final static int guess_fade_in_count_set = 15;

    private final static int talk_fade_in_count_default = 1;
    private final static int talk_fade_in_count_set = 15;

    private final static int story_fade_in_count_default = 1;
    private final static int story_fade_in_count_set = 15;

    private final static int game_exit_fade_in_count_default = 1;
    private final static int game_exit_fade_in_count_set = 15;

    private final static int support_fade_in_count_default = 1;
    private final static int support_fade_in_count_set = 15;

    private final static int recommend_fade_in_count_default = 1;
    private final static int recommend_fade_in_count_set = 15;

    private final static int music_fade_in_count_default = 1;
    private final static int music_fade_in_count_set = 15;

    //-----------show exercise word------------------------
    private final static int en_word_max = 26;
    /**
     * Story grid step, 110 across and 73 down. With seven letters per row the x positions are 50,
     * 160, ... 710, and the 26 letters fill three rows plus five of a fourth.
     */
    private final static int en_len_x = 110;
    private final static int en_len_y = 73;
    /**
     * Drawn size of a letter picture, also used for letter keys whatever the key row's own size.
     */
    private final static int en_pic_x = 67;
    private final static int en_pic_y = 80;
    private final static int en_word_x_set = 50;
    private final static int en_word_y_set = 65;
    /**
     * Design frame that every coordinate table uses; onCreate scales it to the display.
     */
    private final static int fix_screen_width = 800;
    private final static int fix_screen_height = 480;

    private final static int ask_fade_in_count_default = 1;
    private final static int ask_fade_in_count_set = 15;
    //-----------show music ---------------
    private final static int music_limit_left = 80;
    private final static int music_limit_right = 708;
    private final static int music_limit_up = 250;
    private final static int music_limit_down = 310;

    //-----------show sound voice ---------------
    private final static int sound_limit_left = 300;
    private final static int sound_limit_right = 730;
    private final static int sound_limit_up = 69;
    private final static int sound_limit_down = 232;

//--------sound effect
    private final static int music_addr_x_set = 510;
    private final static int music_addr_y_set = 310;
    private final static int music_pic_x = 60;
    private final static int music_pic_y = 60;

    //-------sound voice
    private final static int sound_addr_x_set = 610;
    /**
     * Starting place and size of the sound icon.
     */
    private final static int sound_addr_y_set = 232;
    private final static int sound_pic_x = 60;
    private final static int sound_pic_y = 60;

    /**
     * Cell size of one missed letter in the guess correction list; ex_draw fits three cells per
     * row before the key column at x 380.
     */
    private final static int guess_ex_x_len = 90;
    private final static int guess_ex_y_len = 35;
    /**
     * Seconds per guess question; a guess round is 26 questions.
     */
    private final static int guess_ex_time_set = 22;
    private final static int guess_ex_count_max = 26;

    /**
     * Top-left corner of the guess correction list.
     */
    private final static int guess_ex_error_x_set = 30;
    private final static int guess_ex_error_y_set = 50;

    private final static int talk_ex_x_len = 90;
    private final static int talk_ex_y_len = 35;
    private final static int talk_ex_time_set = 22;
    private final static int talk_ex_count_max = 26;

//----------------read-----------------------------------
    private final static int read_count_max = 26;
    /**
     * Story reading runs from read_count_min up to, but not including, read_count_max.
     */
    private final static int read_count_min = 0;
    /**
     * Multiplied by multiple_time to give the number of 100 ms ticks between letters.
     */
    private final static int read_state_count_set = 2;

    //--------------------------------------------------------------------------------------------
    private final Drawable[] start_item_pic01 = new Drawable[10];
    private int[] start_light_item = new int[1];
    // x, y, width, height, label x offset, label y offset
    private int[][] start_item01 = {{0, 320, 150, 80, 15, 53},
            {150, 320, 150, 80, 15, 53},
            {300, 320, 200, 80, 25, 53},
            {500, 320, 150, 80, 15, 53},
            {650, 320, 150, 80, 15, 53},
            {0, 400, 150, 80, 15, 53},
            {150, 400, 150, 80, 15, 53},
            {300, 400, 200, 80, 25, 53},
            {500, 400, 150, 80, 15, 53},
            {650, 400, 150, 80, 15, 53}};

    /**
     * Labels drawn on the start rows. start_touch maps the same row numbers to screens, so
     * reordering one needs the same change in the other.
     */
    private String[] start_item_str = {
            "字母朗讀",
            "大寫筆畫",
            "大寫猜小寫",
            "大寫問答",
            "音樂音效",
            "小小畫家",
            "小寫筆畫",
            "小寫猜大寫",
            "小寫問答",
            "離開學堂"};

    //---------------------------say------------------------------------------------------------------------------------------------------------------------------------------------------
    private int say_word_index = 0;
    /**
     * 1 asks the next say frame to play the voice of say_question once; ex_touch sets it for each
     * new question.
     */
    private int say_question_flag = 0;
    /**
     * Letter whose voice the say quiz plays, taken from say_ex_index[say_ex_count].
     */
    private int say_question = 0;
    /**
     * Toggled by row 1 (提示). While it is 1, ex_draw lights that row and writes the letters on the
     * place keys.
     */
    private int say_prompt_flag = 0;
    private int[] say_item_light = new int[3];
    /**
     * Shuffled letter order of a say round; only the first say_ex_count_max (25) entries are
     * asked.
     */
    private int[] say_ex_index = new int[en_word_max];
    private int say_ex_start = 0;
    private int say_ex_respond_flag = 0;
    private int new_say_ex_flag = 0;
    private int say_ex_count = 0;
    private int say_ex_score01 = 0;
    private int say_ex_select = 0;
    private int say_ex_get_limit = say_ex_index.length - 1;
    public int say_ex_state = 0;
    public int say_ex_time_count = 0;
    public int say_ex_time_record = 0;

    //-------------------error---------------------------
    private int say_ex_error_count = 0;
    /**
     * Missed letters of the say round; ex_judge fills it, but the correction list is drawn only
     * for guess and talk.
     */
    private int[] say_ex_error_record = new int[100];
    private int say_first_flag = 1;
    private int say_load_flag = 1;
    private int say_menu_flag = 0;
    private int say_item_select01 = fade_max;
    private int say_fade_in_count = say_fade_in_count_default;
    /**
     * Rows 0..3 use item_btn and entry 4 holds the key picture. draw_item clamps rows 4..29 to
     * entry 4, so every place key shares it.
     */
    private Drawable[] say_item_pic01 = new Drawable[5];
    private int say_item_set = 0;
    /**
     * Rows 0..3 are buttons (開始, 提示, 退出, 作答), and rows 4..29 are the places 1..26 in a four-column
     * grid of 75 x 60 cells starting at (500, 60). Each row holds x, y, width, height, label x
     * offset and label y offset.
     */
    private int[][] say_item01 = {{0, 400, 166, 80, 29, 53},
            {167, 400, 166, 80, 29, 53},
            {334, 400, 166, 80, 29, 53},
            {650, 420, 150, 60, 21, 43},
            {500, 60, 75, 60, 5, 45}, {575, 60, 75, 60, 5, 45}, {650, 60, 75, 60, 5, 45}, {725, 60, 75, 60, 5, 45},
            {500, 120, 75, 60, 5, 45}, {575, 120, 75, 60, 5, 45}, {650, 120, 75, 60, 5, 45}, {725, 120, 75, 60, 5, 45},
            {500, 180, 75, 60, 5, 45}, {575, 180, 75, 60, 5, 45}, {650, 180, 75, 60, 5, 45}, {725, 180, 75, 60, 5, 45},
            {500, 240, 75, 60, 5, 45}, {575, 240, 75, 60, 5, 45}, {650, 240, 75, 60, 5, 45}, {725, 240, 75, 60, 5, 45},
            {500, 300, 75, 60, 5, 45}, {575, 300, 75, 60, 5, 45}, {650, 300, 75, 60, 5, 45}, {725, 300, 75, 60, 5, 45},
            {500, 360, 75, 60, 5, 45}, {575, 360, 75, 60, 5, 45}, {650, 360, 75, 60, 5, 45}, {725, 360, 75, 60, 5, 45},
            {500, 420, 75, 60, 5, 45}, {575, 420, 75, 60, 5, 45}};

    /**
     * Labels for all 30 rows of say_item01; draw_item draws each one because the say screen draws
     * every row.
     */
    private String say_item_str[] = {
        "開　始",
    	"提　示",
        "退　出",
        "作　答",
        "1",
        "2",
        "3",
        "4",
        "5",
        "6",
        "7",
        "8",
        "9",
        "10",
        "11",
        "12",
        "13",
        "14",
        "15",
        "16",
        "17",
        "18",
        "19",
        "20",
        "21",
        "22",
        "23",
        "24",
        "25",
        "26"
    };
    // ----------------
    private int ask_word_index = 0;
    /**
     * 1 asks the next ask frame to play the voice of ask_question once.
     */
    private int ask_question_flag = 0;
    /**
     * Letter whose voice the ask quiz plays, taken from ask_ex_index[ask_ex_count].
     */
    private int ask_question = 0;
    /**
     * Toggled by row 1. While it is 1, ex_draw lights that row and writes small letters on the
     * place keys.
     */
    private int ask_prompt_flag = 0;
    private int ask_item_light[] = new int[3];
    // ----------------
    private int ask_ex_index[] = new int[en_word_max];
    /**
     * 1 while an ask round is running; ex_touch sets it on 開始 and clears it after the last
     * question.
     */
    private int ask_ex_start = 0;
    private int ask_ex_respond_flag = 0;
    private int new_ask_ex_flag = 0;
    private int ask_ex_count = 0;
    private int ask_ex_score01 = 0;
    private int ask_ex_select = 0;
    private int ask_ex_get_limit = ask_ex_index.length - 1;
    public int ask_ex_state = 0;
    public int ask_ex_time_count = 0;
    public int ask_ex_time_record = 0;
    private int ask_ex_error_count = 0;
    /**
     * Missed letters of the ask round, filled by ex_judge.
     */
    private int ask_ex_error_record[] = new int[100];
    // ----------------
    private int ask_first_flag = 1;
    private int ask_load_flag = 1;
    private int ask_menu_flag = 0;
    private int ask_item_select01 = 255;
    private int ask_fade_in_count = ask_fade_in_count_default;
    /**
     * Same arrangement as say_item_pic01: entry 4 is the key picture shared by every place key.
     */
    private Drawable ask_item_pic01[] = new Drawable[5];
    private int ask_item_set = 0;
    // ----------------
    private int ask_item01[][] =
    { 
        { 0,   400, 166, 80, 29, 53, },
        { 167, 400, 166, 80, 29, 53, },
        { 334, 400, 166, 80, 29, 53, },
        { 650, 420, 150, 60, 21, 43, }, // 作答
        { 500, 60,  75,  60, 5,  45, }, // 1
        { 575, 60,  75,  60, 5,  45, }, // 2
        { 650, 60,  75,  60, 5,  45, }, // 3
        { 725, 60,  75,  60, 5,  45, }, // 4
        { 500, 120, 75,  60, 5,  45, }, // 5
        { 575, 120, 75,  60, 5,  45, }, // 6
        { 650, 120, 75,  60, 5,  45, }, // 7
        { 725, 120, 75,  60, 5,  45, }, // 8
        { 500, 180, 75,  60, 5,  45, }, // 9
        { 575, 180, 75,  60, 5,  45, }, // 10
        { 650, 180, 75,  60, 5,  45, }, // 11
        { 725, 180, 75,  60, 5,  45, }, // 12
        { 500, 240, 75,  60, 5,  45, }, // 13
        { 575, 240, 75,  60, 5,  45, }, // 14
        { 650, 240, 75,  60, 5,  45, }, // 15
        { 725, 240, 75,  60, 5,  45, }, // 16
        { 500, 300, 75,  60, 5,  45, }, // 17
        { 575, 300, 75,  60, 5,  45, }, // 18
        { 650, 300, 75,  60, 5,  45, }, // 19
        { 725, 300, 75,  60, 5,  45, }, // 20
        { 500, 360, 75,  60, 5,  45, }, // 21
        { 575, 360, 75,  60, 5,  45, }, // 22
        { 650, 360, 75,  60, 5,  45, }, // 23
        { 725, 360, 75,  60, 5,  45, }, // 24
        { 500, 420, 75,  60, 5,  45, }, // 25
        { 575, 420, 75,  60, 5,  45, }, // 26
    };
    // ----------------
    private String ask_item_str[] = {
    	"開　始",
    	"提　示",
        "退　出",
        "作　答",
        "1",
        "2",
        "3",
        "4",
        "5",
        "6",
        "7",
        "8",
        "9",
        "10",
        "11",
        "12",
        "13",
        "14",
        "15",
        "16",
        "17",
        "18",
        "19",
        "20",
        "21",
        "22",
        "23",
        "24",
        "25",
        "26"
    };
    // *********************************************************
    private int recommend_first_flag = 1;
    private int recommend_load_flag = 1;
    /**
     * Category 0..9; it is the lit row on the recommend screen and the index into
     * recommend_table_start.
     */
    private int recommend_table_select = 0;
    private int recommend_item_touch_flag = 0;
    private int recommend_menu_flag = 0;
    private int recommend_item_select01 = 255;
    private int recommend_fade_in_count = recommend_fade_in_count_default;
    /**
     * Both entries hold recommend_table_select, filled on each frame by recommend_draw.
     */
    private int recommend_light_item[] = new int[2];
    /**
     * One button picture per recommend row, all item_btn.
     */
    private Drawable recommend_item_pic01[] = new Drawable[14];
    /**
     * Rows 0..9 form the category column, each 48 high from the top. Rows 10..13 are the download,
     * previous, next and exit buttons along the bottom.
     */
    private int recommend_item01[][] =
    { 
        { 0,   0,   160, 48, 15, 35, },
        { 0,   48,  160, 48, 15, 35, },
        { 0,   96,  160, 48, 15, 35, },
        { 0,   144, 160, 48, 15, 35, },
        { 0,   192, 160, 48, 15, 35, },
        { 0,   240, 160, 48, 15, 35, },
        { 0,   288, 160, 48, 15, 35, },
        { 0,   336, 160, 48, 15, 35, },
        { 0,   384, 160, 48, 15, 35, },
        { 0,   432, 160, 48, 15, 35, },
        { 160, 420, 200, 60, 15, 41, },
        { 360, 420, 160, 60, 15, 41, },
        { 520, 420, 160, 60, 15, 41, },
        { 680, 420, 120, 60, 15, 41, }
    };
    /**
     * Labels for the 14 rows of recommend_item01, in the same order.
     */
    private String recommend_item_str[] = {
        // 第一排 ---- 左方
        "幼 教 類",
        "注 音 類",
        "英 文 類",
        "數 學 類",
        "日 文 類",
        "遊 戲 類",
        "基 測 類",
        "練 習 簿",
        "著 色 本",
        "其 他 類",
        // 第二排 ---- 下方
        "前 往 下 載",
        "上 一 個",
        "下 一 個",
        "退  出"
    };
    // *********************************************************
    private String recommend_game_name[] = { 
        "動  物  小  學  堂",    // 0
        "水  果  小  學  堂",
        "123 數 字 小 學 堂",
        "123 數 數 小 學 堂",
        "時  鐘  小  學  堂",    // 4
        "顏  色  小  學  堂",
        "形  狀  小  學  堂",    // 6
        "注音符號小學堂",      // 7
        "注音學堂《發音篇》",      // 8
        "注音學堂《遊樂篇》",      // 9
        "ABC英文字母小學堂 - 基礎篇",
        "ABC英文字母小學堂 - 遊樂篇",
        "ABC英文字母小學堂-書寫體篇",
        "KK 音標小學堂",           // 13
        "KK 音標小學堂《發音篇》", // 14
        "KK 音標小學堂《範例篇》", // 15
        "英文數字小學堂", // 16
        "英文序數小學堂", // 17
        "九九乘法小學堂", // 18
        "加  法  小  學  堂",
        "減  法  小  學  堂",
        "乘  法  小  學  堂",
        "除  法  小  學  堂",
        "四則運算小學堂",
        "分數小學堂《基礎篇》",
        "分數小學堂《進階篇》",
        "分數加法小學堂",
        "分數減法小學堂",
        "分數乘法小學堂",
        "分數除法小學堂",
        "五十音小學堂《平假名篇》",
        "五十音小學堂《片假名篇》",
        "黃色小鴨遊台灣",
        "黃色小鴨火山危機",
        "三國志《草船借箭》",
        "聖誕拼圖遊樂園",
        "動物拼圖遊樂園",
        "水果拼圖遊樂園",
        "ABC 英文字母順序排列比賽",
        "101國中基測國文科",
        "101國中基測英語科",
        "101國中基測數學科",
        "101國中基測社會科",
        "101國中基測自然科",
        "注音符號練習簿",       // 44
        "ABC英文字母練習簿",    // 45
        "日文五十音練習簿",     // 46
        "123數字練習簿",        // 47
        "一二三中文數字練習簿", // 48
        "壹貳參中文大寫數字練習簿", // 49
        "動物著色本",           // 50
        "注音符號著色本",
        "兩岸用語小學堂《3C篇》",
        "兩岸用語小學堂《飲食篇》",
        "兩岸用語小學堂《購物篇》"
    };
    // ----------------
    private String software_url[] = { 
        "https://play.google.com/store/apps/details?id=com.free.animal.school.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.fruit.school.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.number2word.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.count123.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.clock.time.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.color.identify.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.shape.identify.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.mps.word.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.mps.pronounce.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.mps.game.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.abc.word.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.abc.arrange.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.abc.script.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.kk.phonetic.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.kk.pronounce.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.kk.example.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.en2number.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.en2ordinal.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.mul99tab.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.add123.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.sub123.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.mul123.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.div123.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.four.arithmetic.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.fraction.base.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.fraction.advanced.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.fraction.add.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.fraction.sub.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.fraction.mul.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.fraction.div.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.jp.hiragana.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.jp.katakana.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.duck2taiwan.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.duck2collect.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.arrow2ship.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.xmas.jigsaw.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.animal.jigsaw.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.fruit.jigsaw.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.abc.jigsaw.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.test2chinese101.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.test2english101.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.test2math101.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.test2society101.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.test2nature101.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.ex.mpsbook.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.ex.enbook.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.ex.jpbook.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.ex.numberbook.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.ex.cht123book.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.ex.big123book.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.ex.coloration.animal.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.ex.coloration.mps.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.diff.strait3c.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.diff.straitfood.cht.v1",
        "https://play.google.com/store/apps/details?id=com.free.diff.straitshopping.cht.v1"
    };
    // *********************************************************
    private int support_menu_flag = 0;
    /**
     * 1 makes the next support_draw restart its fade.
     */
    private int support_first_flag = 1;
    private int support_load_flag = 1;
    private int support_item_select01 = 255;
    private int support_fade_in_count = support_fade_in_count_default;
    /**
     * One item_btn picture per support row.
     */
    private Drawable support_item_pic01[] = new Drawable[4];
    private int support_light_item[] = new int[1];
    /**
     * Rows 0..2 open the matching support_url entry; row 3 returns to the start menu.
     */
    private int support_item01[][] = {
        { 0,   420, 200, 60, 7, 41, },
        { 200, 420, 200, 60, 7, 41, },
        { 400, 420, 200, 60, 7, 41, },
        { 600, 420, 200, 60, 7, 41, },
    };
    /**
     * Labels in the same order as the rows of support_item01.
     */
    private String support_item_str[] = {
        "贊助模式一",
        "贊助模式二",
        "贊助模式三",
        "退出離開"
    };
    // ----------------
    private String support_url[] = { 
        "https://play.google.com/store/apps/details?id=com.thanks.your.support.cht.v1",
        "https://play.google.com/store/apps/details?id=com.thanks.your.support.cht.v2",
        "https://play.google.com/store/apps/details?id=com.thanks.your.support.cht.v3"
    };
    // *********************************************************
    private int marker_pen_color = Color.WHITE;
    /**
     * Width of painter lines; the eraser uses marker_eraser_size instead.
     */
    private int marker_pen_size = 3;
    /**
     * 1 makes the next marker_draw wipe the strokes; row 11 sets it.
     */
    private int marker_blackboard_clear = 0;
    /**
     * Row 10 sets it to 1. Moves then queue transparent lines, which draw_strokes turns into
     * erasing.
     */
    private int marker_blackboard_eraser = 0;
    /**
     * Every entry holds the lit painter row: the colour row, or row 10 while erasing.
     */
    private int marker_item_light[] = new int[4];
    private int marker_first_flag = 1;
    private int marker_menu_flag = 0;
    private int marker_load_flag = 1;
    private int marker_item_select01 = 255;
    private int marker_fade_in_count = marker_fade_in_count_default;
    /**
     * Rows 0..9 use the marker key, row 10 the eraser, row 11 the clear picture and row 12 the
     * back picture, all set in onCreate.
     */
    private Drawable marker_item_pic01[] = new Drawable[13];
    // *********************************************************
    
		//set start menu flag
	    
	    //define mark menu parameter
	    private int [][] marker_item01={
	    		{0,420,60,60,16,40},
	    		{60,420,60,60,16,40},
	    		{120,420,60,60,16,40},
	    		{180,420,60,60,16,40},
	    		{240,420,60,60,16,40},
	    		{300,420,60,60,16,40},
	    		{360,420,60,60,16,40},
	    		{420,420,60,60,16,40},
	    		{480,420,60,60,16,40},
	    		{540,420,60,60,16,40},
	    		{605,420,60,60,10,45},
	    		{670,420,60,60,10,45},
	    		{735,420,60,60,10,45}};
	    
	    /**
	     * Rows 0..9 show a dot that draw_item paints in the matching marker_color; rows 10..12
	     * carry pictures only.
	     */
	    private String [] marker_item_str={"●","●","●","●","●","●","●","●","●","●"," "," "," "};
	    /**
	     * Ten pen colours, one per painter row 0..9; marker_draw also searches this array to find
	     * the lit row.
	     */
	    private int []marker_color={Color.RED,0xFFFF6100,
	                                Color.YELLOW,Color.GREEN,
	                                Color.BLUE,Color.BLACK,
	                                Color.WHITE,0xFFA020F0,
	                                0xFFA0522D,0xFFFFC0CB};
	    
	    //define talk menu parameter
	    private int talk_first_flag=1;
	    private int talk_load_flag=1;
	    private int talk_menu_flag=0;
	    private int talk_item_select01=255;
	    private int talk_fade_in_count=talk_fade_in_count_default;
	   	private Drawable []talk_item_pic01=new Drawable[7];
	   	private int talk_item_set=0;
        /**
         * Rows 0..5 are buttons (開始, 訂正, 退出, ＜, ＞, 作答) and rows 6..31 are the letter keys. ex_draw
         * draws the buttons from this table and the keys as letter pictures.
         */
        private int [][] talk_item01={
        {0,380,127,100,27,63},
        {127,380,127,100,27,63},
        {254,380,126,100,27,63},
        {520,396,70,84,15,55},
        {590,396,70,84,17,55},
        {660,396,140,84,34,55},
        {380,60,70,84,5,45},//A 6
        {450,60,70,84,5,45}, //B 7
        {520,60,70,84,5,45}, //C 8
        {590,60,70,84,5,45}, //D 9
        {660,60,70,84,5,45}, //E 10
        {730,60,70,84,5,45}, //F 11
        {380,144,70,84,5,45},//G 12
        {450,144,70,84,5,45}, //H 13
        {520,144,70,84,5,45}, //I 14
        {590,144,70,84,5,45}, //J 15
        {660,144,70,84,5,45}, //K 16
        {730,144,70,84,5,45}, //L 17
        {380,228,70,84,5,45},//M 18
        {450,228,70,84,5,45}, //N 19
        {520,228,70,84,5,45}, //O 20
        {590,228,70,84,5,45}, //P 21
        {660,228,70,84,5,45}, //Q 22
        {730,228,70,84,5,45}, //R 23
        {380,312,70,84,5,45},//S 24
        {450,312,70,84,5,45}, //T 25
        {520,312,70,84,5,45}, //U 26
        {590,312,70,84,5,45}, //V 27
        {660,312,70,84,5,45}, //W 28
        {730,312,70,84,5,45}, //X 29
        {380,396,70,84,5,45},//Y 30
        {450,396,70,84,5,45}, //Z 31
        };
       /**
        * Labels of talk_item01; only rows 0..5 are drawn as text, because the keys are pictures.
        */
       private String [] talk_item_str={"開始","訂正","退出","＜","＞", //0,4
    		   "作答","A","B","C","D",//5,9
    		   "E","F","G","H","I",//10,14
    		   "J","K","L","M","N",//15,19
    		   "O","P","Q","R","S",//20,24
    		   "T","U","V","W","X",//25,29
    		   "Y","Z"};//30,31
       
       //define story menu parameter
	    private int story_first_flag=1;
	    private int story_load_flag=1;
	    private int story_menu_flag=0;
	    private int story_item_select01=255;
	    /**
	     * Voice set used for every letter voice: the story, the board 發音 row and the say and ask
	     * questions all index en_voice with it.
	     */
	    private int story_gender_flag=0;
	    /**
	     * 100 ms ticks left before the story moves on, lowered to 0 by timerTask03.
	     */
	    private int story_play_voice_count=0;
	    private int story_fade_in_count=story_fade_in_count_default;
	   	private Drawable []story_item_pic01=new Drawable[8];     
        /**
         * Eight bottom buttons: start, stop, capital, small, both cases, the two voice choices and
         * exit.
         */
        private int [][] story_item01={
        {0,380,100,100,14,65},
        {100,380,100,100,14,65},
        {200,380,100,100,14,63},
        {300,380,100,100,14,63},
        {400,380,100,100,14,65},
        {500,380,100,100,14,65},
        {600,380,100,100,14,63},
        {700,380,100,100,14,63}
        };
       private String [] story_item_str={
    		   "開始","停止",
    		   "大寫","小寫","大小",
    		   "男聲","女聲",
    		   "退出"
    		   };
         
       //define operate menu parameter
	    private int operate_first_flag=1;
	    private int operate_load_flag=1;
	    private int operate_menu_flag=0;
	    private int operate_item_select01=255;
	    private int operate_fade_in_count=operate_fade_in_count_default;
	   	private Drawable []operate_item_pic01=new Drawable[15];
	   	private int operate_item_set=0;     
        /**
         * Rows 0..2 pick the pen colour, 3 and 4 show or hide the teaching picture, 5 plays the
         * letter, 6 clears, 7 exits, 9..11 set the pen size, 12 and 13 step the letter, and 14..39
         * pick it.
         */
        private int [][] operate_item01={
        		{0,380,90,100,9,65},   //0
        		{90,380,90,100,9,65}, //1
        		{180,380,90,100,9,65}, //2
        		{270,380,130,100,29,65}, //3
        		{400,380,130,100,29,65},  //4 
        		{530,380,90,100,9,65},   //5
        		{620,380,90,100,9,65},  //6
        		{710,380,90,100,9,65}, //7
        		{0,0,100,60,13,45}, //8
        		{100,0,50,60,6,45}, //9
        		{150,0,50,60,6,45}, //10
        		{200,0,50,60,6,45}, //11
        		{350,300,70,80,15,55},//12 <
        		{420,300,70,80,17,55},//13 >
        		{0,60,70,80,5,45},   //14 A
        		{70,60,70,80,5,45},  //15 B
        		{140,60,70,80,5,45}, //16 C
        		{210,60,70,80,5,45}, //17 D
        		{280,60,70,80,5,45}, //18 E
        		{350,60,70,80,5,45},  //19 F
        		{420,60,70,80,5,45},  //20 G
        		{0,140,70,80,5,45}, //21 H
        		{70,140,70,80,5,45}, //22 I
        		{140,140,70,80,5,45}, //23 J
        		{210,140,70,80,5,45}, //24 K
        		{280,140,70,80,5,45},   //25 L
        		{350,140,70,80,5,45},  //26 M
        		{420,140,70,80,5,45},  //27 N
        		{0,220,70,80,5,45}, //28 O
        		{70,220,70,80,5,45}, //29 P
        		{140,220,70,80,5,45}, //30 Q
        		{210,220,70,80,5,45}, //31 R
        		{280,220,70,80,5,45},   //32 S
        		{350,220,70,80,5,45},  //33 T
        		{420,220,70,80,5,45},  //34 U
        		{0,300,70,80,5,45}, //35 V
        		{70,300,70,80,5,45}, //36 W
        		{140,300,70,80,5,45}, //37 X
        		{210,300,70,80,5,45}, //38 Y
        		{280,300,70,80,5,45} //39 Z
        };
       private String [] operate_item_str={
    		   "藍色","綠色","紅色","顯示教學","隱藏教學",
    		   "發音","清除","離開",
    		   "粉筆","粗","中","細",
    		   "＜","＞",
    		   "A","B","C","D","E",
    		   "F","G","H","I","J",
    		   "K","L","M","N","O",
    		   "P","Q","R","S","T",
    		   "U","V","W","X","Y","Z"};
       
       //define music and sound bitmap parameter
	    
	    private int music_fade_in_count=music_fade_in_count_default; 
		private int music_item_count=0;
		private int music_item_time_record=0;
		private int music_menu_flag=0;   
		private int music_load_flag=1;
		private int music_first_flag=1;
		private int music_item_select01=255;
	    /**
	     * 1 while background music may play; play_music does nothing when it is 0.
	     */
	    private int music_enable=1;
        /**
         * 1 while play_sound may play effects and voices; music row 1 toggles it.
         */
        private int sound_enable=1;
		private int music_zoom=0;
		private int sound_zoom=0;
		/**
		 * Ticks of the 50 ms timer between icon steps; with 1, the icons may step on every tick.
		 */
		private int icon_move_count=icon_move_count_set;
		/**
		 * Value of time_vary_50ms at the last icon step.
		 */
		private int icon_move_time_record=0;
		private int music_addr_x=music_addr_x_set;
		private int music_addr_y=music_addr_y_set;
		private int sound_addr_x=sound_addr_x_set;
		private int sound_addr_y=sound_addr_y_set;
		/**
		 * Pixels per step. music_draw flips the sign of a component when the icon reaches that
		 * edge of its box.
		 */
		private int music_move_x=10;
		private int music_move_y=2;
		private int sound_move_x=20;
		private int sound_move_y=20;
		/**
		 * Rotation of the sound icon, advanced 10 degrees per step and kept below 360.
		 */
		private int sound_pic_degree=0;
	   	private Drawable []music_item_pic01=new Drawable[3];     
        /**
         * Row 0 toggles music, row 1 toggles sound effects and row 2 returns; the rows have no
         * labels.
         */
        private int [][] music_item01={
        {400,390,80,80,37,63},//0
        {500,390,80,80,37,63},//1
        {600,390,80,80,37,63}//2
        };
		
	    //define game exit menu parameter
	    private int game_exit_fade_in_count=game_exit_fade_in_count_default;   
	    /**
	     * 1 while the exit screen is shown; onDraw tests it right after start_menu_flag.
	     */
	    private int game_exit_flag=0;
	    private int game_exit_load_flag=1;
	    private int game_exit_first_flag=1;
	    private int game_exit_item_select01=255;
	   	private Drawable []game_exit_item_pic01=new Drawable[4];     
        /**
         * Row 0 ends the app and row 1 returns to the start menu; rows 2 and 3 open the recommend
         * and support screens.
         */
        private int [][] game_exit_item01={
        {160,390,80,80,37,63},//0
        {565,390,80,80,37,63},//1
        {255,390,145,80,20,53},//2 recommend
        {405,390,145,80,20,53}//3 support
        };
        /**
         * Rows 0 and 1 carry pictures only, so their labels are empty.
         */
        private String [] game_exit_item_str={"","","推薦軟體","贊助支持"};
        
	    private int guess_word_index=0;  
		/**
		 * Shuffled letter order of the guess round.
		 */
		private int [] guess_ex_index=new int[en_word_max];
	    /**
	     * 1 while a guess round is running.
	     */
	    private int guess_ex_start=0;
	    /**
	     * Result of the last guess answer: 0 for none, 1 for right, 2 for wrong. ex_draw shows
	     * pass and fail pictures only for say and ask.
	     */
	    private int guess_ex_respond_flag=0;
	    private int new_guess_ex_flag=0;
	    /**
	     * Questions answered this round, and the position in guess_ex_index of the current
	     * question.
	     */
	    private int guess_ex_count=0;
		private int guess_ex_score01=0;	
		private int guess_ex_select=0;		
		private int guess_ex_get_limit=guess_ex_index.length-1;
		/**
		 * 1 shows the missed letters of the last round; row 1 sets it only between rounds.
		 */
		public int guess_ex_state=0;
	    //time parameter
    	public int guess_ex_time_count=0;
    	public int guess_ex_time_record=0;
    	/**
    	 * Wrong answers this round and the next free slot in guess_ex_error_record.
    	 */
    	private int guess_ex_error_count=0;
    	private int guess_ex_error_x=guess_ex_error_x_set;	
    	private int guess_ex_error_y=guess_ex_error_y_set;	
    	/**
    	 * Missed letters in the order they were missed.
    	 */
    	private int [] guess_ex_error_record=new int[100];	
    	/**
    	 * Rows lit on the guess screen, every entry key + select.
    	 */
    	private int [] guess_item_light=new int[3];
    	
    	//define guess word menu parameter
	    private int guess_first_flag=1;
	    private int guess_load_flag=1;
	    private int guess_menu_flag=0;
	    private int guess_item_select01=255;
	    private int guess_fade_in_count=guess_fade_in_count_default;
	   	private Drawable []guess_item_pic01=new Drawable[7];
	   	private int guess_item_set=0;
        /**
         * Same layout as talk_item01: rows 0..5 are buttons and rows 6..31 are the letter keys
         * A..Z.
         */
        private int [][] guess_item01={
        {0,380,127,100,27,63},
        {127,380,127,100,27,63},
        {254,380,126,100,27,63},
        {520,396,70,84,15,55},
        {590,396,70,84,17,55},
        {660,396,140,84,34,55},
        {380,60,70,84,5,45},//A 6
        {450,60,70,84,5,45}, //B 7
        {520,60,70,84,5,45}, //C 8
        {590,60,70,84,5,45}, //D 9
        {660,60,70,84,5,45}, //E 10
        {730,60,70,84,5,45}, //F 11
        {380,144,70,84,5,45},//G 12
        {450,144,70,84,5,45}, //H 13
        {520,144,70,84,5,45}, //I 14
        {590,144,70,84,5,45}, //J 15
        {660,144,70,84,5,45}, //K 16
        {730,144,70,84,5,45}, //L 17
        {380,228,70,84,5,45},//M 18
        {450,228,70,84,5,45}, //N 19
        {520,228,70,84,5,45}, //O 20
        {590,228,70,84,5,45}, //P 21
        {660,228,70,84,5,45}, //Q 22
        {730,228,70,84,5,45}, //R 23
        {380,312,70,84,5,45},//S 24
        {450,312,70,84,5,45}, //T 25
        {520,312,70,84,5,45}, //U 26
        {590,312,70,84,5,45}, //V 27
        {660,312,70,84,5,45}, //W 28
        {730,312,70,84,5,45}, //X 29
        {380,396,70,84,5,45},//Y 30
        {450,396,70,84,5,45}  //Z 31
        };
       /**
        * Labels of guess_item01; only rows 0..5 are drawn as text.
        */
       private String [] guess_item_str={"開始","訂正","退出","＜","＞", //0,4
    		   "作答","A","B","C","D",//5,9
    		   "E","F","G","H","I",//10,14
    		   "J","K","L","M","N",//15,19
    		   "O","P","Q","R","S",//20,24
    		   "T","U","V","W","X",//25,29
    		   "Y","Z"};//30,31
       
       private int [][] number_voice=new int[3][20];
       
       // timer parameter
       public int glisten_time_count=0;
       public int glisten_time_record=0;
       
       // define chapter parameter
       private int chapter_menu_flag=0;
       /**
        * 1 makes the next chapter_draw restart the fade and wipe the strokes.
        */
       private int chapter_first_flag=1;
	   private int chapter_load_flag=1;
	   private int chapter_item_select01=255;
	   private int chapter_fade_in_count=chapter_fade_in_count_default;
	   private Drawable []chapter_item_pic01=new Drawable[15];     
	   private int chapter_item_set=0;
        /**
         * Same layout as operate_item01; here the keys show small letters.
         */
        private int [][] chapter_item01={
        		{0,380,90,100,9,65},   //0
        		{90,380,90,100,9,65}, //1
        		{180,380,90,100,9,65}, //2
        		{270,380,130,100,29,65}, //3
        		{400,380,130,100,29,65},  //4 
        		{530,380,90,100,9,65},   //5
        		{620,380,90,100,9,65},  //6
        		{710,380,90,100,9,65}, //7
        		{0,0,100,60,13,45}, //8
        		{100,0,50,60,6,45}, //9
        		{150,0,50,60,6,45}, //10
        		{200,0,50,60,6,45}, //11
        		{350,300,70,80,15,55},//12 <
        		{420,300,70,80,17,55},//13 >
        		{0,60,70,80,5,45},   //14 A
        		{70,60,70,80,5,45},  //15 B
        		{140,60,70,80,5,45}, //16 C
        		{210,60,70,80,5,45}, //17 D
        		{280,60,70,80,5,45}, //18 E
        		{350,60,70,80,5,45},  //19 F
        		{420,60,70,80,5,45},  //20 G
        		{0,140,70,80,5,45}, //21 H
        		{70,140,70,80,5,45}, //22 I
        		{140,140,70,80,5,45}, //23 J
        		{210,140,70,80,5,45}, //24 K
        		{280,140,70,80,5,45},   //25 L
        		{350,140,70,80,5,45},  //26 M
        		{420,140,70,80,5,45},  //27 N
        		{0,220,70,80,5,45}, //28 O
        		{70,220,70,80,5,45}, //29 P
        		{140,220,70,80,5,45}, //30 Q
        		{210,220,70,80,5,45}, //31 R
        		{280,220,70,80,5,45},   //32 S
        		{350,220,70,80,5,45},  //33 T
        		{420,220,70,80,5,45},  //34 U
        		{0,300,70,80,5,45}, //35 V
        		{70,300,70,80,5,45}, //36 W
        		{140,300,70,80,5,45}, //37 X
        		{210,300,70,80,5,45}, //38 Y
        		{280,300,70,80,5,45} //39 Z
        };
       private String [] chapter_item_str={
    		   "藍色","綠色","紅色","顯示教學","隱藏教學",
    		   "發音","清除","離開",
    		   "粉筆","粗","中","細",
    		   "＜","＞",
    		   "A","B","C","D","E",
    		   "F","G","H","I","J",
    		   "K","L","M","N","O",
    		   "P","Q","R","S","T",
    		   "U","V","W","X","Y","Z"};
        
		//define music player
	    private MediaPlayer music_mp01=null;	 
	    
	    //sound pool
	    private SoundPool sound_pool01=null;
	    
	    //sound id database
	   	private int touch_sound02=0;
	   	/**
	   	 * SoundPool ids of the right-answer and wrong-answer effects, which ex_judge plays before
	   	 * a voice.
	   	 */
	   	private int good_sound01=0;
	   	private int oil_sound01=0;
        
        // create timer relate number
	    private int time_count01=60;
	    private int time_state=1;
	    /**
	     * Tick counters raised by the four timer tasks; music_draw compares time_vary_50ms with
	     * icon_move_time_record.
	     */
	    private int time_vary_sec=0;
	    private int time_vary_50ms=0;
	    private int time_vary_70ms=0;
	    private int time_vary_100ms=0;
	    
	    
	  //using timer 
        Timer timer01=new Timer(true);
       
        //using timer 
        Timer timer02=new Timer(true);
        
        //using timer 
        Timer timer03=new Timer(true);
       
        //using timer 
        Timer timer04=new Timer(true);


      /**
       * Back on the start menu opens the exit screen, and Menu there is swallowed. On any other
       * screen both keys clear every screen flag and return to the start menu; other keys get the
       * default handling.
       */
      @Override
      public boolean onKeyDown(int keyCode, KeyEvent msg)
      {
          if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) 
          {
        	  // Only Back leaves the start menu; Menu on the start menu falls through to the
        	  // return below with no change.
        	  if(start_menu_flag==1 && keyCode==KeyEvent.KEYCODE_BACK)
        	  {
	        	  game_exit_fade_in_count=game_exit_fade_in_count_default;
	        	  game_exit_flag=1;
	        	  game_exit_first_flag=1;
	        	  start_menu_flag=0;
        	  }
        	  else if(start_menu_flag==0)
        	  {
	        	  	// Every screen flag is cleared because onDraw shows the first set flag, and a
	        	  	// leftover flag could win over the screen the start menu opens next.
	        	  	story_menu_flag=0;
				   	operate_menu_flag=0;
					say_menu_flag=0;
					talk_menu_flag=0;
					marker_menu_flag=0;
					recommend_menu_flag=0;
					chapter_menu_flag=0;
					ask_menu_flag=0;
					guess_menu_flag=0;
					music_menu_flag=0;
					support_menu_flag=0;
				    game_exit_flag=0;
				    start_fade_in_count=start_fade_in_count_default;  //and reset start icon fade in
        		    start_menu_flag=1; //turn on start menu
        		    start_first_flag=1;
        	  }
        	  // Both keys are consumed here instead of getting the default Back handling.
        	  return true;
          }
          
          // Other keys keep their default handling.
          return super.onKeyDown(keyCode, msg);
      }		
//广告
	
	
	
//音樂播放設定

//各種時間計算器	


	private void setupAds() {
        // 向 Google 申報這是兒童專用應用，要求全年齡適宜內容
        RequestConfiguration configuration = MobileAds.getRequestConfiguration().toBuilder()
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G) 
                .build();
        // Applied before the AdView is built and loads, so its request carries the child-directed
        // tag and the G rating.
        MobileAds.setRequestConfiguration(configuration);

        // The banner wraps its content and sits at the right edge, at the top by default, over the
        // game view.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
        		FrameLayout.LayoutParams.WRAP_CONTENT,
        		FrameLayout.LayoutParams.WRAP_CONTENT,
        		Gravity.RIGHT
        		);

        // Created in code rather than in a layout; BANNER is the standard 320 x 50 dp size.
        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        
        // Added on top of the content set by setContentView, so setupAds has to run after that
        // call, as onCreate does.
        addContentView(mAdView, params);
        
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // Loads with a plain request; the global configuration above supplies the child tag and
        // content rating.
        mAdView.loadAd(adRequestBuilder.build());
    }
	
	/**
	 * Returns a number from start to end inclusive and also leaves it in random_function. For
	 * getRandom(0, 4) the span is 5, so the absolute random value modulo 5 gives 0..4 before start
	 * is added.
	 */
	private int getRandom(int start,int end){
		Random RandomClass = new Random();
		// int_return is one past end, so int_return - start is the count of possible values.
		int int_return = end + 1;
		random_function = ((Math.abs(RandomClass.nextInt())%(int_return - start)) + start);
		if(random_function == int_return){
			random_function = random_function - 1;
		}

		return random_function;
	}
	
	private void play_music(int int_music){
		if(music_enable == 1){
			try{
				// The previous player, if there is one yet, is reset and released before a new one is
				// created, so only one player is held at a time. Only IllegalStateException is caught
				// here; other exceptions propagate.
				if(music_mp01 != null){
					music_mp01.reset();
					music_mp01.release();
				}
				// MediaPlayer.create prepares the raw resource. Looping keeps the music going
				// until music_touch pauses it or the exit row stops it.
				music_mp01 = MediaPlayer.create(this, int_music);
				music_mp01.setLooping(true);
				music_mp01.start();
			} catch(IllegalStateException e){
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Runs once a second on timer01's own thread, not the UI thread. Each running quiz loses one
	 * second but stops at 1, the value ex_draw treats as time up, so the timeout itself is handled
	 * in a draw on the UI thread.
	 */
	public class timerTask02 extends TimerTask {
    	@Override
        public void run() {
    		if(time_state == 1){
        		// time_count01 stops at 0 rather than at 1.
        		if(time_count01 >= 1) time_count01 = time_count01 - 1;
        	}
    		if(adv_ex_start == 1){
    			if(adv_ex_time_count > 1) adv_ex_time_count = adv_ex_time_count - 1;
    		}
    		if(talk_ex_start == 1){
    			if(talk_ex_time_count > 1) talk_ex_time_count = talk_ex_time_count - 1;
    		}
    		if(guess_ex_start == 1){
    			if(guess_ex_time_count > 1) guess_ex_time_count = guess_ex_time_count - 1;
    		}
    		if(say_ex_start == 1){
    			if(say_ex_time_count > 1) say_ex_time_count = say_ex_time_count - 1;
    		}
    		if(ask_ex_start == 1){
    			if(ask_ex_time_count > 1) ask_ex_time_count = ask_ex_time_count - 1;
    		}
    		// Counts seconds since the timer started.
    		time_vary_sec = time_vary_sec + 1;
        }
	}
	
	/**
	 * Runs every 100 ms; lowering story_play_voice_count to 0 is what lets story_draw move on to
	 * the next letter.
	 */
	public class timerTask03 extends TimerTask {
    	@Override
        public void run() {
    		if(story_play_voice_count > 0) story_play_voice_count = story_play_voice_count - 1;
    		
    		time_vary_100ms = time_vary_100ms + 1;
        }
	}
	/**
	 * Runs every 70 ms and only counts.
	 */
	public class timerTask04 extends TimerTask {
    	@Override
        public void run() {
    		
    		time_vary_70ms = time_vary_70ms + 1;
        }
	}
	/**
	 * Runs every 50 ms; music_draw paces the icon steps by this count.
	 */
	public class timerTask05 extends TimerTask {
    	@Override
        public void run() {
    		
    		time_vary_50ms = time_vary_50ms + 1;
        }
	}

	//------------------------------------the drawing view------------------------------------------------------
	private GameView game_view01;
	/**
	 * Shared by draw_text, which sets size, colour and alpha before each call so no earlier
	 * setting carries over.
	 */
	private Paint paint01=new Paint(Paint.ANTI_ALIAS_FLAG);
	private Drawable light_pic01;//cover of a lit item
	/**
	 * Picture of the painter board, drawn under the stroke bitmap.
	 */
	private Drawable marker_board_pic01;
	/**
	 * Fill of the 800 x 480 frame; the letterbox outside it stays black.
	 */
	private final static int background_color01=0xFF1F3F5F;
	/**
	 * Label size of every item row, in frame pixels.
	 */
	private final static int item_text_size=26;
	/**
	 * Size of titles, countdowns, scores, game names and missed letters.
	 */
	private final static int info_text_size=30;
	//strokes of the blackboards (operate, chapter, marker) in the 800 x 480 frame
	private Bitmap blackboard_bitmap01;
	/**
	 * Draws into blackboard_bitmap01, which is frame sized, so stroke points in frame coordinates
	 * land where they were touched.
	 */
	private Canvas blackboard_canvas01;
	/**
	 * Eraser line width in frame pixels, wider than the painter's 3.
	 */
	private final static int marker_eraser_size=20;
	//the picture on the operate or chapter board, and its id
	private Drawable board_pic01;
	/**
	 * Resource id of board_pic01. It is 0 until the first board_draw, so that draw always loads a
	 * picture.
	 */
	private int board_pic_id=0;
	//operate and chapter: pen colours of rows 0..2, pen sizes of rows 9..11 (粗, 中, 細)
	private final static int [] board_pen_color={Color.BLUE,Color.GREEN,Color.RED};
	/**
	 * Line widths in frame pixels for rows 9, 10 and 11.
	 */
	private final static int [] board_pen_size={20,12,6};
	//recommend: where each category of recommend_game_name starts, and the end
	private final static int [] recommend_table_start={0,7,10,18,30,32,39,44,50,52,55};
	/**
	 * Index into both recommend_game_name and software_url, kept inside the current category.
	 */
	private int recommend_game_select=0;
	//the quizzes (guess, talk, say, ask): the first letter or place key row of each item table
	private final static int [] ex_key_first={6,6,say_normal_item,ask_normal_item};

	/**
	 * Sets up the window, scale and view, then loads pictures and sounds, starts the music and
	 * starts the timers. The view's redraw loop runs by itself once the view is drawn for the
	 * first time.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Both window calls come before setContentView, as requestWindowFeature requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//the fixed 800 x 480 frame, scaled to the real screen and centred
		DisplayMetrics dm=getResources().getDisplayMetrics();
		screen_width=dm.widthPixels;
		screen_height=dm.heightPixels;
		width_ratio=(double)screen_width/fix_screen_width;
		height_ratio=(double)screen_height/fix_screen_height;
		// Worked example: a 1280 x 720 display gives ratios 1.6 and 1.5, so common_ratio is 1.5,
		// the frame is 1200 x 720, screen_left is (1280 - 1200) / 2 = 40 and screen_top is 0.
		common_ratio=Math.min(width_ratio,height_ratio);
		final_width=(int)(fix_screen_width*common_ratio);
		final_height=(int)(fix_screen_height*common_ratio);
		screen_left=(screen_width-final_width)/2;
		screen_top=(screen_height-final_height)/2;
		screen_right=screen_left+final_width;
		screen_bottom=screen_top+final_height;
		game_view01=new GameView(this);
		setContentView(game_view01);
		// Comes after setContentView because setupAds adds the banner over the content.
		setupAds();

		//pictures
		blackboard_bitmap01=Bitmap.createBitmap(fix_screen_width,fix_screen_height,Bitmap.Config.ARGB_8888);
		// The bitmap stays transparent where nothing is drawn, so the board picture shows through
		// it.
		blackboard_canvas01=new Canvas(blackboard_bitmap01);
		// res_id builds names such as en_white1_07 for the small letter at index 7; getIdentifier
		// gives 0 for a name it cannot find.
		for(int k=0;k<en_word_max;k++){
			for(int c=0;c<2;c++){
				en_white_pic[c][k]=getDrawable(res_id("en_white"+c,k,"drawable"));
				en_pink_pic[c][k]=getDrawable(res_id("en_pink"+c,k,"drawable"));
			}
		}
		// Every button array starts with item_btn in each slot. The lines below then replace the
		// slots that need their own picture, so they must stay after this loop.
		for(Drawable[] pic:new Drawable[][]{start_item_pic01,story_item_pic01,operate_item_pic01,chapter_item_pic01,
				guess_item_pic01,talk_item_pic01,say_item_pic01,ask_item_pic01,recommend_item_pic01,support_item_pic01,
				game_exit_item_pic01}){
			for(int k=0;k<pic.length;k++) pic[k]=getDrawable(R.drawable.item_btn);
		}
		// Last slot of a five-slot array; draw_item gives this picture to rows 4 and up, which are
		// the place keys.
		say_item_pic01[say_normal_item]=getDrawable(R.drawable.item_key);
		ask_item_pic01[ask_normal_item]=getDrawable(R.drawable.item_key);
		for(int k=0;k<marker_color.length;k++) marker_item_pic01[k]=getDrawable(R.drawable.marker_key);
		// Painter rows 10..12 get their own pictures after the ten colour keys.
		marker_item_pic01[10]=getDrawable(R.drawable.eraser_pic);
		marker_item_pic01[11]=getDrawable(R.drawable.clear_pic);
		marker_item_pic01[12]=getDrawable(R.drawable.back_pic);
		music_item_pic01[0]=getDrawable(R.drawable.music_btn);
		music_item_pic01[1]=getDrawable(R.drawable.sound_btn);
		music_item_pic01[2]=getDrawable(R.drawable.back_pic);
		// Exit rows 0 and 1 get pictures, while rows 2 and 3 keep the item_btn set by the loop
		// above.
		game_exit_item_pic01[0]=getDrawable(R.drawable.exit_pic);
		game_exit_item_pic01[1]=getDrawable(R.drawable.back_pic);
		music_pic01=getDrawable(R.drawable.music_pic);
		sound_pic01=getDrawable(R.drawable.sound_pic);
		forbid_pic01=getDrawable(R.drawable.forbid_pic);
		clock_pic01=getDrawable(R.drawable.clock_pic);
		// Say and ask share the same pass and fail Drawable objects.
		say_pass_pic01=ask_pass_pic01=getDrawable(R.drawable.pass_pic);
		say_fail_pic01=ask_fail_pic01=getDrawable(R.drawable.fail_pic);
		light_pic01=getDrawable(R.drawable.light_pic);
		marker_board_pic01=getDrawable(R.drawable.marker_board);

		//voices and sound effects
		sound_pool01=new SoundPool(10,AudioManager.STREAM_MUSIC,0);
		// SoundPool.load returns an id at once and decodes in the background, so a sound played
		// before its load finishes is not heard.
		for(int k=0;k<en_word_max;k++){
			for(int g=0;g<2;g++) en_voice[g][k]=sound_pool01.load(this,res_id("en_voice"+g,k,"raw"),1);
		}
		// fail_voice is filled in the same loop, so it must keep the same length as pass_voice.
		for(int k=0;k<pass_voice.length;k++){
			pass_voice[k]=sound_pool01.load(this,res_id("pass_voice",k,"raw"),1);
			fail_voice[k]=sound_pool01.load(this,res_id("fail_voice",k,"raw"),1);
		}
		touch_sound02=sound_pool01.load(this,R.raw.touch_sound02,1);
		good_sound01=sound_pool01.load(this,R.raw.good_sound01,1);
		oil_sound01=sound_pool01.load(this,R.raw.oil_sound01,1);
		// Starts the looping background music while music_enable still holds its initial 1.
		play_music(R.raw.music01);

		// Periods of 1 s, 100 ms, 70 ms and 50 ms, each first run one period after scheduling. The
		// timers run as daemon threads and are cancelled on the exit row.
		timer01.schedule(new timerTask02(),1000,1000);
		timer02.schedule(new timerTask03(),100,100);
		timer03.schedule(new timerTask04(),70,70);
		timer04.schedule(new timerTask05(),50,50);
	}

	//a numbered resource such as en_voice0_03
	private int res_id(String name,int number,String type){
		// Worked example: ("en_voice0", 3, "raw") looks up en_voice0_03 in this package.
		return getResources().getIdentifier(String.format("%s_%02d",name,number),type,getPackageName());
	}

	private void play_sound(int sound_id){
		// Plays at full volume on both sides, priority 0, no loop, normal rate; nothing plays
		// while sound_enable is 0.
		if(sound_enable==1) sound_pool01.play(sound_id,1,1,0,0,1);
	}

	/**
	 * Used by every 退出 or back row. With KEYCODE_BACK and start_menu_flag 0, onKeyDown returns
	 * before the super call, so the null event is never read.
	 */
	private void back_start_menu(){
		onKeyDown(KeyEvent.KEYCODE_BACK,null);
	}

	private void draw_pic(Canvas canvas,Drawable pic,int x,int y,int w,int h,int alpha){
		// Bounds are in frame coordinates; the Drawable keeps this size and alpha until the next
		// draw_pic on it.
		pic.setBounds(x,y,x+w,y+h);
		pic.setAlpha(alpha);
		pic.draw(canvas);
	}

	/**
	 * x and y mark where the text baseline starts; paint01 gets anti-aliasing from its constructor
	 * flag.
	 */
	private void draw_text(Canvas canvas,String text,int x,int y,int size,int color,int alpha){
		paint01.setTextSize(size);
		paint01.setColor(color);
		paint01.setAlpha(alpha);
		canvas.drawText(text,x,y,paint01);
	}

	//a screen's fade-in count for this frame: its start on the first frame, then one more up to its set
	private int fade_in(int first_flag,int count,int count_default,int count_set){
		// Worked example: the first frame gives count_default 1, the following frames give 2, 3,
		// and so on, and 15 then stays.
		return first_flag==1?count_default:Math.min(count+1,count_set);
	}

	private int fade_alpha(int count,int count_set){
		// Integer alpha 0..255; count 1 of 15 gives 255 * 1 / 15 = 17.
		return fade_max*count/count_set;
	}

	//rows 0..count-1 of an item table: picture, the lit cover for rows in light, label
	private void draw_item(Canvas canvas,int[][] item,String[] str,Drawable[] pic,int count,int[] light,int alpha,int[] label_color){
		// Row r uses pic[r], or the last picture when the table has more rows than pictures.
		for(int r=0;r<count;r++){
			draw_pic(canvas,pic[Math.min(r,pic.length-1)],item[r][0],item[r][1],item[r][2],item[r][3],alpha);
			if(light!=null){
				// The lit cover goes over the button and under the label; a row listed several
				// times in light is covered once.
				for(int l:light){
					if(l==r){
						draw_pic(canvas,light_pic01,item[r][0],item[r][1],item[r][2],item[r][3],alpha);
						break;
					}
				}
			}
			// Labels stop at the end of str. label_color gives each covered row its own colour, as
			// with the painter's dots, and the other rows are black.
			if(str!=null&&r<str.length){
				draw_text(canvas,str[r],item[r][0]+item[r][4],item[r][1]+item[r][5],item_text_size,
						label_color!=null&&r<label_color.length?label_color[r]:Color.BLACK,alpha);
			}
		}
	}

	//the letter keys from row first of an item table as letter pictures, the chosen one pink
	private void draw_letter_keys(Canvas canvas,int[][] item,int first,int letter_case,int select,int alpha){
		// Keys come from rows first to first + 25. Each picture is en_pic_x x en_pic_y at the
		// row's corner, and the selected letter is pink.
		for(int k=0;k<en_word_max;k++){
			int[] row=item[first+k];
			draw_pic(canvas,(k==select?en_pink_pic:en_white_pic)[letter_case][k],row[0],row[1],en_pic_x,en_pic_y,alpha);
		}
	}

	//the row of an item table under a touch, with the touch sound; -1 for none
	private int touch_item(int[][] item,int x,int y){
		// The first row whose half-open rectangle holds the point wins, and only a hit plays the
		// touch sound. A miss returns -1 to the screen's touch method, and none of those methods
		// changes anything for it.
		for(int r=0;r<item.length;r++){
			if(x>=item[r][0]&&x<item[r][0]+item[r][2]&&y>=item[r][1]&&y<item[r][1]+item[r][3]){
				play_sound(touch_sound02);
				return r;
			}
		}
		return -1;
	}

	/**
	 * Single view for every screen; its draw and touch code work in frame coordinates.
	 */
	class GameView extends View{
		GameView(Context context){
			super(context);
		}

		/**
		 * Paints the screen named by the first set flag, then posts another draw about 50 ms later
		 * while the Activity isn't finishing. Fades, story reading, quiz timeouts and icon steps
		 * advance only in these draws.
		 */
		@Override
		protected void onDraw(Canvas canvas){
			// Black fills the letterbox bars around the frame.
			canvas.drawColor(Color.BLACK);
			canvas.save();
			// Translate, then scale: a frame point (x, y) lands at screen_left + x * common_ratio,
			// screen_top + y * common_ratio.
			canvas.translate(screen_left,screen_top);
			canvas.scale((float)common_ratio,(float)common_ratio);
			// Clipping keeps drawing that runs past the frame out of the letterbox.
			canvas.clipRect(0,0,fix_screen_width,fix_screen_height);
			canvas.drawColor(background_color01);
			// This order must match the one in onTouchEvent, so that a touch goes to the screen
			// being shown.
			if(start_menu_flag==1) start_draw(canvas);
			else if(game_exit_flag==1) game_exit_draw(canvas);
			else if(story_menu_flag==1) story_draw(canvas);
			else if(operate_menu_flag==1) operate_draw(canvas);
			else if(chapter_menu_flag==1) chapter_draw(canvas);
			else if(guess_menu_flag==1) guess_draw(canvas);
			else if(talk_menu_flag==1) talk_draw(canvas);
			else if(say_menu_flag==1) say_draw(canvas);
			else if(ask_menu_flag==1) ask_draw(canvas);
			else if(music_menu_flag==1) music_draw(canvas);
			else if(marker_menu_flag==1) marker_draw(canvas);
			else if(recommend_menu_flag==1) recommend_draw(canvas);
			else if(support_menu_flag==1) support_draw(canvas);
			// Undoes the translate, scale and clip before the next frame.
			canvas.restore();
			//the regular redraw
			if(!isFinishing()) postInvalidateDelayed(50);
		}

		/**
		 * A press picks an item of the current screen, and a move adds a line on a blackboard
		 * screen; other actions only update the last point.
		 */
		@Override
		public boolean onTouchEvent(MotionEvent event){
			//back into the 800 x 480 frame
			int x=(int)((event.getX()-screen_left)/common_ratio);
			// Inverse of the transform in onDraw: with common_ratio 1.5 and screen_left 40, a
			// touch at (640, 360) becomes (400, 240).
			int y=(int)((event.getY()-screen_top)/common_ratio);
			getAction_value=event.getAction();
			// Items react only to the press, so sliding onto another item does not trigger it.
			if(getAction_value==MotionEvent.ACTION_DOWN){
				if(start_menu_flag==1) start_touch(touch_item(start_item01,x,y));
				else if(game_exit_flag==1) game_exit_touch(touch_item(game_exit_item01,x,y));
				else if(story_menu_flag==1) story_touch(touch_item(story_item01,x,y));
				else if(operate_menu_flag==1) operate_touch(touch_item(operate_item01,x,y));
				else if(chapter_menu_flag==1) chapter_touch(touch_item(chapter_item01,x,y));
				else if(guess_menu_flag==1) guess_touch(touch_item(guess_item01,x,y));
				else if(talk_menu_flag==1) talk_touch(touch_item(talk_item01,x,y));
				else if(say_menu_flag==1) say_touch(touch_item(say_item01,x,y));
				else if(ask_menu_flag==1) ask_touch(touch_item(ask_item01,x,y));
				else if(music_menu_flag==1) music_touch(touch_item(music_item01,x,y));
				else if(marker_menu_flag==1) marker_touch(touch_item(marker_item01,x,y));
				else if(recommend_menu_flag==1) recommend_touch(touch_item(recommend_item01,x,y));
				else if(support_menu_flag==1) support_touch(touch_item(support_item01,x,y));
			}
			else if(getAction_value==MotionEvent.ACTION_MOVE){
				// The line runs from the previous point, held in x_cursor_temp, to this one.
				if(operate_menu_flag==1){
					add_stroke(x,y,operate_pen_color,operate_pen_size,operate_blackboard_left,operate_blackboard_up,operate_blackboard_right,operate_blackboard_down);
				}
				else if(chapter_menu_flag==1){
					add_stroke(x,y,chapter_pen_color,chapter_pen_size,chapter_blackboard_left,chapter_blackboard_up,chapter_blackboard_right,chapter_blackboard_down);
				}
				else if(marker_menu_flag==1){
					// While erasing, the colour is Color.TRANSPARENT, the mark draw_strokes uses
					// to switch to clearing, and the width is marker_eraser_size.
					add_stroke(x,y,marker_blackboard_eraser==1?Color.TRANSPARENT:marker_pen_color,marker_blackboard_eraser==1?marker_eraser_size:marker_pen_size,
							marker_blackboard_left,marker_blackboard_up,marker_blackboard_right,marker_blackboard_down);
				}
			}
			// Stored after the branches so that add_stroke above still saw the previous point; the
			// press point thus becomes the start of the first line.
			x_cursor_temp=x;
			y_cursor_temp=y;
			// Returning true for the press is what makes the view receive the moves that follow.
			return true;
		}
	}

	//---------------------------------------start menu-----------------------------------------------------
	private void start_draw(Canvas canvas){
		// Every screen's draw follows this pattern: count the fade, clear the first flag, then
		// turn the count into alpha.
		start_fade_in_count=fade_in(start_first_flag,start_fade_in_count,start_fade_in_count_default,start_fade_in_count_set);
		start_first_flag=0;
		int alpha=fade_alpha(start_fade_in_count,start_fade_in_count_set);
		// No start row is lit.
		draw_item(canvas,start_item01,start_item_str,start_item_pic01,start_item01.length,null,alpha,null);
	}

	/**
	 * Each row turns on one screen and asks it to restart its fade. Only a real row closes the
	 * start menu, so a miss (-1) leaves the menu shown.
	 */
	private void start_touch(int row){
		switch(row){
			case 0: story_menu_flag=1; story_first_flag=1; break;
			case 1: operate_menu_flag=1; operate_first_flag=1; break;
			case 2: guess_menu_flag=1; guess_first_flag=1; break;
			case 3: say_menu_flag=1; say_first_flag=1; break;
			case 4: music_menu_flag=1; music_first_flag=1; break;
			case 5: marker_menu_flag=1; marker_first_flag=1; break;
			case 6: chapter_menu_flag=1; chapter_first_flag=1; break;
			case 7: talk_menu_flag=1; talk_first_flag=1; break;
			case 8: ask_menu_flag=1; ask_first_flag=1; break;
			// Row 9 leads to the same exit screen as the Back key.
			case 9: game_exit_flag=1; game_exit_first_flag=1; break;
			default: return;
		}
		start_menu_flag=0;
	}

	//---------------------------------------game exit------------------------------------------------------
	private void game_exit_draw(Canvas canvas){
		game_exit_fade_in_count=fade_in(game_exit_first_flag,game_exit_fade_in_count,game_exit_fade_in_count_default,game_exit_fade_in_count_set);
		game_exit_first_flag=0;
		int alpha=fade_alpha(game_exit_fade_in_count,game_exit_fade_in_count_set);
		// Title is the exit label of start row 9, drawn at (330, 200).
		draw_text(canvas,start_item_str[9],330,200,info_text_size,Color.WHITE,alpha);
		draw_item(canvas,game_exit_item01,game_exit_item_str,game_exit_item_pic01,game_exit_item01.length,null,alpha,null);
	}

	private void game_exit_touch(int row){
		// Stops the music and cancels the four timers before finish(), so no timer task keeps
		// counting after the screen ends.
		if(row==0){
			music_mp01.stop();
			timer01.cancel();
			timer02.cancel();
			timer03.cancel();
			timer04.cancel();
			finish();
		}
		else if(row==1) back_start_menu();
		else if(row==2){ recommend_menu_flag=1; recommend_first_flag=1; game_exit_flag=0; }
		else if(row==3){ support_menu_flag=1; support_first_flag=1; game_exit_flag=0; }
	}

	//---------------------------------------story: reading A..Z----------------------------------------------
	private void story_draw(Canvas canvas){
		story_fade_in_count=fade_in(story_first_flag,story_fade_in_count,story_fade_in_count_default,story_fade_in_count_set);
		// Entering the story, or returning to it, stops any reading left from before.
		if(story_first_flag==1) read_state=0;
		story_first_flag=0;
		// Reading runs as a loop across frames. Worked example: 開始 sets read_count to 0 and
		// voc_play_flag to 1, the next frame plays A and loads 8 ticks, and about 0.8 s later
		// timerTask03 has reached 0. The next frame then moves to 1 and sets the flag, the frame
		// after plays B, and after Z read_count 26 ends the reading.
		if(read_state==1){
			if(voc_play_flag==1){
				play_sound(en_voice[story_gender_flag][read_count]);
				voc_play_flag=0;
				story_play_voice_count=read_state_count;
			}
			else if(story_play_voice_count==0){
				read_count=read_count+1;
				if(read_count>=read_count_max) read_state=0;
				else voc_play_flag=1;
			}
		}
		int alpha=fade_alpha(story_fade_in_count,story_fade_in_count_set);
		// The grid restarts at (50, 65) on every frame.
		en_word_x=en_word_x_set;
		en_word_y=en_word_y_set;
		for(int k=0;k<en_word_max;k++){
			// Only the letter being read is pink, and only while reading.
			Drawable[][] pic=(read_state==1&&k==read_count)?en_pink_pic:en_white_pic;
			if(en_word_together==1){
				// Both cases at three-quarter width (50 pixels): the capital 17 pixels left and
				// the small letter 35 pixels right of the cell position.
				draw_pic(canvas,pic[0][k],en_word_x-17,en_word_y,en_pic_x*3/4,en_pic_y,alpha);
				draw_pic(canvas,pic[1][k],en_word_x+35,en_word_y,en_pic_x*3/4,en_pic_y,alpha);
			}
			else draw_pic(canvas,pic[en_word_select][k],en_word_x,en_word_y,en_pic_x,en_pic_y,alpha);
			en_word_x=en_word_x+en_len_x;
			// After every seventh letter (k = 6, 13, 20) the grid moves to the next line.
			if(k%7==6){
				en_word_x=en_word_x_set;
				en_word_y=en_word_y+en_len_y;
			}
		}
		// Lit rows: row 0 while reading and row 1 otherwise, then the case choice (2, 3, or 4 for
		// both), then the voice (5 or 6).
		read_light_item[0]=read_state==1?0:1;
		read_light_item[1]=en_word_together==1?4:2+en_word_select;
		read_light_item[2]=5+story_gender_flag;
		draw_item(canvas,story_item01,story_item_str,story_item_pic01,story_item01.length,read_light_item,alpha,null);
	}

	private void story_touch(int row){
		// 開始 restarts from A even when a reading is under way.
		if(row==0){
			read_count=read_count_min;
			voc_play_flag=1;
			read_state=1;
		}
		else if(row==1) read_state=0;
		else if(row==2||row==3){
			// Row 2 gives case 0 and row 3 gives case 1; both end the side-by-side view.
			en_word_select=row-2;
			en_word_together=0;
		}
		else if(row==4) en_word_together=1;
		else if(row==5||row==6) story_gender_flag=row-5;
		else if(row==7) back_start_menu();
	}

	//---------------------------------------operate and chapter: letter strokes-----------------------------------
	private void operate_draw(Canvas canvas){
		operate_fade_in_count=fade_in(operate_first_flag,operate_fade_in_count,operate_fade_in_count_default,operate_fade_in_count_set);
		// The stroke bitmap is shared with the other boards, so it is wiped on entry as well as on
		// a clear request.
		if(operate_first_flag==1||operate_blackboard_clear==1) blackboard_bitmap01.eraseColor(Color.TRANSPARENT);
		operate_first_flag=operate_blackboard_clear=0;
		// Operate draws capitals (letter case 0) with the teaching column 1 - operate_teach.
		board_draw(canvas,operate_item01,operate_item_str,operate_item_pic01,operate_item_light,fade_alpha(operate_fade_in_count,operate_fade_in_count_set),
				0,operate_background_index,operate_background_pic[operate_background_index][1-operate_teach],operate_pen_color,operate_teach,operate_pen_size);
	}

	private void chapter_draw(Canvas canvas){
		chapter_fade_in_count=fade_in(chapter_first_flag,chapter_fade_in_count,chapter_fade_in_count_default,chapter_fade_in_count_set);
		if(chapter_first_flag==1||chapter_blackboard_clear==1) blackboard_bitmap01.eraseColor(Color.TRANSPARENT);
		chapter_first_flag=chapter_blackboard_clear=0;
		// Chapter passes letter case 1, so its keys show small letters.
		board_draw(canvas,chapter_item01,chapter_item_str,chapter_item_pic01,chapter_item_light,fade_alpha(chapter_fade_in_count,chapter_fade_in_count_set),
				1,chapter_background_index,chapter_background_pic[chapter_background_index][1-chapter_teach],chapter_pen_color,chapter_teach,chapter_pen_size);
	}

	//operate and chapter: the board with the letter's picture and the strokes, the items and the letter keys;
	//lit are the pen colour, the teaching state and the pen size. Both boards hold the same rectangle.
	private void board_draw(Canvas canvas,int[][] item,String[] str,Drawable[] pic,int[] light,int alpha,
			int letter_case,int index,int background_id,int pen_color,int teach,int pen_size){
		//the picture is loaded when the letter or the teaching state changes, not every frame
		if(background_id!=board_pic_id){
			// Loaded only when the id changes: on a new letter, a teaching switch, or a move
			// between the two boards.
			board_pic01=getDrawable(background_id);
			board_pic_id=background_id;
		}
		// The operate rectangle serves both boards, since the chapter rectangle holds the same
		// numbers.
		draw_pic(canvas,board_pic01,operate_blackboard_left,operate_blackboard_up,
				operate_blackboard_right-operate_blackboard_left,operate_blackboard_down-operate_blackboard_up,alpha);
		// Strokes go over the board picture, and erased spots show the picture again.
		draw_strokes(canvas);
		for(int k=0;k<3;k++){
			// Arrays.fill marks the colour row in every entry; entries 1 and 2 are then
			// overwritten, so the others keep the colour row. If no colour matches, the array
			// keeps its old values.
			if(board_pen_color[k]==pen_color) Arrays.fill(light,k);
		}
		// Worked example: teach 1 lights row 3 (顯示教學) and teach 0 lights row 4 (隱藏教學).
		light[1]=4-teach;
		for(int k=0;k<3;k++){
			// Pen size 12 is board_pen_size[1], so row 10 is lit.
			if(board_pen_size[k]==pen_size) light[2]=9+k;
		}
		// Only rows 0..13 are drawn as buttons. The letter keys from row 14 on are drawn as
		// pictures, with the current letter pink.
		draw_item(canvas,item,str,pic,14,light,alpha,null);
		draw_letter_keys(canvas,item,14,letter_case,index,alpha);
	}

	//the rows operate and chapter share: 5 plays the letter, 7 back, 12 ＜ and 13 ＞ step with a wrap,
	//14..39 pick; returns the letter
	private int board_touch(int row,int index){
		// Row 5 plays the current letter in the chosen voice and keeps the index.
		if(row==5) play_sound(en_voice[story_gender_flag][index]);
		else if(row==7) back_start_menu();
		else if(row==12) return (index+en_word_max-1)%en_word_max;
		else if(row==13) return (index+1)%en_word_max;
		else if(row>=14) return row-14;
		// Every other row, -1 included, leaves the letter as it was.
		return index;
	}

	private void operate_touch(int row){
		// Screen-specific rows are applied before board_touch; rows 3 and 4 set teach to 1 and 0.
		if(row>=0&&row<=2) operate_pen_color=board_pen_color[row];
		else if(row==3||row==4) operate_teach=4-row;
		else if(row>=9&&row<=11) operate_pen_size=board_pen_size[row-9];
		int index=board_touch(row,operate_background_index);
		// A clear is requested on 清除 or on any change of letter, so old strokes never sit over a
		// new letter; picking the same letter keeps them.
		if(row==6||index!=operate_background_index) operate_blackboard_clear=1;
		operate_background_index=index;
	}

	private void chapter_touch(int row){
		if(row>=0&&row<=2) chapter_pen_color=board_pen_color[row];
		else if(row==3||row==4) chapter_teach=4-row;
		else if(row>=9&&row<=11) chapter_pen_size=board_pen_size[row-9];
		int index=board_touch(row,chapter_background_index);
		// Same clearing rule as on the operate board.
		if(row==6||index!=chapter_background_index) chapter_blackboard_clear=1;
		chapter_background_index=index;
	}

	//a finger move inside a blackboard: a line from the last point, kept in touchxy until the next frame
	private void add_stroke(int x,int y,int color,int size,int left,int up,int right,int down){
		// Both ends of the line must lie in the board rectangle, so a move that starts outside
		// begins drawing only from the first move inside. Once touchxy_max segments are queued,
		// further moves are dropped until the next frame.
		if(touch_count<touchxy_max&&x_cursor_temp>=left&&x_cursor_temp<=right&&y_cursor_temp>=up&&y_cursor_temp<=down
				&&x>=left&&x<=right&&y>=up&&y<=down){
			// A fresh row per segment: start point, end point, colour and width.
			touchxy[touch_count]=new int[]{x_cursor_temp,y_cursor_temp,x,y,color,size};
			touch_count=touch_count+1;
		}
	}

	//the lines of touchxy go onto the blackboard bitmap; the eraser's lines wipe it back to the board
	private void draw_strokes(Canvas canvas){
		// Round caps join the short segments into a smooth line.
		Paint pen=new Paint(Paint.ANTI_ALIAS_FLAG);
		pen.setStrokeCap(Paint.Cap.ROUND);
		for(int k=0;k<touch_count;k++){
			pen.setColor(touchxy[k][4]);
			pen.setStrokeWidth(touchxy[k][5]);
			// A transparent colour switches the paint to CLEAR, which wipes those bitmap pixels
			// and lets the board picture below show through.
			pen.setXfermode(touchxy[k][4]==Color.TRANSPARENT?new PorterDuffXfermode(PorterDuff.Mode.CLEAR):null);
			blackboard_canvas01.drawLine(touchxy[k][0],touchxy[k][1],touchxy[k][2],touchxy[k][3],pen);
		}
		// The queue is emptied so each segment goes onto the bitmap once; the bitmap keeps the
		// lines afterwards.
		touch_count=0;
		// Drawn at the frame origin because the bitmap is frame sized.
		canvas.drawBitmap(blackboard_bitmap01,0,0,null);
	}

	//---------------------------------------marker: the painter---------------------------------------------------
	private void marker_draw(Canvas canvas){
		marker_fade_in_count=fade_in(marker_first_flag,marker_fade_in_count,marker_fade_in_count_default,marker_fade_in_count_set);
		// Wiped on entry and on a clear request, as on the other boards.
		if(marker_first_flag==1||marker_blackboard_clear==1) blackboard_bitmap01.eraseColor(Color.TRANSPARENT);
		marker_first_flag=marker_blackboard_clear=0;
		int alpha=fade_alpha(marker_fade_in_count,marker_fade_in_count_set);
		draw_pic(canvas,marker_board_pic01,marker_blackboard_left,marker_blackboard_up,
				marker_blackboard_right-marker_blackboard_left,marker_blackboard_down-marker_blackboard_up,alpha);
		draw_strokes(canvas);
		for(int k=0;k<marker_color.length;k++){
			// Every entry marks the chosen colour row, or row 10 while erasing; the pen colour is
			// kept while the eraser is on.
			if(marker_color[k]==marker_pen_color) Arrays.fill(marker_item_light,marker_blackboard_eraser==1?10:k);
		}
		// Passing marker_color as label colours paints each dot in its pen colour.
		draw_item(canvas,marker_item01,marker_item_str,marker_item_pic01,marker_item01.length,marker_item_light,alpha,marker_color);
	}

	private void marker_touch(int row){
		// Picking a colour also turns the eraser off.
		if(row>=0&&row<marker_color.length){
			marker_pen_color=marker_color[row];
			marker_blackboard_eraser=0;
		}
		else if(row==10) marker_blackboard_eraser=1;
		else if(row==11) marker_blackboard_clear=1;
		else if(row==12) back_start_menu();
	}

	//---------------------------------------guess, talk, say, ask: the quizzes------------------------------------
	private void guess_draw(Canvas canvas){
		guess_fade_in_count=fade_in(guess_first_flag,guess_fade_in_count,guess_fade_in_count_default,guess_fade_in_count_set);
		guess_first_flag=0;
		// q 0 selects the guess fields in ex_draw and ex_touch.
		ex_draw(canvas,0,fade_alpha(guess_fade_in_count,guess_fade_in_count_set));
	}

	private void talk_draw(Canvas canvas){
		talk_fade_in_count=fade_in(talk_first_flag,talk_fade_in_count,talk_fade_in_count_default,talk_fade_in_count_set);
		talk_first_flag=0;
		ex_draw(canvas,1,fade_alpha(talk_fade_in_count,talk_fade_in_count_set));
	}

	private void say_draw(Canvas canvas){
		say_fade_in_count=fade_in(say_first_flag,say_fade_in_count,say_fade_in_count_default,say_fade_in_count_set);
		say_first_flag=0;
		ex_draw(canvas,2,fade_alpha(say_fade_in_count,say_fade_in_count_set));
	}

	private void ask_draw(Canvas canvas){
		ask_fade_in_count=fade_in(ask_first_flag,ask_fade_in_count,ask_fade_in_count_default,ask_fade_in_count_set);
		ask_first_flag=0;
		ex_draw(canvas,3,fade_alpha(ask_fade_in_count,ask_fade_in_count_set));
	}

	private void guess_touch(int row){
		// 開始 hides the correction list; 訂正 shows it only between rounds, so it cannot cover a
		// running quiz.
		if(row==0) guess_ex_state=0;
		else if(row==1&&guess_ex_start==0) guess_ex_state=1;
		ex_touch(0,row);
	}

	private void talk_touch(int row){
		if(row==0) talk_ex_state=0;
		else if(row==1&&talk_ex_start==0) talk_ex_state=1;
		ex_touch(1,row);
	}

	private void say_touch(int row){
		// Row 1 is 提示 here; each touch switches the hint on or off.
		if(row==1) say_prompt_flag=1-say_prompt_flag;
		ex_touch(2,row);
	}

	private void ask_touch(int row){
		if(row==1) ask_prompt_flag=1-ask_prompt_flag;
		ex_touch(3,row);
	}

	//a new round: the 26 letters in a random order made with getRandom
	private void random_order(int[] index){
		// Fisher-Yates shuffle: start from 0..25, then swap each position k, from the last one
		// down, with a random position in 0..k.
		for(int k=0;k<index.length;k++) index[k]=k;
		for(int k=index.length-1;k>0;k--){
			// Worked example: at k = 25, getRandom(0, 25) may give 3, which swaps the letters at
			// positions 25 and 3.
			int r=getRandom(0,k);
			int letter=index[k];
			index[k]=index[r];
			index[r]=letter;
		}
	}

	//an answer: right plays good_sound01 and a pass voice, wrong (or no answer in time) records the
	//letter and plays oil_sound01 and a fail voice; returns 1 for right, 0 for wrong
	private int ex_judge(int letter,int select,int[] error_record,int error_count){
		// A timeout passes select -1, which never equals a letter, so it counts as wrong.
		if(select==letter){
			play_sound(good_sound01);
			play_sound(pass_voice[getRandom(0,pass_voice.length-1)]);
			return 1;
		}
		// The caller raises error_count afterwards, so the record fills from slot 0.
		error_record[error_count]=letter;
		play_sound(oil_sound01);
		play_sound(fail_voice[getRandom(0,fail_voice.length-1)]);
		return 0;
	}

	//the four quizzes are one game, each on its own fields (q: 0 guess, 1 talk, 2 say, 3 ask).
	//guess and talk: 0 開始, 2 退出, 3 ＜, 4 ＞, 5 作答, 6..31 the letters; say and ask: 0 開始, 2 退出,
	//3 作答, 4..29 the places 1..26. Row -2 is a countdown that ran out.
	private void ex_touch(int q,int row){
		// Quiz fields are read into locals here and written back below. The index and error arrays
		// are shared references, so changes to them need no write-back.
		int[] index=new int[][]{guess_ex_index,talk_ex_index,say_ex_index,ask_ex_index}[q];
		int[] error_record=new int[][]{guess_ex_error_record,talk_ex_error_record,say_ex_error_record,ask_ex_error_record}[q];
		int start=new int[]{guess_ex_start,talk_ex_start,say_ex_start,ask_ex_start}[q];
		int count=new int[]{guess_ex_count,talk_ex_count,say_ex_count,ask_ex_count}[q];
		int score=new int[]{guess_ex_score01,talk_ex_score01,say_ex_score01,ask_ex_score01}[q];
		int select=new int[]{guess_ex_select,talk_ex_select,say_ex_select,ask_ex_select}[q];
		int error_count=new int[]{guess_ex_error_count,talk_ex_error_count,say_ex_error_count,ask_ex_error_count}[q];
		int respond=new int[]{guess_ex_respond_flag,talk_ex_respond_flag,say_ex_respond_flag,ask_ex_respond_flag}[q];
		int time_count=new int[]{guess_ex_time_count,talk_ex_time_count,say_ex_time_count,ask_ex_time_count}[q];
		int count_max=new int[]{guess_ex_count_max,talk_ex_count_max,say_ex_count_max,ask_ex_count_max}[q];
		int time_set=new int[]{guess_ex_time_set,talk_ex_time_set,say_ex_time_set,ask_ex_time_set}[q];
		// Worked example: guess and talk have key 6 and answer row 5; say and ask have key 4 and
		// answer row 3.
		int key=ex_key_first[q];
		int answer=q<2?5:3;
		if(row==0){
			// 開始 reshuffles, resets count, score, errors and the last result, and loads the full
			// countdown.
			random_order(index);
			count=score=error_count=respond=0;
			time_count=time_set;
			start=1;
		}
		else if(row==2) back_start_menu();
		else if(q<2&&(row==3||row==4)) select=(select+(row==3?en_word_max-1:1))%en_word_max;
		else if(row>=key) select=row-key;
		else if((row==answer||row==-2)&&start==1){
			int right=ex_judge(index[count],row==-2?-1:select,error_record,error_count);
			score=score+right;
			error_count=error_count+1-right;
			// respond becomes 1 after a right answer and 2 after a wrong one, and each answer
			// reloads the countdown.
			respond=2-right;
			count=count+1;
			time_count=time_set;
			// Guess and talk stop after 26 questions, say and ask after 25.
			if(count>=count_max) start=0;
		}
		// A new question exists after 開始, an answer or a timeout, but only while the round is
		// still running.
		int question_flag=start==1&&(row==0||row==answer||row==-2)?1:0;
		if(q==0){ guess_ex_start=start; guess_ex_count=count; guess_ex_score01=score; guess_ex_select=select; guess_ex_error_count=error_count; guess_ex_respond_flag=respond; guess_ex_time_count=time_count; }
		else if(q==1){ talk_ex_start=start; talk_ex_count=count; talk_ex_score01=score; talk_ex_select=select; talk_ex_error_count=error_count; talk_ex_respond_flag=respond; talk_ex_time_count=time_count; }
		else if(q==2){ say_ex_start=start; say_ex_count=count; say_ex_score01=score; say_ex_select=select; say_ex_error_count=error_count; say_ex_respond_flag=respond; say_ex_time_count=time_count; }
		else { ask_ex_start=start; ask_ex_count=count; ask_ex_score01=score; ask_ex_select=select; ask_ex_error_count=error_count; ask_ex_respond_flag=respond; ask_ex_time_count=time_count; }
		// index[count] is in range here, because start 1 means count is below count_max; the next
		// draw plays this letter's voice.
		if(question_flag==1&&q==2){ say_question=index[count]; say_question_flag=1; }
		if(question_flag==1&&q==3){ ask_question=index[count]; ask_question_flag=1; }
	}

	//a quiz screen: the items, the question (guess and say a capital, talk and ask a small letter) with
	//its countdown, say's and ask's voice, pass or fail picture and hint, the score after the round,
	//and guess's and talk's missed letters
	private void ex_draw(Canvas canvas,int q,int alpha){
		// Arrays and values of quiz q are picked by position, so each of these lists must keep the
		// order guess, talk, say, ask.
		int[][] item=new int[][][]{guess_item01,talk_item01,say_item01,ask_item01}[q];
		String[] str=new String[][]{guess_item_str,talk_item_str,say_item_str,ask_item_str}[q];
		Drawable[] pic=new Drawable[][]{guess_item_pic01,talk_item_pic01,say_item_pic01,ask_item_pic01}[q];
		int[] light=new int[][]{guess_item_light,talk_item_light,say_item_light,ask_item_light}[q];
		int[] index=new int[][]{guess_ex_index,talk_ex_index,say_ex_index,ask_ex_index}[q];
		int[] error_record=new int[][]{guess_ex_error_record,talk_ex_error_record,say_ex_error_record,ask_ex_error_record}[q];
		int start=new int[]{guess_ex_start,talk_ex_start,say_ex_start,ask_ex_start}[q];
		int count=new int[]{guess_ex_count,talk_ex_count,say_ex_count,ask_ex_count}[q];
		int select=new int[]{guess_ex_select,talk_ex_select,say_ex_select,ask_ex_select}[q];
		int time_count=new int[]{guess_ex_time_count,talk_ex_time_count,say_ex_time_count,ask_ex_time_count}[q];
		// Guess and say ask capitals (0), talk and ask ask small letters (1); the keys of guess
		// and talk show the other case.
		int letter_case=q%2;
		int key=ex_key_first[q];
		// timerTask02 stops the count at 1, so 1 means time up: the question is judged wrong and
		// the screen is redrawn with the new fields. The redraw does not recurse again, because
		// ex_touch has either reloaded the countdown to 22 or ended the round. A fresh question
		// thus shows 22 and is judged about 21 s later.
		if(start==1&&time_count<=1){
			//no answer in time: judged, then the next question is drawn
			ex_touch(q,-2);
			ex_draw(canvas,q,alpha);
			return;
		}
		// Every lit entry is the picked key row. For guess and talk, draw_item does not draw that
		// row, and the pink letter picture marks the choice instead.
		Arrays.fill(light,key+select);
		// With the hint on, entry 1 is replaced so that 提示 is lit as well.
		if(q>=2&&new int[]{say_prompt_flag,ask_prompt_flag}[q-2]==1) light[1]=1;
		// Guess and talk draw only the six button rows here; say and ask draw every row, place
		// keys included.
		draw_item(canvas,item,str,pic,q<2?key:item.length,light,alpha,null);
		if(q<2) draw_letter_keys(canvas,item,key,1-letter_case,select,alpha);
		else if(light[1]==1){
			for(int k=0;k<en_word_max;k++){
				draw_text(canvas,String.valueOf((char)((letter_case==0?'A':'a')+k)),item[key+k][0]+45,
						item[key+k][1]+item[key+k][5],item_text_size,Color.RED,alpha);
			}
		}
		if(start==1){
			// The question letter is drawn at double size (134 x 160) at (120, 80).
			draw_pic(canvas,en_white_pic[letter_case][index[count]],120,80,en_pic_x*2,en_pic_y*2,alpha);
			draw_pic(canvas,clock_pic01,20,300,50,50,alpha);
			draw_text(canvas,String.valueOf(time_count),80,338,info_text_size,Color.WHITE,alpha);
		}
		else if(count>0){
			draw_text(canvas,"得分："+new int[]{guess_ex_score01,talk_ex_score01,say_ex_score01,ask_ex_score01}[q]
					+" / "+new int[]{guess_ex_count_max,talk_ex_count_max,say_ex_count_max,ask_ex_count_max}[q],30,40,info_text_size,Color.WHITE,alpha);
		}
		if(q>=2){
			int respond=new int[]{say_ex_respond_flag,ask_ex_respond_flag}[q-2];
			// The pass or fail picture of the last answer stays until the next answer or a new
			// round.
			if(respond>0) draw_pic(canvas,respond==1?new Drawable[]{say_pass_pic01,ask_pass_pic01}[q-2]:new Drawable[]{say_fail_pic01,ask_fail_pic01}[q-2],300,120,100,100,alpha);
			// The voice is played once per question here, on the UI thread, and the flag is
			// cleared so later frames stay quiet.
			if(q==2&&say_question_flag==1){ play_sound(en_voice[story_gender_flag][say_question]); say_question_flag=0; }
			if(q==3&&ask_question_flag==1){ play_sound(en_voice[story_gender_flag][ask_question]); ask_question_flag=0; }
		}
		else if(new int[]{guess_ex_state,talk_ex_state}[q]==1){
			//訂正: the missed letters, capital and small, in cells from the error corner left of the keys
			int x=new int[]{guess_ex_error_x,talk_ex_error_x}[q];
			int y=new int[]{guess_ex_error_y,talk_ex_error_y}[q];
			int x_len=new int[]{guess_ex_x_len,talk_ex_x_len}[q];
			int y_len=new int[]{guess_ex_y_len,talk_ex_y_len}[q];
			int error_count=new int[]{guess_ex_error_count,talk_ex_error_count}[q];
			for(int k=0;k<error_count;k++){
				// Each cell shows the missed letter in both cases, with the baseline 5 pixels
				// above the cell bottom.
				draw_text(canvas,(char)('A'+error_record[k])+" "+(char)('a'+error_record[k]),x,y+y_len-5,info_text_size,Color.YELLOW,alpha);
				x=x+x_len;
				// Wraps before a cell would pass the first key column (x 380). Worked example:
				// cells go at x 30, 120 and 210; then 300 + 90 = 390 > 380, so the fourth cell
				// goes to x 30 one row down.
				if(x+x_len>item[key][0]){
					x=new int[]{guess_ex_error_x,talk_ex_error_x}[q];
					y=y+y_len;
				}
			}
		}
	}

	//---------------------------------------music and sound------------------------------------------------------
	//a moving icon's next place, kept inside its limits
	private int move_in(int addr,int move,int low,int high){
		// Clamps to [low, high]. Worked example: x 700 moving by 10 within 80..708 gives 708.
		return Math.max(low,Math.min(high,addr+move));
	}

	private void music_draw(Canvas canvas){
		music_fade_in_count=fade_in(music_first_flag,music_fade_in_count,music_fade_in_count_default,music_fade_in_count_set);
		music_first_flag=0;
		int alpha=fade_alpha(music_fade_in_count,music_fade_in_count_set);
		// At most one step per frame, paced by the 50 ms tick; a slower frame rate just makes the
		// icons move more slowly.
		if(time_vary_50ms-icon_move_time_record>=icon_move_count){
			icon_move_time_record=time_vary_50ms;
			// The music icon stops where it is while music is off.
			if(music_enable==1){
				music_addr_x=move_in(music_addr_x,music_move_x,music_limit_left,music_limit_right);
				music_addr_y=move_in(music_addr_y,music_move_y,music_limit_up,music_limit_down);
				// Worked example: reaching 708 flips music_move_x from 10 to -10, so the next step
				// goes back to 698.
				if(music_addr_x==music_limit_left||music_addr_x==music_limit_right) music_move_x=-music_move_x;
				if(music_addr_y==music_limit_up||music_addr_y==music_limit_down) music_move_y=-music_move_y;
			}
			if(sound_enable==1){
				sound_addr_x=move_in(sound_addr_x,sound_move_x,sound_limit_left,sound_limit_right);
				sound_addr_y=move_in(sound_addr_y,sound_move_y,sound_limit_up,sound_limit_down);
				if(sound_addr_x==sound_limit_left||sound_addr_x==sound_limit_right) sound_move_x=-sound_move_x;
				if(sound_addr_y==sound_limit_up||sound_addr_y==sound_limit_down) sound_move_y=-sound_move_y;
				sound_pic_degree=(sound_pic_degree+10)%360;
			}
		}
		draw_pic(canvas,music_pic01,music_addr_x,music_addr_y,music_pic_x,music_pic_y,alpha);
		// A forbid sign covers the icon while music is off.
		if(music_enable==0) draw_pic(canvas,forbid_pic01,music_addr_x,music_addr_y,music_pic_x,music_pic_y,alpha);
		// The rotation about the icon's centre is wrapped in save and restore, so nothing drawn
		// after it is turned.
		canvas.save();
		canvas.rotate(sound_pic_degree,sound_addr_x+sound_pic_x/2,sound_addr_y+sound_pic_y/2);
		draw_pic(canvas,sound_pic01,sound_addr_x,sound_addr_y,sound_pic_x,sound_pic_y,alpha);
		canvas.restore();
		if(sound_enable==0) draw_pic(canvas,forbid_pic01,sound_addr_x,sound_addr_y,sound_pic_x,sound_pic_y,alpha);
		draw_item(canvas,music_item01,null,music_item_pic01,music_item01.length,null,alpha,null);
	}

	private void music_touch(int row){
		if(row==0){
			if(music_enable==1){
				music_enable=0;
				// Pause keeps the player; turning music back on creates a new one through
				// play_music, which starts the track from the beginning.
				music_mp01.pause();
			}
			else{
				music_enable=1;
				play_music(R.raw.music01);
			}
		}
		else if(row==1) sound_enable=1-sound_enable;
		else if(row==2) back_start_menu();
	}

	//---------------------------------------recommend and support------------------------------------------------
	private void recommend_draw(Canvas canvas){
		recommend_fade_in_count=fade_in(recommend_first_flag,recommend_fade_in_count,recommend_fade_in_count_default,recommend_fade_in_count_set);
		recommend_first_flag=0;
		int alpha=fade_alpha(recommend_fade_in_count,recommend_fade_in_count_set);
		// The chosen category row is the lit row.
		Arrays.fill(recommend_light_item,recommend_table_select);
		draw_item(canvas,recommend_item01,recommend_item_str,recommend_item_pic01,recommend_item01.length,recommend_light_item,alpha,null);
		// The current game name is drawn at (200, 200).
		draw_text(canvas,recommend_game_name[recommend_game_select],200,200,info_text_size,Color.WHITE,alpha);
	}

	private void recommend_touch(int row){
		// Bounds of the current category, read before the touch changes it.
		int first=recommend_table_start[recommend_table_select];
		int end=recommend_table_start[recommend_table_select+1];
		if(row>=0&&row<=9){
			recommend_table_select=row;
			// Choosing a category shows its first game.
			recommend_game_select=recommend_table_start[row];
		}
		else if(row==10) startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(software_url[recommend_game_select])));
		else if(row==11) recommend_game_select=recommend_game_select==first?end-1:recommend_game_select-1;
		else if(row==12) recommend_game_select=recommend_game_select==end-1?first:recommend_game_select+1;
		else if(row==13) back_start_menu();
	}

	private void support_draw(Canvas canvas){
		support_fade_in_count=fade_in(support_first_flag,support_fade_in_count,support_fade_in_count_default,support_fade_in_count_set);
		support_first_flag=0;
		int alpha=fade_alpha(support_fade_in_count,support_fade_in_count_set);
		// Four buttons, none of them lit.
		draw_item(canvas,support_item01,support_item_str,support_item_pic01,support_item01.length,null,alpha,null);
	}

	private void support_touch(int row){
		// Rows 0..2 open their support address. Row 3 fails the first test because support_url has
		// 3 entries, so it returns to the start menu.
		if(row>=0&&row<support_url.length) startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(support_url[row])));
		else if(row==3) back_start_menu();
	}
}
