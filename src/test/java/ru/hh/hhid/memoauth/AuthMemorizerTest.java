/*
 * Checks that AuthMemorizer round-trips saved credentials, including a non-ASCII password. It also
 * checks that recall rejects a memo with one altered character and a memo produced under different
 * keys.
 */
package ru.hh.hhid.memoauth;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import ru.hh.hhid.crypt.Crypter;

public class AuthMemorizerTest {

  private final AuthMemorizer memorizer = new AuthMemorizer(new Crypter(new byte[16], new byte[32]));

  @Test
  public void recallsWhatWasMemorized() throws BadAuthMemoException {
    SavedAuth auth = new SavedAuth("ivan@hh.ru", "secret", 1300000000000L);
    SavedAuth russian = new SavedAuth("petr@hh.ru", "пароль", 1400000000000L);
    assertEquals(auth, memorizer.recall(memorizer.memorize(auth)));
    assertEquals(russian, memorizer.recall(memorizer.memorize(russian)));
  }

  @Test(expected = BadAuthMemoException.class)
  public void refusesChangedMemo() throws BadAuthMemoException {
    StringBuilder memo = new StringBuilder(memorizer.memorize(new SavedAuth("ivan@hh.ru", "secret", 0)));
    // Character 10 is replaced by a different letter whatever it was, so the memo always changes
    // and the MAC check must fail.
    memo.setCharAt(10, memo.charAt(10) == 'A' ? 'B' : 'A');
    memorizer.recall(memo.toString());
  }

  @Test(expected = BadAuthMemoException.class)
  public void refusesMemoMadeUnderOtherKeys() throws BadAuthMemoException {
    byte[] otherKey = new byte[16];
    // One nonzero byte is enough for the keys to differ, and the same 16-byte array serves as both
    // the AES key and the HMAC key.
    otherKey[0] = 1;
    String memo = new AuthMemorizer(new Crypter(otherKey, otherKey)).memorize(new SavedAuth("ivan@hh.ru", "secret", 0));
    memorizer.recall(memo);
  }
}
