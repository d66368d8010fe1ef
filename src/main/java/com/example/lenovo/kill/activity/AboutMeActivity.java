/*
 * Shows the fixed about page: onCreate only inflates activity_about_me, and the page keeps no
 * state or logic of its own.
 */
package com.example.lenovo.kill.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.lenovo.kill.R;

/**
 * 关于我们
 */
public class AboutMeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_me);
    }
}
