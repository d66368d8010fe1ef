/*
 * Reports success on the main looper without setting anything up.
 */
package com.alibaba.sdk.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.callback.InitResultCallback;

/**
 * Stand-in for the Alibaba SDK (not served here): nothing to set up, so init reports success on
 * the main thread once the caller has returned.
 */
public class BaseAlibabaSDK {
    public static void asyncInit(Context context, final InitResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }
}
