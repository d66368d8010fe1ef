/*
 * Receives the outcome of asyncInit.
 */
package com.alibaba.sdk.android.callback;

/**
 * Stand-in for the Alibaba SDK (not served here): the outcome of its init.
 */
public interface InitResultCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
