package o;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Binds a mirror class to a real (often hidden) platform class. Every static field of the mirror
 * whose type has a (Class, Field) constructor is a member wrapper (Double, Float, Cloneable,
 * IntHolder, IllegalMonitorStateException, FunctionalInterface, EnumConstantNotPresentException,
 * CtorRef); it is built against the real class and stored in that field. A member the real class
 * lacks leaves its field null, so callers test the wrapper for null before use.
 */
public final class Comparable {

    private Comparable() {
    }

    /**
     * Returns the real class, or null when no class has that name; the wrappers then all stay null.
     */
    public static java.lang.Class<?> init(java.lang.Class<?> mirror, java.lang.String realClassName) {
        java.lang.Class<?> realClass;
        try {
            realClass = java.lang.Class.forName(realClassName, false, Comparable.class.getClassLoader());
        } catch (java.lang.Throwable e) {
            return null;
        }
        return init(mirror, realClass);
    }

    public static java.lang.Class<?> init(java.lang.Class<?> mirror, java.lang.Class<?> realClass) {
        if (realClass == null) {
            return null;
        }
        for (Field field : mirror.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                continue;
            }
            Constructor<?> wrapperCtor;
            try {
                wrapperCtor = field.getType().getConstructor(java.lang.Class.class, Field.class);
            } catch (java.lang.NoSuchMethodException e) {
                continue; // not a wrapper field (TYPE and the like)
            }
            try {
                field.setAccessible(true);
                field.set(null, wrapperCtor.newInstance(realClass, field));
            } catch (java.lang.Throwable e) {
                // The member is missing on this platform build: the wrapper stays null.
            }
        }
        return realClass;
    }

    /**
     * The method of realClass named like the field: the one with the parameter types the field
     * names (see paramTypes), else the first declared method with that name.
     */
    static Method method(java.lang.Class<?> realClass, Field field) throws java.lang.Exception {
        Method method = null;
        java.lang.Class<?>[] paramTypes = paramTypes(field);
        if (paramTypes != null) {
            method = realClass.getDeclaredMethod(field.getName(), paramTypes);
        } else {
            for (Method declared : realClass.getDeclaredMethods()) {
                if (declared.getName().equals(field.getName())) {
                    method = declared;
                    break;
                }
            }
            if (method == null) {
                throw new java.lang.NoSuchMethodException(field.getName());
            }
        }
        method.setAccessible(true);
        return method;
    }

    /**
     * Parameter types named on a mirror field by @Error (as classes) or @Error.Names (as names;
     * primitive names first, others through Class.forName). Null when the field has neither.
     */
    static java.lang.Class<?>[] paramTypes(Field field) throws java.lang.ClassNotFoundException {
        Error types = field.getAnnotation(Error.class);
        if (types != null) {
            return types.value();
        }
        Error.Names names = field.getAnnotation(Error.Names.class);
        if (names == null) {
            return null;
        }
        java.lang.String[] value = names.value();
        java.lang.Class<?>[] classes = new java.lang.Class<?>[value.length];
        for (int i = 0; i < value.length; i++) {
            java.lang.Class<?> primitiveClass = IllegalAccessException.getPrimitiveClass(value[i]);
            classes[i] = primitiveClass != null ? primitiveClass
                    : java.lang.Class.forName(value[i], false, Comparable.class.getClassLoader());
        }
        return classes;
    }
}
