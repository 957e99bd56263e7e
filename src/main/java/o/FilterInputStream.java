/*
 * A process-wide singleton that forwards job scheduling requests (schedule, cancel, cancel all,
 * pending-job queries, enqueue) to a remote ActivityGroup interface obtained through the inherited
 * getService. The instance is built with the name "job". Every request carries
 * Looper.getInst().getVirtualClientUid() as its first argument. Any exception from a remote call
 * is passed to ArrayIndexOutOfBoundsException.warn and swallowed, and the method returns a
 * fallback instead: RESULT_FAILURE, -1, null, or nothing.
 */
package o;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

public class FilterInputStream extends EOFException {
    /**
     * Created lazily by getInstance and never reset.
     */
    private static FilterInputStream instance;

    /**
     * Overrides the inherited wrap by delegating to asInterface, so both routes yield the same
     * ActivityGroup.ActionBar proxy.
     */
    @Override
    public IInterface wrap(IBinder binder) {
        return asInterface(binder);
    }

    public static FilterInputStream getInstance() {
        FilterInputStream filterInputStream;
        // The null check and the creation share the class lock, so two threads calling at once
        // cannot build two instances.
        synchronized (FilterInputStream.class) {
            if (instance == null) {
                instance = new FilterInputStream();
            }
            filterInputStream = instance;
        }
        return filterInputStream;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private FilterInputStream() {
        super("job");
    }

    public ActivityGroup asInterface(IBinder binder) {
        return ActivityGroup.ActionBar.asInterface(binder);
    }

    /**
     * Returns RESULT_FAILURE when the remote schedule call throws.
     */
    public int schedule(JobInfo jobInfo) {
        try {
            return ((ActivityGroup) getService()).schedule(Looper.getInst().getVirtualClientUid(), jobInfo);
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return JobScheduler.RESULT_FAILURE;
        }
    }

    public void cancel(int jobId) {
        try {
            ((ActivityGroup) getService()).cancel(Looper.getInst().getVirtualClientUid(), jobId);
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
    }

    public void cancelAll() {
        try {
            ((ActivityGroup) getService()).cancelAll(Looper.getInst().getVirtualClientUid());
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
    }

    /**
     * Returns null on failure, so callers must check for null before iterating and can tell a
     * failure apart from an empty list.
     */
    public List<JobInfo> getAllPendingJobs() {
        try {
            return ((ActivityGroup) getService()).getAllPendingJobs(Looper.getInst().getVirtualClientUid());
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
    }

    public JobInfo getPendingJob(int jobId) {
        try {
            return ((ActivityGroup) getService()).getPendingJob(Looper.getInst().getVirtualClientUid(), jobId);
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
    }

    /**
     * Wraps the platform JobWorkItem in the SDK's own JobWorkItem type before sending it. On
     * failure this returns -1 rather than a JobScheduler constant.
     */
    public int enqueue(JobInfo jobInfo, JobWorkItem jobWorkItem) {
        try {
            return ((ActivityGroup) getService()).enqueue(Looper.getInst().getVirtualClientUid(), jobInfo, new com.calvitia.sdk.server.virtualservice.job.JobWorkItem(jobWorkItem));
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return -1;
        }
    }
}
