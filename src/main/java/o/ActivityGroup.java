package o;

import android.app.job.JobInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.calvitia.sdk.server.virtualservice.job.JobWorkItem;

import java.util.List;

/**
 * Binder contract of the virtual job scheduler ("job" service). Every call names the virtual uid
 * of the app whose jobs it touches. Client: FilterInputStream; server:
 * VirtualJobSchedulerService.
 */
public interface ActivityGroup extends IInterface {
    int schedule(int vuid, JobInfo job) throws RemoteException;

    void cancel(int vuid, int jobId) throws RemoteException;

    void cancelAll(int vuid) throws RemoteException;

    List<JobInfo> getAllPendingJobs(int vuid) throws RemoteException;

    JobInfo getPendingJob(int vuid, int jobId) throws RemoteException;

    int enqueue(int vuid, JobInfo job, JobWorkItem work) throws RemoteException;

    /**
     * Server side. Client and server share one process, so asInterface hands back the local
     * object itself.
     */
    abstract class ActionBar extends Binder implements ActivityGroup {
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.job.IJobService";

        public ActionBar() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ActivityGroup asInterface(IBinder binder) {
            return binder == null ? null : (ActivityGroup) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
