package o;

import android.content.pm.PackageParser;

public class FragmentBreadCrumbs extends java.lang.Exception {
    public static final int getDefaultImpl = -110;
    public final int asInterface;

    public FragmentBreadCrumbs(java.lang.String message) {
        super(message);
        this.asInterface = -110;
    }

    public FragmentBreadCrumbs(int code, java.lang.String message) {
        super(message);
        this.asInterface = code;
    }

    public FragmentBreadCrumbs(int code, java.lang.String message, java.lang.Throwable cause) {
        super(message, cause);
        this.asInterface = code;
    }

    public FragmentBreadCrumbs(java.lang.Throwable cause) {
        super(cause);
        this.asInterface = -110;
    }

    public static FragmentBreadCrumbs onTransact(PackageParser.PackageParserException packageParserException) throws FragmentBreadCrumbs {
        throw new FragmentBreadCrumbs(packageParserException.error, packageParserException.getMessage(), packageParserException.getCause());
    }
}
