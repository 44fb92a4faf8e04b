/*
 * Root element session, which can carry an account, an anonymous marker, repeated note elements
 * and a strong-auth status.
 */
package ru.hh.hhid.proto;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "session")
@XmlAccessorType(XmlAccessType.FIELD)
public class XmlSessionResponse {
  public XmlAccountResponse account;

  public XmlAnonymous anonymous;

  /**
   * Notes appear as repeated note elements with no wrapper.
   */
  @XmlElement(name = "note")
  public List<XmlNote> notes;

  @XmlElement(name = "strong-auth")
  public XmlStrongAuthStatus strongAuth;
}
