package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Parameter types of the method or constructor a mirror field binds to (see Comparable.init).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Error {
    java.lang.Class<?>[] value();

    /**
     * The same, given as class names, for types that have no class literal in the SDK.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    @interface Names {
        java.lang.String[] value();
    }
}
