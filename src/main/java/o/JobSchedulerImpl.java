package o;

/**
 * Looks up installer sessions by id; the installer service (IntentService) provides it to its
 * sessions so that a multi-package session can reach its children.
 */
public interface JobSchedulerImpl {
    PackageInstallerSession getSession(int sessionId);
}
