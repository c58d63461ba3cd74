package e.f.g.a.b.task;

import android.text.TextUtils;

import com.meizu.open.pay.hybrid.method.Parameter;

import e.f.g.a.b.error.BridgeException;
import e.f.g.a.b.error.ParameterException;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Invokes a method of a {@link NativeTarget} with arguments read from a JSON payload
 */
@SuppressWarnings({"WeakerAccess", "unused", "Convert2Diamond"})
public class NativeMethodInvoker {

    // Method Object
    public Method method;
    public Object[] args;

    public String data;
    public boolean hasData = false;

    // Object the method is invoked on
    public NativeTarget target;

    /**
     * Creates an invoker
     *
     * @param target {@link NativeTarget}
     * @param method {@link Method}
     * @param data   value passed as the last argument, if present
     */
    public NativeMethodInvoker(NativeTarget target, Method method, String data) {
        this.target = target;
        this.method = method;
        this.data = data;
        // hasData is recomputed whenever data is assigned, so it always matches the stored value.
        this.hasData = isPresent(data);
    }

    /**
     * Whether the string is neither empty nor "undefined"
     */
    public final boolean isPresent(String data) {
        // Null, empty and the literal string "undefined" all count as absent.
        return !TextUtils.isEmpty(data) && !"undefined".equals(data);
    }

    /**
     * Invoke
     *
     * @param payload JSON payload the arguments are read from
     * @return the method's result, or null
     * @throws BridgeException if the arguments are invalid or the method can't be invoked
     */
    public String invoke(String payload) throws BridgeException {
        Object object;
        // args is rebuilt on every call, so arguments from an earlier payload never carry over.
        prepareArgs(payload);
        try {
            // With no arguments the plain no-arg form is used. Exceptions thrown by the target
            // arrive wrapped in InvocationTargetException and are wrapped again.
            object = (null == args || 0 == args.length) ? method.invoke(target) : method.invoke(target, args);
        } catch (IllegalAccessException e) {
            throw new BridgeException(e);
        } catch (InvocationTargetException e) {
            throw new BridgeException(e);
        }

        if (null == object) {
            return null;
        } else {
            // The method must return String or void; any other return type fails this cast.
            return (String) object;
        }
    }

    /**
     * Prepare Args
     *
     * @param payload JSON payload the arguments are read from
     * @throws BridgeException if a parameter annotation is missing or not {@link Parameter}
     */
    public final void prepareArgs(String payload) throws BridgeException {
        Class<?>[] types = method.getParameterTypes();
        Annotation[][] annotations = method.getParameterAnnotations();
        int size = types.length;
        args = new Object[size];

        // Data always fills the last parameter, whatever its annotation. A method with no
        // parameters would index -1 here, so it needs at least one.
        if (hasData) {
            args[size - 1] = data;
            size = size - 1;
        }

        if (size > 0) {
            Annotation[] annotation = new Annotation[size];
            for (int i = 0; i < size; i++) {
                Class<?> cls = types[i];
                Annotation[] annos = annotations[i];
                if (annos == null || annos.length == 0) { // No Annotation
                    // Unannotated parameters receive the whole raw payload string.
                    args[i] = payload;
                } else {    // Has Annotation
                    for (Annotation anno : annos) {
                        Class<?> annoCls = null;
                        if (null == anno) {
                            throw new ParameterException("The Annotation Type of the Parameter required!");
                        } else {
                            annoCls = anno.annotationType();
                        }

                        if (annoCls == Parameter.class) {
                            String key = ((Parameter) anno).value();
                            try {
                                // The payload is parsed again for each annotated parameter. A bad
                                // payload or a missing key leaves that argument null, or fails for boolean.
                                JSONObject json = new JSONObject(payload);
                                // Only String, boolean, JSONObject and JSONArray are filled; any
                                // other type stays null.
                                if (cls == String.class) {
                                    args[i] = json.getString(key);
                                } else if (cls == boolean.class) {
                                    args[i] = Boolean.valueOf(json.getBoolean(key));
                                } else if (cls == JSONObject.class) {
                                    args[i] = json.getJSONObject(key);
                                } else if (cls == JSONArray.class) {
                                    args[i] = json.getJSONArray(key);
                                }
                            } catch (JSONException e) {
                                if (cls == boolean.class) {
                                    throw new ParameterException("The Parameter " + key + " is required!");
                                }
                                e.printStackTrace();
                                args[i] = null;
                            }
                        } else {
                            throw new ParameterException("The Annotation Type of the Parameter can't be " + annoCls.getSimpleName());
                        }
                    }
                }
            }
        }
    }

    public void setData(String data) {
        this.data = data;
        this.hasData = isPresent(data);
    }

    public String getData() {
        // Never returns null; absent data reads as an empty string.
        return null == data ? "" : data;
    }
}
