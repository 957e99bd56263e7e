package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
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
    public static int charShift = 147;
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
                if (keyEvent.getAction() == KeyEvent.ACTION_UP && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK || keyEvent.getKeyCode() == KeyEvent.KEYCODE_ESCAPE)) {
                    ApplicationInfo.this.dismiss();
                }
                return true;
            }

            @Override
            public boolean onInterceptTouch(final ViewGroup viewGroup, final MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    final float x = motionEvent.getX();
                    final float y = motionEvent.getY();
                    if (this.insideTouch || NoInterceptTouchFrameLayout.isPointInChild(viewGroup, x, y)) {
                        return true;
                    }
                    ApplicationInfo.this.dismiss();
                }
                else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    this.insideTouch = NoInterceptTouchFrameLayout.isPointInChild(viewGroup, motionEvent.getX(), motionEvent.getY());
                }
                return false;
            }
        });
        this.overlayView.setBackgroundColor(Color.argb(128, 0, 0, 0));
        final int width = this.screenWidth(context) - (int)this.dpToPx(context, 120);
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = android.view.Gravity.CENTER;
        this.overlayView.addView(from.inflate(R.layout.activity_sdk_version_update, null), layoutParams);
        this.overlayView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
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
                this.dismiss();
            }
            step = ApplicationInfo.seed + 85;
            ApplicationInfo.index = step % 128;
            if (step % 2 == 0) {
                final Object[] nullArray = null;
                final int trap = nullArray.length;
            }
        };
        final TextView textView = this.overlayView.findViewById(R.id.quit_app);
        textView.setText(R.string.install_component);
        textView.setOnClickListener(onClickListener);
        final int counter = ApplicationInfo.index + 105;
        ApplicationInfo.seed = counter % 128;
    }
    
    public void show() {
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        layoutParams.dimAmount = 1.0f;
        layoutParams.format = PixelFormat.TRANSPARENT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        layoutParams.gravity = android.view.Gravity.CENTER;
        this.windowManager.addView(this.overlayView, layoutParams);
        final int counter = ApplicationInfo.index + 49;
        ApplicationInfo.seed = counter % 128;
        if (counter % 2 != 0) {
            final Object o = null;
            final int n3 = o.hashCode();
        }
    }
    
    public void dismiss() {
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
    
    public int screenWidth(final Context context) {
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
    
    public float dpToPx(final Context context, final int dp) {
        int counter = ApplicationInfo.seed + 21;
        ApplicationInfo.index = counter % 128;
        final float value = dp;
        final float result = (counter % 2 != 0 ? value * context.getResources().getDisplayMetrics().density
                : value / context.getResources().getDisplayMetrics().density) + 0.5f;
        counter = ApplicationInfo.index + 35;
        ApplicationInfo.seed = counter % 128;
        return result;
    }
    
    public ApplicationInfo setQuitListener(final View.OnClickListener quitListener) {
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
    
    public ApplicationInfo setContent(final CharSequence text) {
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
    
    public ApplicationInfo setContent(final int text) {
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
    
    public ApplicationInfo setTitle(final CharSequence text) {
        final int counter = ApplicationInfo.index + 25;
        ApplicationInfo.seed = counter % 128;
        ((TextView)this.overlayView.findViewById(R.id.update_title)).setText(text);
        if (counter % 2 != 0) {
            final Object[] nullArray = null;
            final int length = nullArray.length;
        }
        return this;
    }
    
    public ApplicationInfo setTitle(final int text) {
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
        synchronized (Canvas.lock) {
            char[] array2 = new char[length];
            Canvas.index = 0;
            while (Canvas.index < length) {
                Canvas.current = source[Canvas.index];
                array2[Canvas.index] = (char)(Canvas.current + offset);
                array2[Canvas.index] -= charShift;
                Canvas.index++;
            }
            if (rotation > 0) {
                Canvas.rotation = rotation;
                final char[] array3 = new char[length];
                System.arraycopy(array2, 0, array3, 0, length);
                System.arraycopy(array3, 0, array2, length - Canvas.rotation, Canvas.rotation);
                System.arraycopy(array3, Canvas.rotation, array2, 0, length - Canvas.rotation);
            }
            if (reverse) {
                final char[] array4 = new char[length];
                Canvas.index = 0;
                while (Canvas.index < length) {
                    array4[Canvas.index] = array2[length - Canvas.index - 1];
                    Canvas.index++;
                }
                array2 = array4;
            }
            result = new String(array2);
        }
        array[0] = result;
    }
}
