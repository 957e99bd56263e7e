package o;

/**
 * Tells dex metadata files (".dm") apart from the APKs of an installer session.
 */
public final class ElapsedRealtimeLong {
    private ElapsedRealtimeLong() {
    }

    public static boolean isDexMetadata(java.io.File file) {
        return file.getName().endsWith(".dm");
    }
}
