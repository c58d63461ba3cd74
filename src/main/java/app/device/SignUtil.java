/*
 * Builds a canonical parameter string from a request map, then signs it or checks a signature by
 * MD5-hashing that string joined with a secret key.
 */
package app.device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignUtil {
	public final static String[] EXCLUDED_KEYS = { "access_token", "sign", "sign_type" };

	/**
	 * Works on a copy, so the caller's map is untouched. It drops access_token, sign and
	 * sign_type, sorts the keys in natural String order, and skips null or blank values. For
	 * example, {b=2, a=1, sign=x, c=" "} gives "a=1&b=2". An empty map gives "".
	 */
	public static final String buildSignString(Map<String, String> params) {
		params = new HashMap<String, String>(params);
		for (String xkey : EXCLUDED_KEYS) {
			params.remove(xkey);
		}
		List<String> keys = new ArrayList<String>(params.keySet());
		// sort
		Collections.sort(keys);
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < keys.size(); i++) {
			String key = keys.get(i);

			String value = params.get(key);
			// ignore empty fields

			if (value == null || value.trim().length() == 0)
				continue;
			
			builder.append(key).append("=").append(value).append("&");
		}
		// Any non-empty output ends with '&', so removing the last character trims it.
		if (builder.length() > 1) {
			builder.deleteCharAt(builder.length() - 1); // remove the last '&'
		}
		return builder.toString();
	}
	
	public static String signPairUtf8(String param, String key) {
		return signPair(param, key, "utf-8");
	}
	
	public static boolean verifyPairUtf8(String param,String sign,String key){
		return verifyPair(param, sign, key, "utf-8");
	}

	/**
	 * For example, ("a=1&b=2", "k") gives "a=1&b=2^k".
	 */
	public static String joinPair(String param, String key) {
		return String.format("%s^%s", param, key);
	}

	public static String signPair(String param, String key, String encoding) {
		param = joinPair(param, key);
		return Md5Util.md5String(param, encoding);
	}

	public static boolean verifyPair(String param,String sign,String key,String encoding){
		param = joinPair(param, key);
		// The comparison is case-sensitive against lowercase hex, so an uppercase signature fails.
		// A null sign returns false.
		return Md5Util.md5String(param, encoding).equals(sign);
	}
}
