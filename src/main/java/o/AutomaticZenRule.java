package o;

import android.content.pm.IPackageInstallerSession;
import android.os.IInterface;
import android.os.RemoteException;

import com.calvitia.sdk.server.virtualservice.pm.installer.SessionInfo;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;

import java.util.List;

/**
 * Binder contract of the virtual package installer: installer sessions that stage APKs and
 * install them into the virtual package manager on commit. IntentService serves it.
 */
public interface AutomaticZenRule extends IInterface {
    /** Returns the new session's id. */
    int createSession(SessionParams params, String installerPackageName, int userId) throws RemoteException;

    IPackageInstallerSession openSession(int sessionId) throws RemoteException;

    /** Null for an unknown session. */
    SessionInfo getSessionInfo(int sessionId) throws RemoteException;

    List<SessionInfo> getAllSessions(int userId) throws RemoteException;

    void abandonSession(int sessionId) throws RemoteException;
}
