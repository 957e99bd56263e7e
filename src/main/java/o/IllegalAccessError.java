/*
 * Reflective calls and field access go through the same lookup: findMethod and findField walk from
 * the given class up through its superclasses with getDeclared*, make the first match accessible,
 * and hand it to invoke or to Field get/set. For callMethod and callStaticMethod, a method matches
 * when its name and static-ness agree and accepts() admits the arguments. java.lang types are
 * written out in full because package o declares classes with the same simple names, such as
 * IllegalAccessError and IllegalAccessException.
 */
package o;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Reflection by member name on an object or class, looking through the class and its superclasses.
 * A missing member throws NoSuchMethodError or NoSuchFieldError; an exception thrown by the called
 * method is rethrown as it is when unchecked, else wrapped in a RuntimeException.
 */
public final class IllegalAccessError {

    private IllegalAccessError() {
    }

    /**
     * Calls the instance method whose parameters accept args.
     */
    public static java.lang.Object callMethod(java.lang.Object obj, java.lang.String methodName, java.lang.Object... args) {
        // When several overloads accept the arguments, the first one getDeclaredMethods returns
        // wins, and that order is unspecified; for example, foo(Object) and foo(String) both
        // accept "x". A declaration in a subclass is always found before one in a superclass.
        return invoke(findMethod(obj.getClass(), methodName, false, args), obj, args);
    }

    /**
     * Calls the static method whose parameters accept args.
     */
    public static java.lang.Object callStaticMethod(java.lang.Class<?> cls, java.lang.String methodName, java.lang.Object... args) {
        // The receiver is null, and findMethod only takes methods whose modifiers are static.
        return invoke(findMethod(cls, methodName, true, args), null, args);
    }

    /**
     * Calls the instance method with exactly these parameter types.
     */
    public static java.lang.Object invokeNonStaticMethod(java.lang.Object obj, java.lang.Class<?>[] parameterTypes,
            java.lang.String methodName, java.lang.Object[] args) {
        java.lang.Class<?> cls = obj.getClass();
        // Declared methods of every superclass are searched, private ones included, so a private
        // method of a parent class is reachable too.
        for (java.lang.Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(methodName, parameterTypes);
                method.setAccessible(true);
                return invoke(method, obj, args);
            } catch (java.lang.NoSuchMethodException ignored) {
            }
        }
        try {
            // Public methods declared only by an interface
            return invoke(cls.getMethod(methodName, parameterTypes), obj, args);
        } catch (java.lang.NoSuchMethodException e) {
            throw new java.lang.NoSuchMethodError(cls.getName() + "#" + methodName);
        }
    }

    public static java.lang.Object getObjectField(java.lang.Object obj, java.lang.String fieldName) {
        try {
            return findField(obj.getClass(), fieldName).get(obj);
        } catch (java.lang.IllegalAccessException e) {
            throw new java.lang.IllegalAccessError(e.getMessage());
        }
    }

    public static int getIntField(java.lang.Object obj, java.lang.String fieldName) {
        try {
            return findField(obj.getClass(), fieldName).getInt(obj);
        } catch (java.lang.IllegalAccessException e) {
            throw new java.lang.IllegalAccessError(e.getMessage());
        }
    }

    public static void setStaticObjectField(java.lang.Class<?> cls, java.lang.String fieldName, java.lang.Object value) {
        try {
            findField(cls, fieldName).set(null, value);
        } catch (java.lang.IllegalAccessException e) {
            throw new java.lang.IllegalAccessError(e.getMessage());
        }
    }

    private static Field findField(java.lang.Class<?> cls, java.lang.String fieldName) {
        for (java.lang.Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (java.lang.NoSuchFieldException ignored) {
            }
        }
        // The message names the class the search started from, not the class where it ended.
        throw new java.lang.NoSuchFieldError(cls.getName() + "#" + fieldName);
    }

    private static Method findMethod(java.lang.Class<?> cls, java.lang.String methodName, boolean isStatic, java.lang.Object[] args) {
        for (java.lang.Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(methodName)
                        && Modifier.isStatic(method.getModifiers()) == isStatic
                        && accepts(method.getParameterTypes(), args)) {
                    method.setAccessible(true);
                    return method;
                }
            }
        }
        throw new java.lang.NoSuchMethodError(cls.getName() + "#" + methodName);
    }

    static boolean accepts(java.lang.Class<?>[] parameterTypes, java.lang.Object[] args) {
        // A varargs method only matches when its array is passed as one argument, and an empty
        // args array only matches a method with no parameters.
        if (parameterTypes.length != args.length) {
            return false;
        }
        for (int i = 0; i < args.length; i++) {
            java.lang.Class<?> type = parameterTypes[i];
            // A null argument fits any reference parameter, but no primitive one.
            if (args[i] == null) {
                if (type.isPrimitive()) {
                    return false;
                }
            } else if (!boxed(type).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static java.lang.Class<?> boxed(java.lang.Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return java.lang.Integer.class;
        } else if (type == boolean.class) {
            return java.lang.Boolean.class;
        } else if (type == long.class) {
            return java.lang.Long.class;
        } else if (type == float.class) {
            return java.lang.Float.class;
        } else if (type == double.class) {
            return java.lang.Double.class;
        } else if (type == byte.class) {
            return java.lang.Byte.class;
        } else if (type == short.class) {
            return java.lang.Short.class;
        } else if (type == char.class) {
            return java.lang.Character.class;
        }
        return java.lang.Void.class;
    }

    private static java.lang.Object invoke(Method method, java.lang.Object receiver, java.lang.Object[] args) {
        try {
            return method.invoke(receiver, args);
        } catch (java.lang.IllegalAccessException e) {
            throw new java.lang.IllegalAccessError(e.getMessage());
        } catch (InvocationTargetException e) {
            java.lang.Throwable cause = e.getCause();
            // Errors and unchecked exceptions from the target pass through unwrapped, so callers
            // can catch the type the target threw.
            if (cause instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) cause;
            }
            if (cause instanceof java.lang.Error) {
                throw (java.lang.Error) cause;
            }
            throw new java.lang.RuntimeException(cause);
        }
    }
}
