package ru.hh.hhid.memoauth;

import ru.hh.hhid.crypt.Crypter;
import ru.hh.hhid.crypt.InvalidSignatureException;
import ru.hh.hhid.util.EncodingUtils;

/**
 * Сериализует {@link SavedAuth} в шифрованную строку и обратно.
 * <p/>
 * Формат кодирования:<br/>
 * (2 байта - little endian) - длина email'а <br/>
 * (байтов n) - email <br/>
 * (байт) - длина пароля <br/>
 * (байтов m) - пароль <br/>
 * (8 байтов - little endian) - таймстемпа since <br/>
 */
public class AuthMemorizer {

  public static final String HHMEMO_COOKIE = "hhmemo";

  private final Crypter crypter;

  public AuthMemorizer(final Crypter crypter) {
    this.crypter = crypter;
  }

  /**
   * Steps run in this order: serialize, encrypt and sign, then base64 with escaping. recall undoes
   * them in the reverse order.
   */
  public String memorize(final SavedAuth auth) {
    return EncodingUtils.encodeAndEscapeBase64(crypter.encryptAndSign(auth.toBytes()));
  }

  /**
   * A failed signature check is rethrown as BadAuthMemoException. Bytes that pass the check but do
   * not parse fail the same way, through the SavedAuth constructor.
   */
  public SavedAuth recall(final String memo) throws BadAuthMemoException {
    try {
      return new SavedAuth(crypter.verifyAndDecrypt(EncodingUtils.decodeEscapedBase64(memo)));
    } catch (InvalidSignatureException e) {
      throw new BadAuthMemoException(e);
    }
  }

}
