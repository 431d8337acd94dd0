/*
 * Unity game activity that starts the plugin layer when created. When the player returns after
 * more than two minutes in the background, it opens StartActivity again to show another splash ad.
 */
package com.uu.megercat;

import android.content.Intent;
import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;
import com.uu.plugin.Plugins;

public class GameActivity extends UnityPlayerActivity {
    private final String  TAG="uu-GameActivity";
    private int reqPermissionTimes=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startGame();
    }

    private void startGame(){
        Plugins.initialize(getApplicationContext(),this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private long enterbackgroundTime=0;
    private boolean shouldShowAd=false;
    @Override
    protected void onResume() {
        super.onResume();
        // enterbackgroundTime is 0 before the first pause, so the first resume takes the else
        // branch and arms shouldShowAd. A set Plugins.showAdFlag also skips the check once and is
        // then cleared. Example: after a pause of 180000 ms, 180000 > 120000, so StartActivity
        // opens and shouldShowAd stays false until the next resume re-arms it.
        if(0!=enterbackgroundTime && shouldShowAd && !Plugins.showAdFlag){
            long waitTimelong=System.currentTimeMillis()- enterbackgroundTime;
            enterbackgroundTime=0;
            if(waitTimelong>120000) {//大于2分钟给一个开屏广告
                shouldShowAd=false;
                startActivity(new Intent(this, StartActivity.class));
            }
        }else{
            Plugins.showAdFlag=false;
            shouldShowAd=true;
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        enterbackgroundTime=System.currentTimeMillis();
    }

}
