package ru.hh.hhid.util;

import java.nio.charset.Charset;
import java.util.BitSet;

import ru.hh.hhid.abi_shaded.org.apache.commons.codec.net.URLCodec;

/**
 * Общие утилиты для экранирования.
 */
public class EscapeUtils {

    /**
     * Незарезервированные символы RFC 2396: буквы, цифры и -_.!~*'()
     */
    private static final BitSet RFC2396_UNRESERVED = new BitSet(256);

    static {
        // Only these characters pass through; everything else, space included, becomes %XX.
        for (char c : "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_.!~*'()".toCharArray()) {
            RFC2396_UNRESERVED.set(c);
        }
    }

    /**
     * Дописать значение, заменив каждый байт UTF-8, кроме незарезервированных символов RFC 2396, на %XX.
     */
    public static void escapeUrlRfc2396(StringBuilder s, String value) {
        // Works on UTF-8 bytes, so a non-ASCII character gives several escapes: "д" becomes
        // %D0%B4.
        byte[] escaped = URLCodec.encodeUrl(RFC2396_UNRESERVED, value.getBytes(Charset.forName("UTF-8")));
        // The result holds only ASCII characters.
        s.append(new String(escaped, Charset.forName("US-ASCII")));
    }

}
