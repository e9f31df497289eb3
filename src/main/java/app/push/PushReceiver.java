/*
 * Subclass of the JPush message receiver that overrides nothing, keeping all inherited handling.
 */
package app.push;

import cn.jpush.android.service.JPushMessageReceiver;

public class PushReceiver extends JPushMessageReceiver {
}
