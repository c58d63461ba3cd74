/*
 * Reads Android system properties by loading android.os.SystemProperties through the context's
 * class loader and calling its static get or getBoolean method by reflection. An
 * IllegalArgumentException is rethrown, and any other failure falls back to an empty string or the
 * given default.
 */
package app.device;

import android.content.Context;

import java.lang.reflect.Method;

public class SystemPropertyUtils {
    public static String getSystemProperty(Context context, String key) throws IllegalArgumentException {
        String ret = "";
        try{
            ClassLoader cl = context.getClassLoader();
            Class SystemProperties = cl.loadClass("android.os.SystemProperties");

           
            Class[] paramTypes= new Class[1];
            paramTypes[0]= String.class;

            Method get = SystemProperties.getMethod("get", paramTypes);

           
            Object[] params = new Object[1];
            // A null key throws NullPointerException here, which the generic catch turns into an
            // empty result.
            params[0] = new String(key);
            // The method is static, so invoke ignores the Class passed as receiver.
            ret = (String) get.invoke(SystemProperties, params);
        } catch(IllegalArgumentException iAE) {
            throw iAE;
        } catch(Exception e) {
            
            ret = "";
        }
        return ret;
    }

    public static Boolean getSystemBoolean(Context context, String key, boolean def) throws IllegalArgumentException {
        Boolean ret = def;
        try{
            ClassLoader cl = context.getClassLoader();
            Class SystemProperties = cl.loadClass("android.os.SystemProperties");

           
            Class[] paramTypes= new Class[2];
            paramTypes[0]= String.class;
            paramTypes[1]= boolean.class;

            Method get = SystemProperties.getMethod("getBoolean", paramTypes);

             Object[] params = new Object[2];
            params[0] = new String(key);
            params[1] = new Boolean(def);
             ret = (Boolean) get.invoke(SystemProperties, params);
        } catch(IllegalArgumentException iAE) {
            throw iAE;
        } catch(Exception e) {
            
            // A missing class or method, or a null key, returns the caller's default.
            ret = def;
        }
        return ret;
    }

}
