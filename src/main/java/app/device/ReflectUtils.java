/*
 * Reflection helpers that read fields and call methods by name. Field reads go through
 * getFieldValue, which tries getDeclaredFieldValue on the given class and then on each superclass,
 * so private inherited fields are found; any failure surfaces as NoSuchFieldException. Method
 * calls use getMethod, so only public methods, including inherited ones, match. Argument types
 * come from the caller or, in the four-argument invokeMethod, from the runtime classes of the
 * arguments. Static variants load the class by name and pass the Class object as the instance.
 */
package app.device;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtils {
    public static Object getFieldValue(Object instance, Class<?> sourceCls,
                                       String fieldName) throws NoSuchFieldException {
        Class<?> cls = sourceCls;
        // walk up the class hierarchy until the field is found
        while (cls != null) {
            try {
                return getDeclaredFieldValue(instance, cls, fieldName);
            } catch (NoSuchFieldException e) {
                try {
                    // getSuperclass returns null above Object, which ends the loop and leads to
                    // the throw below.
                    cls = cls.getSuperclass();
                } catch (Exception e2) {
                    cls = null;
                }
            }
        }
        throw new NoSuchFieldException(fieldName);
    }

    public static Object invokeMethod(Object instance, String methodName,
                                      Class<?>[] classes, Object[] args) throws Exception {
        // The method is looked up on the runtime class of instance, so a null instance throws
        // NullPointerException.
        return invokeMethod(instance.getClass(), instance, methodName, classes, args);
    }

    public static Object getDeclaredFieldValue(Object instance,
                                               Class<?> sourceCls, String fieldName) throws NoSuchFieldException {
        if (instance == null || sourceCls == null || fieldName == null) {
            throw new IllegalArgumentException(
                    "parameter can not be null!");
        }
        Object value = null;
        Field field;
        try {
            field = sourceCls.getDeclaredField(fieldName);
            field.setAccessible(true);
            value = field.get(instance);
            return value;
        } catch (Exception e) {
            throw new NoSuchFieldException(fieldName);
        }
    }

    public static Object getStaticFieldValue(String className, String fieldName) throws NoSuchFieldException {
        if (className == null || fieldName == null) {
            throw new IllegalArgumentException(
                    "parameter can not be null!");
        }
        Class CLS = null;
        try {
            CLS = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("className not found");
        }
        // Passes the Class object as the instance. It satisfies the null check in
        // getDeclaredFieldValue, and Field.get ignores it for static fields.
        return getFieldValue(CLS, CLS, fieldName);
    }


    public static Object invokeStaticMethod(String className, String methodName,
                                            Object[] args) throws Exception {
        Class CLS = null;
        CLS = Class.forName(className);
        return invokeMethod(CLS, CLS, methodName, args);
    }


    public static Object invokeMethod(Class<?> sourceCls, Object instance,
                                      String methodName, Object[] args) throws Exception {
        Method method = null;
        // With null or empty args, the no-parameter overload is looked up.
        if (args == null || args.length == 0) {
            method = sourceCls.getMethod(methodName);
            method.setAccessible(true);
            return method.invoke(instance);
        }
        // Types are the arguments' runtime classes. An int parameter therefore cannot match an
        // Integer argument, and a null element throws NullPointerException in getClasses.
        Class<?>[] classes = getClasses(args);
        method = sourceCls.getMethod(methodName, classes);
        method.setAccessible(true);
        return method.invoke(instance, args);
    }

    public static Object invokeStaticMethod(String className, String methodName,
                                            Class<?>[] classes, Object[] args) throws Exception {
        Class CLS = null;
        CLS = Class.forName(className);
        return invokeMethod(CLS, CLS, methodName, classes, args);
    }

    public static Object invokeMethod(Class<?> sourceCls, Object instance,
                                      String methodName, Class<?>[] classes, Object[] args) throws Exception {
        Method method = null;
        // Null or empty args ignore classes and call the no-parameter overload.
        if (args == null || args.length == 0) {
            method = sourceCls.getMethod(methodName);
            method.setAccessible(true);
            return method.invoke(instance);
        }
        method = sourceCls.getMethod(methodName, classes);
        method.setAccessible(true);
        return method.invoke(instance, args);
    }

    public static Class<?>[] getClasses(Object[] args) {
        Class<?>[] c = new Class<?>[args.length];
        for (int i = 0; i < c.length; i++) {
            c[i] = args[i].getClass();
        }
        return c;
    }
}
