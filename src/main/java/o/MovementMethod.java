package o;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Handler for one method of a hooked service object. TransitionManager invokes call with the
 * real object (not the proxy); the base passes the call through unchanged. The nested handlers
 * cover the usual cases: the virtual app's package name swapped for the host's (the system only
 * knows the host), or a fixed answer without calling the service.
 */
public class MovementMethod {

    public java.lang.Object call(java.lang.Object who, Method method, java.lang.Object... args) throws java.lang.Throwable {
        return method.invoke(who, args);
    }

    /**
     * Puts the host package in place of the first argument that names the virtual app's package.
     * Returns whether one was replaced.
     */
    protected boolean replaceFirstPackage(java.lang.Object[] args) {
        if (args == null) {
            return false;
        }
        for (int i = 0; i < args.length; i++) {
            if (isVirtualPackage(args[i])) {
                args[i] = ObjectStreamField.getPackageName();
                return true;
            }
        }
        return false;
    }

    /**
     * Puts the host package in place of every argument that names the virtual app's package.
     */
    protected void replaceAllPackages(java.lang.Object[] args) {
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            if (isVirtualPackage(args[i])) {
                args[i] = ObjectStreamField.getPackageName();
            }
        }
    }

    /**
     * Puts the host package in place of the last argument that names the virtual app's package.
     */
    protected boolean replaceLastPackage(java.lang.Object[] args) {
        if (args == null) {
            return false;
        }
        for (int i = args.length - 1; i >= 0; i--) {
            if (isVirtualPackage(args[i])) {
                args[i] = ObjectStreamField.getPackageName();
                return true;
            }
        }
        return false;
    }

    private static boolean isVirtualPackage(java.lang.Object arg) {
        if (!(arg instanceof java.lang.String)) {
            return false;
        }
        Looper client = Looper.getInst();
        if (!client.hasInit()) {
            return false;
        }
        java.lang.String virtualPackage = client.getVirtualClientPkgName();
        return !TextUtils.isEmpty(virtualPackage) && virtualPackage.equals(arg)
                && !virtualPackage.equals(ObjectStreamField.getPackageName());
    }

    /**
     * Calling-package form: the first package argument becomes the host's.
     */
    public static class Application extends MovementMethod {
        @Override
        public java.lang.Object call(java.lang.Object who, Method method, java.lang.Object... args) throws java.lang.Throwable {
            replaceFirstPackage(args);
            return super.call(who, method, args);
        }
    }

    /**
     * Every package argument becomes the host's.
     */
    public static class Dialog extends MovementMethod {
        @Override
        public java.lang.Object call(java.lang.Object who, Method method, java.lang.Object... args) throws java.lang.Throwable {
            replaceAllPackages(args);
            return super.call(who, method, args);
        }
    }

    /**
     * The last package argument becomes the host's.
     */
    public static class FragmentManager extends MovementMethod {
        @Override
        public java.lang.Object call(java.lang.Object who, Method method, java.lang.Object... args) throws java.lang.Throwable {
            replaceLastPackage(args);
            return super.call(who, method, args);
        }
    }

    /**
     * The argument at a fixed index, when it is a String, becomes the host package.
     */
    public static class LoaderManager extends MovementMethod {
        private final int index;

        public LoaderManager(int index) {
            this.index = index;
        }

        @Override
        public java.lang.Object call(java.lang.Object who, Method method, java.lang.Object... args) throws java.lang.Throwable {
            if (args != null && index >= 0 && index < args.length && args[index] instanceof java.lang.String) {
                args[index] = ObjectStreamField.getPackageName();
            }
            return super.call(who, method, args);
        }
    }

    /**
     * Answers with a fixed value and never calls the service.
     */
    public static class StateListAnimator extends MovementMethod {
        private final java.lang.Object result;

        public StateListAnimator(java.lang.Object result) {
            this.result = result;
        }

        @Override
        public java.lang.Object call(java.lang.Object who, Method method, java.lang.Object... args) {
            return result;
        }
    }
}
