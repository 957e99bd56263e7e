/*
 * Creates fixed-size, CPU-sized and single-thread executors whose threads come from one factory
 * class that names them per pool and forces non-daemon, normal-priority threads.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NotificationManager {

    private static final java.lang.String NAME_PREFIX = "lite";

    static class ActionBar implements ThreadFactory {

        /**
         * Shared by every factory and bumped once per factory, so each executor gets its own pool
         * number.
         */
        private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);

        private final AtomicInteger threadNumber = new AtomicInteger(1);

        private final java.lang.ThreadGroup group;

        private final java.lang.String namePrefix;

        ActionBar(java.lang.String prefix) {
            java.lang.SecurityManager securityManager = java.lang.System.getSecurityManager();
            // Threads join the security manager's group when one is installed, otherwise the group
            // of the thread building the factory.
            this.group = securityManager != null ? securityManager.getThreadGroup() : java.lang.Thread.currentThread().getThreadGroup();
            // The first factory gets prefix lite-1-thread-, so its threads are named
            // lite-1-thread-1, lite-1-thread-2 and so on.
            this.namePrefix = prefix + "-" + POOL_NUMBER.getAndIncrement() + "-thread-";
        }

        public java.lang.Thread newThread(java.lang.Runnable runnable) {
            // A stack size of 0 asks for no particular stack size.
            java.lang.Thread thread = new java.lang.Thread(this.group, runnable, this.namePrefix + this.threadNumber.getAndIncrement(), 0L);
            // New threads inherit daemon status and priority from their creator. These are reset
            // to non-daemon and NORM_PRIORITY.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != java.lang.Thread.NORM_PRIORITY) {
                thread.setPriority(java.lang.Thread.NORM_PRIORITY);
            }
            return thread;
        }
    }

    public static ExecutorService newCappedThreadPool(int threads) {
        // Caps the count at the processor count: asking for 8 on a 4-core device gives 4 threads,
        // asking for 2 gives 2. A result of zero or less makes newFixedThreadPool throw
        // IllegalArgumentException.
        return newFixedThreadPool(java.lang.Math.min(threads, java.lang.Runtime.getRuntime().availableProcessors()));
    }

    public static ExecutorService newCpuThreadPool() {
        // One thread per available processor.
        return newFixedThreadPool(java.lang.Runtime.getRuntime().availableProcessors());
    }

    public static ExecutorService newSingleThreadExecutor() {
        return Executors.newSingleThreadExecutor(new ActionBar(NAME_PREFIX));
    }

    public static ExecutorService newFixedThreadPool(int threads) {
        return Executors.newFixedThreadPool(threads, new ActionBar(NAME_PREFIX));
    }
}
