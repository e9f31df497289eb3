/*
 * Encrypts strings into uppercase hex text with AES and decrypts such hex back to a string, using
 * a 32-byte key made from a password. encryptToHex turns the text into UTF-8 bytes, runs
 * encryptBytes, then toHex; decryptHex runs hexToBytes, decryptBytes, then decodes the result as
 * UTF-8. Each call builds its own key and Cipher, so no state is shared between calls and any
 * order of calls works.
 */
package app.util2

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets.UTF_8

object AesCrypto {
	/**
	 * Writes two hex digits per byte and pads values under 0x10 with a leading zero, so the length
	 * is always twice the byte count; for example 0x0A gives "0A" and -1 gives "FF" after masking.
	 */
	private fun toHex(data: ByteArray): String {
		val sb = StringBuilder(data.size * 2)
		for (b in data) {
			val x = b.toInt() and 0xff
			if (x < 0x10) sb.append("0")
			sb.append(Integer.toHexString(x))
		}
		return sb.toString().uppercase()
	}
	
	// Repeats "0" after the password until 32 chars, then cuts to exactly 32 chars and to exactly
	// 32 UTF-8 bytes for an AES-256 key
	private fun makeKey(password: String?): SecretKeySpec {
		val sb = StringBuilder(32)
		var p = password ?: ""
		while (true) {
			sb.append(p)
			// After the first pass only a single "0" is appended per pass, so a 5-char password
			// ends at exactly 32 chars with 27 zeros.
			p = "0"
			if (sb.length >= 32) break
		}
		if (sb.length > 32) {
			sb.setLength(32)
		}
		
		// Non-ASCII characters take several UTF-8 bytes, so 32 chars can be more than 32 bytes;
		// copyOf keeps the first 32.
		return SecretKeySpec(sb.toString().toByteArray(charset = UTF_8).copyOf(32), "AES")
	}
	
	private const val transformation = "AES/ECB/PKCS5Padding"
	@Throws(
		InvalidKeyException::class,
		NoSuchAlgorithmException::class,
		BadPaddingException::class,
		IllegalBlockSizeException::class,
		NoSuchPaddingException::class
	)
	private fun decryptBytes(content: ByteArray, password: String): ByteArray {
		val key = makeKey(password)
		val cipher = Cipher.getInstance(transformation).apply {
			init(Cipher.DECRYPT_MODE, key)
		}
		return cipher.doFinal(content)
	}
	
	@Throws(
		InvalidKeyException::class,
		NoSuchAlgorithmException::class,
		BadPaddingException::class,
		IllegalBlockSizeException::class,
		NoSuchPaddingException::class
	)
	private fun encryptBytes(content: ByteArray, password: String): ByteArray {
		val key = makeKey(password)
		val cipher = Cipher.getInstance(transformation).apply {
			init(Cipher.ENCRYPT_MODE, key)
		}
		return cipher.doFinal(content)
	}
	
	/**
	 * Reads two characters per byte and ignores an odd trailing character, so "a1b" gives one byte
	 * 0xA1; a non-hex pair makes toInt(16) throw NumberFormatException.
	 */
	private fun hexToBytes(inputString: String): ByteArray {
		var input = inputString
		if (input.length < 2) {
			return byteArrayOf()
		}
		input = input.lowercase()
		val len = input.length / 2
		val ret = ByteArray(len)
		for (i in 0 until len) {
			val s1 = input.substring(i * 2, i * 2 + 2)
			ret[i] = (s1.toInt(16) and 0xFF).toByte()
		}
		return ret
	}
	
	private const val defaultPassword = "AES_KEY_PLACEHOLDER"
	@Throws(
		InvalidKeyException::class,
		NoSuchAlgorithmException::class,
		BadPaddingException::class,
		IllegalBlockSizeException::class,
		NoSuchPaddingException::class
	)
	/**
	 * Input should be text made by encryptToHex with the same password, because a different key
	 * gives a different 32-byte AES key and doFinal can fail or return other bytes.
	 */
	fun decryptHex(content: String, password: String = defaultPassword): String? {
		val bytes = decryptBytes(hexToBytes(content), password)
		return String(bytes, UTF_8)
	}
	
	@Throws(
		InvalidKeyException::class,
		NoSuchAlgorithmException::class,
		BadPaddingException::class,
		IllegalBlockSizeException::class,
		NoSuchPaddingException::class
	)
	fun encryptToHex(content: String, password: String = defaultPassword): String {
		return toHex(encryptBytes(content.toByteArray(UTF_8), password))
	}
}
