/*
 * Only one share target.
 */
package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng's share SDK (not served here): the share target. MORE is the system share chooser.
 */
public enum SHARE_MEDIA {
    MORE
}
