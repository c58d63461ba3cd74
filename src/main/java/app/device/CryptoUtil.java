/*
 * Encrypts or decrypts bytes with AES in CBC mode with PKCS5 padding, using a key taken from a
 * 16-character string. encryptAesBase64 chains the helpers: UTF-8 text goes to bytes, is
 * encrypted, and comes back as single-line Base64 text. The string and byte helpers wrap charset
 * failures in RuntimeException, so callers need no checked handling for them.
 */
package app.device;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtil {
	/**
	 * opmode is a Cipher mode constant such as Cipher.ENCRYPT_MODE or Cipher.DECRYPT_MODE. When
	 * the key string is null or not exactly 16 characters, a message is printed and null is
	 * returned instead of throwing.
	 */
	public static byte[] cipher(int opmode, String pwds, byte[] srcbytes)
			throws NoSuchAlgorithmException, NoSuchPaddingException,
			InvalidKeySpecException, IllegalBlockSizeException,
			BadPaddingException, InvalidKeyException,
			InvalidAlgorithmParameterException, UnsupportedEncodingException {
		if (pwds == null) {
			System.out.print("Key为空null");
			return null;
		}
		if (pwds.length() != 16) {
			System.out.print("Key长度不是16位");
			return null;
		}
		// Sixteen ASCII characters give 16 bytes, which is AES-128. Multibyte characters give more
		// bytes, and init then throws InvalidKeyException unless the count is 16, 24 or 32.
		byte[] pwdBytes = pwds.getBytes("utf-8");
		// 转化成JAVA的密钥格式
		SecretKeySpec key = new SecretKeySpec(pwdBytes, "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");// 创建密码器
		// Encryption and decryption both use this same fixed IV, so output from here decrypts only
		// with the same key and this IV.
		IvParameterSpec iv = new IvParameterSpec("0102030405060708".getBytes());// CBC模式需要一个向量iv
		cipher.init(opmode, key, iv);
		// The whole input is processed in one call. Decrypting with the wrong key or from altered
		// data usually ends in BadPaddingException.
		byte[] cryptograph = cipher.doFinal(srcbytes);
		return cryptograph;
	}

	/**
	 * A null charset falls back to the platform default encoding. The same rule applies in
	 * bytesToString.
	 */
	public static byte[] toBytes(String s, String charset) {
		try {
			return charset == null ? s.getBytes() : s.getBytes(charset);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e.getMessage(), e);
		}

	}

	public static String bytesToString(byte[] b, String charset) {
		try {
			return charset == null ? new String(b) : new String(b, charset);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	public static String encryptAesBase64(String preKey, String pwds)
			throws InvalidKeyException, NoSuchAlgorithmException,
			NoSuchPaddingException, InvalidKeySpecException,
			IllegalBlockSizeException, BadPaddingException,
			InvalidAlgorithmParameterException, UnsupportedEncodingException {
		byte[] srcBytes = toBytes(pwds, "utf-8");
		// NO_WRAP keeps the Base64 output on one line, with no trailing newline.
		return bytesToString(Base64.encode(
				cipher(Cipher.ENCRYPT_MODE, preKey, srcBytes), Base64.NO_WRAP),
				"utf-8");
	}
}
