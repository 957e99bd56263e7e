/*
 * An exception that carries an integer install error code next to its message. Constructors given
 * no code use -110 (`INSTALL_FAILED_INTERNAL_ERROR`).
 */
package o;

import android.content.pm.PackageParser;

public class FragmentBreadCrumbs extends java.lang.Exception {
    public static final int INSTALL_FAILED_INTERNAL_ERROR = -110;
    public final int error;

    public FragmentBreadCrumbs(java.lang.String message) {
        super(message);
        this.error = INSTALL_FAILED_INTERNAL_ERROR;
    }

    public FragmentBreadCrumbs(int code, java.lang.String message) {
        super(message);
        this.error = code;
    }

    public FragmentBreadCrumbs(int code, java.lang.String message, java.lang.Throwable cause) {
        super(message, cause);
        this.error = code;
    }

    public FragmentBreadCrumbs(java.lang.Throwable cause) {
        super(cause);
        this.error = INSTALL_FAILED_INTERNAL_ERROR;
    }

    /**
     * Always throws and never returns normally. It copies the parser exception's error code,
     * message and cause into a new instance.
     */
    public static FragmentBreadCrumbs rethrow(PackageParser.PackageParserException packageParserException) throws FragmentBreadCrumbs {
        throw new FragmentBreadCrumbs(packageParserException.error, packageParserException.getMessage(), packageParserException.getCause());
    }
}
