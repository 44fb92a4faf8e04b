/*
 * Checked exception raised when a stored authentication memo cannot be parsed.
 */
package ru.hh.hhid.memoauth;

public class BadAuthMemoException extends Exception {
  public BadAuthMemoException(Throwable cause) {
    super(cause);
  }
}
