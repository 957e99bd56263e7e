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
    public static boolean isValidFileName(String name) {
        if (name == null || name.isEmpty() || ".".equals(name) || "..".equals(name)) {
            return false;
        }
        return name.indexOf('/') < 0 && name.indexOf('\0') < 0;
    }

    /**
     * Copies one file, replacing the target.
     */
    public static void copyFile(File source, File target) {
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
    public static void copyDir(File sourceDir, File targetDir) {
        File[] children = sourceDir.listFiles();
        if (children == null) {
            return;
        }
        targetDir.mkdirs();
        for (File child : children) {
            File target = new File(targetDir, child.getName());
            if (child.isDirectory()) {
                copyDir(child, target);
            } else {
                copyFile(child, target);
            }
        }
    }

    /**
     * Creates the directory and its parents when missing.
     */
    public static void ensureDir(File dir) {
        if (!dir.exists() && !dir.mkdirs()) {
            ArrayIndexOutOfBoundsException.warn("cannot create " + dir);
        }
    }

    /**
     * Deletes everything inside the directory and keeps the directory itself.
     */
    public static void clearDir(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            delete(child);
        }
    }

    /**
     * Deletes a file, or a directory with everything in it.
     */
    public static void delete(File file) {
        if (file.isDirectory()) {
            clearDir(file);
        }
        if (file.exists() && !file.delete()) {
            ArrayIndexOutOfBoundsException.warn("cannot delete " + file);
        }
    }

    /**
     * Same as delete(File), for a session's staging directory.
     */
    public static void deleteStageDir(File dir) {
        delete(dir);
    }
}
