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
    public int taskId;
    public final int userId;
    public final java.lang.String affinity;
    public final Intent rootIntent;
    public final List<RequiresPermission> records = new ArrayList<>();

    public SuppressLint(int taskId, int userId, java.lang.String affinity, Intent rootIntent) {
        this.taskId = taskId;
        this.userId = userId;
        this.affinity = affinity;
        this.rootIntent = rootIntent;
    }

    // True when no record is left that is not being finished.
    public boolean allMarked() {
        synchronized (this.records) {
            for (RequiresPermission record : this.records) {
                if (!record.marked) {
                    return false;
                }
            }
            return true;
        }
    }

    // Marks every record to be finished.
    public void markAll() {
        synchronized (this.records) {
            for (RequiresPermission record : this.records) {
                record.marked = true;
            }
        }
    }

    // The newest record that is not being finished, or null.
    public RequiresPermission topRecord() {
        return topRecord(false);
    }

    /**
     * The newest record; with includeMarked false, the newest one that is not being finished.
     */
    public RequiresPermission topRecord(boolean includeMarked) {
        synchronized (this.records) {
            for (int i = this.records.size() - 1; i >= 0; i--) {
                RequiresPermission record = this.records.get(i);
                if (includeMarked || !record.marked) {
                    return record;
                }
            }
            return null;
        }
    }

    public AppTaskInfo toAppTaskInfo() {
        synchronized (this.records) {
            RequiresPermission base = this.records.isEmpty() ? null : this.records.get(0);
            RequiresPermission top = topRecord();
            return new AppTaskInfo(this.taskId, this.rootIntent,
                    base != null ? base.component : null, top != null ? top.component : null);
        }
    }

    @Override
    public java.lang.String toString() {
        return "TaskRecord{#" + this.taskId + " u" + this.userId + " " + this.affinity + " " + this.records + "}";
    }
}
