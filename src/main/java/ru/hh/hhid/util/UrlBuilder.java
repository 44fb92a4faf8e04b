/*
 * Builds a URL string from a fixed base plus query parameters. of creates the builder, chained q
 * calls record key/value pairs, and url, uri and toString render the same string on each call.
 */
package ru.hh.hhid.util;

import java.net.URI;
import java.util.Map;

import ru.hh.hhid.abi_shaded.com.google.common.collect.LinkedListMultimap;
import ru.hh.hhid.abi_shaded.com.google.common.collect.Multimap;

public class UrlBuilder {

    private final String url;
    /**
     * LinkedListMultimap keeps every pair, duplicate keys included, in the order added, so a
     * repeated key becomes a repeated parameter.
     */
    private final Multimap<String, String> queryParams = LinkedListMultimap.create(1);

    private UrlBuilder(String url) {
        this.url = url;
    }

    public static UrlBuilder of(String url) {
        return new UrlBuilder(url);
    }

    public UrlBuilder q(String k, Object v) {
        // A null value is stored as null, so url() writes the key alone without '='; e.g. q("a",
        // null) renders as "?a".
        queryParams.put(k, v == null ? null : v.toString());
        return this;
    }

    public String url() {
        StringBuilder s = new StringBuilder();
        s.append(url);
        boolean first = true;
        for (Map.Entry<String, String> e : queryParams.entries()) {
            // The first pair gets '?' and later ones '&', e.g. base "/p" with a=1 then b=2 gives
            // "/p?a=1&b=2".
            if (first) {
                first = false;
                s.append('?');
            } else {
                s.append('&');
            }
            s.append(e.getKey());
            if (e.getValue() != null) {
                s.append('=');
                // Only the value goes through escaping; the key and the base url are appended as
                // given.
                EscapeUtils.escapeUrlRfc2396(s, e.getValue());
            }
        }
        return s.toString();
    }

    public URI uri() {
        return URI.create(url());
    }

    @Override
    public String toString() {
        return url();
    }
}
