/*
 * JAXB shape of one account, where each public field binds to an element named after the field; a
 * null wrapper or reference field produces no element.
 */
package ru.hh.hhid.proto;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "account")
@XmlAccessorType(XmlAccessType.FIELD)
public class XmlAccountResponse {
  public String              email;
  public XmlName             name;
  public long                hhid;
  public Boolean             disabled;
  public Date                creationTime;
  public Date                lastModificationTime;
  public Date                lastActivityTime;
  /**
   * Renamed so the element reads external-id rather than externalId.
   */
  @XmlElement(name = "external-id")
  public String              externalId;
}
