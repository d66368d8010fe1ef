package com.umeng.socialize.weixin.view;

import android.app.Activity;

/**
 * Stand-in for Umeng's share SDK (not served here): the WeChat callback base, a plain Activity.
 */
public class WXCallbackActivity extends Activity {
}
