package unnamed;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {

    private static String keySeed = new String("idnjfhncnsfuobcnt847y929o449u474w7j3h22aoddc98euk#%&&)*&^%#");// key seed

	/**
	 * Takes every fourth character of the key seed.
	 */
	public static String sampleKey() {
		String key = new String();
		for (int i = 0; i < keySeed.length() - 1; i += 4) {
			key += keySeed.charAt(i);
		}
		return key;
	}

	/**
	 * AES encryption: val seeds the key, key is the plaintext. Returns the
	 * ciphertext as upper-case hex, or "" on failure.
	 * */
	public static String encrypt(String val, String key) {
		byte[] hash = null;
		try {
			hash = aesEncrypt(generateKey(val.getBytes()), key.getBytes());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bytesToHex(hash);
	}

	/**
	 * AES decryption: key seeds the key, encrypted is the hex ciphertext.
	 * Returns null on failure.
	 * */
	public static String decrypt( String key, String encrypted) {
		try {
			byte[] hash = aesDecrypt(generateKey(key.getBytes()),
					hexToBytes(encrypted));
			return new String(hash);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Derives a 128-bit AES key from the seed.
	 * 
	 * @param seed
	 *            encryption key content
	 */
	private static byte[] generateKey(byte[] seed) throws Exception {
		KeyGenerator kgen = KeyGenerator.getInstance("AES");
		SecureRandom sr = SecureRandom.getInstance("SHA1PRNG", "Crypto");
		sr.setSeed(seed);
		kgen.init(128, sr);
		SecretKey skey = kgen.generateKey();
		byte[] raw = skey.getEncoded();
		return raw;
	}

	private static byte[] aesEncrypt(byte[] key, byte[] content)
			throws Exception {
		SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(
				new byte[cipher.getBlockSize()]));
		return cipher.doFinal(content);
	}

	/**
	 * AES decryption
	 * 
	 * @param key
	 *            secret key
	 * @param content
	 *            ciphertext
	 */
	private static byte[] aesDecrypt(byte[] key, byte[] content)
			throws Exception {
		SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(
				new byte[cipher.getBlockSize()]));
		byte[] decrypted = cipher.doFinal(content);
		return decrypted;
	}

	public static byte[] hexToBytes(String hex) {
		int num = hex.length() / 2;
		byte[] bytes = new byte [ num];
		for (int i = 0; i < num; i++) {
			bytes [ i ] = Integer.valueOf(hex.substring(i *  2 , i *  2
					+  2 ),  16 ).byteValue();
		}
		return bytes;
	}

	/**
	 * byte [] to upper-case hex string, "" for null
	 *
	 * @param bytes
	 */
	public static String bytesToHex(byte[] bytes) {
		StringBuffer md5str = new StringBuffer();
		if (bytes != null) {
			for (int i = 0; i < bytes.length; i++) {
				appendHexByte(md5str, bytes[i]);
			}
			return md5str.toString();
		} else {
			return "";
		}
	}
	
	private static void appendHexByte(StringBuffer sb, byte b) {
		sb.append("0123456789ABCDEF".charAt((b >> 4) & 0x0f)).append(
				"0123456789ABCDEF".charAt(b & 0x0f));
	}
}
