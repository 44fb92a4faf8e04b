/*
 * Strong-auth method subtype that adds a phone element to the inherited id attribute.
 */
package ru.hh.hhid.proto;

import javax.xml.bind.annotation.XmlElement;

public class XmlSmsAuthMethod extends XmlStrongAuthMethod {
  @XmlElement
  public String phone;
}
