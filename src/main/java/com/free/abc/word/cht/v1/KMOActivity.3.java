package com.free.abc.word.cht.v1;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.KeyEvent;

import java.util.Timer;

/**
 * Each menu keeps its own group of flag and counter fields, next to an item table and a label
 * array that share indexes.
 */
public class KMOActivity extends Activity{
		//set start menu flag
		private int start_menu_flag=1;
		private int start_first_flag=1;
		private int start_fade_in_count=1;		
		private int say_menu_flag=0;
		private int ask_menu_flag=0;
	    private int recommend_menu_flag=0;
		private int support_menu_flag=0;
	    
	    //define mark menu parameter
	    private int marker_menu_flag=0;
	    /**
	     * Each row holds six ints; the first four read as left, top, width and height, since each
	     * x is the previous x plus its width (0, 60, 120 and so on up to 540).
	     */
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
	     * Same length and order as marker_item01 (13 entries). Only the first ten carry a dot, and
	     * those ten line up with the ten entries of marker_color.
	     */
	    private String [] marker_item_str={"●","●","●","●","●","●","●","●","●","●"," "," "," "};
	    /**
	     * The literal values are ARGB with 0xFF alpha, so they are fully opaque like the Color
	     * constants beside them.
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
	    /**
	     * Starts at 255, past the last index of every item table here (the longest has 40 rows).
	     */
	    private int talk_item_select01=255;
	    private int talk_fade_in_count=1;
	   	private Drawable []talk_item_pic01=new Drawable[7];
	   	private int talk_item_set=0;
        /**
         * Row i pairs with talk_item_str[i]; both hold 32 entries, with letters from index 6.
         * Letters form a six-column grid of 70 by 84 cells from (380, 60), so row n of the grid
         * sits at y = 60 + 84n, for example G at 144.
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
        * Keep the same length and order as talk_item01, or labels land on the wrong cells.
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
	    /**
	     * Starts at 255, outside every index of story_item01.
	     */
	    private int story_item_select01=255;
	    private int story_gender_flag=0;
	    private int story_play_voice_count=0;
	    private int story_fade_in_count=1;
	   	private Drawable []story_item_pic01=new Drawable[8];     
        /**
         * Eight cells 100 wide across the bottom, matched one to one with story_item_str.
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
       /**
        * Keep at eight entries in the order of story_item01.
        */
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
	    /**
	     * Starts at 255, outside every index of operate_item01.
	     */
	    private int operate_item_select01=255;
	    private int operate_fade_in_count=1;
	   	private Drawable []operate_item_pic01=new Drawable[15];
	   	private int operate_item_set=0;     
        /**
         * Forty rows sharing indexes with operate_item_str. Letters run seven per row on 70 by 80
         * cells from (0, 60), so H wraps back to x 0 at y 140.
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
       /**
        * Keep at forty entries in the order of operate_item01.
        */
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
	    
	    private int music_fade_in_count=1; 
		private int music_item_count=0;
		private int music_item_time_record=0;
		private int music_menu_flag=0;   
		private int music_load_flag=1;
		private int music_first_flag=1;
		private int music_item_select01=255;
	    private int music_enable=1;
        private int sound_enable=1;
		private int music_zoom=0;
		private int sound_zoom=0;
		private int icon_move_count=1;
		private int icon_move_time_record=0;
		private int music_addr_x=510;
		private int music_addr_y=310;
		private int sound_addr_x=610;
		private int sound_addr_y=232;
		private int music_move_x=10;
		private int music_move_y=2;
		private int sound_move_x=20;
		private int sound_move_y=20;
		private int sound_pic_degree=0;
	   	private Drawable []music_item_pic01=new Drawable[3];     
        private int [][] music_item01={
        {400,390,80,80,37,63},//0
        {500,390,80,80,37,63},//1
        {600,390,80,80,37,63}//2
        };
		
	    //define game exit menu parameter
	    private int game_exit_fade_in_count=1;   
	    private int game_exit_flag=0;
	    private int game_exit_load_flag=1;
	    private int game_exit_first_flag=1;
	    private int game_exit_item_select01=255;
	   	private Drawable []game_exit_item_pic01=new Drawable[2];     
        private int [][] game_exit_item01={
        {160,390,80,80,37,63},//0
        {565,390,80,80,37,63}//1
        };
        
	    private int guess_word_index=0;  
		private int [] guess_ex_index=new int[26];
	    private int guess_ex_start=0;
	    private int guess_ex_respond_flag=0;
	    private int new_guess_ex_flag=0;
	    private int guess_ex_count=0;
		private int guess_ex_score01=0;	
		private int guess_ex_select=0;		
		/**
		 * This reads guess_ex_index, so it must stay below that field; Java rejects an initializer
		 * that reads a field declared later. With 26 slots the limit is 25, the last valid index.
		 */
		private int guess_ex_get_limit=guess_ex_index.length-1;
		public int guess_ex_state=0;
	    //time parameter
    	public int guess_ex_time_count=0;
    	public int guess_ex_time_record=0;
    	private int guess_ex_error_count=0;
    	private int guess_ex_error_x=30;	
    	private int guess_ex_error_y=50;	
    	private int [] guess_ex_error_record=new int[100];	
    	private int [] guess_item_light=new int[3];
    	
    	//define guess word menu parameter
	    private int guess_first_flag=1;
	    private int guess_load_flag=1;
	    private int guess_menu_flag=0;
	    private int guess_item_select01=255;
	    private int guess_fade_in_count=1;
	   	private Drawable []guess_item_pic01=new Drawable[7];
	   	private int guess_item_set=0;
        /**
         * Same values as talk_item01 but a separate array, so changing one screen's layout leaves
         * the other unchanged.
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
        * Keep the same length and order as guess_item01.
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
       private int chapter_first_flag=1;
	   private int chapter_load_flag=1;
	   private int chapter_item_select01=255;
	   private int chapter_fade_in_count=1;
	   private Drawable []chapter_item_pic01=new Drawable[15];     
	   private int chapter_item_set=0;
        /**
         * Same values as operate_item01 but a separate array; edits to one do not reach the other.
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
       /**
        * Keep at forty entries in the order of chapter_item01.
        */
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
	   	private int good_sound01=0;
	   	private int oil_sound01=0;
        
        // create timer relate number
	    private int time_count01=60;
	    private int time_state=1;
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


      @Override
      public boolean onKeyDown(int keyCode, KeyEvent msg)
      {
          // Both BACK and MENU are consumed here and never reach the superclass, so neither key
          // closes the activity through the default handling.
          if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) 
          {
        	  // On the start menu only BACK acts, handing over to the exit menu. MENU on the start
        	  // menu matches neither branch but is still swallowed by the return below.
        	  if(start_menu_flag==1 && keyCode==KeyEvent.KEYCODE_BACK)
        	  {
	        	  // The exit menu counters are reset so it fades in and starts again as on its
	        	  // first opening each time BACK is pressed.
	        	  game_exit_fade_in_count=1;
	        	  game_exit_flag=1;
	        	  game_exit_first_flag=1;
	        	  start_menu_flag=0;
        	  }
        	  else if(start_menu_flag==0)
        	  {
	        	  	// Outside the start menu every menu flag is cleared together, so a single
	        	  	// press leaves whichever screen is open, the exit menu included, and shows the
	        	  	// start menu.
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
				    start_fade_in_count=1;  //and reset start icon fade in
        		    start_menu_flag=1; //turn on start menu
        		    start_first_flag=1;
        	  }
        	  return true;
          }
          
          // Any other key keeps the default Activity behavior.
          return super.onKeyDown(keyCode, msg);
      }		
}
