// Stand-in for JPush's NotificationMessage (cn.jpush.android.api): a notification, extras as JSON.
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId, notificationTitle, notificationContent, notificationExtras;
}
