package com.evvalor.app.version;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Frame layout that first offers touch and key events to an optional TouchInterceptor and falls
 * back to normal FrameLayout handling when it declines.
 */
public class NoInterceptTouchFrameLayout extends FrameLayout {
    private TouchInterceptor listener;

    public interface TouchInterceptor {
        boolean onInterceptTouch(ViewGroup viewGroup, MotionEvent motionEvent);

        boolean onDispatchKey(KeyEvent keyEvent);
    }



    public NoInterceptTouchFrameLayout(Context context, TouchInterceptor touchInterceptor) {
        super(context);
        listener = touchInterceptor;
    }

    /**
     * Hit test against each child's bounds in this container's coordinates, edges included;
     * returns false when there are no children.
     */
    public static boolean isPointInChild(ViewGroup container, float x, float y) {
        int count = container.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = container.getChildAt(i);
            if (x >= child.getLeft() && x <= child.getRight() && y >= child.getTop() && y <= child.getBottom()) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        TouchInterceptor touchInterceptor = this.listener;
        // A null listener or a false return gives the default FrameLayout handling.
        if (!(touchInterceptor != null && touchInterceptor.onInterceptTouch(this, motionEvent))) {
            return super.onTouchEvent(motionEvent);
        }
        return true;
    }

    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        TouchInterceptor touchInterceptor = this.listener;
        // A true return from onDispatchKey consumes the key event here, so children never receive
        // it.
        if (!(touchInterceptor != null && touchInterceptor.onDispatchKey(keyEvent))) {
            return super.dispatchKeyEvent(keyEvent);
        }
        return true;
    }


}
