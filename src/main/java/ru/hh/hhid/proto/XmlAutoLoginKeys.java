/*
 * Root element auto-login-keys, listing hhid and key pairs.
 */
package ru.hh.hhid.proto;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "auto-login-keys")
@XmlRootElement(name = "auto-login-keys")
@XmlAccessorType(XmlAccessType.FIELD)
public class XmlAutoLoginKeys {

  /**
   * The singular name makes each list entry a repeated auto-login-key element directly under the
   * root.
   */
  @XmlElement(name = "auto-login-key")
  public List<XmlAutoLoginKey> autoLoginKeys;

}
