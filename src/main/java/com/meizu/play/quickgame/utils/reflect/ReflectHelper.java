package com.meizu.play.quickgame.utils.reflect;

import app.device.ReflectUtils;

/**
 * Static fields and methods of classes that only some devices have, reached by name (through
 * the app's ReflectUtils).
 */
public class ReflectHelper {

    public static Object getStaticField(String className, String fieldName) throws Exception {
        return ReflectUtils.getStaticFieldValue(className, fieldName);
    }

    /** Calls the static method whose parameter types are the classes of args (null args: no arguments). */
    public static Object invokeStatic(String className, String methodName, Object[] args) throws Exception {
        return ReflectUtils.invokeStaticMethod(className, methodName, args);
    }

    public static Object invokeStatic(String className, String methodName, Class[] types, Object[] args) throws Exception {
        return ReflectUtils.invokeStaticMethod(className, methodName, types, args);
    }
}
