/*
 * Root element accounts, holding zero or more account children, one for each XmlAccountResponse in
 * the list.
 */
package ru.hh.hhid.proto;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accounts")
@XmlRootElement(name = "accounts")
public class XmlAccountsResponse {
  /**
   * The list entries become repeated account elements with no wrapper.
   */
  @XmlElement(name = "account")
  public List<XmlAccountResponse> accounts;
}
