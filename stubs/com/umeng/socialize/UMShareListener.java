/*
 * Callbacks that a share reports through.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for Umeng's share SDK (not served here): what a share reports back.
 */
public interface UMShareListener {
    void onStart(SHARE_MEDIA share_media);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
