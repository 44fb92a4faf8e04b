/*
 * Pairs an hhid with key bytes; JAXB writes byte[] as base64 text.
 */
package ru.hh.hhid.proto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "auto-login-key")
@XmlAccessorType(XmlAccessType.FIELD)
public class XmlAutoLoginKey {

  public long hhid;
  public byte[] key;

}
