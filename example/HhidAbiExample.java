/*
 * Demonstrates the library end to end from command-line arguments. It validates an e-mail and
 * turns the e-mail and password into an encrypted memo string, then recalls that memo back. It
 * also builds a login URL with the e-mail as an escaped query parameter, and prints a session
 * response marshalled to XML.
 */
import java.io.StringWriter;

import javax.xml.bind.JAXB;

import ru.hh.hhid.crypt.Crypter;
import ru.hh.hhid.memoauth.AuthMemorizer;
import ru.hh.hhid.memoauth.SavedAuth;
import ru.hh.hhid.proto.XmlAccountResponse;
import ru.hh.hhid.proto.XmlSessionResponse;
import ru.hh.hhid.util.EncodingUtils;
import ru.hh.hhid.util.UrlBuilder;
import ru.hh.hhid.util.ValidationUtils;

/**
 * Пример: java -cp ... example/HhidAbiExample.java EMAIL PASSWORD
 */
public class HhidAbiExample {

  public static void main(String[] args) throws Exception {
    String email = args[0];
    // A bad first argument exits with status 1 before any key or memo work, while a missing
    // argument throws at its first read.
    if (!ValidationUtils.isEmail(email)) {
      System.out.println("Not an e-mail: " + email);
      System.exit(1);
    }

    // The hex strings give a 16-byte encryption key and a 32-byte signing key, and recall succeeds
    // only with the same pair that memorized.
    AuthMemorizer memorizer = new AuthMemorizer(new Crypter(
        EncodingUtils.decodeBase16("000102030405060708090a0b0c0d0e0f"),
        EncodingUtils.decodeBase16("202122232425262728292a2b2c2d2e2f303132333435363738393a3b3c3d3e3f")));
    String memo = memorizer.memorize(new SavedAuth(email, args[1], System.currentTimeMillis()));
    System.out.println(AuthMemorizer.HHMEMO_COOKIE + "=" + memo);
    System.out.println("recalled: " + memorizer.recall(memo));

    System.out.println("login: " + UrlBuilder.of("https://hh.ru/account/login").q("email", email));

    XmlSessionResponse session = new XmlSessionResponse();
    session.account = new XmlAccountResponse();
    session.account.email = email;
    StringWriter xml = new StringWriter();
    JAXB.marshal(session, xml);
    System.out.println(xml);
  }
}
