/*
 * Protects a byte array so that it can be handed out and later accepted back only if unchanged.
 * encryptAndSign encrypts under a fresh random IV and appends an HMAC over IV and ciphertext, and
 * verifyAndDecrypt checks that HMAC before it decrypts anything. Both directions share the two
 * keys and the random source. A new Cipher or Mac is created on every call, so no cipher state
 * carries over from one call to the next.
 */
package ru.hh.hhid.crypt;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Шифрует (AES/CBC/PKCS5Padding, случайный IV) и подписывает (HMAC-SHA256) данные.
 * <p/>
 * Формат результата:<br/>
 * (16 байтов) - IV <br/>
 * (байтов n) - шифротекст <br/>
 * (32 байта) - подпись IV и шифротекста <br/>
 */
public class Crypter {

  private static final int IV_LENGTH = 16;
  private static final int MAC_LENGTH = 32;

  private final SecretKeySpec cryptKey;
  private final SecretKeySpec signKey;
  private final SecureRandom random = new SecureRandom();

  public Crypter(final byte[] cryptKey, final byte[] signKey) {
    this.cryptKey = new SecretKeySpec(cryptKey, "AES");
    this.signKey = new SecretKeySpec(signKey, "HmacSHA256");
  }

  public byte[] encryptAndSign(final byte[] plain) {
    byte[] iv = new byte[IV_LENGTH];
    random.nextBytes(iv);
    byte[] encrypted = crypt(Cipher.ENCRYPT_MODE, iv, plain, 0, plain.length);

    int macStart = IV_LENGTH + encrypted.length;
    // copyOf places the IV at the front and sizes the array for the ciphertext and MAC as well.
    // For example, 5 plain bytes pad to 16 cipher bytes, so macStart is 32 and the result is 64
    // bytes.
    byte[] signed = Arrays.copyOf(iv, macStart + MAC_LENGTH);
    System.arraycopy(encrypted, 0, signed, IV_LENGTH, encrypted.length);
    System.arraycopy(sign(signed, macStart), 0, signed, macStart, MAC_LENGTH);
    return signed;
  }

  public byte[] verifyAndDecrypt(final byte[] signed) throws InvalidSignatureException {
    // 48 bytes is the minimum that can hold an IV plus a MAC, even with no ciphertext between
    // them.
    if (signed.length < IV_LENGTH + MAC_LENGTH) {
      throw new InvalidSignatureException("Data is too short to be signed");
    }
    int macStart = signed.length - MAC_LENGTH;
    // Decryption runs only after the MAC over everything before the last 32 bytes matches the
    // stored one.
    if (!MessageDigest.isEqual(sign(signed, macStart), Arrays.copyOfRange(signed, macStart, signed.length))) {
      throw new InvalidSignatureException("Signature does not match");
    }
    return crypt(Cipher.DECRYPT_MODE, Arrays.copyOf(signed, IV_LENGTH), signed, IV_LENGTH, macStart - IV_LENGTH);
  }

  private byte[] crypt(final int mode, final byte[] iv, final byte[] data, final int offset, final int length) {
    try {
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      cipher.init(mode, cryptKey, new IvParameterSpec(iv));
      return cipher.doFinal(data, offset, length);
    } catch (GeneralSecurityException e) {
      // Errors such as a wrong key length or bad padding on decryption surface here as unchecked
      // exceptions, not as InvalidSignatureException.
      throw new RuntimeException(e);
    }
  }

  private byte[] sign(final byte[] data, final int length) {
    try {
      Mac mac = Mac.getInstance("HmacSHA256");
      mac.init(signKey);
      mac.update(data, 0, length);
      return mac.doFinal();
    } catch (GeneralSecurityException e) {
      throw new RuntimeException(e);
    }
  }
}
