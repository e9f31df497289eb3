// Stand-in for Umeng's UMShareAPI (com.umeng.socialize): WeChat sign-in without WeChat. The user is system
// property rainbow.wechat.openid (default o_rainbow_wechat_user); onComplete comes on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static final UMShareAPI instance = new UMShareAPI();
    private UMAuthListener pending;

    public static UMShareAPI get(Context context) { return instance; }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        pending = listener;
        listener.onStart(platform);
        String openid = System.getProperty("rainbow.wechat.openid", "o_rainbow_wechat_user");
        String token = UUID.nameUUIDFromBytes((PlatformConfig.weixinId + ":" + openid).getBytes(StandardCharsets.UTF_8)).toString();
        // Only openid, uid, access_token and expires_in are filled, while UMShareAPI's WeChat
        // profile also carries fields such as name, iconurl and unionid.
        Map<String, String> data = new HashMap<>();
        data.put("openid", openid);
        data.put("uid", openid);
        data.put("access_token", token.replace("-", ""));
        data.put("expires_in", "7200");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (pending != listener) return;
            pending = null;
            listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, data);
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    public void onSaveInstanceState(Bundle outState) {}

    public void release() { pending = null; }
}
