// Stand-in for JMessage's Conversation (cn.jpush.im.android.api.model): the chat with one user, its latest text.
package cn.jpush.im.android.api.model;

public class Conversation {
    private final String title;
    String latestText;

    public Conversation(String title, String latestText) {
        this.title = title;
        this.latestText = latestText;
    }

    public String getTitle() { return title; }
    public String getLatestText() { return latestText; }
}
