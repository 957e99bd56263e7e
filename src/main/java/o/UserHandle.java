package o;

import android.os.Bundle;

/**
 * Identity of the virtual client running in this process: the proxy slot (stub id), the virtual
 * package and process names, and the pid and uid handed over when the process was set up.
 */
public class UserHandle {
    private int stubId;
    private java.lang.String packageName;
    private java.lang.String processName;
    private int pid;
    private int uid;

    public void getDefaultImpl(int stubId) {
        this.stubId = stubId;
    }

    public void setDefaultImpl(java.lang.String packageName) {
        this.packageName = packageName;
    }

    public void onTransact(java.lang.String processName) {
        this.processName = processName;
    }

    public void onTransact(int pid) {
        this.pid = pid;
    }

    public void asBinder(int uid) {
        this.uid = uid;
    }

    public int onTransact() {
        return this.stubId;
    }

    public java.lang.String asInterface() {
        return this.packageName;
    }

    public java.lang.String asBinder() {
        return this.processName;
    }

    public int setDefaultImpl() {
        return this.pid;
    }

    public int getDefaultImpl() {
        return this.uid;
    }

    /**
     * Writes this identity into an event bundle, under the keys Looper.initClient reads.
     */
    public void getDefaultImpl(Bundle bundle) {
        bundle.putInt("stub_id", this.stubId);
        bundle.putString("package_name", this.packageName);
        bundle.putString("process_name", this.processName);
        bundle.putInt("pid", this.pid);
        bundle.putInt("uid", this.uid);
    }
}
