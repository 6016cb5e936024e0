package com.free.abc.word.cht.v1;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

/**
 * Holds the state for four screens (ask, recommend, support, marker) as parallel fields. Each
 * screen's strings, layout rows and image slots are matched by index, so adding an item means
 * extending every matching array together.
 */
public class KMOActivity extends Activity
{
    /**
     * Same 30 entries, in the same order, as ask_item_str. Index i names row i of ask_item01: four
     * command buttons, then 26 numbered answers.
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
    private int ask_question_flag = 0;
    private int ask_question = 0;
    private int ask_prompt_flag = 0;
    private int ask_item_light[] = new int[3];
    // ----------------
    private int ask_ex_index[] = new int[26];
    private int ask_ex_start = 0;
    private int ask_ex_respond_flag = 0;
    private int new_ask_ex_flag = 0;
    private int ask_ex_count = 0;
    private int ask_ex_score01 = 0;
    private int ask_ex_select = 0;
    /**
     * Evaluates to 25, the last valid index of ask_ex_index. This must stay below ask_ex_index:
     * Java rejects a forward reference by simple name in a field initializer.
     */
    private int ask_ex_get_limit = ask_ex_index.length - 1;
    public int ask_ex_state = 0;
    public int ask_ex_time_count = 0;
    public int ask_ex_time_record = 0;
    private int ask_ex_error_count = 0;
    /**
     * Fixed capacity of 100 entries. Nothing in this array grows it.
     */
    private int ask_ex_error_record[] = new int[100];
    // ----------------
    private int ask_first_flag = 1;
    /**
     * Every screen starts its flag set the same way: first and load flags at 1, menu flag at 0,
     * selected item at 255, fade-in count at 1. Keep new screens consistent with this.
     */
    private int ask_load_flag = 1;
    private int ask_menu_flag = 0;
    /**
     * Starts at 255, well outside the 0 to 29 row range of ask_item01.
     */
    private int ask_item_select01 = 255;
    private int ask_fade_in_count = 1;
    /**
     * Only 5 image slots, unlike the 30 rows of ask_item01, so the images are not indexed one per
     * item.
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
    /**
     * Same start values as the ask screen's flags.
     */
    private int recommend_load_flag = 1;
    private int recommend_table_select = 0;
    private int recommend_item_touch_flag = 0;
    private int recommend_menu_flag = 0;
    /**
     * Starts at 255, outside the 0 to 13 row range of recommend_item01.
     */
    private int recommend_item_select01 = 255;
    private int recommend_fade_in_count = 1;
    private int recommend_light_item[] = new int[2];
    /**
     * One slot per row of recommend_item01: 14 rows, 14 slots.
     */
    private Drawable recommend_item_pic01[] = new Drawable[14];
    /**
     * Rows 0 to 9 stack in one column, with the second value stepping by 48 from 0 to 432; the
     * last row ends at 432 + 48 = 480. Rows 10 to 13 sit side by side: 160 + 200 = 360, 360 + 160
     * = 520, 520 + 160 = 680, and 680 + 120 = 800, so each row's first value equals the previous
     * row's first value plus its width.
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
     * Order matches recommend_item01: indices 0 to 9 are the left column of categories, and 10 to
     * 13 are the bottom row of buttons.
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
    private int support_first_flag = 1;
    private int support_load_flag = 1;
    /**
     * Starts at 255, outside the 0 to 3 row range of support_item01.
     */
    private int support_item_select01 = 255;
    private int support_fade_in_count = 1;
    /**
     * One slot per row of support_item01: 4 rows, 4 slots.
     */
    private Drawable support_item_pic01[] = new Drawable[4];
    private int support_light_item[] = new int[1];
    /**
     * Four equal cells along one row: the first value steps 0, 200, 400, 600 with width 200,
     * ending at 800, the same right edge as the other screens' bottom rows.
     */
    private int support_item01[][] = {
        { 0,   420, 200, 60, 7, 41, },
        { 200, 420, 200, 60, 7, 41, },
        { 400, 420, 200, 60, 7, 41, },
        { 600, 420, 200, 60, 7, 41, },
    };
    /**
     * Index order matches support_item01. Only the first three entries have a matching
     * support_url; the fourth has none.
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
     * Starting pen size. marker_pen_color starts at white.
     */
    private int marker_pen_size = 3;
    private int marker_blackboard_clear = 0;
    private int marker_blackboard_eraser = 0;
    private int marker_item_light[] = new int[4];
    private int marker_first_flag = 1;
    private int marker_menu_flag = 0;
    private int marker_load_flag = 1;
    /**
     * Starts at 255, the same start value used by the other screens' selection fields.
     */
    private int marker_item_select01 = 255;
    private int marker_fade_in_count = 1;
    /**
     * 13 image slots. This is independent of the 4 entries in marker_item_light.
     */
    private Drawable marker_item_pic01[] = new Drawable[13];
    // *********************************************************
    
}
