package app.animation.reflect;

import java.lang.reflect.Field;

/**
 * Reaches a field of an object by name, wherever in its class hierarchy it is declared.
 */
public final class ReflectHelper {
    private final Class<?> type;

    private ReflectHelper(Class<?> type) {
        this.type = type;
    }

    public static ReflectHelper of(Object target) {
        return new ReflectHelper(target.getClass());
    }

    /**
     * The field, made accessible. Throws NoSuchFieldException when no class of the hierarchy
     * declares it.
     */
    public Field field(String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // declared further up, if anywhere
            }
        }
        throw new NoSuchFieldException(name);
    }
}
