/*
 * Registers WeChat and QQ Zone credentials with Umeng's share config when the application object
 * is constructed. In onCreate it initializes Umeng and starts the Alibaba SDK's asynchronous init,
 * logging the result.
 */
package com.example.lenovo.kill.weight;

import android.util.Log;

import com.alibaba.sdk.android.BaseAlibabaSDK;
import com.alibaba.sdk.android.callback.InitResultCallback;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class Application extends android.app.Application {
    public static final String TAG = "DemoApplication";
    public Application() {
        // Set in the constructor, so these platform keys are registered before onCreate runs.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        //微信 appid appsecret
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }
    @Override
    public void onCreate() {
        super.onCreate();

        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");

        // The init call returns at once and the outcome arrives only through this callback; both
        // success and failure are logged at error level.
        BaseAlibabaSDK.asyncInit(this, new InitResultCallback() {
            @Override
            public void onSuccess() {
                Log.e(TAG, "BaseAlibabaSDK init successed");
            }
            @Override
            public void onFailure(int code, String msg) {
                Log.e(TAG, "BaseAlibabaSDK init failed");
            }
        });
    }
}
