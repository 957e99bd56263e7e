/*
 * Open installer sessions live in a SparseArray keyed by a random positive id, and every access to
 * it locks on the array itself. createSession builds each session with the shared TaskDescription
 * callback, the installer thread's looper and a stage folder named after the id. A session leaves
 * the map only through that callback's onSessionFinished, so an id stays valid for openSession,
 * getSessionInfo and abandonSession until then. Application turns install-observer callbacks into
 * the fill-in Intent that goes to the IntentSender given with a commit.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.IPackageInstallObserver2;
import android.content.pm.IPackageInstallerSession;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.SparseArray;

import com.calvitia.sdk.server.virtualservice.pm.installer.SessionInfo;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The virtual package installer service. It keeps the open installer sessions in memory; a
 * committed session installs its staged APKs through FragmentHostCallback.installPackage on the
 * installer thread.
 */
public class IntentService extends Binder implements AutomaticZenRule, JobSchedulerImpl {
    /**
     * Created lazily under the class lock, so only one service, and so only one installer thread,
     * ever exists.
     */
    private static IntentService instance;

    private final SparseArray<PackageInstallerSession> sessions = new SparseArray<>();
    private final Random random = new Random();
    /**
     * Started in the constructor and never quit here, so it runs for as long as the singleton
     * does.
     */
    private final HandlerThread installerThread;
    /**
     * One callback object is shared by every session; being an inner class, it reaches this
     * service's session map.
     */
    private final TaskDescription callback = new TaskDescription();

    private IntentService() {
        installerThread = new HandlerThread("PackageInstaller");
        installerThread.start();
    }

    public static IntentService getDefault() {
        synchronized (IntentService.class) {
            if (instance == null) {
                instance = new IntentService();
            }
            return instance;
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public int createSession(SessionParams params, String installerPackageName, int userId) throws RemoteException {
        synchronized (sessions) {
            int sessionId;
            do {
                // nextInt(Integer.MAX_VALUE - 1) yields 0 to MAX_VALUE - 2, and adding 1 gives 1
                // to MAX_VALUE - 1, so an id is never 0 or negative. For example, a draw of 0
                // becomes id 1, and an id already in use is drawn again.
                sessionId = random.nextInt(Integer.MAX_VALUE - 1) + 1;
            } while (sessions.get(sessionId) != null);
            // The session records the calling uid, does its work on the installer thread's looper,
            // and stages its files in a folder derived from its id.
            PackageInstallerSession session = new PackageInstallerSession(callback, ObjectStreamField.getContext(),
                    installerThread.getLooper(), installerPackageName, sessionId, userId, Binder.getCallingUid(),
                    params, StoragePaths.sessionDir(sessionId), this);
            // The put happens under the same lock as the collision check, so two concurrent
            // callers cannot both get the same id.
            sessions.put(sessionId, session);
            return sessionId;
        }
    }

    @Override
    public IPackageInstallerSession openSession(int sessionId) throws RemoteException {
        PackageInstallerSession session = getSession(sessionId);
        if (session == null) {
            // An unknown or already finished id is reported as missing access rather than as not
            // found.
            throw new SecurityException("Caller has no access to session " + sessionId);
        }
        try {
            session.open();
        } catch (java.io.IOException e) {
            // The IOException is wrapped in an unchecked exception because this binder method only
            // declares RemoteException.
            throw new IllegalStateException(e);
        }
        return session;
    }

    @Override
    public SessionInfo getSessionInfo(int sessionId) throws RemoteException {
        PackageInstallerSession session = getSession(sessionId);
        // Unlike openSession and abandonSession, an unknown id here returns null instead of
        // throwing.
        return session != null ? session.generateInfo() : null;
    }

    @Override
    public List<SessionInfo> getAllSessions(int userId) throws RemoteException {
        List<SessionInfo> list = new ArrayList<>();
        synchronized (sessions) {
            for (int i = 0; i < sessions.size(); i++) {
                PackageInstallerSession session = sessions.valueAt(i);
                // Only sessions of the requested user are listed, and each info is generated while
                // the lock is held.
                if (session.userId == userId) {
                    list.add(session.generateInfo());
                }
            }
        }
        return list;
    }

    @Override
    public void abandonSession(int sessionId) throws RemoteException {
        PackageInstallerSession session = getSession(sessionId);
        if (session == null) {
            throw new SecurityException("Caller has no access to session " + sessionId);
        }
        session.abandon();
    }

    @Override
    public PackageInstallerSession getSession(int sessionId) {
        synchronized (sessions) {
            // Returns null for an unknown id; each caller decides whether that is an error.
            return sessions.get(sessionId);
        }
    }

    /**
     * What the sessions report back. No one registers for session events with this installer,
     * so only the end of a session changes anything: it is forgotten and its stage folder removed.
     */
    public class TaskDescription {
        /** Progress changed. */
        public void onSessionProgressChanged(PackageInstallerSession session, float progress) {
        }

        /** The session became active (opened) or inactive (all handles closed). */
        public void onSessionActiveChanged(PackageInstallerSession session, boolean active) {
        }

        /** The session was sealed by its first commit. */
        public void onSessionSealed(PackageInstallerSession session) {
        }

        /** The session was opened for the first time. */
        public void onSessionPrepared(PackageInstallerSession session) {
        }

        /** The session finished, with or without success. */
        public void onSessionFinished(PackageInstallerSession session, boolean success) {
            // Removing the session under the lock frees its id for reuse by createSession.
            synchronized (sessions) {
                sessions.remove(session.sessionId);
            }
            // The folder is only deleted when the session has one.
            if (session.stageDir != null) {
                session.stageDir.delete();
            }
        }
    }

    /**
     * Reports the result of a committed session to the IntentSender given with the commit, as the
     * platform installer does: session id, public status, message and package name.
     */
    public static class Application {
        private final Context context;
        private final IntentSender target;
        private final int sessionId;
        private final int userId;

        public Application(Context context, IntentSender target, int sessionId, int userId) {
            this.context = context;
            this.target = target;
            this.sessionId = sessionId;
            this.userId = userId;
        }

        /**
         * Each call returns a new observer stub, and both of its callbacks report through send().
         */
        public IPackageInstallObserver2 getBinder() {
            return new IPackageInstallObserver2.Stub() {
                @Override
                public void onUserActionRequired(Intent intent) {
                    // The user-action intent travels as EXTRA_INTENT, and no package name or
                    // legacy status is sent.
                    send(intent, PackageInstaller.STATUS_PENDING_USER_ACTION, null, null, 0);
                }

                @Override
                public void onPackageInstalled(String basePackageName, int returnCode, String msg, Bundle extras) {
                    // The internal return code is mapped to a public STATUS_* value, and the raw
                    // code is also sent as the legacy status.
                    send(null, PackageManager.installStatusToPublicStatus(returnCode), msg, basePackageName, returnCode);
                }
            };
        }

        private void send(Intent userAction, int status, String message, String packageName, int legacyStatus) {
            // When the commit gave no IntentSender, the result is dropped without notice.
            if (target == null) {
                return;
            }
            Intent fillIn = new Intent();
            fillIn.putExtra(PackageInstaller.EXTRA_SESSION_ID, sessionId);
            fillIn.putExtra(PackageInstaller.EXTRA_STATUS, status);
            fillIn.putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, message);
            if (userAction != null) {
                fillIn.putExtra(Intent.EXTRA_INTENT, userAction);
            } else {
                fillIn.putExtra(PackageInstaller.EXTRA_PACKAGE_NAME, packageName);
                fillIn.putExtra(PackageInstaller.EXTRA_LEGACY_STATUS, legacyStatus);
            }
            try {
                // Result code 0, with no completion callback and no handler; a failure is passed
                // on with the session and user ids instead of being rethrown.
                target.sendIntent(context, 0, fillIn, null, null);
            } catch (IntentSender.SendIntentException e) {
                ArrayIndexOutOfBoundsException.error("session " + sessionId + " of user " + userId
                        + ": result not delivered", e);
            }
        }
    }
}
