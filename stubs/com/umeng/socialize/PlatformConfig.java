// Stand-in for Umeng share's PlatformConfig (com.umeng.socialize): the WeChat app id and secret.
package com.umeng.socialize;

public class PlatformConfig {
    static String weixinId, weixinSecret;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }
}
