/*
 * Checks JAXB binding of the protocol classes. A full session document is read field by field, and
 * an anonymous session leaves account null. A strong-auth method list survives a marshal and
 * unmarshal round trip as its SMS subtype, and an auto-login key's text is decoded into bytes.
 */
package ru.hh.hhid.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXB;

import org.junit.Test;

public class ProtoTest {

  /**
   * Reads XML from a string into the given root type, so each test can state its input inline.
   */
  private static <T> T read(String xml, Class<T> type) {
    return JAXB.unmarshal(new StringReader(xml), type);
  }

  @Test
  public void session() {
    XmlSessionResponse session = read("<session><account><email>ivan@hh.ru</email><name><first>Ivan</first></name>"
        + "<hhid>42</hhid><creationTime>2011-01-02T03:04:05Z</creationTime><external-id>ext</external-id></account>"
        + "<note key=\"k\" source=\"browser\">v</note><strong-auth><seconds-left>30</seconds-left></strong-auth>"
        + "</session>", XmlSessionResponse.class);
    assertEquals("ivan@hh.ru", session.account.email);
    assertEquals("Ivan", session.account.name.first);
    assertEquals(42, session.account.hhid);
    // 2011 starts at 1293840000 seconds; one day plus 3h04m05s adds 97445, giving 1293937445
    // seconds, compared here in milliseconds.
    assertEquals(1293937445000L, session.account.creationTime.getTime());
    assertEquals("ext", session.account.externalId);
    assertEquals("k", session.notes.get(0).key);
    assertEquals(XmlNote.Source.BROWSER, session.notes.get(0).source);
    assertEquals("v", session.notes.get(0).value);
    assertEquals(30, session.strongAuth.secondsLeft);

    XmlSessionResponse anonymous = read("<session><anonymous/></session>", XmlSessionResponse.class);
    assertNotNull(anonymous.anonymous);
    assertNull(anonymous.account);
  }

  @Test
  public void strongAuthMethods() {
    XmlSmsAuthMethod sms = new XmlSmsAuthMethod();
    sms.id = 5L;
    sms.phone = "+79001234567";
    XmlStrongAuthMethods methods = new XmlStrongAuthMethods();
    methods.methods.add(sms);
    StringWriter xml = new StringWriter();
    JAXB.marshal(methods, xml);

    // The cast checks that the element's subtype is kept through XML, not only its field values.
    XmlSmsAuthMethod read = (XmlSmsAuthMethod) read(xml.toString(), XmlStrongAuthMethods.class).methods.get(0);
    assertEquals(Long.valueOf(5), read.id);
    assertEquals("+79001234567", read.phone);
  }

  @Test
  public void autoLoginKeys() {
    XmlAutoLoginKey key = read("<auto-login-keys><auto-login-key><hhid>7</hhid><key>AQID</key></auto-login-key>"
        + "</auto-login-keys>", XmlAutoLoginKeys.class).autoLoginKeys.get(0);
    assertEquals(7, key.hhid);
    // The key element holds Base64 text, which the binding turns into these three bytes.
    assertArrayEquals(new byte[] {1, 2, 3}, key.key);
  }
}
