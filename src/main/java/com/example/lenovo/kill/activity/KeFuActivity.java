/*
 * Shows the fixed contact page: onCreate only inflates activity_ke_fu, and the page keeps no state
 * or logic of its own.
 */
package com.example.lenovo.kill.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.lenovo.kill.R;

/**
 * 联系客服
 */
public class KeFuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ke_fu);
    }
}
