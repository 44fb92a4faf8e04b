/*
 * Empty type: its presence as an element carries the whole meaning.
 */
package ru.hh.hhid.proto;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "anonymous")
public class XmlAnonymous {
}
