/*
 * Compiles a dex file ahead of time, choosing the method by API level in compileDex. On API 29 and
 * above, TaskDescription reports the dex load to the package manager through reflection, then
 * sends "compile" and "reconcile-secondary-dex-files" shell commands over the package manager's
 * binder. Below API 29, Activity runs the dex2oat binary directly. For the host package, the dex
 * is normally copied to a temporary directory, compiled there, and the directory's contents copied
 * back beside the original. compileDex logs the elapsed time on success and logs any failure
 * without rethrowing it.
 */
package o;

import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.os.SystemClock;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.FileDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class FloatRange {

    /**
     * binder and packageManager are static caches filled by bindPackageManager and shared by every
     * shell command. The command senders dereference binder, so bindPackageManager must run before
     * them.
     */
    static class TaskDescription {
        // IBinder.SHELL_COMMAND_TRANSACTION
        private static int transactionCode = 1598246212;
        private static IBinder binder;
        private static java.lang.Object packageManager;

        private TaskDescription() {
        }

        /**
         * The steps run in a fixed order: optional temporary copy, bind, report the load, compile,
         * copy back and delete, reconcile. Any exception is wrapped in a RuntimeException.
         */
        public static void compile(java.lang.String packageName, java.lang.String appPackageName, java.lang.String dexPath, java.lang.String oatPath) {
            File tempDir = null;
            try {
                File tempDexFile = null;
                // Only the host package gets special handling. Other packages report and compile
                // dexPath in place.
                if (OutputStream.hostPackageName().equals(packageName)) {
                    // On API 29, when IOException.isAtLeastN() holds and the model name starts with
                    // "MGA-", only com.google.android.gms continues. It then uses the original dex
                    // path with no temporary copy.
                    if (Build.VERSION.SDK_INT == 29 && IOException.isAtLeastN() && Build.MODEL.startsWith("MGA-")) {
                        if (!appPackageName.equals("com.google.android.gms")) {
                            return;
                        }
                    } else {
                        // Compile a temporary copy of the dex file
                        tempDir = new File(ObjectStreamClass.tempDir(), "oat_tmp_" + java.lang.System.currentTimeMillis());
                        if (!tempDir.exists()) {
                            tempDir.mkdirs();
                        }
                        tempDexFile = new File(tempDir, new File(dexPath).getName());
                        SearchManager.copyFile(new File(dexPath), tempDexFile);
                    }
                }
                bindPackageManager();
                // Reports the temporary copy when one exists, so the package manager records that
                // path rather than the original.
                if (tempDexFile != null) {
                    reportDexLoad(packageName, tempDexFile.getAbsolutePath());
                } else {
                    reportDexLoad(packageName, dexPath);
                }
                compileSecondaryDex(packageName);
                if (tempDir != null) {
                    // Copies the temporary directory's contents into the original dex's parent
                    // directory, then deletes the temporary directory before the reconcile step.
                    SearchManager.copyDir(tempDir, new File(dexPath).getParentFile());
                    SearchManager.delete(tempDir);
                }
                reconcile(packageName);
            } catch (java.lang.Exception e) {
                // The caller logs the failure instead of a finished compile.
                throw new java.lang.RuntimeException(e);
            } finally {
                // Cleans up the temporary directory when an exception skipped the in-line delete
                // above.
                if (tempDir != null && tempDir.exists()) {
                    SearchManager.delete(tempDir);
                }
            }
        }

        private static void bindPackageManager() {
            // Returns early once a binder is cached, so the hidden mPM field is read only until
            // that succeeds.
            if (binder != null) {
                return;
            }
            java.lang.Object pm = IllegalAccessError.getObjectField(ObjectStreamField.getContext().getPackageManager(), "mPM");
            // Stored even when it is not an IInterface, so the notifyDexLoad calls can still use
            // it while binder stays unset.
            packageManager = pm;
            if (!(pm instanceof IInterface)) {
                return;
            }
            IBinder pmBinder = ((IInterface) pm).asBinder();
            if (pmBinder != null) {
                binder = pmBinder;
            }
        }

        // Runs the package manager shell command "compile" for the secondary dex files of the package
        public static void compileSecondaryDex(java.lang.String packageName) {
            ArrayList args = new ArrayList();
            args.add("compile");
            args.add("-m");
            args.add("speed-profile");
            args.add("--secondary-dex");
            args.add("-f");
            args.add(packageName);
            java.lang.String[] argArray = (java.lang.String[]) args.toArray(new java.lang.String[args.size()]);
            // The parcel layout of stdin, stdout and stderr descriptors, the argument array, a
            // null shell callback and a ResultReceiver is the order Binder reads for a shell
            // command transaction.
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            data.writeFileDescriptor(FileDescriptor.in);
            data.writeFileDescriptor(FileDescriptor.out);
            data.writeFileDescriptor(FileDescriptor.err);
            data.writeStringArray(argArray);
            data.writeStrongBinder(null);
            new ResultReceiver(null).writeToParcel(data, 0);
            try {
                binder.transact(transactionCode, data, reply, 0);
                // readException rethrows any exception the remote side wrote into the reply. This
                // and transport errors are only logged, so compile still goes on to reconcile.
                reply.readException();
            } catch (java.lang.Throwable e) {
                ArrayIndexOutOfBoundsException.warn(e);
            } finally {
                // Both parcels are recycled in finally, so they are returned even when the
                // transaction fails.
                data.recycle();
                reply.recycle();
            }
        }

        private static void reportDexLoad(java.lang.String packageName, java.lang.String dexPath) {
            // The loader instruction set comes from PipedInputStream.instructionSet().
            notifyDexLoad(packageName, dexPath, PipedInputStream.instructionSet());
        }

        private static void notifyDexLoad(java.lang.String packageName, java.lang.String dexPath, java.lang.String loaderIsa) {
            // The API 30 and later notifyDexLoad takes a map from dex path to class-loader
            // context. Earlier versions take parallel lists of loader names and class paths, and
            // reflection picks the overload by its parameter types.
            if (Build.VERSION.SDK_INT >= 30) {
                notifyDexLoadWithContextMap(packageName, dexPath, loaderIsa);
            } else {
                notifyDexLoadWithClassLoaders(packageName, dexPath, loaderIsa);
            }
        }

        private static void notifyDexLoadWithContextMap(java.lang.String packageName, java.lang.String dexPath, java.lang.String loaderIsa) {
            // If the package manager, path or ISA is null, the report is skipped silently.
            if (packageManager != null && dexPath != null && loaderIsa != null) {
                Map classLoaderContextMap = Collections.singletonMap(dexPath, "PCL[]");
                try {
                    IllegalAccessError.invokeNonStaticMethod(packageManager, new java.lang.Class[]{java.lang.String.class, Map.class, java.lang.String.class}, "notifyDexLoad", new java.lang.Object[]{packageName, classLoaderContextMap, loaderIsa});
                } catch (java.lang.Exception e) {
                    ArrayIndexOutOfBoundsException.warn(e);
                }
            }
        }

        private static void notifyDexLoadWithClassLoaders(java.lang.String packageName, java.lang.String dexPath, java.lang.String loaderIsa) {
            if (packageManager != null && dexPath != null && loaderIsa != null) {
                // Single-element lists that are index-aligned: the one dex path is reported as
                // loaded by a DexClassLoader.
                List classLoaderNames = Collections.singletonList(DexClassLoader.class.getName());
                List classPaths = Collections.singletonList(dexPath);
                try {
                    IllegalAccessError.invokeNonStaticMethod(packageManager, new java.lang.Class[]{java.lang.String.class, List.class, List.class, java.lang.String.class}, "notifyDexLoad", new java.lang.Object[]{packageName, classLoaderNames, classPaths, loaderIsa});
                } catch (java.lang.Exception e) {
                    ArrayIndexOutOfBoundsException.warn(e);
                }
            }
        }

        private static void reconcile(java.lang.String packageName) {
            reconcileSecondaryDexFiles(packageName);
        }

        private static void reconcileSecondaryDexFiles(java.lang.String packageName) {
            // Sends the arguments {"reconcile-secondary-dex-files", packageName} through the same
            // shell-command path as the compile step.
            runShellCommand(reconcileArgs(packageName));
        }

        private static java.lang.String[] reconcileArgs(java.lang.String packageName) {
            return toArray("reconcile-secondary-dex-files", packageName);
        }

        private static java.lang.String[] toArray(java.lang.String... args) {
            return Arrays.asList(args).toArray(new java.lang.String[0]);
        }

        /**
         * Uses the same parcel layout as compileSecondaryDex, but takes any argument array.
         */
        private static void runShellCommand(java.lang.String[] args) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            data.writeFileDescriptor(FileDescriptor.in);
            data.writeFileDescriptor(FileDescriptor.out);
            data.writeFileDescriptor(FileDescriptor.err);
            data.writeStringArray(args);
            data.writeStrongBinder(null);
            new ResultReceiver(null).writeToParcel(data, 0);
            try {
                binder.transact(transactionCode, data, reply, 0);
                reply.readException();
            } catch (java.lang.Throwable e) {
                ArrayIndexOutOfBoundsException.warn(e);
            } finally {
                data.recycle();
                reply.recycle();
            }
        }
    }

    static class Activity {
        private Activity() {
        }

        /**
         * On API 26 with arm64, for example, the command becomes dex2oat --instruction-set=arm64
         * --compiler-filter=quicken --dex-file=<dex> --oat-file=<oat>. On API 25 and below the
         * filter is interpret-only. The call blocks until the process exits.
         */
        public static void runDex2oat(java.lang.String dexPath, java.lang.String oatPath) throws java.io.IOException, java.lang.InterruptedException {
            ArrayList args = new ArrayList();
            args.add("dex2oat");
            args.add("--instruction-set=" + instructionSet());
            if (Build.VERSION.SDK_INT > 25) {
                args.add("--compiler-filter=quicken");
            } else {
                args.add("--compiler-filter=interpret-only");
            }
            args.add("--dex-file=" + dexPath);
            args.add("--oat-file=" + oatPath);
            java.lang.Process process = java.lang.Runtime.getRuntime().exec((java.lang.String[]) args.toArray(new java.lang.String[0]));
            int waitFor = process.waitFor();
            // Closes the process's pipes.
            process.destroy();
            // A nonzero exit becomes an IOException; for example, an exit status of 1 gives "exec
            // code: 1".
            if (waitFor != 0) {
                throw new java.io.IOException("exec code: " + waitFor);
            }
        }

        /**
         * Reads the current ISA from VMRuntime by reflection and falls back to "arm64" if
         * reflection fails.
         */
        private static java.lang.String instructionSet() {
            try {
                return (java.lang.String) java.lang.Class.forName("dalvik.system.VMRuntime").getMethod("getCurrentInstructionSet", new java.lang.Class[0]).invoke(null, new java.lang.Object[0]);
            } catch (java.lang.Exception ignored) {
                return "arm64";
            }
        }
    }

    /**
     * IOException is declared, but every Exception is caught and logged below, so callers only see
     * success or failure in the log.
     */
    public static void compileDex(java.lang.String packageName, java.lang.String appPackageName, java.lang.String dexPath, java.lang.String oatPath) throws java.io.IOException {
        // Uptime is used for the duration, so changes to the wall clock do not affect the logged
        // milliseconds.
        long uptimeMillis = SystemClock.uptimeMillis();
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                TaskDescription.compile(packageName, appPackageName, dexPath, oatPath);
            } else {
                Activity.runDex2oat(dexPath, oatPath);
            }
            ArrayIndexOutOfBoundsException.info("[SDK_INT = " + Build.VERSION.SDK_INT + "] dex to oat finished " + (SystemClock.uptimeMillis() - uptimeMillis) + "ms, " + oatPath);
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.warn("dex to oat failure -> " + e.getMessage());
        }
    }
}
