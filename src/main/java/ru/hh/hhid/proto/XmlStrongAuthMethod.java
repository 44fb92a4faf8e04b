/*
 * Base type with NONE access, so only the annotated id binds, as an attribute.
 */
package ru.hh.hhid.proto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.NONE)
public class XmlStrongAuthMethod {
  @XmlAttribute
  public Long id;
}
