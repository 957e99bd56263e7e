package o;

import java.nio.charset.StandardCharsets;

/**
 * Process name lookup from the kernel, used when the framework does not report one.
 */
public final class GetField {
    private GetField() {
    }

    /**
     * First NUL-terminated entry of /proc/self/cmdline, or null when it cannot be read.
     */
    public static String readProcessName() {
        try (java.io.FileInputStream in = new java.io.FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[512];
            int length = 0;
            int read;
            while (length < buffer.length && (read = in.read(buffer, length, buffer.length - length)) > 0) {
                length += read;
            }
            int end = 0;
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return end == 0 ? null : new String(buffer, 0, end, StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            return null;
        }
    }
}
