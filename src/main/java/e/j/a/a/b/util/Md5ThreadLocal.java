/*
 * Gives each thread its own MD5 MessageDigest, since one instance is not safe to share; a platform
 * without MD5 throws IllegalStateException on first use.
 */
package e.j.a.a.b.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5ThreadLocal extends ThreadLocal<MessageDigest> {
	@Override
	public MessageDigest initialValue() {
		try {
			return MessageDigest.getInstance("MD5"); // NOSONAR
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException("no md5 algorythm found");
		}
	}
}
