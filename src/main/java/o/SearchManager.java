package o;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * File helpers for the virtual app storage. Failures are logged, not thrown.
 */
public final class SearchManager {
    private SearchManager() {
    }

    /**
     * Whether name is usable as a single file name: not empty, not "." or "..", and without path
     * separators or NUL.
     */
    public static boolean asInterface(String name) {
        if (name == null || name.isEmpty() || ".".equals(name) || "..".equals(name)) {
            return false;
        }
        return name.indexOf('/') < 0 && name.indexOf('\0') < 0;
    }

    /**
     * Copies one file, replacing the target.
     */
    public static void setDefaultImpl(File source, File target) {
        try {
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
    }

    /**
     * Copies the contents of a directory tree into another directory, replacing files that exist
     * there.
     */
    public static void asInterface(File sourceDir, File targetDir) {
        File[] children = sourceDir.listFiles();
        if (children == null) {
            return;
        }
        targetDir.mkdirs();
        for (File child : children) {
            File target = new File(targetDir, child.getName());
            if (child.isDirectory()) {
                asInterface(child, target);
            } else {
                setDefaultImpl(child, target);
            }
        }
    }

    /**
     * Creates the directory and its parents when missing.
     */
    public static void ActivityViewModelLazyKt$viewModels$factoryPromise$1(File dir) {
        if (!dir.exists() && !dir.mkdirs()) {
            ArrayIndexOutOfBoundsException.warn("cannot create " + dir);
        }
    }

    /**
     * Deletes everything inside the directory and keeps the directory itself.
     */
    public static void write(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            getDefaultImpl(child);
        }
    }

    /**
     * Deletes a file, or a directory with everything in it.
     */
    public static void getDefaultImpl(File file) {
        if (file.isDirectory()) {
            write(file);
        }
        if (file.exists() && !file.delete()) {
            ArrayIndexOutOfBoundsException.warn("cannot delete " + file);
        }
    }

    /**
     * Same as getDefaultImpl(File), for a session's staging directory.
     */
    public static void asBinder(File dir) {
        getDefaultImpl(dir);
    }
}
