/*
 * Checked failure from Crypter for data too short or with a mismatched MAC.
 */
package ru.hh.hhid.crypt;

public class InvalidSignatureException extends Exception {
  public InvalidSignatureException(String message) {
    super(message);
  }
}
