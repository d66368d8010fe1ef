/*
 * Activity receiving WeChat callbacks through Umeng's WXCallbackActivity base, then showing the
 * about-me layout as its content view.
 */
package com.example.lenovo.kill.wxapi;

import android.os.Bundle;

import com.example.lenovo.kill.R;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_me);
    }
}
