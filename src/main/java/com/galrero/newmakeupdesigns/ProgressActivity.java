/*
 * Shows a splash screen whose progress bar a background thread advances every 20 ms, then opens
 * MainActivity and finishes itself so that back navigation skips the splash.
 */
package com.galrero.newmakeupdesigns;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

public class ProgressActivity extends AppCompatActivity {
    ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress);
        getSupportActionBar().hide();

        progressBar = findViewById(R.id.spinkit);
        progressBar.setMax(100);
        progressBar.setProgress(0);

        Thread thread = new Thread(){
            @Override
            public void run() {
                try {
                    // The loop runs 150 steps of 20 ms, about three seconds. Values above the
                    // maximum of 100 are clamped by ProgressBar, so the bar stays full for the
                    // last 50 steps.
                    for (int progress = 0; progress<150; progress++){
                        progressBar.setProgress(progress);
                        sleep(20);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    // This sits in finally, so an interrupted sleep still leads on to
                    // MainActivity.
                    Intent intent = new Intent(ProgressActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        };
        thread.start();

    }

}
