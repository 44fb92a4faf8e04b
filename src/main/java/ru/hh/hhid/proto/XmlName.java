/*
 * Three parts of a person's name; a null part produces no element.
 */
package ru.hh.hhid.proto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "name")
@XmlAccessorType(XmlAccessType.FIELD)
public class XmlName {
  public String first;
  public String mid;
  public String last;
}
