/*
 * Signs a parameter map: buildQueryString joins the non-null entries in sorted key order,
 * hmacSha256 computes an HMAC-SHA256 of that string keyed with the secret's UTF-8 bytes, and
 * bytesToHex renders the result as lowercase hex. sign catches any exception and returns null
 * instead.
 */
package e.j.a.a.b.util;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class UrlSignUtil {

    private static final String TAG = "UrlUtil";

    public static String sign(Map<String, String> params, String secretKey) {
        String queryString = buildQueryString(params);
        String sign = null;
        try {
            sign = hmacSha256(queryString, secretKey);
        } catch (Exception e) {
            Log.e(TAG, "ParamSignUtil getParamSign failed!", e);
        }
        return sign;
    }

    public static String buildQueryString(Map<String, String> map) {
        List<String> keys = new ArrayList<>(map.keySet());
        // Keys sort in natural String order and values are appended without URL encoding, so {b=2,
        // a=1, c=null} yields "a=1&b=2".
        Collections.sort(keys);
        boolean first = true;
        StringBuilder sb = new StringBuilder();

        for (String key : keys) {
            Object value = map.get(key);
            // first flips only on a non-null value, so skipped null entries never leave a leading
            // or doubled ampersand.
            if (first && value != null) {
                first = false;
            } else if (!first && value != null) {
                sb.append("&");
            }

            if (value != null) {
                String val = value.toString();
                sb.append(key).append("=").append(val);
            }
        }

        return sb.toString();
    }

    public static String hmacSha256(String data, String key) {
        byte[] bytes = null;
        try {
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            SecretKey secret_key = new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA256");
            sha256_HMAC.init(secret_key);
            bytes = sha256_HMAC.doFinal(data.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }

        // bytes is still null when one of the three caught exceptions occurs; other exceptions,
        // such as from a null key, propagate.
        if (bytes == null) {
            return null;
        }
        return bytesToHex(bytes);
    }

    public static String bytesToHex(byte[] bytes) {
        final int HIT_PER_HEX = 16;
        final int BIT_MASK = 0xff;

        int len = bytes.length;

        StringBuilder ret = new StringBuilder(len * 2);
        for (int i = 0; i < len; i++) {
            int v = bytes[i];
            // Adds 256 to a negative byte, so -16 becomes 240 and prints "f0"; values under 16 get
            // a leading zero, so 5 prints "05".
            while (v < 0) {
                v += (BIT_MASK + 1);
            }
            if (v < HIT_PER_HEX) {
                ret.append("0");
            }
            ret.append(Integer.toString(v, HIT_PER_HEX));
        }
        return ret.toString();
    }
}
