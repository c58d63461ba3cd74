/*
 * Hashes a string with MD5 and renders the digest as lowercase hex, using the per-thread digest
 * from Md5ThreadLocal so concurrent callers do not share digest state.
 */
package e.j.a.a.b.util;

import java.security.MessageDigest;

import app.reflect.exception.ReflectLookupException;

public class Md5Util {

    public final static String[] hexChars = {"0", "1", "2", "3",
            "4", "5", "6", "7", "8", "9", "a", "b",
            "c", "d", "e", "f"};

    public static ThreadLocal<MessageDigest> digestHolder = new Md5ThreadLocal();

    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            sb.append(byteToHex(bytes[i], true));
        }
        return sb.toString();
    }

    public static String byteToHex(byte b, boolean upperCasse) {
        // Java bytes are signed, so a negative value is shifted into 0..255: -1 becomes 255, which
        // splits into 15 and 15 and yields "ff"; with the flag set the high digit comes first.
        int n = b;
        if (n < 0) {

            n = 256 + n;
        }
        int d1 = n / 16;
        int d2 = n % 16;
        if (upperCasse) {
            return hexChars[d1] + hexChars[d2];
        } else {
            return hexChars[d2] + hexChars[d1];
        }
    }

    public static String md5(final String s) {
        return md5WithCharset(s, null);
    }
    /**
     * Calculates the MD5 digest and returns the value as a String.
     *
     * @param s
     *            The value to encode
     * @param charset
     *            The character encoding to translate s into a byte sequence
     * @return The hex encoded digest
     */
    public static String md5WithCharset(final String s,
                                        final String charset) {
        try {
            // A null input throws here; that and any charset error are rethrown wrapped in
            // ReflectLookupException.
            final String sdup = new String(s);

            final MessageDigest digest = digestHolder.get();

            String md5;
            if (null == charset) {
                // Without a charset the platform default encoding decides the bytes; digest() also
                // resets the digest for the thread's next call.
                md5 = bytesToHex(digest.digest(sdup.getBytes()));
            } else {
                md5 = bytesToHex(digest.digest(sdup.getBytes(charset)));
            }

            return md5;
        } catch (Exception re) {
            throw new ReflectLookupException(re);
        }

    }
}
