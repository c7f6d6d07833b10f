/*
 * Encrypts and decrypts strings with Blowfish, using the key string's bytes as the key and
 * carrying ciphertext as Base64 text. decrypt reverses encrypt when both get the same key string.
 */
package app.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class BlowfishCipher {
    public static String decrypt(String text, String keyString) {
		String stringData = "";
		try {
            byte[] key = keyString.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(key, "BLOWFISH");
            Cipher cipher = Cipher.getInstance("BLOWFISH");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
			// The input is Base64-decoded before decryption, the reverse of encrypt's final
			// encoding step.
			byte[] dataBytes = cipher.doFinal(Base64.decode(text.getBytes(), Base64.DEFAULT));
            stringData = new String(dataBytes);
		} catch (Exception e) {
			// On any failure, such as a wrong key or malformed input, the stack trace is printed
			// and the empty string is returned, so the caller cannot tell a failure from empty
			// plaintext.
			e.printStackTrace();
		}
        return stringData;
	}
	
	public static String encrypt(String text, String keyString) {
		String stringData = "";
		try {
            byte[] key = keyString.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(key, "BLOWFISH");
            Cipher cipher = Cipher.getInstance("BLOWFISH");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] dataBytes = cipher.doFinal(text.getBytes());
            stringData = new String(Base64.encode(dataBytes, Base64.DEFAULT));
		} catch (Exception e) {
			// Unlike decrypt, encrypt wraps every failure in a RuntimeException instead of
			// returning a value.
			throw new RuntimeException(e);
		}
        return stringData;
	}
}
