/*
 * Wraps a handle created for an APK file through reflected calls and copies its native libraries
 * for the device's 32-bit and then 64-bit ABIs, returning PackageManager status codes. Static
 * helpers classify ABI names and gather the ABI folders that an APK, or a directory of APKs, holds
 * under lib/. The constructor must succeed before the copy methods are used, since they all pass
 * the stored handle.
 */
package o;

import android.os.Build;

import java.io.File;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ObjectInput {

    private final java.lang.Object handle;

    public ObjectInput(File file) {
        this.handle = AccountManagerCallback.Application.create.invoke(file);
        if (this.handle == null) {
            ArrayIndexOutOfBoundsException.error("create handle error " + file, new java.lang.NullPointerException());
        }
        // Sets the handle's extractNativeLibs flag so the copy calls extract libraries instead of
        // skipping them.
        AccountManagerCallback.Application.extractNativeLibs.set(this.handle, true);
    }

    public int copyNativeBinaries(File file, java.lang.String abi) throws java.lang.Exception {
        // Returns the reflected call's status code unchanged; exceptions from the call propagate
        // to the caller.
        return AccountManagerCallback.copyNativeBinaries.invokeWithException(this.handle, file, abi).intValue();
    }

    private int copyForAbis(File file, java.lang.String[] abis, boolean extractLibs, boolean debuggable) throws java.lang.Exception {
        // From API 30 (R) a different reflected method is used that takes an extra debuggable
        // argument; older releases take only the ABI list and extract flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return AccountsException.copyNativeBinariesForSupportedAbi.invokeWithException(this.handle, file, abis, extractLibs, debuggable).intValue();
        }
        return AccountManagerCallback.copyNativeBinariesForSupportedAbi.invokeWithException(this.handle, file, abis, extractLibs).intValue();
    }

    // NO_NATIVE_LIBRARIES and INSTALL_FAILED_NO_MATCHING_ABIS are not treated as failures
    public int copyNativeLibraries(File file) {
        try {
            // The 32-bit ABIs are handled first; a real failure returns at once and the 64-bit
            // copy is never attempted.
            if (Build.SUPPORTED_32_BIT_ABIS.length > 0) {
                java.lang.String[] abis32 = Build.SUPPORTED_32_BIT_ABIS;
                int copyRet = copyForAbis(file, abis32, true, false);
                // For example, an APK with no native code returns NO_NATIVE_LIBRARIES, which is
                // negative but accepted, so processing moves on.
                if (copyRet < 0 && copyRet != android.content.pm.PackageManager.NO_NATIVE_LIBRARIES && copyRet != android.content.pm.PackageManager.INSTALL_FAILED_NO_MATCHING_ABIS) {
                    ArrayIndexOutOfBoundsException.warn("Failure copying 32 bit native libraries; copyRet=" + copyRet);
                    return copyRet;
                }
            }
            if (Build.SUPPORTED_64_BIT_ABIS.length > 0) {
                java.lang.String[] abis64 = Build.SUPPORTED_64_BIT_ABIS;
                int copyRet64 = copyForAbis(file, abis64, true, false);
                if (copyRet64 < 0 && copyRet64 != android.content.pm.PackageManager.NO_NATIVE_LIBRARIES && copyRet64 != android.content.pm.PackageManager.INSTALL_FAILED_NO_MATCHING_ABIS) {
                    ArrayIndexOutOfBoundsException.warn("Failure copying 64 bit native libraries; copyRet=" + copyRet64);
                    return copyRet64;
                }
            }
            // 1 is returned when both copies pass or are skipped, including on a device that lists
            // no ABIs of either width.
            return 1;
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.error("Copying native libraries failed", e);
            // INSTALL_FAILED_INTERNAL_ERROR is returned when the copy call itself throws.
            return android.content.pm.PackageManager.INSTALL_FAILED_INTERNAL_ERROR;
        }
    }

    public static boolean is64BitAbi(java.lang.String abi) {
        // Only these three names count as 64-bit; any other string, including null, gives false.
        return "arm64-v8a".equals(abi) || "x86_64".equals(abi) || "mips64".equals(abi);
    }

    public static boolean is32BitAbi(java.lang.String abi) {
        // Only these four names count as 32-bit, so a 64-bit name is never matched here.
        return "armeabi".equals(abi) || "armeabi-v7a".equals(abi) || "mips".equals(abi) || "x86".equals(abi);
    }

    public static boolean isKnownAbi(java.lang.String abi) {
        return is32BitAbi(abi) || is64BitAbi(abi);
    }

    public static java.lang.String firstMatchingAbi(java.lang.String[] abis, Set<java.lang.String> set) {
        // The first match in the order of abis wins, so the caller's array sets the preference; no
        // match or an empty array gives null.
        for (java.lang.String abi : abis) {
            if (set.contains(abi)) {
                return abi;
            }
        }
        return null;
    }

    public static boolean has64BitAbi(Set<java.lang.String> set) {
        // True as soon as any element is a recognised 64-bit ABI; an empty set gives false.
        for (java.lang.String abi : set) {
            if (is64BitAbi(abi)) {
                return true;
            }
        }
        return false;
    }

    public static boolean has32BitAbi(Set<java.lang.String> set) {
        // True as soon as any element is a recognised 32-bit ABI; an empty set gives false.
        for (java.lang.String abi : set) {
            if (is32BitAbi(abi)) {
                return true;
            }
        }
        return false;
    }

    public static Set<java.lang.String> collectAbis(java.lang.String path) {
        File file = new File(path);
        // For a directory, the result is the union of ABIs from each direct child file ending in
        // .apk; subdirectories are not searched, and a listing that returns null gives an empty
        // set.
        if (file.isDirectory()) {
            HashSet<java.lang.String> hashSet = new HashSet<>();
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    if (child.isFile() && child.getName().endsWith(".apk")) {
                        hashSet.addAll(readAbis(child.getAbsolutePath()));
                    }
                }
            }
            return hashSet;
        }
        // Any other path, including one that does not exist, is opened as a zip, and a failure
        // there yields an empty set.
        return readAbis(path);
    }

    // Collects the ABI directory names of all lib/<abi>/*.so entries in the archive
    private static Set<java.lang.String> readAbis(java.lang.String path) {
        try (ZipFile zipFile = new ZipFile(path)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            HashSet<java.lang.String> hashSet = new HashSet<>();
            while (entries.hasMoreElements()) {
                ZipEntry nextElement = entries.nextElement();
                java.lang.String name = nextElement.getName();
                // Names with ../ are skipped, and so are libraries directly under lib/ (no ABI
                // folder). lib/arm64-v8a/libfoo.so yields arm64-v8a, the text between the first and
                // last slash.
                if (!name.contains("../") && name.startsWith("lib/") && name.lastIndexOf("/") > 3 && !nextElement.isDirectory() && name.endsWith(".so")) {
                    // The check lastIndexOf > 3 drops lib/libfoo.so, whose last slash sits at
                    // index 3. Nested folders are kept whole: lib/x86/sub/libfoo.so yields
                    // x86/sub.
                    hashSet.add(name.substring(name.indexOf("/") + 1, name.lastIndexOf("/")));
                }
            }
            return hashSet;
        } catch (java.lang.Exception e) {
            // Any error opening or reading the archive is logged and reported as an empty set, so
            // an unreadable APK looks like one with no native libraries.
            ArrayIndexOutOfBoundsException.error(e);
            return Collections.emptySet();
        }
    }
}
