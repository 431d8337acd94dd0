/*
 * Launcher screen that places the first splash behind a runtime permission request. The static
 * isFirstEnter lasts for the whole process, so only the first instance asks for permissions and
 * initialises UmPlugin and ToponPlugin. Later instances, such as the one GameActivity opens after
 * a long background stay, go straight to the splash. Either way, the splash starts 100 ms later
 * through ToponPlugin.onSplashAd, whose listener opens GameActivity.
 */
package com.uu.megercat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mirelor.topon.JumpListener;
import com.mirelor.topon.ToponPlugin;
import com.mirelor.umsdk.UmPlugin;
import com.unity3d.player.R;
import com.uu.plugin.Plugins;

import java.util.ArrayList;
import java.util.List;

//需要把它设置为Luncher
public class StartActivity extends Activity {

    private final String  TAG="uu-MainActivity";
    private int reqPermissionTimes=0;
    private Handler delayHandler=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //延迟执行的handler
        delayHandler=new Handler(Looper.myLooper());

        if(isFirstEnter){//从来没有进入过才弹申请权限窗口
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkPermissions();
                }
            },100);
        }else {
            //调用一下 跳转广告页面
            onGrantedPermission();
        }
    }

    //请求应用开启的权限
    static private boolean isFirstEnter=true;
    public void checkPermissions(){
        List<String>  permissions =new ArrayList<String>();
        permissions.add(Manifest.permission.INTERNET);
        permissions.add(Manifest.permission.ACCESS_NETWORK_STATE);
        permissions.add(Manifest.permission.ACCESS_WIFI_STATE);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.WAKE_LOCK);
        permissions.add(Manifest.permission.READ_PHONE_STATE);
        permissions.add(Manifest.permission.VIBRATE);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        Log.i("开始检查" , "开始检查" );
        // Walking the list backwards lets granted entries be removed without shifting the indexes
        // still to be visited.
        for (int i = permissions.size()-1; i >= 0; i--) {
            int checkSelfPermission = ContextCompat.checkSelfPermission(this,permissions.get(i));
            if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
                permissions.remove(i);
            }
        }
        requestPermissions(permissions);
    }

    private void requestPermissions(List<String> permissions){
        // An empty list means everything is already granted, so the splash flow starts directly.
        if(permissions.size()>0) {
            Log.d(TAG, "start request permissions");
            // toArray with a one-element array still returns an array sized to the list, since the
            // list has at least one entry here.
            String[] permissions_arr=permissions.toArray(new String[1]);
            try {
                ActivityCompat.requestPermissions(this,permissions_arr,1);

            } catch (Exception e) {
                Log.e(TAG, "start request permissions exception:"+e.toString());
                //可以再弹一次权限
                try{
                    ActivityCompat.requestPermissions(this,permissions_arr,1);
                }catch (Exception e1){
                    Log.e(TAG, "again start request permissions exception:"+e1.toString());
                    onGrantedPermission();
                }
            }
        }else {
            onGrantedPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {//开启权限返回
            List<String> reqPermission=new ArrayList<String>();

            // An empty grantResults, as when the request is interrupted, leaves reqPermission
            // empty, so the flow proceeds.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    Log.e("permission", "request "+permissions[i] + " to be refuse.");
                    reqPermission.add(permissions[i]);//权限被拒绝了,就再申请一次
                }
            }
            reqPermissionTimes++;
            // Denied permissions are asked for again at most twice. After the first and second
            // results, the request is repeated; on the third result the count reaches 3 and the
            // flow moves on, whatever was denied.
            if(reqPermission.size()>0 && reqPermissionTimes<3){//被拒绝的权限需要再去请求
                requestPermissions(reqPermission);
            }else{
                onGrantedPermission();
            }
        }
    }
    
    private void onGrantedPermission() {
        // SDK setup runs once per process, so ATSDK is started before the first splash request.
        if(isFirstEnter) {
            isFirstEnter =false;
            UmPlugin.getInstance().init(this.getApplicationContext(), Plugins.sdkConfigData.getUmeng().getKey(), Plugins.channelName,"");
            ToponPlugin.getInstance().Init(this);
        }

        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The listener is stored in the ToponPlugin singleton and called by
                // SplashAdShowActivity when the splash finishes.
                ToponPlugin.getInstance().onSplashAd(StartActivity.this, new JumpListener() {
                    @Override
                    public void jumpGameActivity() {
                        Log.d("uu-game", "splash ok");
                        Intent intent = new Intent(StartActivity.this, GameActivity.class);
                        startActivity(intent);
                    }
                });
            }
        },100);
    }

    private static final int SPLASH_REQ_CODE = 0;

    //从广告页面返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result carrying SPLASH_REQ_CODE opens GameActivity the same way the splash listener
        // does.
        if (requestCode == SPLASH_REQ_CODE) {
            Log.d("uu-game", "splash ok");
                Intent intent = new Intent(StartActivity.this, GameActivity.class);
                startActivity(intent);
        }
    }

}
