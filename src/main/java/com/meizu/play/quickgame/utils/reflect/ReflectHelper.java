package com.meizu.play.quickgame.utils.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Static fields and methods of classes that only some devices have, reached by name.
 */
public class ReflectHelper {

    public static Object getStaticField(String className, String fieldName) throws Exception {
        Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        return field.get(null);
    }

    /** Calls the static method whose parameter types fit args (null args: no arguments). */
    public static Object invokeStatic(String className, String methodName, Object[] args) throws Exception {
        Class<?>[] types = new Class[args == null ? 0 : args.length];
        for (int i = 0; i < types.length; i++) {
            types[i] = args[i] == null ? Object.class : args[i].getClass();
        }
        return invokeStatic(className, methodName, types, args);
    }

    public static Object invokeStatic(String className, String methodName, Class[] types, Object[] args) throws Exception {
        return method(Class.forName(className), methodName, types == null ? new Class[0] : types).invoke(null, args);
    }

    static Method method(Class<?> type, String name, Class<?>[] types) throws NoSuchMethodException {
        Method method = type.getDeclaredMethod(name, types);
        method.setAccessible(true);
        return method;
    }
}
