/*
 * Wraps an Android Handler so the queue reaches posted Runnables and the message Callback only
 * through weak references, while this object holds the strong ones. Each posted Runnable gets a
 * CallbackNode, linked right after the sentinel head, and the queue receives the node's
 * NodeRunnable handle instead of the Runnable. When a handle runs it unlinks its node.
 * removeCallbacks finds a node by identity, unlinks it and dequeues its handle. Messages skip the
 * list and go straight to the inner WeakCallbackHandler, which passes them to the callback while
 * it is still reachable.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 该 Handler 增加了一个手动移除 Callback 的方法，并且解除了内置 Callback 对 Activity 的引用
 */
public class SafeHandler {

    /**
     * One lock shared by the head and every node. It must be reentrant because removeRunnable
     * holds it while calling remove, which locks it again.
     */
    private Lock lock = new ReentrantLock();
    /**
     * Sentinel with a null Runnable that is never posted. enqueue inserts right after it, so the
     * list runs newest first.
     */
    @VisibleForTesting
    public final CallbackNode head = new CallbackNode(lock, null);

    /**
     * The inner handler holds only a weak reference, so this strong field is what keeps the
     * callback alive as long as this object lives.
     */
    private final Handler.Callback callback;
    private final WeakCallbackHandler handler;

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper. With no callback,
     * handleMessage drops every message.
     */
    public SafeHandler() {
        callback = null;
        handler = new WeakCallbackHandler();
    }

    public SafeHandler(@NonNull Looper looper) {
        callback = null;
        handler = new WeakCallbackHandler(looper);
    }

    public SafeHandler(@Nullable Handler.Callback callback) {
        this.callback = callback;
        handler = new WeakCallbackHandler(new WeakReference<>(callback));
    }

    public SafeHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        this.callback = callback;
        handler = new WeakCallbackHandler(looper, new WeakReference<>(callback));
    }

    /**
     * The node holds the Runnable strongly and is linked under the shared lock; only its handle
     * goes to the queue. Posting the same Runnable twice makes two separate nodes.
     */
    private NodeRunnable enqueue(@NonNull Runnable message) {
        Objects.requireNonNull(message, "Runnable can't be null");

        CallbackNode node = new CallbackNode(lock, message);
        head.insertAfter(node);
        return node.handle;
    }

    public final Looper getLooper() {
        return handler.getLooper();
    }

    public final boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }

    public final boolean hasMessagesWithToken(int what, Object object) {
        return handler.hasMessages(what, object);
    }

    public final boolean post(@NonNull Runnable r) {
        return handler.post(enqueue(r));
    }

    public final boolean postAtFrontOfQueue(Runnable r) {
        return handler.postAtFrontOfQueue(enqueue(r));
    }

    public final boolean postAtTime(@NonNull Runnable r, long uptimeMillis) {
        return handler.postAtTime(enqueue(r), uptimeMillis);
    }

    public final boolean postAtTimeWithToken(Runnable r, Object token, long uptimeMillis) {
        return handler.postAtTime(enqueue(r), token, uptimeMillis);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(enqueue(r), delayMillis);
    }

    /**
     * Matches the caller's Runnable by reference, not the wrapper. Because nodes run newest first,
     * each call unlinks and dequeues only the most recently posted match, and does nothing if none
     * matches.
     */
    public final void removeCallbacks(Runnable r) {
        NodeRunnable node = head.removeRunnable(r);
        if (node != null) {
            handler.removeCallbacks(node);
        }
    }

    public final void removeCallbacksWithToken(Runnable r, Object token) {
        NodeRunnable node = head.removeRunnable(r);
        if (node != null) {
            handler.removeCallbacks(node, token);
        }
    }

    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    public final void removeMessages(int what) {
        handler.removeMessages(what);
    }

    public final void removeMessagesWithToken(int what, Object object) {
        handler.removeMessages(what, object);
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    /**
     * Messages are not tracked in the node list; removing them relies on the inner handler's own
     * what and token matching.
     */
    public final boolean sendMessage(Message message) {
        return handler.sendMessage(message);
    }

    public final boolean sendMessageAtFrontOfQueue(Message message) {
        return handler.sendMessageAtFrontOfQueue(message);
    }

    public boolean sendMessageAtTime(Message message, long delayMillis) {
        return handler.sendMessageAtTime(message, delayMillis);
    }

    public final boolean sendMessageDelayed(Message message, long delayMillis) {
        return handler.sendMessageDelayed(message, delayMillis);
    }

    public static class WeakCallbackHandler extends Handler {

        private final WeakReference<Callback> callbackRef;

        public WeakCallbackHandler(Looper looper, WeakReference<Callback> callbackWeakReference) {
            super(looper);
            this.callbackRef = callbackWeakReference;
        }

        public WeakCallbackHandler(WeakReference<Callback> callbackWeakReference) {
            this.callbackRef = callbackWeakReference;
        }

        public WeakCallbackHandler() {
            this.callbackRef = null;
        }

        public WeakCallbackHandler(Looper looper) {
            super(looper);
            this.callbackRef = null;
        }

        /**
         * Drops the message when no callback was given or the callback has been collected.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (callbackRef == null) {
                return;
            }
            Callback callback = callbackRef.get();
            if (callback == null) {
                return;
            }
            callback.handleMessage(msg);
        }
    }

    /**
     * 使用一个简单的双向链表，存储所有添加进 Handler 的 Callbacks 引用
     */
    public static class CallbackNode {

        public @NonNull
        final Runnable runnable;
        public @NonNull
        final NodeRunnable handle;
        public @NonNull
        Lock lock;

        public @Nullable
        CallbackNode next;
        public @Nullable
        CallbackNode previous;

        /**
         * The handle sees this node and the Runnable only weakly, so the queue alone keeps neither
         * reachable; while linked, this node's strong runnable field does.
         */
        public CallbackNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            this.handle = new NodeRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        /**
         * Splices node between this node and its successor. The successor's back link is set first
         * so both directions agree when the lock is released.
         */
        public void insertAfter(@NonNull CallbackNode node) {
            lock.lock();
            try {
                if (next != null) {
                    next.previous = node;
                }
                node.next = next;
                next = node;
                node.previous = this;
            } finally {
                lock.unlock();
            }
        }

        /**
         * Joins the neighbours, then clears this node's own links, so a second call finds both
         * null and changes nothing. The handle is always returned so the caller can dequeue it.
         */
        public NodeRunnable remove() {
            lock.lock();
            try {
                if (previous != null) {
                    previous.next = next;
                }
                if (next != null) {
                    next.previous = previous;
                }
                previous = null;
                next = null;
            } finally {
                lock.unlock();
            }

            return handle;
        }

        /**
         * Starts from the node after this one, so the head itself never matches. Returns null when
         * nothing matches.
         */
        @Nullable
        public NodeRunnable removeRunnable(Runnable r) {
            lock.lock();
            try {
                CallbackNode node = next;
                while (node != null) {
                    if (node.runnable == r) {
                        return node.remove();
                    }
                    node = node.next;
                }
            } finally {
                lock.unlock();
            }
            return null;
        }
    }

    /**
     * 包装真正使用的 Runnable，在 Runnable 被调用时，自动将其节点从链表中删除
     */
    public static class NodeRunnable implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<CallbackNode> nodeRef;

        public NodeRunnable(WeakReference<Runnable> runnableRef, WeakReference<CallbackNode> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        /**
         * The Runnable is captured in a local before the node is unlinked, because once unlinked
         * nothing strong may hold it. If either weak reference is already cleared, that step is
         * skipped.
         */
        @Override
        public void run() {
            Runnable runnable = runnableRef.get();
            CallbackNode nodeCache = nodeRef.get();
            if (nodeCache != null) {
                nodeCache.remove();
            }

            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
