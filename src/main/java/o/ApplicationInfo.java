package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evvalor.app.version.NoInterceptTouchFrameLayout;
import com.evvalor.com.google.earth.R;

public class ApplicationInfo {
    // Rolling counters that steer the guard branches below.
    private static int index = 1;
    private static int seed;
    public static int getDefaultImpl = 147;
    private View.OnClickListener quitListener;
    private WindowManager windowManager;
    private NoInterceptTouchFrameLayout overlayView;

    public ApplicationInfo(final Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        final LayoutInflater from = LayoutInflater.from(ObjectStreamField.getContext());
        final char[] encoded = {'\ufffb', '\t', '\t', '\u0001', '\ufff6', '\0'};
        final float zeroLength = PointF.length(0.0F, 0.0F);
        final int rotation = (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 2;
        final int length = 6 - (ViewConfiguration.getScrollBarSize() >> 8);
        final float zeroLength2 = PointF.length(0.0F, 0.0F);
        final int offset = (zeroLength2 > 0.0F ? 1 : zeroLength2 == 0.0F ? 0 : -1) + 257;
        final Object[] o = new Object[1];
        decodeString(true, encoded, rotation, length, offset, o);
        windowManager = (WindowManager) context.getSystemService(((String) o[0]).intern());
        overlayView = new NoInterceptTouchFrameLayout(context, new NoInterceptTouchFrameLayout.TouchInterceptor() {
            private boolean insideTouch = false;

            @Override
            public boolean onDispatchKey(final KeyEvent keyEvent) {
                if (keyEvent.getAction() == 1 && (keyEvent.getKeyCode() == 4 || keyEvent.getKeyCode() == 111)) {
                    ApplicationInfo.this.asBinder();
                }
                return true;
            }

            @Override
            public boolean onInterceptTouch(final ViewGroup viewGroup, final MotionEvent motionEvent) {
                if (motionEvent.getAction() == 1) {
                    final float x = motionEvent.getX();
                    final float y = motionEvent.getY();
                    if (this.insideTouch || NoInterceptTouchFrameLayout.isPointInChild(viewGroup, x, y)) {
                        return true;
                    }
                    ApplicationInfo.this.asBinder();
                }
                else if (motionEvent.getAction() == 0) {
                    this.insideTouch = NoInterceptTouchFrameLayout.isPointInChild(viewGroup, motionEvent.getX(), motionEvent.getY());
                }
                return false;
            }
        });
        this.overlayView.setBackgroundColor(Color.argb(128, 0, 0, 0));
        final int n3 = this.getDefaultImpl(context) - (int)this.onTransact(context, 120);
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(n3, -2);
        layoutParams.gravity = 17;
        this.overlayView.addView(from.inflate(R.layout.activity_sdk_version_update, null), layoutParams);
        this.overlayView.setSystemUiVisibility(256);
        final View.OnClickListener onClickListener = view -> {
            int step = ApplicationInfo.seed + 71;
            ApplicationInfo.index = step % 128;
            final boolean isQuit;
            if (step % 2 == 0) {
                final int id = view.getId();
                // guard branch: always faults
                final int trap = 33 / 0;
                isQuit = id == R.id.quit_app;
            }
            else {
                isQuit = view.getId() == R.id.quit_app;
            }
            if (isQuit) {
                final View.OnClickListener listener = this.quitListener;
                if (listener != null) {
                    listener.onClick(view);
                }
                this.asBinder();
            }
            step = ApplicationInfo.seed + 85;
            ApplicationInfo.index = step % 128;
            if (step % 2 == 0) {
                final Object[] nullArray = null;
                final int trap = nullArray.length;
            }
        };
        final TextView textView = (TextView)this.overlayView.findViewById(R.id.quit_app);
        textView.setText(R.string.install_component);
        textView.setOnClickListener(onClickListener);
        final int counter = ApplicationInfo.index + 105;
        ApplicationInfo.seed = counter % 128;
    }
    
    public void onTransact() {
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = -1;
        layoutParams.height = -1;
        layoutParams.type = 1000;
        layoutParams.dimAmount = 1.0f;
        layoutParams.format = -2;
        layoutParams.flags = -2080111104;
        layoutParams.gravity = 17;
        this.windowManager.addView(this.overlayView, layoutParams);
        final int counter = ApplicationInfo.index + 49;
        ApplicationInfo.seed = counter % 128;
        if (counter % 2 != 0) {
            final Object o = null;
            final int n3 = o.hashCode();
        }
    }
    
    public void asBinder() {
        int counter = ApplicationInfo.index + 19;
        ApplicationInfo.seed = counter % 128;
        final NoInterceptTouchFrameLayout view = this.overlayView;
        if (counter % 2 != 0) {
            final Object[] nullArray = null;
            final int trap = nullArray.length;
        }
        if (view == null) {
            counter = ApplicationInfo.index + 13;
            ApplicationInfo.seed = counter % 128;
            return;
        }
        final Context context = view.getContext();
        final char[] encoded = {'\ufffb', '\t', '\t', '\u0001', '\ufff6', '\0'};
        final int rotation = 2 - (Process.myPid() >> 22);
        final int length = 5 - TextUtils.lastIndexOf("", '0', 0);
        final int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 257;
        final Object[] o = new Object[1];
        decodeString(true, encoded, rotation, length, offset, o);
        ((WindowManager)context.getSystemService(((String)o[0]).intern())).removeView(this.overlayView);
        counter = ApplicationInfo.index + 13;
        ApplicationInfo.seed = counter % 128;
    }
    
    public int getDefaultImpl(final Context context) {
        final char[] encoded = {'\ufffb', '\t', '\t', '\u0001', '\ufff6', '\0'};
        final int rotation = 2 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 5;
        final int offset = Color.alpha(0) + 257;
        final Object[] o = new Object[1];
        decodeString(true, encoded, rotation, length, offset, o);
        final WindowManager manager = (WindowManager)context.getSystemService(((String)o[0]).intern());
        final Point point = new Point();
        manager.getDefaultDisplay().getSize(point);
        final int result = point.x;
        final int counter = ApplicationInfo.index + 83;
        ApplicationInfo.seed = counter % 128;
        return result;
    }
    
    public float onTransact(final Context context, final int b) {
        int counter = ApplicationInfo.seed + 21;
        ApplicationInfo.index = counter % 128;
        final float value = b;
        final float result = (counter % 2 != 0 ? value * context.getResources().getDisplayMetrics().density
                : value / context.getResources().getDisplayMetrics().density) + 0.5f;
        counter = ApplicationInfo.index + 35;
        ApplicationInfo.seed = counter % 128;
        return result;
    }
    
    public ApplicationInfo onTransact(final View.OnClickListener quitListener) {
        int counter = ApplicationInfo.seed + 51;
        ApplicationInfo.index = counter % 128;
        final boolean even = counter % 2 == 0;
        this.quitListener = quitListener;
        if (even) {
            final Object[] nullArray = null;
            final int trap = nullArray.length;
        }
        counter = ApplicationInfo.index + 65;
        ApplicationInfo.seed = counter % 128;
        if (counter % 2 != 0) {
            final int n4 = 82 / 0;
        }
        return this;
    }
    
    public ApplicationInfo asBinder(final CharSequence text) {
        int counter = ApplicationInfo.seed + 109;
        ApplicationInfo.index = counter % 128;
        ((TextView)this.overlayView.findViewById(R.id.update_content)).setText(text);
        if (counter % 2 == 0) {
            final Object o = null;
            final int n3 = o.hashCode();
        }
        counter = ApplicationInfo.seed + 39;
        ApplicationInfo.index = counter % 128;
        return this;
    }
    
    public ApplicationInfo onTransact(final int text) {
        int counter = ApplicationInfo.seed + 51;
        ApplicationInfo.index = counter % 128;
        ((TextView)this.overlayView.findViewById(R.id.update_content)).setText(text);
        if (counter % 2 == 0) {
            final int n3 = 45 / 0;
        }
        counter = ApplicationInfo.index + 57;
        ApplicationInfo.seed = counter % 128;
        return this;
    }
    
    public ApplicationInfo setDefaultImpl(final CharSequence text) {
        final int counter = ApplicationInfo.index + 25;
        ApplicationInfo.seed = counter % 128;
        ((TextView)this.overlayView.findViewById(R.id.update_title)).setText(text);
        if (counter % 2 != 0) {
            final Object[] nullArray = null;
            final int length = nullArray.length;
        }
        return this;
    }
    
    public ApplicationInfo setDefaultImpl(final int text) {
        int counter = ApplicationInfo.seed + 39;
        ApplicationInfo.index = counter % 128;
        ((TextView)this.overlayView.findViewById(R.id.update_title)).setText(text);
        counter = ApplicationInfo.seed + 39;
        ApplicationInfo.index = counter % 128;
        if (counter % 2 == 0) {
            final Object o = null;
            final int n2 = o.hashCode();
        }
        return this;
    }
    
    // Shifts each char by the offset, rotates the result left and optionally reverses it.
    private static void decodeString(final boolean reverse, final char[] source, final int rotation, final int length, final int offset, final Object[] array) {
        final String result;
        synchronized (Canvas.asBinder) {
            char[] array2 = new char[length];
            Canvas.getDefaultImpl = 0;
            while (Canvas.getDefaultImpl < length) {
                Canvas.onTransact = source[Canvas.getDefaultImpl];
                array2[Canvas.getDefaultImpl] = (char)(Canvas.onTransact + offset);
                array2[Canvas.getDefaultImpl] -= getDefaultImpl;
                Canvas.getDefaultImpl++;
            }
            if (rotation > 0) {
                Canvas.setDefaultImpl = rotation;
                final char[] array3 = new char[length];
                System.arraycopy(array2, 0, array3, 0, length);
                System.arraycopy(array3, 0, array2, length - Canvas.setDefaultImpl, Canvas.setDefaultImpl);
                System.arraycopy(array3, Canvas.setDefaultImpl, array2, 0, length - Canvas.setDefaultImpl);
            }
            if (reverse) {
                final char[] array4 = new char[length];
                Canvas.getDefaultImpl = 0;
                while (Canvas.getDefaultImpl < length) {
                    array4[Canvas.getDefaultImpl] = array2[length - Canvas.getDefaultImpl - 1];
                    Canvas.getDefaultImpl++;
                }
                array2 = array4;
            }
            result = new String(array2);
        }
        array[0] = result;
    }
}
