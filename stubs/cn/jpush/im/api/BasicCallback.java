// Stand-in for JMessage's BasicCallback (cn.jpush.im.api): answer of an IM call, 0 = success.
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
