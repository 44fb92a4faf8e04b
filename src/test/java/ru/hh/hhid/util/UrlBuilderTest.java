package ru.hh.hhid.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UrlBuilderTest {

    @Test
    public void escapesQueryValues() {
        String url = UrlBuilder.of("http://hh.ru/login").q("backurl", "http://x.ru/a b?c=д").q("remember", null).url();
        assertEquals("http://hh.ru/login?backurl=http%3A%2F%2Fx.ru%2Fa%20b%3Fc%3D%D0%B4&remember", url);
        assertEquals("http://hh.ru/login", UrlBuilder.of("http://hh.ru/login").url());
    }
}
