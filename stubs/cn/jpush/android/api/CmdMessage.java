// Stand-in for JPush's CmdMessage (cn.jpush.android.api).
package cn.jpush.android.api;

public class CmdMessage {
    public int cmd, errorCode;
    public String msg;
}
