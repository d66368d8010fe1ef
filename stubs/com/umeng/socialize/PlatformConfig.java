/*
 * Records each platform's id and secret in a static map.
 */
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Umeng's share SDK (not served here): keeps the platform keys that the app registers.
 */
public class PlatformConfig {
    private static final Map<String, String[]> KEYS = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        KEYS.put("weixin", new String[]{appId, appSecret});
    }

    public static void setQQZone(String appId, String appKey) {
        KEYS.put("qzone", new String[]{appId, appKey});
    }
}
