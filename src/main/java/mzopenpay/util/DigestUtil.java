/*
 * Computes a stream's MD5 by reading it through a DigestInputStream and hex-encoding the digest
 * with Md5Util.
 */
package mzopenpay.util;

import java.io.IOException;
import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.device.Md5Util;

public class DigestUtil {
    /** Lower-case hex MD5 of the whole stream, which is closed. */
    public static String md5Hex(InputStream in) throws IOException {
        // Closing this stream also closes in, whether the read succeeds or fails.
        try (DigestInputStream digest = new DigestInputStream(in, MessageDigest.getInstance("MD5"))) {
            byte[] buffer = new byte[8192];
            while (digest.read(buffer) != -1) {
                // reading feeds the digest
            }
            return Md5Util.bytesToHex(digest.getMessageDigest().digest());
        } catch (NoSuchAlgorithmException e) {
            // Wrapped so callers handle IOException alone.
            throw new IOException(e);
        }
    }
}
