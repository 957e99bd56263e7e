// Stand-in for Tencent Mars xlog (com.tencent.mars:mars-xlog), whose log appender is a native
// library a plain JVM cannot load. This keeps the calls XlogLogger makes and really appends the
// lines to files in the given log directory, synchronously and as plain text: the real appender's
// mmap cache directory, compression and public-key encryption are not reproduced (cacheDir and
// pubKey are accepted and not used). Only the default appender (instance pointer 0) exists.
package com.tencent.mars.xlog;

import android.os.Process;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog {
    static final int LEVEL_VERBOSE = 0;
    static final int LEVEL_DEBUG = 1;
    static final int LEVEL_INFO = 2;
    static final int LEVEL_WARNING = 3;
    static final int LEVEL_ERROR = 4;

    private static final String SUFFIX = ".xlog";
    private static final char[] LEVEL_CHARS = {'V', 'D', 'I', 'W', 'E'};

    private static File logDir;
    private static String namePrefix;
    private static int minLevel;
    private static volatile boolean consoleLogOpen;
    private static long maxFileSize;
    private static long maxAliveSeconds;

    private static Writer writer;
    private static File currentFile;

    /**
     * Opens the default appender: lines at or above level go to files named
     * [namePrefix_]yyyyMMdd[_n].xlog in logDir, which is created if needed.
     */
    public static void open(boolean loadLib, int level, int mode, String logDir, String cacheDir,
            String namePrefix, String pubKey) {
        synchronized (Xlog.class) {
            closeWriter();
            Xlog.logDir = new File(logDir);
            Xlog.logDir.mkdirs();
            Xlog.namePrefix = namePrefix;
            Xlog.minLevel = level;
        }
    }

    public void setConsoleLogOpen(long logInstancePtr, boolean isOpen) {
        synchronized (Xlog.class) {
            consoleLogOpen = isOpen;
        }
    }

    /**
     * Files last written more than aliveSeconds ago are deleted now and whenever a new file is
     * started.
     */
    public void setMaxAliveTime(long logInstancePtr, long aliveSeconds) {
        synchronized (Xlog.class) {
            maxAliveSeconds = aliveSeconds;
            deleteExpiredFiles();
        }
    }

    /**
     * A file that would grow past maxBytes is closed and the lines go on in the next numbered one;
     * 0 means no limit.
     */
    public void setMaxFileSize(long logInstancePtr, long maxBytes) {
        synchronized (Xlog.class) {
            maxFileSize = maxBytes;
        }
    }

    void write(int level, String tag, String msg) {
        if (consoleLogOpen) {
            android.util.Log.println(androidPriority(level), tag, msg == null ? "null" : msg);
        }
        synchronized (Xlog.class) {
            if (logDir == null || level < minLevel) {
                return;
            }
            Date now = new Date();
            String line = "[" + LEVEL_CHARS[level] + "]["
                    + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now) + "]["
                    + Process.myPid() + ", " + Process.myTid() + "][" + tag + "] " + msg + "\n";
            try {
                Writer out = writerFor(now, line.getBytes(StandardCharsets.UTF_8).length);
                out.write(line);
                out.flush();
            } catch (IOException e) {
                // The line is lost; the next one opens the file again.
                closeWriter();
            }
        }
    }

    private static Writer writerFor(Date now, int lineBytes) throws IOException {
        String base = (namePrefix == null || namePrefix.isEmpty() ? "" : namePrefix + "_")
                + new SimpleDateFormat("yyyyMMdd", Locale.US).format(now);
        boolean sameDay = currentFile != null && currentFile.getName().startsWith(base);
        if (writer != null && sameDay
                && (maxFileSize <= 0 || currentFile.length() + lineBytes <= maxFileSize)) {
            return writer;
        }
        closeWriter();
        deleteExpiredFiles();
        // The first file of the day, or of this size step, that still has room.
        File file = new File(logDir, base + SUFFIX);
        for (int n = 1; maxFileSize > 0 && file.length() > 0 && file.length() + lineBytes > maxFileSize; n++) {
            file = new File(logDir, base + "_" + n + SUFFIX);
        }
        currentFile = file;
        writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8);
        return writer;
    }

    private static void deleteExpiredFiles() {
        if (logDir == null || maxAliveSeconds <= 0) {
            return;
        }
        File[] files = logDir.listFiles();
        if (files == null) {
            return;
        }
        long oldest = System.currentTimeMillis() - maxAliveSeconds * 1000L;
        for (File file : files) {
            if (file.isFile() && file.getName().endsWith(SUFFIX) && file.lastModified() < oldest
                    && !file.equals(currentFile)) {
                file.delete();
            }
        }
    }

    private static void closeWriter() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
            }
            writer = null;
        }
        currentFile = null;
    }

    private static int androidPriority(int level) {
        return android.util.Log.VERBOSE + level;
    }
}
