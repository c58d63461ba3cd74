package app.reflect;

import app.device.ReflectUtils;

/**
 * Reflection calls in a chain: each call's result is wrapped as the target of the next. A wrapped
 * class name is the target of static calls.
 */
public class Reflect2 {

    private final Class<?> type;
    private final Object target;

    private Reflect2(Class<?> type, Object target) {
        this.type = type;
        this.target = target;
    }

    public static Reflect2 wrapObject(Object object) {
        return new Reflect2(object == null ? null : object.getClass(), object);
    }

    public static Reflect2 wrapClassName(String className) throws ClassNotFoundException {
        return new Reflect2(Class.forName(className), null);
    }

    public Reflect2 call(String name, Class<?>[] types, Object[] args) throws Exception {
        return wrapObject(ReflectUtils.invokeMethod(type, target, name, types, args));
    }

    public Object unwrap() {
        return target;
    }
}
