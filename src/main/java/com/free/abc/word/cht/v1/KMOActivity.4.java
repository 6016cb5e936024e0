package com.free.abc.word.cht.v1;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import java.util.Random;
import java.util.TimerTask;

public class KMOActivity extends Activity{
//广告
private AdView mAdView;
	private int adv_ex_start = 0;
	public int adv_ex_time_count = 0;
	private int talk_ex_start = 0;
	public int talk_ex_time_count = 0;
	private int random_function = 0;
	
	private int say_ex_start = 0;
	public int say_ex_time_count = 0;
	
	private int ask_ex_start = 0;
	public int ask_ex_time_count = 0;
	private int story_play_voice_count = 0;
	
//音樂播放設定
	private int music_enable = 1;
	private int guess_ex_start = 0;
	public int guess_ex_time_count = 0;
	private MediaPlayer music_mp01 = null;

//各種時間計算器	
	private int time_count01 = 60;
	private int time_state = 1;
	private int time_vary_sec = 0;
	private int time_vary_50ms = 0;
	private int time_vary_70ms = 0;
	private int time_vary_100ms = 0;


	private void setupAds() {
        // 向 Google 申報這是兒童專用應用，要求全年齡適宜內容
        RequestConfiguration configuration = MobileAds.getRequestConfiguration().toBuilder()
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G) 
                .build();
        // The child-directed tag and G rating are set globally before the banner is built and
        // loaded, so the request below carries them.
        MobileAds.setRequestConfiguration(configuration);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
        		FrameLayout.LayoutParams.WRAP_CONTENT,
        		FrameLayout.LayoutParams.WRAP_CONTENT,
        		Gravity.RIGHT
        		);

        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        
        // addContentView lays the banner over the layout already set, anchored right by the
        // gravity above.
        addContentView(mAdView, params);
        
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        mAdView.loadAd(adRequestBuilder.build());
    }
	
	/**
	 * Returns a value from start to end inclusive, and also stores it in random_function. For
	 * start 1 and end 6 the modulus is 7 - 1 = 6, so results run from 1 to 6.
	 */
	private int getRandom(int start,int end){
		Random RandomClass = new Random();
		int int_return = 0;
		int_return = end + 1;
		random_function = ((Math.abs(RandomClass.nextInt())%(int_return - start)) + start);
		if(random_function == int_return){
			random_function = random_function - 1;
		}

		return random_function;
	}
	
	private void play_music(int int_music){
		if(music_enable == 1){
			try{
				// The previous player is reset and released before a new one is created, so only
				// one player is held at a time. Only IllegalStateException is caught here; other
				// exceptions propagate.
				music_mp01.reset();
				music_mp01.release();
				music_mp01 = MediaPlayer.create(this, int_music);
				music_mp01.setLooping(true);
				music_mp01.start();
			} catch(IllegalStateException e){
				e.printStackTrace();
			}
		}
	}
	
	public class timerTask02 extends TimerTask {
    	@Override
        public void run() {
    		if(time_state == 1){
        		if(time_count01 >= 1) time_count01 = time_count01 - 1;
        	}
    		// These countdowns stop at 1, not 0, unlike time_count01 above, which stops at 0. Each
    		// moves only while its start flag is 1.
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
    		// Counts every tick, whether or not any countdown is running.
    		time_vary_sec = time_vary_sec + 1;
        }
	}
	
	public class timerTask03 extends TimerTask {
    	@Override
        public void run() {
    		// Stops at 0 rather than going negative.
    		if(story_play_voice_count > 0) story_play_voice_count = story_play_voice_count - 1;
    		
    		time_vary_100ms = time_vary_100ms + 1;
        }
	}
	public class timerTask04 extends TimerTask {
    	@Override
        public void run() {
    		
    		time_vary_70ms = time_vary_70ms + 1;
        }
	}
	public class timerTask05 extends TimerTask {
    	@Override
        public void run() {
    		
    		time_vary_50ms = time_vary_50ms + 1;
        }
	}
}
