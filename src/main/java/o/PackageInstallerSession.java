/*
 * Runs one package-install session: a client opens it, streams APK files into a stage directory,
 * optionally links child sessions, and commits. open() must come before any write, read or
 * listing. commit() seals the session and its children, then posts MSG_COMMIT so the install runs
 * on the handler's looper. There sealChildren reaches sealSession, which renames and checks the
 * staged APKs, installs them through FragmentHostCallback.getDefault(), deletes the stage
 * directory and reports the result to the observer and to callback. The flags prepared, sealed,
 * destroyed and installing, the progress fields and the open write list are shared state guarded
 * by lock.
 */
package o;

import android.content.IntentSender;
import android.content.pm.Checksum;
import android.content.pm.DataLoaderParamsParcel;
import android.content.pm.IOnChecksumsReadyListener;
import android.content.pm.IPackageInstallObserver2;
import android.content.pm.IPackageInstallerSession;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageParser;
import android.content.pm.verify.domain.DomainSet;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.calvitia.sdk.model.NewInstallConfig;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionInfo;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;

import java.io.FileFilter;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

public class PackageInstallerSession extends IPackageInstallerSession.Stub {
    private static final java.lang.String SESSION_CLASS_NAME = "com.calvitia.sdk.server.virtualservice.pm.installer.PackageInstallerSession";
    /**
     * Result codes passed to dispatchSessionFinished; only INSTALL_SUCCEEDED makes
     * callback.onSessionFinished receive true.
     */
    public static final int INSTALL_FAILED_ABORTED = -115;
    public static final int INSTALL_FAILED_INTERNAL_ERROR = -110;
    public static final int INSTALL_FAILED_INVALID_APK = -2;
    public static final int INSTALL_SUCCEEDED = 1;
    /**
     * The only message this session posts; handlerCallback does not look at its what field.
     */
    private static final int MSG_COMMIT = 0;
    private static final java.lang.String REMOVED_SUFFIX = ".removed";
    private static final FileFilter REMOVED_FILTER;
    private static final FileFilter STAGED_FILTER;
    private int finishedCode;
    /**
     * Raised by open() and by each commit, lowered by close(); a change from 0 to 1 or from 1 to 0
     * is reported to callback as an active change, and generateInfo reports active while it is
     * above zero.
     */
    private final AtomicInteger openCount;
    private java.lang.String finishedMessage;
    private IPackageInstallObserver2 observer;
    final java.io.File stageDir;
    /**
     * Guards the session flags, progress fields and openTransitions; the synchronized blocks that
     * use it are reentrant, so nested calls on one thread do not deadlock.
     */
    private final java.lang.Object lock;
    /**
     * Client-side progress, weighted 0.8 by updateProgress; commit sets it to 1.0.
     */
    private float progress;
    final SessionParams params;
    /**
     * Install-side progress, weighted 0.2 by updateProgress; sealSession sets it to 0.5.
     */
    private float internalProgress;
    private float smoothedProgress;
    /**
     * Starts at -1 so the first computed value always differs from it by at least 0.01.
     */
    private float lastReported;
    private java.io.File baseApkFile;
    private JobSchedulerImpl sessionManager;
    /**
     * Filled lazily by resolveStageDir from stageDir; it stays null until the first call that
     * needs the directory.
     */
    private java.io.File resolvedStageDir;
    final int sessionId;
    private final IntentService.TaskDescription callback;
    private final android.content.Context context;
    /**
     * Built on the supplied looper, so a commit does its install work on that looper's thread
     * rather than on the caller's thread.
     */
    private final android.os.Handler handler;
    final int callingUid;
    final int userId;
    private boolean sealed;
    /**
     * -1 means no parent; a child with a parent cannot be committed directly.
     */
    private int parentSessionId;
    /**
     * Set once by the first open(); checkWritable and assertUsable reject calls made before it.
     */
    private boolean prepared;
    /**
     * One entry per openWrite, kept after the write ends so doCommit can check every write is
     * closed and closeFiles can force them closed.
     */
    private java.util.ArrayList<FragmentTransition> openTransitions;
    private final java.util.List<java.io.File> stagedFiles;
    private final java.util.List<java.io.File> removedFiles;
    /**
     * Keys are child session IDs and the value is always 0; SparseIntArray keeps keys ascending,
     * so getChildSessionIds returns IDs in ascending order.
     */
    private SparseIntArray childSessions;
    private int packageVersionCode;
    final java.lang.String installerPackageName;
    /**
     * Taken from params; when that is null, clearStagedFiles fills it from the first parsed APK,
     * and later APKs never overwrite it.
     */
    private java.lang.String packageName;
    private final android.os.Handler.Callback handlerCallback;
    private boolean committed;
    private boolean destroyed;
    private boolean installing;
    private boolean invalidated;

    static {
        STAGED_FILTER = new FileFilter() {
            @Override
            public boolean accept(java.io.File file) {
                // Only plain files that are neither ".removed" markers nor dex metadata
                // (ElapsedRealtimeLong.isDexMetadata) count as staged.
                if (file.isDirectory()) {
                    return false;
                }
                if (file.getName().endsWith(PackageInstallerSession.REMOVED_SUFFIX)) {
                    return false;
                }
                return !ElapsedRealtimeLong.isDexMetadata(file);
            }
        };
        // Accepts only the marker files markSplitRemoved creates, for example "feature.removed".
        REMOVED_FILTER = new FileFilter() {
            @Override
            public boolean accept(java.io.File file) {
                if (file.isDirectory()) {
                    return false;
                }
                if (!file.getName().endsWith(PackageInstallerSession.REMOVED_SUFFIX)) {
                    return false;
                }
                return true;
            }
        };
    }

    public PackageInstallerSession(IntentService.TaskDescription taskDescription, android.content.Context context, android.os.Looper looper, java.lang.String installerPackageName, int sessionId, int userId, int callingUid, SessionParams params, java.io.File stageDir, JobSchedulerImpl sessionManager) {
        this.openCount = new AtomicInteger();
        this.lock = new java.lang.Object();
        this.progress = 0.0f;
        this.internalProgress = 0.0f;
        this.smoothedProgress = 0.0f;
        this.lastReported = -1.0f;
        this.prepared = false;
        this.sealed = false;
        this.invalidated = false;
        this.destroyed = false;
        this.committed = false;
        this.installing = false;
        this.openTransitions = new java.util.ArrayList<>();
        this.stagedFiles = new java.util.ArrayList<>();
        this.removedFiles = new java.util.ArrayList<>();
        this.childSessions = new SparseIntArray();
        // Runs for every MSG_COMMIT. Any exception from sealing is reported as
        // INSTALL_FAILED_INTERNAL_ERROR with the whole cause chain as its message, so an
        // InstallException carrying -2 is still reported as -110.
        this.handlerCallback = new android.os.Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                synchronized (lock) {
                    try {
                        sealChildren();
                    } catch (java.lang.Exception e) {
                        java.lang.String completeMessage = getCompleteMessage(e);
                        ArrayIndexOutOfBoundsException.error("commit session[" + sessionId + "] failed: " + completeMessage);
                        closeFiles();
                        dispatchSessionFinished(INSTALL_FAILED_INTERNAL_ERROR, completeMessage, null);
                    }
                }
                return true;
            }
        };
        this.callback = taskDescription;
        this.context = context;
        // Ties handlerCallback to the given looper, so the install starts only after commit
        // returns.
        this.handler = new android.os.Handler(looper, this.handlerCallback);
        this.installerPackageName = installerPackageName;
        this.sessionId = sessionId;
        this.userId = userId;
        this.callingUid = callingUid;
        this.packageName = params.appPackageName;
        this.params = params;
        this.stageDir = stageDir;
        this.sessionManager = sessionManager;
        // A new session has no parent; addChildSessionId sets one later.
        this.parentSessionId = -1;
    }

    /**
     * Copies the session state under lock into a fresh SessionInfo, so the fields come from one
     * consistent moment; progress is the weighted value, not the raw client value.
     */
    public SessionInfo generateInfo() {
        SessionInfo sessionInfo = new SessionInfo();
        synchronized (this.lock) {
            sessionInfo.sessionId = this.sessionId;
            sessionInfo.installerPackageName = this.installerPackageName;
            java.io.File file = this.baseApkFile;
            sessionInfo.resolvedBaseCodePath = file != null ? file.getAbsolutePath() : null;
            sessionInfo.progress = this.smoothedProgress;
            sessionInfo.sealed = this.sealed;
            sessionInfo.active = this.openCount.get() > 0;
            sessionInfo.mode = this.params.mode;
            sessionInfo.sizeBytes = this.params.sizeBytes;
            sessionInfo.appPackageName = this.params.appPackageName;
            sessionInfo.appIcon = this.params.appIcon;
            sessionInfo.appLabel = this.params.appLabel;
            sessionInfo.parentSessionId = this.parentSessionId;
            sessionInfo.isStaged = this.params.isStaged;
            sessionInfo.isMultiPackage = this.params.isMultiPackage;
            sessionInfo.isCommitted = this.committed;
        }
        return sessionInfo;
    }

    /**
     * Returns null for a single-package session; otherwise it looks up each registered child ID in
     * sessionManager, in ascending ID order.
     */
    private java.util.List<PackageInstallerSession> getChildSessions() throws RemoteException {
        java.util.List<PackageInstallerSession> sessions = null;
        if (isMultiPackage()) {
            int[] childSessionIds = getChildSessionIds();
            sessions = new java.util.ArrayList<>(childSessionIds.length);
            for (int childSessionId : childSessionIds) {
                sessions.add(this.sessionManager.getSession(childSessionId));
            }
        }
        return sessions;
    }

    /**
     * Child sessions are looked up before lock is taken. A multi-package parent seals and installs
     * only its children, never its own stage directory.
     */
    private void sealChildren() throws java.lang.Exception {
        java.util.List<PackageInstallerSession> childSessions2 = getChildSessions();
        synchronized (this.lock) {
            if (isMultiPackage()) {
                for (PackageInstallerSession packageInstallerSession : childSessions2) {
                    packageInstallerSession.sealSession();
                }
            } else {
                sealSession();
            }
        }
    }

    /**
     * Needs a sealed session that is not destroyed. An IOException from resolveStageDir is only
     * logged, but an InstallException from clearStagedFiles propagates to handlerCallback. Setting
     * installing first makes a later abandon() do nothing while the install runs.
     */
    private void sealSession() throws InstallException {
        if (this.destroyed) {
            throw new InstallException(INSTALL_FAILED_INTERNAL_ERROR, "Session destroyed");
        }
        if (!this.sealed) {
            throw new InstallException(INSTALL_FAILED_INTERNAL_ERROR, "Session not sealed");
        }
        try {
            resolveStageDir();
        } catch (java.io.IOException e) {
            ArrayIndexOutOfBoundsException.error(e);
        }
        clearStagedFiles();
        this.installing = true;
        this.internalProgress = 0.5f;
        // Just after commit, progress is 1.0, so 0.8 + 0.5 * 0.2 gives a forced report of 0.9.
        updateProgress(true);
        NewInstallConfig configuration = new NewInstallConfig.Application().setAllowed(false).setSessionParams(this.params).build();
        // without a base APK, or with several staged APKs, the whole stage directory is installed
        java.lang.String path = (this.baseApkFile == null || this.stagedFiles.size() > 1 ? this.stageDir : this.baseApkFile).getPath();
        ResultParcel result = FragmentHostCallback.getDefault().installPackage(path, configuration, null);
        boolean success = result.isSuccess();
        // Runs after installPackage returns because it deletes the stage directory that path
        // points into.
        closeFiles();
        dispatchSessionFinished(success ? INSTALL_SUCCEEDED : INSTALL_FAILED_ABORTED, null, null);
    }

    /**
     * Rebuilds baseApkFile and stagedFiles from what is actually in the stage directory, renaming
     * each APK to its canonical name. Example: two base APKs both have a null split name, so the
     * second HashSet.add(null) returns false and the install fails with "split[null] has defined
     * twice".
     */
    private void clearStagedFiles() throws InstallException {
        this.baseApkFile = null;
        this.stagedFiles.clear();
        this.removedFiles.clear();
        java.io.File[] listFiles = this.resolvedStageDir.listFiles(STAGED_FILTER);
        // An empty directory or a null listing fails as INSTALL_FAILED_INVALID_APK before any
        // parsing.
        if (PackageInstallObserver.isEmpty(listFiles)) {
            throw new InstallException(INSTALL_FAILED_INVALID_APK, "No packages staged");
        }
        java.util.Set<java.lang.String> splitNames = new java.util.HashSet<>();
        for (java.io.File file : listFiles) {
            if (file.isDirectory()) {
                continue;
            }
            PackageParser.ApkLite apkLite;
            try {
                apkLite = PackageParser.parseApkLite(file, 256);
            } catch (PackageParser.PackageParserException e) {
                throw new InstallException(INSTALL_FAILED_INVALID_APK, e.getMessage());
            }
            java.lang.String splitName;
            java.lang.String apkPackageName;
            int versionCode;
            try {
                splitName = apkLite.splitName;
                apkPackageName = apkLite.packageName;
                versionCode = apkLite.versionCode;
            } catch (java.lang.Exception e) {
                throw new InstallException(INSTALL_FAILED_INVALID_APK, e.getMessage());
            }
            if (!splitNames.add(splitName)) {
                throw new InstallException(INSTALL_FAILED_INVALID_APK, java.lang.String.format("split[%s] has defined twice", splitName));
            }
            if (this.packageName == null) {
                this.packageName = apkPackageName;
                this.packageVersionCode = versionCode;
            }
            // Example: split "config.en" gets "split_config.en.apk", and a file with no split name
            // gets "base.apk".
            java.lang.String targetName = splitName == null ? "base.apk" : "split_" + splitName + ".apk";
            // a target name that is not a valid file name fails the whole install
            if (!isStagedApkName(targetName)) {
                throw new InstallException(INSTALL_FAILED_INVALID_APK, "Invalid filename: " + targetName);
            }
            java.io.File targetFile = new java.io.File(this.resolvedStageDir, targetName);
            // A file that already has its canonical name is left in place; only differently named
            // files are moved.
            if (!file.equals(targetFile)) {
                file.renameTo(targetFile);
            }
            if (splitName == null) {
                this.baseApkFile = targetFile;
            }
            this.stagedFiles.add(targetFile);
        }
        // In mode 1 (a full install) a base APK is required, not only splits.
        if (this.params.mode == SessionParams.MODE_ONE && this.baseApkFile == null) {
            throw new InstallException(INSTALL_FAILED_INVALID_APK, "base package required");
        }
    }

    /**
     * Cuts characters out of the middle until the UTF-8 form fits in maxBytes - 3 bytes, then puts
     * "..." in the middle. Example: 300 ASCII bytes with a limit of 255 lose 48 middle characters,
     * leaving 252, and the three dots bring it to exactly 255. Text already within the limit is
     * not changed.
     */
    private static void truncateMiddle(java.lang.StringBuilder sb, int maxBytes) {
        byte[] bytes = sb.toString().getBytes(StandardCharsets.UTF_8);
        if (bytes.length > maxBytes) {
            while (bytes.length > maxBytes - 3) {
                sb.deleteCharAt(sb.length() / 2);
                bytes = sb.toString().getBytes(StandardCharsets.UTF_8);
            }
            sb.insert(sb.length() / 2, "...");
        }
    }

    /**
     * True only when sanitizeName leaves the name unchanged: not empty, ".", or "..", no '/' or
     * NUL character, and at most 255 UTF-8 bytes.
     */
    private static boolean isStagedApkName(java.lang.String name) {
        if (name == null) {
            return false;
        }
        return sanitizeName(name).equals(name);
    }

    /**
     * Replaces each character isAllowedChar rejects with '_' and shortens the result with
     * truncateMiddle; empty, "." and ".." become a fixed placeholder that never equals its input.
     */
    private static java.lang.String sanitizeName(java.lang.String namePart) {
        if (TextUtils.isEmpty(namePart) || ".".equals(namePart) || "..".equals(namePart)) {
            return "(invalid filename)";
        }
        java.lang.StringBuilder sb = new java.lang.StringBuilder(namePart.length());
        for (int i = 0; i < namePart.length(); i++) {
            char charAt = namePart.charAt(i);
            if (isAllowedChar(charAt)) {
                sb.append(charAt);
            } else {
                sb.append('_');
            }
        }
        truncateMiddle(sb, 255);
        return sb.toString();
    }

    @Override
    public void setClientProgress(float clientProgress) throws RemoteException {
        synchronized (this.lock) {
            // When the previous client progress was exactly 0, the first real value is always
            // reported, even below the 0.01 threshold.
            boolean forceUpdate = this.progress == 0.0f;
            this.progress = clientProgress;
            updateProgress(forceUpdate);
        }
    }

    /**
     * Client progress fills the first 80 percent and install progress the last 20, each clamped to
     * its share. Example: client 0.5 and install 0 give 0.4; moving the client to 0.51 gives
     * 0.408, only 0.008 away, so nothing is reported unless the update is forced.
     */
    private void updateProgress(boolean forceUpdate) {
        float clientPart = clamp(this.progress * 0.8f, 0.0f, 0.8f);
        this.smoothedProgress = clientPart + clamp(this.internalProgress * 0.2f, 0.0f, 0.2f);
        if (!forceUpdate && !(java.lang.Math.abs(this.smoothedProgress - this.lastReported) >= 0.01)) {
            return;
        }
        this.lastReported = this.smoothedProgress;
        this.callback.onSessionProgressChanged(this, this.lastReported);
    }

    @Override
    public void addClientProgress(float progressDelta) throws RemoteException {
        synchronized (this.lock) {
            // Goes through setClientProgress, so the sum gets the same weighting, threshold and
            // first-report rule.
            setClientProgress(this.progress + progressDelta);
        }
    }

    @Override
    public void addChildSessionId(int childSessionId) throws RemoteException {
        // The child is checked before this session's lock is taken: it must exist, must not be
        // committed or destroyed, and must have no parent other than this session.
        PackageInstallerSession session = sessionManager.getSession(childSessionId);
        if (session == null || session.hasParent() && session.parentSessionId != this.sessionId || session.committed
                || session.destroyed) {
            throw new java.lang.IllegalStateException("Unable to add child session " + childSessionId + " as it does not exist or is in an invalid state.");
        }
        synchronized (this.lock) {
            assertNotSealed("addChildSessionId");
            // Adding a child that is already registered does nothing.
            if (this.childSessions.indexOfKey(childSessionId) >= 0) {
                return;
            }
            // The parent link is set on the child before the ID is recorded here; setParent throws
            // if the child already has a parent, and then nothing is registered.
            session.setParent(this.sessionId);
            registerChild(childSessionId);
        }
    }

    private void assertNotSealed(java.lang.String cookie) {
        if (!this.sealed) {
            return;
        }
        throw new java.lang.SecurityException(cookie + " not allowed after sealing");
    }

    /**
     * Clearing with -1 is always allowed, but setting a parent while one is already set throws,
     * even when it is the same ID.
     */
    void setParent(int parentSessionId) {
        synchronized (this.lock) {
            if (parentSessionId != -1 && this.parentSessionId != -1) {
                throw new java.lang.IllegalStateException("The parent of " + this.sessionId + " is already" + "set to " + this.parentSessionId);
            }
            this.parentSessionId = parentSessionId;
        }
    }

    private boolean hasParent() {
        return this.parentSessionId != -1;
    }

    void registerChild(int childSessionId) {
        this.childSessions.put(childSessionId, 0);
    }

    @Override
    public int[] getChildSessionIds() throws RemoteException {
        // Reads childSessions without lock, in the map's ascending key order.
        int[] iArr = new int[this.childSessions.size()];
        for (int i = 0; i < this.childSessions.size(); i++) {
            iArr[i] = this.childSessions.keyAt(i);
        }
        return iArr;
    }

    @Override
    public void removeChildSessionId(int childSessionId) throws RemoteException {
        // The child's parent link is cleared whenever the child exists, even if it is not in this
        // session's list; the list entry is removed only if present.
        PackageInstallerSession session = sessionManager.getSession(childSessionId);
        synchronized (this.lock) {
            int indexOfKey = this.childSessions.indexOfKey(childSessionId);
            if (session != null) {
                session.setParent(-1);
            }
            if (indexOfKey >= 0) {
                this.childSessions.removeAt(indexOfKey);
            }
        }
    }

    @Override
    public int getParentSessionId() throws RemoteException {
        return this.parentSessionId;
    }

    @Override
    public boolean isStaged() throws RemoteException {
        return this.params.isStaged;
    }

    /**
     * Allowed only after open() and before sealing; the listing includes every file in the stage
     * directory, ".removed" markers among them.
     */
    @Override
    public java.lang.String[] getNames() throws RemoteException {
        checkWritable("getNames");
        try {
            return resolveStageDir().list();
        } catch (java.io.IOException e) {
            throw new java.lang.IllegalStateException(e);
        }
    }

    /**
     * On the first call it caches stageDir and creates it if it does not exist; later calls return
     * the cached directory. A null stageDir leaves the result null.
     */
    private java.io.File resolveStageDir() throws java.io.IOException {
        synchronized (this.lock) {
            if (this.resolvedStageDir == null) {
                java.io.File file = this.stageDir;
                if (file != null) {
                    this.resolvedStageDir = file;
                    if (!file.exists()) {
                        this.stageDir.mkdirs();
                    }
                }
            }
            return this.resolvedStageDir;
        }
    }

    @Override
    public ParcelFileDescriptor openWrite(java.lang.String name, long offsetBytes, long lengthBytes) throws RemoteException {
        try {
            // I/O failures reach the binder caller as IllegalStateException with the original as
            // cause.
            return openWriteInternal(name, offsetBytes, lengthBytes);
        } catch (java.io.IOException e) {
            throw new java.lang.IllegalStateException(e);
        }
    }

    /**
     * Both abandon and commit set sealed, so after either one a write fails with
     * SecurityException, while a call before open() fails with IllegalStateException.
     */
    private void checkWritable(java.lang.String cookie) {
        synchronized (this.lock) {
            if (!this.prepared) {
                throw new java.lang.IllegalStateException(cookie + " before prepared");
            }
            if (this.sealed) {
                throw new java.lang.SecurityException(cookie + " not allowed after commit");
            }
        }
    }

    private ParcelFileDescriptor openWriteInternal(java.lang.String name, long offsetBytes, long lengthBytes) throws java.io.IOException {
        FragmentTransition fragmentTransition;
        // The transition is added under lock before the file is opened, so a commit running at the
        // same time cannot seal while this write is not recorded.
        synchronized (this.lock) {
            checkWritable("openWrite");
            if (!SearchManager.isValidFileName(name)) {
                throw new java.lang.IllegalArgumentException("Invalid name: " + name);
            }
            fragmentTransition = new FragmentTransition();
            this.openTransitions.add(fragmentTransition);
        }
        try {
            // O_CREAT without O_TRUNC keeps any bytes already in the file, so a client can resume
            // a write at offsetBytes.
            java.io.FileDescriptor open = Os.open(new java.io.File(resolveStageDir(), name).getAbsolutePath(), OsConstants.O_CREAT | OsConstants.O_WRONLY, 420);
            if (lengthBytes > 0) {
                // Space is reserved from byte 0 for lengthBytes bytes; a length of zero or less
                // reserves nothing.
                Os.posix_fallocate(open, 0L, lengthBytes);
            }
            if (offsetBytes > 0) {
                Os.lseek(open, offsetBytes, OsConstants.SEEK_SET);
            }
            fragmentTransition.setTarget(open);
            fragmentTransition.start();
            // The client gets the descriptor from getClientSocket, not the file itself; the opened
            // file descriptor stays with the transition.
            return fragmentTransition.getClientSocket();
        } catch (ErrnoException e) {
            throw new java.io.IOException(e);
        }
    }

    @Override
    public ParcelFileDescriptor openRead(java.lang.String name) throws RemoteException {
        try {
            return openReadInternal(name);
        } catch (java.io.IOException e) {
            throw new java.lang.IllegalStateException(e);
        }
    }

    private ParcelFileDescriptor openReadInternal(java.lang.String name) throws java.io.IOException {
        // Uses the same check as writing, so reading a staged file also fails before open() or
        // after commit.
        checkWritable("openRead");
        if (!SearchManager.isValidFileName(name)) {
            throw new java.lang.IllegalArgumentException("Invalid name: " + name);
        }
        try {
            java.io.FileDescriptor open = Os.open(new java.io.File(resolveStageDir(), name).getAbsolutePath(), OsConstants.O_RDONLY, 0);
            // The caller gets the duplicate; the descriptor opened here is closed.
            try {
                // The caller gets the duplicate, so closing the original in finally does not
                // affect it.
                return ParcelFileDescriptor.dup(open);
            } finally {
                Os.close(open);
            }
        } catch (ErrnoException e) {
            throw new java.io.IOException(e);
        }
    }

    @Override
    public void removeSplit(java.lang.String splitName) throws RemoteException {
        // A split can be removed only when the session parameters name the package.
        if (TextUtils.isEmpty(this.params.appPackageName)) {
            throw new java.lang.IllegalStateException("Must specify package name to remove a split");
        }
        synchronized (this.lock) {
            try {
                markSplitRemoved(splitName);
            } catch (java.io.IOException e) {
                throw new java.lang.IllegalStateException(e);
            }
        }
    }

    /**
     * Records the removal as an empty file named after the split plus ".removed", with permission
     * bits set to 0. Example: split "feature" gives "feature.removed". createNewFile leaves an
     * existing marker in place, and chmod still runs.
     */
    private void markSplitRemoved(java.lang.String splitName) throws java.io.IOException {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append(splitName);
        java.lang.String markerName = sb.append(REMOVED_SUFFIX).toString();
        if (!SearchManager.isValidFileName(markerName)) {
            throw new java.lang.IllegalArgumentException("Invalid marker: " + markerName);
        }
        java.io.File file = new java.io.File(resolveStageDir(), markerName);
        try {
            file.createNewFile();
            Os.chmod(file.getAbsolutePath(), 0);
        } catch (ErrnoException e) {
            throw new java.io.IOException(e);
        }
    }

    @Override
    public void close() throws RemoteException {
        // When the count reaches 0, callback hears the session is no longer active.
        if (this.openCount.decrementAndGet() == 0) {
            this.callback.onSessionActiveChanged(this, false);
        }
    }

    @Override
    public void commit(IntentSender intentSender, boolean forTransfer) throws RemoteException {
        // Passes only intentSender on; forTransfer is not used.
        commit(intentSender);
    }

    /**
     * The first commit seals the session, but only if every write opened so far passes its
     * onTransact check. A later commit of a sealed session only re-reports progress and replaces
     * the observer; callback.onSessionSealed runs once.
     */
    private boolean doCommit(IntentSender intentSender, boolean forTransfer) {
        boolean wasSealed;
        synchronized (this.lock) {
            assertUsable("commit");
            wasSealed = this.sealed;
            if (!wasSealed) {
                // Any write opened through openWrite that is not closed yet stops sealing with
                // SecurityException, and nothing is changed.
                for (FragmentTransition fragmentTransition : this.openTransitions) {
                    if (!fragmentTransition.isClosed()) {
                        throw new java.lang.SecurityException("Files still open");
                    }
                }
                this.sealed = true;
            }
            // Client progress is set to full and reported whether or not the session was already
            // sealed.
            this.progress = 1.0f;
            updateProgress(true);
        }
        // Each commit adds one to openCount, so the session stays active until a matching close().
        this.openCount.incrementAndGet();
        this.committed = true;
        // Each commit replaces the observer with one built from the new intentSender;
        // dispatchSessionFinished reports the result only to the latest one.
        this.observer = new IntentService.Application(this.context, intentSender, this.sessionId, this.userId).getBinder();
        if (!wasSealed) {
            this.callback.onSessionSealed(this);
        }
        return true;
    }

    /**
     * Commits this session, then each child from highest to lowest ID, and only then posts
     * MSG_COMMIT; the install itself runs later on the handler's thread, so this call returns
     * before any result exists.
     */
    public void commit(IntentSender intentSender) throws RemoteException {
        if (hasParent()) {
            throw new java.lang.IllegalStateException("Session " + this.sessionId + " is a child of multi-package session " + this.parentSessionId + " and may not be committed directly.");
        }
        if (!doCommit(intentSender, false)) {
            return;
        }
        if (isMultiPackage()) {
            boolean childFailed = false;
            for (int i = this.childSessions.size() - 1; i >= 0; i--) {
                int childSessionId = this.childSessions.keyAt(i);
                if (!this.sessionManager.getSession(childSessionId).doCommit(intentSender, false)) {
                    childFailed = true;
                }
            }
            if (childFailed) {
                return;
            }
        }
        this.handler.obtainMessage(MSG_COMMIT).sendToTarget();
    }

    @Override
    public void abandon() throws RemoteException {
        // Once sealSession has marked the session as installing, abandoning does nothing.
        if (this.installing) {
            return;
        }
        // Before commit the observer is still null, so only callback hears the -115 result.
        closeFiles();
        dispatchSessionFinished(INSTALL_FAILED_ABORTED, "Session was abandoned", null);
    }

    @Override
    public boolean isMultiPackage() throws RemoteException {
        return this.params.isMultiPackage;
    }

    @Override
    public DataLoaderParamsParcel getDataLoaderParams() throws RemoteException {
        // Without data loader parameters the client gets null.
        if (this.params.dataLoaderParams == null) {
            return null;
        }
        return this.params.dataLoaderParams.getData();
    }

    /**
     * Marks the session sealed and destroyed so later writes, commits and seals fail, force-closes
     * every write under lock, then deletes the stage directory outside it.
     */
    private void closeFiles() {
        synchronized (this.lock) {
            this.sealed = true;
            this.destroyed = true;
            for (FragmentTransition fragmentTransition : this.openTransitions) {
                fragmentTransition.forceClose();
            }
        }
        SearchManager.deleteStageDir(this.stageDir);
    }

    /**
     * Records the result, then notifies the observer and callback. An exception from the observer
     * is only logged, so callback.onSessionFinished still runs. packageName can still be null here
     * if the parameters named no package and no APK was parsed.
     */
    private void dispatchSessionFinished(int returnCode, java.lang.String message, android.os.Bundle extras) {
        this.finishedCode = returnCode;
        this.finishedMessage = message;
        IPackageInstallObserver2 installObserver = this.observer;
        if (installObserver != null) {
            try {
                installObserver.onPackageInstalled(this.packageName, returnCode, message, extras);
            } catch (java.lang.Exception e) {
                ArrayIndexOutOfBoundsException.error(e);
            }
        }
        ArrayIndexOutOfBoundsException.info("dispatchSessionFinished " + returnCode + " " + message);
        boolean success = returnCode == INSTALL_SUCCEEDED;
        this.callback.onSessionFinished(this, success);
    }

    /**
     * Needs a sealed session: acceptance queues the install again through MSG_COMMIT, and
     * rejection destroys the session and reports -115.
     */
    void setPermissionsResult(boolean accepted) {
        if (!this.sealed) {
            throw new java.lang.SecurityException("Must be sealed to accept permissions");
        }
        if (accepted) {
            this.handler.obtainMessage(MSG_COMMIT).sendToTarget();
        } else {
            closeFiles();
            dispatchSessionFinished(INSTALL_FAILED_ABORTED, "User rejected permissions", null);
        }
    }

    public void open() throws java.io.IOException {
        // The first open reports the session active before preparation is checked.
        if (this.openCount.getAndIncrement() == 0) {
            this.callback.onSessionActiveChanged(this, true);
        }
        synchronized (this.lock) {
            // Preparation happens once; it needs stageDir, and a successful first open tells
            // callback the session is prepared.
            if (!this.prepared) {
                if (this.stageDir == null) {
                    throw new java.lang.IllegalArgumentException("Exactly one of stageDir or stageCid stage must be set");
                }
                this.prepared = true;
                this.callback.onSessionPrepared(this);
            }
        }
    }

    public ParcelFileDescriptor openWriteAppMetadata() {
        throw new java.lang.AbstractMethodError();
    }

    public void write(java.lang.String name, long offsetBytes, long lengthBytes, ParcelFileDescriptor fd) {
        throw new java.lang.AbstractMethodError();
    }

    public void removeAppMetadata() {
        throw new java.lang.AbstractMethodError();
    }

    public void setPreVerifiedDomains(DomainSet domainSet) {
        throw new java.lang.AbstractMethodError();
    }

    @Override
    public void addFile(int location, java.lang.String name, long lengthBytes, byte[] metadata, byte[] signature) throws RemoteException {
    }

    @Override
    public void removeFile(int location, java.lang.String name) throws RemoteException {
    }

    @Override
    public void setChecksums(java.lang.String name, Checksum[] checksums, byte[] signature) throws RemoteException {
    }

    public void stageViaHardLink(java.lang.String path) {
        throw new java.lang.AbstractMethodError();
    }

    public java.util.List fetchPackageNames() {
        throw new java.lang.AbstractMethodError();
    }

    public void requestChecksums(java.lang.String name, int optional, int required, java.util.List trustedInstallers, IOnChecksumsReadyListener onChecksumsReadyListener) {
        throw new java.lang.AbstractMethodError();
    }

    public int getInstallFlags() {
        throw new java.lang.AbstractMethodError();
    }

    public boolean isApplicationEnabledSettingPersistent() {
        throw new java.lang.AbstractMethodError();
    }

    public ParcelFileDescriptor getAppMetadataFd() {
        throw new java.lang.AbstractMethodError();
    }

    public void seal() {
        throw new java.lang.AbstractMethodError();
    }

    public void requestUserPreapproval(PackageInstaller.PreapprovalDetails details, IntentSender statusReceiver) {
        throw new java.lang.AbstractMethodError();
    }

    public void transfer(java.lang.String packageName2) {
        throw new java.lang.AbstractMethodError();
    }

    public DomainSet getPreVerifiedDomains() {
        throw new java.lang.AbstractMethodError();
    }

    public boolean isRequestUpdateOwnership() {
        throw new java.lang.AbstractMethodError();
    }

    /**
     * Joins the messages of the throwable and its causes with ": ". Example: an exception "a"
     * caused by one with message "b" gives "a: b"; a missing message appears as "null".
     */
    public static java.lang.String getCompleteMessage(java.lang.Throwable th) {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append(th.getMessage());
        for (java.lang.Throwable cause = th.getCause(); cause != null; cause = cause.getCause()) {
            sb.append(": ");
            sb.append(cause.getMessage());
        }
        return sb.toString();
    }

    private void assertNotCommitted(java.lang.String cookie) {
        assertUsable(cookie);
        if (this.committed) {
            throw new java.lang.SecurityException(cookie + " not allowed after commit");
        }
    }

    /**
     * Unlike checkWritable, this allows a sealed session, which is what lets commit be called
     * again after sealing.
     */
    private void assertUsable(java.lang.String cookie) {
        if (!this.prepared) {
            throw new java.lang.IllegalStateException(cookie + " before prepared");
        }
        if (this.destroyed) {
            throw new java.lang.SecurityException(cookie + " not allowed after destruction");
        }
    }

    /**
     * Returns the bound when value lies outside [min, max]; NaN fails both comparisons and is
     * returned unchanged.
     */
    private static float clamp(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    // every character that a single file name may hold is accepted as is
    private static boolean isAllowedChar(char c) {
        // Example: "a:b" passes as it is, while "a/b" turns into "a_b" in sanitizeName, so
        // isStagedApkName rejects it.
        return c != '/' && c != '\0';
    }

    /**
     * Inner, non-static failure type thrown by sealSession and clearStagedFiles; handlerCallback
     * catches it like any other exception.
     */
    class InstallException extends java.lang.Exception {
        public final int errorCode;

        InstallException(int errorCode, java.lang.String detailMessage) {
            super(detailMessage);
            this.errorCode = errorCode;
        }
    }
}
