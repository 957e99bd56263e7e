package com.calvitia.sdk.server.virtualservice.job;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.RemoteException;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import o.ActivityGroup;

/**
 * The virtual "job" service: keeps the jobs each virtual app (by virtual uid) has scheduled, and
 * the work enqueued for them, so each app sees only its own jobs.
 */
public class VirtualJobSchedulerService extends ActivityGroup.ActionBar {
    private static final VirtualJobSchedulerService INSTANCE = new VirtualJobSchedulerService();
    // vuid -> (job id -> job), in scheduling order.
    private final SparseArray<Map<Integer, JobInfo>> jobs = new SparseArray<>();
    // vuid -> (job id -> work enqueued and not yet taken).
    private final SparseArray<Map<Integer, List<JobWorkItem>>> work = new SparseArray<>();

    public static VirtualJobSchedulerService getDefault() {
        return INSTANCE;
    }

    private <T> Map<Integer, T> of(SparseArray<Map<Integer, T>> table, int vuid) {
        Map<Integer, T> map = table.get(vuid);
        if (map == null) {
            map = new LinkedHashMap<>();
            table.put(vuid, map);
        }
        return map;
    }

    /**
     * A job with the id of an existing one replaces it, and drops the old job's pending work.
     */
    @Override
    public synchronized int schedule(int vuid, JobInfo job) throws RemoteException {
        if (job == null) {
            return JobScheduler.RESULT_FAILURE;
        }
        of(this.jobs, vuid).put(job.getId(), job);
        of(this.work, vuid).remove(job.getId());
        return JobScheduler.RESULT_SUCCESS;
    }

    @Override
    public synchronized void cancel(int vuid, int jobId) throws RemoteException {
        of(this.jobs, vuid).remove(jobId);
        of(this.work, vuid).remove(jobId);
    }

    @Override
    public synchronized void cancelAll(int vuid) throws RemoteException {
        this.jobs.remove(vuid);
        this.work.remove(vuid);
    }

    @Override
    public synchronized List<JobInfo> getAllPendingJobs(int vuid) throws RemoteException {
        return new ArrayList<>(of(this.jobs, vuid).values());
    }

    @Override
    public synchronized JobInfo getPendingJob(int vuid, int jobId) throws RemoteException {
        return of(this.jobs, vuid).get(jobId);
    }

    /**
     * Schedules the job unless the same job is already pending, then queues the work for it.
     */
    @Override
    public synchronized int enqueue(int vuid, JobInfo job, JobWorkItem item) throws RemoteException {
        if (job == null) {
            return JobScheduler.RESULT_FAILURE;
        }
        Map<Integer, JobInfo> userJobs = of(this.jobs, vuid);
        if (!job.equals(userJobs.get(job.getId()))) {
            userJobs.put(job.getId(), job);
            of(this.work, vuid).remove(job.getId());
        }
        if (item != null) {
            Map<Integer, List<JobWorkItem>> userWork = of(this.work, vuid);
            List<JobWorkItem> items = userWork.get(job.getId());
            if (items == null) {
                items = new ArrayList<>();
                userWork.put(job.getId(), items);
            }
            items.add(item);
        }
        return JobScheduler.RESULT_SUCCESS;
    }
}
