// Stand-in for JPush (cn.jpush.android.api), a push service not reachable here: keeps alias and tags and
// answers on the main thread through the app's manifest receiver; deliver* (stand-in only) push as a server would.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import cn.jpush.android.service.JPushMessageReceiver;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.BiConsumer;

public class JPushInterface {
    private static String alias;
    private static Set<String> tags = new LinkedHashSet<>();
    public static void setDebugMode(boolean enable) {}

    /** Stand-in only: the alias and tags the service holds for this device. */
    public static String registeredAlias() { return alias; }

    public static Set<String> registeredTags() { return tags; }

    /**
     * Does nothing here, while JPush starts its push connection and later calls the receiver's
     * onRegister.
     */
    public static void init(Context context) {}

    public static void resumePush(Context context) {}

    /**
     * Always succeeds here and only stores the alias; JPush sends it to its server and may answer
     * with a failure code.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
        getAlias(context, sequence);
    }

    public static void getAlias(Context context, int sequence) {
        JPushMessage m = new JPushMessage(alias, null, sequence);
        toReceiver(context, (r, c) -> r.onAliasOperatorResult(c, m));
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        JPushInterface.tags = new LinkedHashSet<>(tags);
        getAllTags(context, sequence);
    }

    public static void getAllTags(Context context, int sequence) {
        JPushMessage m = new JPushMessage(null, new LinkedHashSet<>(tags), sequence);
        toReceiver(context, (r, c) -> r.onTagOperatorResult(c, m));
    }

    /** Stand-in only: the server sends a custom message to this device. */
    public static void deliverMessage(Context context, CustomMessage message) {
        toReceiver(context, (r, c) -> r.onMessage(c, message));
    }

    /** Stand-in only: a notification arrives, or (opened) the user taps it. */
    public static void deliverNotification(Context context, NotificationMessage message, boolean opened) {
        toReceiver(context, (r, c) -> {
            if (opened) r.onNotifyMessageOpened(c, message); else r.onNotifyMessageArrived(c, message);
        });
    }

    private static void toReceiver(Context context, BiConsumer<JPushMessageReceiver, Context> call) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Intent intent = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(app.getPackageName()).setPackage(app.getPackageName());
        for (ResolveInfo info : app.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            try {
                Object receiver = Class.forName(info.activityInfo.name).getDeclaredConstructor().newInstance();
                new Handler(Looper.getMainLooper()).post(() -> call.accept((JPushMessageReceiver) receiver, app));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create push receiver " + info.activityInfo.name, e);
            }
        }
    }
}
