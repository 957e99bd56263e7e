package o;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Wraps a method found on realClass under the field's name. Calls pass a null receiver, so only
 * static methods can work.
 */
public class FunctionalInterface<T> {
    private Method method;

    public FunctionalInterface(java.lang.Class realClass, Field field) throws java.lang.Exception {
        int i = 0;
        // Error gives parameter types as classes. Exception gives them as names: primitive names
        // are resolved first, then others by Class.forName.
        if (field.isAnnotationPresent(Error.class)) {
            this.method = realClass.getDeclaredMethod(field.getName(), ((Error) field.getAnnotation(Error.class)).value());
            this.method.setAccessible(true);
        } else if (field.isAnnotationPresent(Exception.class)) {
            java.lang.String[] value = ((Exception) field.getAnnotation(Exception.class)).value();
            java.lang.Class<?>[] clsArr = new java.lang.Class[value.length];
            while (i < value.length) {
                java.lang.Class primitiveClass = IllegalAccessException.getPrimitiveClass(value[i]);
                if (primitiveClass == null) {
                    primitiveClass = java.lang.Class.forName(value[i]);
                }
                clsArr[i] = primitiveClass;
                i++;
            }
            this.method = realClass.getDeclaredMethod(field.getName(), clsArr);
            this.method.setAccessible(true);
        } else {
            // No parameter types given: take the first declared method with the field's name
            Method[] declaredMethods = realClass.getDeclaredMethods();
            int length = declaredMethods.length;
            while (true) {
                if (i >= length) {
                    break;
                } else if (declaredMethods[i].getName().equals(field.getName())) {
                    this.method = declaredMethods[i];
                    this.method.setAccessible(true);
                    break;
                } else {
                    i++;
                }
            }
            // No declared method carries the field's name.
            if (this.method == null) {
                throw new java.lang.NoSuchMethodException(field.getName());
            }
        }
    }

    /**
     * Any exception yields null, which cannot be told apart from a method that returns null.
     * invokeWithException shows the cause.
     */
    public T invoke(java.lang.Object... args) {
        try {
            return (T) this.method.invoke(null, args);
        } catch (java.lang.Exception unused) {
            return null;
        }
    }

    public T invokeWithException(java.lang.Object... args) throws java.lang.Exception {
        return (T) this.method.invoke(null, args);
    }
}
