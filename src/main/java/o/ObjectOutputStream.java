package o;

public final class ObjectOutputStream {

    private static final java.lang.String PACKAGE_PREFIX = "com.evvalor.";

    public static java.lang.String hostPackageName(java.lang.String name) {
        return FilterReader.getInstance().getHostPackageName(name);
    }

    public static java.lang.String stripPackagePrefix(java.lang.String name) {
        // Strips the prefix once, so com.evvalor.foo becomes foo. Other names are returned unchanged.
        return name.startsWith(PACKAGE_PREFIX) ? name.substring(PACKAGE_PREFIX.length()) : name;
    }

    /**
     * This returns the same text as PACKAGE_PREFIX.
     */
    public static java.lang.String packagePrefix() {
        return "com.evvalor.";
    }
}
