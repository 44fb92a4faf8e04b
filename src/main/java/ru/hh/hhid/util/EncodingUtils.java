package ru.hh.hhid.util;

import ru.hh.hhid.abi_shaded.org.apache.commons.codec.binary.Base64;
import ru.hh.hhid.abi_shaded.org.apache.commons.codec.binary.Hex;

/**
 * Общие утилиты для работы с кодировками.
 */
public class EncodingUtils {

    /**
     * Декодировать строку в Base64, которая сама так же была экранирована, чтобы её можно было
     * использовать в GET параметре.
     */
    public static byte[] decodeEscapedBase64(String escapedB64) {
        return Base64.decodeBase64(unescapeB64(escapedB64).getBytes());
    }

    /**
     * Odd length or a non-hex character fails with DecoderException.
     */
    public static byte[] decodeBase16(String base16) throws DecoderException {
        try {
            return Hex.decodeHex(base16.toCharArray());
        } catch (ru.hh.hhid.abi_shaded.org.apache.commons.codec.DecoderException e) {
            throw new DecoderException(e.getMessage());
        }
    }

    /**
     * Перевести данные в Base64-представление, а потом заменить символы, которые нельзя использовать в GET параметрах.
     */
    public static String encodeAndEscapeBase64(String str) {
        // The string is encoded through its bytes in the platform default charset.
        return encodeAndEscapeBase64(str.getBytes());
    }

    public static String encodeAndEscapeBase64(byte[] bytes) {
        // Example: bytes 0xFB 0xFF encode to "+/8=" and come out as "_!8-".
        return escapeB64(new String(Base64.encodeBase64(bytes)));
    }

    /**
     * Перевести данные в Base16-представление.
     */
    public static String encodeBase16(String str) {
        return encodeBase16(str.getBytes());
    }

    public static String encodeBase16(byte[] bytes) {
        return new String(Hex.encodeHex(bytes));
    }

    /**
     * Заменить символы, которые нельзя использовать в GET параметрах.
     */
    public static String escapeB64(String b64) {
        // / = !, = = -, + = _
        return b64.replace('+', '_').replace('=', '-').replace('/', '!');
    }

    /**
     * Exact inverse of escapeB64: '_', '-' and '!' never occur in standard Base64, so no character
     * is ambiguous.
     */
    public static String unescapeB64(String escapedB64) {
        return escapedB64.replace('_', '+').replace('-', '=').replace('!', '/');
    }

}
