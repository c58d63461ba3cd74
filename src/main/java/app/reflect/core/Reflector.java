/*
 * Reflection wrapper that holds a target object and invokes its methods by name. call takes the
 * argument types from the runtime classes of the arguments and first looks for an exact public or
 * declared method up the class hierarchy. If that fails, it falls back to a method whose
 * parameters accept the arguments. The method found is cached per class, name and argument types,
 * and the result is wrapped in a new Reflector. Lookup and invocation failures surface as the
 * unchecked ReflectInvokeException.
 */
package app.reflect.core;

import androidx.annotation.NonNull;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

public  class Reflector {

    /**
     * Process-wide caches shared by all instances; only methodCache is filled by the code here.
     */
    public static ConcurrentHashMap<String,Class> classCache = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String,Field> fieldCache = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String,Method> methodCache = new ConcurrentHashMap<>();


    public final Object target;
    /**
     * Always false from the constructor, so getTargetClass uses the target's runtime class.
     */
    public final boolean targetIsClass;

    public static Reflector of(Object object) {
        return new Reflector(object);
    }


    public Reflector(Object obj) {
        target = obj;
        targetIsClass = false;
    }

    /**
     * Public methods, inherited ones included, are checked first. Then the declared methods of
     * each class are checked from the target type up to Object, so non-public methods in
     * superclasses are found too. The first match in reflection order wins.
     */
    public final Method findSimilarMethod(String name, Class<?>[] pTypes) throws NoSuchMethodException {
        Class<?> targetType = getTargetClass();

        for (Method method : targetType.getMethods()) {
            if (matchesMethod(method, name, pTypes)) {
                return method;
            }
        }

        do {
            for (Method method : targetType.getDeclaredMethods()) {
                if (matchesMethod(method,name,pTypes)) {
                    return method;
                }
            }
        }while ((targetType = targetType.getSuperclass())!=null);

        throw new NoSuchMethodException("No similar method " + name + " with params "
                + Arrays.toString(pTypes) + " could be found on type " + getTargetClass() + ".");
    }

    @Override
    public boolean equals(Object anObject) {
        // Equality and hashing go to the wrapped object, so these methods need a non-null target.
        return anObject instanceof Reflector && target.equals(((Reflector) anObject).unwrap());
    }

    @Override
    public int hashCode() {
        return target.hashCode();
    }

    @Override
    public String toString() {
        return target.toString();
    }

    /**
     * Public members of public classes are returned untouched; any other member gets
     * setAccessible(true) so it can be invoked.
     */
    public static <T extends AccessibleObject> T makeAccessible(@NonNull T ao) {
        if (ao instanceof Member) {
            Member mem = (Member) ao;
            int modifiers = mem.getModifiers();
            if (Modifier.isPublic(modifiers) && Modifier.isPublic(mem.getDeclaringClass().getModifiers())) {
                return ao;
            }
        }

        if (!ao.isAccessible()) {
            ao.setAccessible(true);
        }

        return ao;
    }

    public <T> T unwrap() {
        return (T) target;
    }

    public  Class<?> getTargetClass() {
        if (targetIsClass) {
            return (Class<?>) target;
        }
        else {
            return target.getClass();
        }
    }

    public Reflector call(String name, Object... args) throws ReflectInvokeException {

        Class<?>[] classes = typesOf(args);
        // For example, a call to setValue with one String on com.x.Foo gives the key
        // "com.x.Foo&setValue[class java.lang.String]".
        String key = getTargetClass().getName() + "&" + name + Arrays.toString(classes);
        try {
            Method method = methodCache.get(key);
            if (method == null) {
                method = findExactMethod(name, classes);
                methodCache.put(key,method);
            }
            return invokeMethod(method,target,args);

        }catch (NoSuchMethodException e) {
            try {
                Method similarMethod = methodCache.get(key);
                if (similarMethod==null) {
                    similarMethod = findSimilarMethod(name, classes);
                    methodCache.put(key,similarMethod);
                }
                return invokeMethod(similarMethod,target,args);
            }
            catch (NoSuchMethodException e1) {
                throw new ReflectInvokeException(e1);
            }
        }
    }

    public final Method findExactMethod(String callSiteName, Class<?>[] pTypes) throws NoSuchMethodException {

        Method method;
        Class<?> targetType = getTargetClass();
        try {
            method = targetType.getMethod(callSiteName, pTypes);
            return method;

        } catch (NoSuchMethodException ex) {
            do {
                try {
                    return targetType.getDeclaredMethod(callSiteName, pTypes);

                } catch (NoSuchMethodException e) {
                    targetType = targetType.getSuperclass();
                }
            } while (targetType != null);

            throw new NoSuchMethodException();
        }
    }



    public final boolean matchesMethod(Method method, String name, Class<?>[] pTypes) {
        if (method.getName().equals(name)) {
            Class<?>[] params = method.getParameterTypes();
            if (paramsMatch(params, pTypes))
                return true;
        }
        return false;
    }

    public final boolean paramsMatch(Class<?>[] sig, Class<?>[] pTypes) {

        // For example, a signature (long, Object) with arguments (Integer, String) does not match,
        // because Long is not assignable from Integer and no widening is applied.
        if (sig.length == pTypes.length) {
            for (int i = 0; i < pTypes.length; i++) {
                // If an arg is null then we'll match as long as its object. Otherwise we have
                // to compare the param and arg types
                if (pTypes[i] != NullArgType.class && !boxedType(sig[i]).isAssignableFrom(boxedType(pTypes[i]))) {
                    return false;
                }
            }
            return true;
        }
        else {
            return false;
        }
    }


    public static Reflector invokeMethod(@NonNull Method method, Object target, Object... args) throws ReflectInvokeException {
        try {

            makeAccessible(method);

            Class<?> returnType = method.getReturnType();
            // A void method returns a wrapper of the original target, so calls can be chained;
            // otherwise the possibly null return value is wrapped.
            if (returnType == void.class) {
                method.invoke(target, args);
                return Reflector.of(target);
            } else {
                return Reflector.of(method.invoke(target, args));
            }
        } catch (Exception e) {
            // For an InvocationTargetException, the invoked method's own exception is nested one
            // level deeper as the cause's cause.
            throw new ReflectInvokeException(e);
        }
    }

    public static Class<?>[] typesOf(Object... objects) {
        // A null varargs array gives no types; a null element becomes NullArgType, which
        // paramsMatch accepts for any parameter.
        if (objects == null) {
            return new Class<?>[0];
        }

        Class<?>[] types = new Class<?>[objects.length];

        for (int i = 0; i < objects.length; i++) {
            types[i] = objects[i] == null ? NullArgType.class : objects[i].getClass();
        }

        return types;
    }

    /**
     * Lets isAssignableFrom compare a parameter such as int with an argument class such as Integer
     * taken from getClass.
     */
    public static Class<?> boxedType(Class<?> type) {
        if (type.isPrimitive()) {
            if (boolean.class == type) {
                return Boolean.class;
            }
            else if (int.class == type) {
                return Integer.class;
            }
            else if (long.class == type) {
                return Long.class;
            }
            else if (short.class == type) {
                return Short.class;
            }
            else if (byte.class == type) {
                return Byte.class;
            }
            else if (double.class == type) {
                return Double.class;
            }
            else if (float.class == type) {
                return Float.class;
            }
            else if (char.class == type) {
                return Character.class;
            }
            else if (void.class == type) {
                return Void.class;
            }
        }

        return type;
    }

    /**
     * Marks the type of a null argument, whose real type cannot be known.
     */
    private static class NullArgType {
        public NullArgType() {
        }
    }


    /**
     * Unchecked, so callers need no throws clause; the cause holds the underlying reflection
     * error.
     */
    public static class ReflectInvokeException extends RuntimeException {
        public static final long serialVersionUID = -6213149635297151442L;

        public ReflectInvokeException(Throwable target) {
            super(target);
        }
    }
}
