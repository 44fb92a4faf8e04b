/*
 * Holds an email, a password and a timestamp, and converts them to and from a little-endian byte
 * layout: a two-byte email length, the email's UTF-8 bytes, a one-byte password length, the
 * password bytes, and an eight-byte timestamp. Parsing wraps any failure in BadAuthMemoException.
 */
package ru.hh.hhid.memoauth;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/**
 * Информация, сохраняемая о последней аутентификации в кукисе пользователя.
 */
public class SavedAuth {

  private final String email;
  private final String password;
  private final long since;

  public SavedAuth(final String email, final String password, final long since) {
    this.email = email;
    this.password = password;
    this.since = since;
  }

  /**
   * Package-private parsing constructor. Every failure, whether an explicit
   * IllegalArgumentException or a buffer underflow, ends up as BadAuthMemoException.
   */
  SavedAuth(final byte[] plain) throws BadAuthMemoException {
    try {
      if (plain == null || plain.length < 10) {
        throw new IllegalArgumentException();
      }
      ByteBuffer buf = ByteBuffer.wrap(plain).order(ByteOrder.LITTLE_ENDIAN);

      short emailLen = buf.getShort();
      // The length is a signed short, so zero is rejected, and so are values above 32767, which
      // read as negative.
      if (emailLen <= 0 || buf.remaining() < emailLen) throw new IllegalArgumentException();
      byte[] emailBytes = new byte[emailLen];
      buf.get(emailBytes);

      byte passwordLen = buf.get();
      // This length is a signed byte, so a value from 128 to 255 reads as negative and fails here.
      if (passwordLen <= 0 || buf.remaining() < passwordLen) throw new IllegalArgumentException();
      byte[] passwordBytes = new byte[passwordLen];
      buf.get(passwordBytes);

      this.email = new String(emailBytes, Charset.forName("UTF-8"));
      this.password = new String(passwordBytes, Charset.forName("UTF-8"));
      // If fewer than eight bytes remain, getLong throws BufferUnderflowException, which the catch
      // below wraps.
      this.since = buf.getLong();

    } catch (Exception e) {
      throw new BadAuthMemoException(e);
    }
  }

  public byte[] toBytes() {
    byte[] emailBytes = email.getBytes(Charset.forName("UTF-8"));
    byte[] passwordBytes = password.getBytes(Charset.forName("UTF-8"));

    ByteBuffer buf = ByteBuffer.allocate(2 + 1 + 8 + passwordBytes.length + emailBytes.length).order(ByteOrder.LITTLE_ENDIAN);

    buf.putShort((short) emailBytes.length)
       .put(emailBytes)
       .put((byte) passwordBytes.length)
       .put(passwordBytes)
       .putLong(since);

    return buf.array();
  }

  public String getEmail() {
    return email;
  }

  public String getPassword() {
    return password;
  }

  public long getSince() {
    return since;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    SavedAuth auth = (SavedAuth) o;

    return this.email.equals(auth.email) && this.password.equals(auth.password)
        && this.since == auth.since;
  }

  @Override
  public int hashCode() {
    int result = email.hashCode();
    result = 31 * result + password.hashCode();
    result = 31 * result + ((Long) since).hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "" + since + ":" + email + ":" + password;
  }
}
