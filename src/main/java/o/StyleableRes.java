package o;

import android.os.IInterface;

/**
 * A virtual app process as the activity stack sees it: its client binder, its application thread,
 * the proxy slot it runs in, its virtual user and its pid.
 */
public class StyleableRes {
    public Parcelable client;
    public IInterface appThread;
    public int stubId;
    public int userId;
    public int pid;

    public StyleableRes(Parcelable client, IInterface appThread, int stubId, int userId, int pid) {
        this.client = client;
        this.appThread = appThread;
        this.stubId = stubId;
        this.userId = userId;
        this.pid = pid;
    }
}
