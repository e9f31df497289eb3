// Stand-in for JMessage's MessageEvent (cn.jpush.im.android.api.event): an incoming chat message.
package cn.jpush.im.android.api.event;

public class MessageEvent {
    private final String fromUser, text;

    public MessageEvent(String fromUser, String text) {
        this.fromUser = fromUser;
        this.text = text;
    }

    public String getFromUser() { return fromUser; }
    public String getText() { return text; }
}
