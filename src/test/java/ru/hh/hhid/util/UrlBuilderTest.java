/*
 * Tests the URL and encoding helpers: query escaping in UrlBuilder, URL-safe Base64 and hex in
 * EncodingUtils, and the e-mail check in ValidationUtils.
 */
package ru.hh.hhid.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UrlBuilderTest {

    @Test
    public void escapesQueryValues() {
        String url = UrlBuilder.of("http://hh.ru/login").q("backurl", "http://x.ru/a b?c=д").q("remember", null).url();
        // Reserved characters and the space become %XX, and the Cyrillic letter becomes its two
        // UTF-8 bytes %D0%B4. A null value yields the bare name with no equals sign.
        assertEquals("http://hh.ru/login?backurl=http%3A%2F%2Fx.ru%2Fa%20b%3Fc%3D%D0%B4&remember", url);
        // With no parameters, no question mark is appended.
        assertEquals("http://hh.ru/login", UrlBuilder.of("http://hh.ru/login").url());
    }

    @Test
    public void escapedBase64HasNoQueryCharacters() {
        byte[] bytes = {(byte) 0xfb, (byte) 0xff}; // в Base64 это "+/8="
        String escaped = EncodingUtils.encodeAndEscapeBase64(bytes);
        // The escaped form must also decode back to the same bytes.
        assertFalse(escaped.contains("+") || escaped.contains("/") || escaped.contains("="));
        assertArrayEquals(bytes, EncodingUtils.decodeEscapedBase64(escaped));
    }

    @Test
    public void base16() throws DecoderException {
        assertEquals("0fa0", EncodingUtils.encodeBase16(new byte[] {0x0f, (byte) 0xa0}));
        assertArrayEquals(new byte[] {0x0f, (byte) 0xa0}, EncodingUtils.decodeBase16("0fa0"));
    }

    @Test(expected = DecoderException.class)
    public void notBase16() throws DecoderException {
        EncodingUtils.decodeBase16("zz");
    }

    @Test
    public void isEmail() {
        assertTrue(ValidationUtils.isEmail("ivan@hh.ru"));
        assertFalse(ValidationUtils.isEmail("ivan.hh.ru"));
        // A domain without a dot is rejected, just like an address without an @.
        assertFalse(ValidationUtils.isEmail("ivan@hh"));
    }
}
