/*
 * A keyed note whose key and source are written as attributes and whose value is the element's
 * text content.
 */
package ru.hh.hhid.proto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
public class XmlNote {
  @XmlAttribute public String key;
  @XmlAttribute public Source source;
  @XmlValue public String value;

  /**
   * Constants are written in lowercase, as session, browser and account, rather than by their Java
   * names.
   */
  @XmlEnum
  public static enum Source {
    @XmlEnumValue("session") SESSION,
    @XmlEnumValue("browser") BROWSER,
    @XmlEnumValue("account") ACCOUNT,
  }

  /**
   * JAXB needs a no-argument constructor to create instances during unmarshalling.
   */
  public XmlNote() {
  }

  public XmlNote(final String key, final Source source, final String value) {
    this.key = key;
    this.source = source;
    this.value = value;
  }
}
