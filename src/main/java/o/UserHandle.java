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

    public void setStubId(int stubId) {
        this.stubId = stubId;
    }

    public void setPackageName(java.lang.String packageName) {
        this.packageName = packageName;
    }

    public void setProcessName(java.lang.String processName) {
        this.processName = processName;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getStubId() {
        return this.stubId;
    }

    public java.lang.String getPackageName() {
        return this.packageName;
    }

    public java.lang.String getProcessName() {
        return this.processName;
    }

    public int getPid() {
        return this.pid;
    }

    public int getUid() {
        return this.uid;
    }

    /**
     * Writes this identity into an event bundle, under the keys Looper.initClient reads.
     */
    public void writeTo(Bundle bundle) {
        bundle.putInt("stub_id", this.stubId);
        bundle.putString("package_name", this.packageName);
        bundle.putString("process_name", this.processName);
        bundle.putInt("pid", this.pid);
        bundle.putInt("uid", this.uid);
    }
}
