/*
 * Carries a single seconds-left element.
 */
package ru.hh.hhid.proto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class XmlStrongAuthStatus {
  /**
   * Because the field is a primitive, the element is always written, with 0 as the default.
   */
  @XmlElement(name = "seconds-left", required = true)
  public long secondsLeft;
}
