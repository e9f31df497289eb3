/*
 * Turns raw touches into Callback calls while a callback is set. It keeps a PressState that
 * callers may change during the gesture, and setState mirrors that state in the activated look.
 */
package com.prisanex.rainbow.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Hold-to-talk button. Reports the finger going down (onCancel, which SpeakPressController takes
 * as the press start), its moves in screen coordinates and its release; looks active while pressed.
 */
public class SpeakPressButton extends AppCompatTextView {
    public enum PressState { Normal, Inside, Outside }

    public interface Callback {
        void onMove(int x, int y);

        void onRelease();

        void onCancel();
    }

    private Callback callback;
    private PressState state = PressState.Normal;

    public SpeakPressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public PressState getState() {
        return state;
    }

    public void setState(PressState state) {
        this.state = state;
        setActivated(state != PressState.Normal);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a callback, the view behaves as a plain text view.
        if (callback == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each press starts as Outside, and then onCancel is called.
                setState(PressState.Outside);
                callback.onCancel();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates are relative to the screen, so callers can test them against
                // other views' screen positions.
                callback.onMove((int) event.getRawX(), (int) event.getRawY());
                break;
            case MotionEvent.ACTION_UP:
            // A system cancel ends the press like lifting the finger, so after either the state is
            // back to Normal.
            case MotionEvent.ACTION_CANCEL:
                setState(PressState.Normal);
                callback.onRelease();
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }
}
