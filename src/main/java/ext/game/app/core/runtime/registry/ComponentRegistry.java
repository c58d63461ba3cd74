package ext.game.app.core.runtime.registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's components by name ("menu", "shorucut", "lifecycle", "statistics"), registered at
 * app start. get and getProvider are the same lookup as getComponent.
 */
public class ComponentRegistry {
    private static final ComponentRegistry INSTANCE = new ComponentRegistry();

    private final Map<String, Object> components = new ConcurrentHashMap<>();

    public static ComponentRegistry getInstance() {
        return INSTANCE;
    }

    public void register(String name, Object component) {
        components.put(name, component);
    }

    /** Null when nothing is registered under the name. */
    public Object getComponent(String name) {
        return components.get(name);
    }

    public Object get(String name) {
        return getComponent(name);
    }

    public Object getProvider(String name) {
        return getComponent(name);
    }
}
