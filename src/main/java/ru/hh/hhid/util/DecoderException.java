/*
 * Checked exception carrying only a message; decodeBase16 rethrows hex-decoding failures as this
 * type.
 */
package ru.hh.hhid.util;

public class DecoderException extends Exception {
    public DecoderException(String message) {
        super(message);
    }
}
