/*
 * Sends the page's title, description and URL to the system share chooser, reporting onStart and
 * then onResult right after the chooser starts, or onError when it can't start.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for Umeng's share SDK (not served here): open() hands the page's title, description and
 * URL to the system share chooser and tells the listener onStart, then onResult, or onError when no
 * chooser can be started.
 */
public class ShareAction {
    private final Activity activity;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void open() {
        listener.onStart(SHARE_MEDIA.MORE);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
        send.putExtra(Intent.EXTRA_TEXT, web.getTitle() + "\n" + web.getDescription() + "\n" + web.toUrl());
        try {
            activity.startActivity(Intent.createChooser(send, web.getTitle()));
            listener.onResult(SHARE_MEDIA.MORE);
        } catch (ActivityNotFoundException e) {
            listener.onError(SHARE_MEDIA.MORE, e);
        }
    }
}
