/*
 * Shows a splash layout locked to portrait. After TIMER milliseconds a background thread starts
 * MainActivity and then finishes the splash.
 */
package com.welrator.welrator.welrator;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

public class Splash extends Activity {
    private Integer TIMER = 1500;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.layout_splash);
        // The sleep runs off the main thread, so the layout stays drawn and responsive during the
        // 1500 ms wait.
        final Thread logoTimer = new Thread(){
            public void run(){
                try {
                    sleep(TIMER);
                    Intent intent =new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                }
                catch (InterruptedException e) {
                    e.printStackTrace();
                }finally {
                    // finish sits in finally, so the splash closes even when the sleep is
                    // interrupted and MainActivity is never started.
                    finish();
                }
            }
        };
        logoTimer.start();
    }
}
