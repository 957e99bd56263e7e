package o;

import android.content.Intent;

import com.calvitia.sdk.server.virtualservice.am.AppTaskInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A virtual task: its system task id, user, affinity, root intent and its activity records, oldest
 * first. The record list is the lock for changes to it.
 */
public class SuppressLint {
    public int onTransact;
    public final int asInterface;
    public final java.lang.String setDefaultImpl;
    public final Intent asBinder;
    public final List<RequiresPermission> getDefaultImpl = new ArrayList<>();

    public SuppressLint(int taskId, int userId, java.lang.String affinity, Intent rootIntent) {
        this.onTransact = taskId;
        this.asInterface = userId;
        this.setDefaultImpl = affinity;
        this.asBinder = rootIntent;
    }

    // True when no record is left that is not being finished.
    public boolean onTransact() {
        synchronized (this.getDefaultImpl) {
            for (RequiresPermission record : this.getDefaultImpl) {
                if (!record.marked) {
                    return false;
                }
            }
            return true;
        }
    }

    // Marks every record to be finished.
    public void asBinder() {
        synchronized (this.getDefaultImpl) {
            for (RequiresPermission record : this.getDefaultImpl) {
                record.marked = true;
            }
        }
    }

    // The newest record that is not being finished, or null.
    public RequiresPermission asInterface() {
        return asBinder(false);
    }

    /**
     * The newest record; with includeMarked false, the newest one that is not being finished.
     */
    public RequiresPermission asBinder(boolean includeMarked) {
        synchronized (this.getDefaultImpl) {
            for (int i = this.getDefaultImpl.size() - 1; i >= 0; i--) {
                RequiresPermission record = this.getDefaultImpl.get(i);
                if (includeMarked || !record.marked) {
                    return record;
                }
            }
            return null;
        }
    }

    public AppTaskInfo getDefaultImpl() {
        synchronized (this.getDefaultImpl) {
            RequiresPermission base = this.getDefaultImpl.isEmpty() ? null : this.getDefaultImpl.get(0);
            RequiresPermission top = asInterface();
            return new AppTaskInfo(this.onTransact, this.asBinder,
                    base != null ? base.component : null, top != null ? top.component : null);
        }
    }

    @Override
    public java.lang.String toString() {
        return "TaskRecord{#" + this.onTransact + " u" + this.asInterface + " " + this.setDefaultImpl + " " + this.getDefaultImpl + "}";
    }
}
