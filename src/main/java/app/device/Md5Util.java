/*
 * Computes MD5 digests and renders bytes as lowercase hex, two characters per byte. md5String
 * hashes a string encoded in an optional charset.
 */
package app.device;

import java.security.MessageDigest;

public class Md5Util {
	public final static String[] HEX_DIGITS = { "0", "1", "2", "3", "4", "5",
			"6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };

	/**
	 * Negative bytes are first shifted into 0–255: -1 becomes 255, so d1=15, d2=15 and the result
	 * is "ff"; 10 gives "0a". With leftmost false the two digits swap, so 10 gives "a0".
	 */
	public static String byteToHex(byte b, boolean leftmost) {
		int n = b;
		if (n < 0) {
			n += 256;
		}
		int d1 = n / 16;
		int d2 = n % 16;
		return leftmost ? HEX_DIGITS[d1] + HEX_DIGITS[d2] : HEX_DIGITS[d2]
				+ HEX_DIGITS[d1];
	}

	/**
	 * This always puts the high nibble first, so a 16-byte MD5 digest becomes a 32-character
	 * string.
	 */
	public static String bytesToHex(byte[] bytes) {
		StringBuffer resultBuffer = new StringBuffer();
		for (int i = 0; i < bytes.length; i++)
			resultBuffer.append(byteToHex(bytes[i], true));
		return resultBuffer.toString();
	}

	/**
	 * A null encoding uses the platform default charset. Any failure, including an unknown charset
	 * name, is rethrown as a RuntimeException.
	 */
	public static String md5String(String s, String encoding) {
		try {
			/* Create a new instance of our md5 Message Digest. */
			MessageDigest md = MessageDigest.getInstance("MD5");
			// 创建一个md5算法对象
			String text = new String(s);
			/* Convert our String into a bytearray. */
			byte[] buf = encoding == null ? text.getBytes() : text
					.getBytes(encoding);
			/* Compute our MD5 hashcode. */
			byte[] crypt = md.digest(buf);
			return encoding == null ? bytesToHex(crypt) : bytesToHex(crypt);

		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the raw 16-byte digest. The MessageDigest is created per call, so nothing is shared
	 * between threads.
	 */
	public static byte[] md5Bytes(byte[] bytes) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			return md.digest(bytes);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
