package com.free.abc.word.cht.v1;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.AdView;

/**
 * Holds the drawables, voice ids, counters and layout tables for each section of this Activity
 * (read, say, talk, chapter, uppercase). The coordinates are in the fixed 800 x 480 frame.
 */
public class KMOActivity extends Activity {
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

    public int screen_width = 320;//default screen resolution
    public int screen_height = 240;//default screen resolution

    private Drawable[][] en_white_pic = new Drawable[2][26];//alphabet word picture (capital and lowercase)
    private Drawable[][] en_pink_pic = new Drawable[2][26];//alphabet word picture (capital and lowercase)
    private int en_word_select = 0;
    private int en_word_together = 0;
    /**
     * Starts equal to en_word_x_set and en_word_y_set (50, 65), so keep the two pairs in step.
     */
    private int en_word_x = 50;
    private int en_word_y = 65;
    private int read_count = 0;
    private int read_count_temp = 0;
    public int multiple_time = 4;
    public int read_state = 0;
    /**
     * Evaluates to 2 * 4 = 8 when the object is built. read_state_count_set is a compile-time
     * constant, so its later declaration is allowed. multiple_time is an instance field, so it
     * must stay declared above this line or the initializer will not compile.
     */
    public int read_state_count = read_state_count_set * multiple_time;
    public int read_time_record = 0;
    public int voc_play_flag = 0;
    /**
     * Same 2 x 26 shape as en_white_pic and en_pink_pic, so one pair of indexes addresses both a
     * picture and its voice.
     */
    private int[][] en_voice = new int[2][26];//alphabet voice file
    private int[] pass_voice = new int[5];//right answer voice file
    private int[] fail_voice = new int[5];//wrong answer voice file
    private int[] read_light_item = new int[3];

    //---------------------------------------chapter-------------------------------------------------------------------------
    private int chapter_pen_color = Color.BLUE;
    private int chapter_pen_size = 12;
    private int chapter_blackboard_clear = 0;
    private int chapter_background_index = 0;
    private int chapter_teach = 0;
    /**
     * One row per letter, 26 in all, each holding two drawable ids. Any letter index outside 0 to
     * 25 throws ArrayIndexOutOfBoundsException.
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
    private int[] chapter_item_light = new int[7];

    //-------------------------------------adv_exercise goto talk and say ex------------------------------------------------------
    private final static int ask_ex_count_max = 25;
    private final static int ask_ex_time_set = 22;
    private final static int ask_key_item = 26;
    private final static int ask_normal_item = 4;
    private final static int say_ex_count_max = 25;
    private final static int say_ex_time_set = 22;
    private final static int say_key_item = 26;
    private final static int say_normal_item = 4;

    private int adv_ex_start = 0;
    public int adv_ex_state = 0;
    public int adv_ex_time_count = 0;
    public int adv_ex_time_record = 0;
    //---------------------------------------------------------------------------------------------------------------------------
    //-------------------------------------talk-------------------------------------------------------------------------
    private int talk_word_index = 0;
    private int[] talk_item_light = new int[3];
    /**
     * One slot per letter, 26 in all, sized by en_word_max.
     */
    private int[] talk_ex_index = new int[en_word_max];
    private int talk_ex_start = 0;
    private int talk_ex_respond_flag = 0;
    private int new_talk_ex_flag = 0;
    private int talk_ex_count = 0;
    private int talk_ex_score01 = 0;
    private int talk_ex_select = 0;
    private int talk_ex_get_limit = talk_ex_index.length - 1;
    public int talk_ex_state = 0;
    public int talk_ex_time_count = 0;
    public int talk_ex_time_record = 0;

    //------------------------------------talk error----------------
    private int talk_ex_error_count = 0;
    /**
     * Copies the constants 30 and 50 declared below. They are static constants, so this forward
     * use is allowed.
     */
    private int talk_ex_error_x = talk_ex_error_x_set;
    private int talk_ex_error_y = talk_ex_error_y_set;
    /**
     * Fixed capacity of 100 records; the array never grows.
     */
    private int[] talk_ex_error_record = new int[100];
    private final static int talk_ex_error_x_set = 30;
    private final static int talk_ex_error_y_set = 50;

    //---------------------------------------------------------------------------------------------------------------------------
    //------------------------------------uppercase------------------------------------------------------------------------
    private int operate_pen_color = Color.BLUE;
    private int operate_pen_size = 12;
    private int operate_blackboard_clear = 0;
    private int operate_background_index = 0;
    private int operate_teach = 0;
    /**
     * Same shape as chapter_background_pic: 26 rows of two capital-letter drawable ids.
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
    public int final_width = 0;
    public int final_height = 0;
    public int screen_left = 0;
    public int screen_top = 0;
    public int screen_right = 0;
    public int screen_bottom = 0;
    public double width_ratio = 1;
    public double height_ratio = 1;
    public double common_ratio = 1;
    /**
     * Starts equal to ad_height, 50 pixels.
     */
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
    /**
     * Starts at 480 - 100 = 380 in the fixed frame.
     */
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

    public int touch_count = 0;//if start touch this var add 1

//**************************************
    private int random_function = 0;
//****************************************

    private int touchxy[][] = new int[touchxy_max][6];

    private int fade_max = 255;

    private int start_menu_flag = 1;
    private int start_first_flag = 1;
    private int start_item_select01 = fade_max;
    private int word_color01 = 5;
    private int word_color02 = 5;
    private int word_color_step = 5;
    private int start_fade_in_count = start_fade_in_count_default;
    private final static int start_fade_in_count_default = 1;
    private final static int start_fade_in_count_set = 15;
    private final static int icon_move_count_set = 1;
    private final static int ad_height = 50;
    private final static int range_line_y1_set = 85;
    private final static int range_line_y2_set = 355;
    private final static int touchxy_max = 255;

    private final static int say_fade_in_count_default = 1;
    private final static int say_fade_in_count_set = 15;

    /**
     * Blackboard rectangle in the 800 x 480 frame, 273 pixels wide (508 to 781) and 283 tall (78
     * to 361). The chapter rectangle below uses the same numbers.
     */
    private final static int operate_blackboard_left = 508;
    private final static int operate_blackboard_up = 78;
    private final static int operate_blackboard_right = 781;
    private final static int operate_blackboard_down = 361;

    private final static int operate_fade_in_count_default = 1;
    private final static int operate_fade_in_count_set = 15;

    private final static int chapter_blackboard_left = 508;
    private final static int chapter_blackboard_up = 78;
    private final static int chapter_blackboard_right = 781;
    private final static int chapter_blackboard_down = 361;
    private final static int chapter_fade_in_count_default = 1;
    private final static int chapter_fade_in_count_set = 15;

    /**
     * Rectangle of 730 x 350 pixels, 35 pixels in from the left and 25 from the top.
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
    private final static int en_len_x = 110;
    private final static int en_len_y = 73;
    private final static int en_pic_x = 67;
    private final static int en_pic_y = 80;
    private final static int en_word_x_set = 50;
    private final static int en_word_y_set = 65;
    /**
     * The coordinate tables and limits in this class fit inside this 800 x 480 frame, while
     * screen_width and screen_height start at 320 x 240.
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
    private final static int sound_addr_y_set = 232;
    private final static int sound_pic_x = 60;
    private final static int sound_pic_y = 60;

    private final static int guess_ex_x_len = 90;
    private final static int guess_ex_y_len = 35;
    private final static int guess_ex_time_set = 22;
    private final static int guess_ex_count_max = 26;

    private final static int guess_ex_error_x_set = 30;
    private final static int guess_ex_error_y_set = 50;

    private final static int talk_ex_x_len = 90;
    private final static int talk_ex_y_len = 35;
    private final static int talk_ex_time_set = 22;
    private final static int talk_ex_count_max = 26;

//----------------read-----------------------------------
    private final static int read_count_max = 26;
    private final static int read_count_min = 0;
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
     * One label per start_item01 row, in the same order. This array, start_item01 and
     * start_item_pic01 must all keep the same length of 10.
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
    private int say_question_flag = 0;
    private int say_question = 0;
    private int say_prompt_flag = 0;
    private int[] say_item_light = new int[3];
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
     * Fixed capacity of 100 records, like talk_ex_error_record.
     */
    private int[] say_ex_error_record = new int[100];
    private int say_first_flag = 1;
    private int say_load_flag = 1;
    private int say_menu_flag = 0;
    private int say_item_select01 = fade_max;
    private int say_fade_in_count = say_fade_in_count_default;
    private Drawable[] say_item_pic01 = new Drawable[5];
    private int say_item_set = 0;
    /**
     * Each row is x, y, width, height, label x offset, label y offset in the 800 x 480 frame. Rows
     * 0 to 3 are the four buttons counted by say_normal_item, and rows 4 to 29 are the 26 letter
     * keys counted by say_key_item. The keys sit four per row at x = 500 + 75 * column and y = 60
     * + 60 * row, so the last row at y 420 holds only two keys.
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

}
