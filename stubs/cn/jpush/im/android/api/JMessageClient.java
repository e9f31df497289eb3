// Stand-in for JMessage IM (cn.jpush.im.android.api), a chat service not reachable here: users in memory,
// answers on the main thread; receiveMessage (stand-in only) delivers a message to onEventMainThread receivers.
package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.api.BasicCallback;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JMessageClient {
    private static final Map<String, String> users = new HashMap<>();
    private static final List<Object> receivers = new ArrayList<>();
    private static final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private static String myUser;
    private static int unread;

    public static void init(Context context, boolean msgRoaming) {}

    public static void setDebugMode(boolean enable) {}

    public static void setNotificationFlag(int flag) {}

    public static synchronized void register(String userName, String password, BasicCallback callback) {
        int code = users.putIfAbsent(userName, password) == null ? 0 : 898001;
        post(() -> callback.gotResult(code, code == 0 ? "Success" : "user exist"));
    }

    public static synchronized void login(String userName, String password, BasicCallback callback) {
        String known = users.get(userName);
        int code = known == null ? 801003 : known.equals(password) ? 0 : 801004;
        if (code == 0) myUser = userName;
        post(() -> callback.gotResult(code, code == 0 ? "Success" : code == 801003 ? "user not exist" : "invalid password"));
    }

    public static synchronized void registerEventReceiver(Object receiver) {
        if (!receivers.contains(receiver)) receivers.add(receiver);
    }

    public static synchronized void unRegisterEventReceiver(Object receiver) { receivers.remove(receiver); }

    /**
     * Only ever grows here, since nothing in this stub lowers it; in JMessage the count falls as
     * conversations are read.
     */
    public static synchronized int getAllUnReadMsgCount() { return unread; }

    /** The logged-in user's conversations, one per user that sent a message. */
    public static synchronized List<Conversation> getConversationList() { return new ArrayList<>(conversations.values()); }

    /** Stand-in only: a message from fromUser arrives for the logged-in user. */
    public static synchronized void receiveMessage(String fromUser, String text) {
        if (myUser == null) return;
        unread++;
        conversations.put(fromUser, new Conversation(fromUser, text));
        MessageEvent event = new MessageEvent(fromUser, text);
        for (Object receiver : new ArrayList<>(receivers)) post(() -> {
            try {
                // Only onEventMainThread is looked up here; JMessage also delivers events to an
                // onEvent method on a background thread.
                receiver.getClass().getMethod("onEventMainThread", MessageEvent.class).invoke(receiver, event);
            } catch (ReflectiveOperationException ignored) {
                // a receiver without that method takes no message events
            }
        });
    }

    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
