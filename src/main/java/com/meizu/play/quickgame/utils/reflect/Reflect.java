package com.meizu.play.quickgame.utils.reflect;

import app.device.ReflectUtils;

/**
 * Chained reflective calls: Reflect.on("a.B").call("m").get() calls the static B.m().
 */
public class Reflect {
    private final Object mTarget;
    private final Class<?> mType;

    private Reflect(Object target, Class<?> type) {
        mTarget = target;
        mType = type;
    }

    public static Reflect on(String className) throws ReflectException {
        try {
            return new Reflect(null, Class.forName(className));
        } catch (ClassNotFoundException e) {
            throw new ReflectException(e);
        }
    }

    /** Calls the method on the object (or the class, for a static one) with no arguments. */
    public Reflect call(String name) throws ReflectException {
        try {
            Object result = ReflectUtils.invokeMethod(mType, mTarget, name, (Object[]) null);
            return new Reflect(result, result == null ? Object.class : result.getClass());
        } catch (Exception e) {
            throw new ReflectException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) mTarget;
    }
}
