/*
 * Builds a request signature from a string map. sortParam joins the non-null entries in sorted key
 * order as key=value pairs separated by &. sign computes an HMAC-SHA256 of that string over its
 * UTF-8 bytes, and byteArr2HexStr renders the 32-byte digest as 64 lowercase hex characters. The
 * two getParamSign overloads chain these steps, using either the class constant or a secret from
 * the caller, and return null instead of throwing when signing fails.
 */
package com.meizu.play.quickgame.helper.pay;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ParamSignUtil {
    public static final String TAG = "ParamSignUtil";

    public static final String API_INTERFACE_PARAM_SECRET = "YOUR_API_PARAM_SECRET";


    /**
     * 获得参数签名
     *
     * @param paramMap 参数map集合
     * @return 使用API秘钥签名过的参数sign值
     */
    public static String getParamSign(Map<String, String> paramMap) {
        String paramStr = sortParam(paramMap);
        String sign = null;

        // Any failure from sign is logged and swallowed, so callers must treat a null result as a
        // failed signature.
        try {
            sign = sign(paramStr, API_INTERFACE_PARAM_SECRET);
        } catch (Exception e) {
            Log.e(TAG, "ParamSignUtil getParamSign failed!");
            e.printStackTrace();
        }

        return sign;
    }


    /**
     * Keys the MAC with the secret's UTF-8 bytes, so the same secret and parameter string give the
     * same hex output.
     */
    public static String sign(String paramStr, String secret)
            throws NoSuchAlgorithmException, InvalidKeyException, UnsupportedEncodingException {
        Mac sha256_HMAC = null;
        sha256_HMAC = Mac.getInstance("HmacSHA256");
        SecretKeySpec secret_key = new SecretKeySpec(secret.getBytes("UTF-8"),
                "HmacSHA256");
        sha256_HMAC.init(secret_key);

        byte[] bytes = sha256_HMAC.doFinal(paramStr.getBytes("UTF-8"));
        return byteArr2HexStr(bytes);
    }

    /**
     * Turns each byte into two hex digits, so the output is twice the input length; an empty array
     * gives an empty string.
     */
    public static String byteArr2HexStr(byte[] bytes) {
        int len = bytes.length;
        StringBuilder stringBuilder = new StringBuilder(len * 2);
        int ch;
        for (int i = 0; i < len; i++) {
            ch = bytes[i];
            // Java bytes are signed, so adding 256 maps -128..-1 onto 128..255; for example, -1
            // becomes 255 and prints as ff.
            while (ch < 0) {
                ch = ch + 256;
            }
            // Pads values below 16 with a leading zero so each byte takes exactly two characters;
            // for example, 10 becomes 0a rather than a.
            if (ch < 16)
                stringBuilder.append("0");
            stringBuilder.append(Integer.toString(ch, 16));
        }
        return stringBuilder.toString();
    }

    /**
     * Works like the one-argument form but with the caller's secret; a failure is only logged,
     * without a stack trace.
     */
    public static String getParamSign(Map<String, String> paramMap, String secret) {
        String paramStr = sortParam(paramMap);
        String sign = null;
        try {
            sign = sign(paramStr, secret);
        } catch (Exception e) {
            Log.e(TAG, "ParamSignUtil getParamSign failed!");
        }
        return sign;
    }

    /**
     * Keys are sorted in natural String order, and a null value drops its key as well; values are
     * not escaped. For example, {b=2, a=1, c=null} gives a=1&b=2, and an empty map gives an empty
     * string.
     */
    public static String sortParam(Map<String, String> paramMap) {
        List<String> paramList = new ArrayList<String>(paramMap.keySet());
        Collections.sort(paramList);
        StringBuilder paramStrStringBuilder = new StringBuilder();
        boolean isFirst = true;
        for (String param : paramList) {
            Object val = paramMap.get(param);
            // The separator is written only before the second and later non-null entries, so null
            // values at the start never leave a leading &.
            if (isFirst && val != null) {
                isFirst = false;
            } else if (!isFirst && val != null) {
                paramStrStringBuilder.append("&");
            }
            if (val != null) {
                String valStr = (val instanceof String) ? (String) val : val.toString();
                paramStrStringBuilder.append(param);
                paramStrStringBuilder.append("=");
                paramStrStringBuilder.append(valStr);
            }
        }
        return paramStrStringBuilder.toString();
    }

}
