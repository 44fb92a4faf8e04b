/*
 * Root element accounts_indexed, holding a list of hhid and version pairs, each bound as a nested
 * account_state type.
 */
package ru.hh.hhid.proto;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "accounts_indexed")
@XmlAccessorType(XmlAccessType.FIELD)
public class XmlAccountsIndexedRequest {
  /**
   * Entries appear as repeated state elements directly under the root, with no wrapping list
   * element.
   */
  @XmlElement(name = "state")
  public List<State> accounts;

  @XmlType(name = "account_state")
  @XmlAccessorType(XmlAccessType.FIELD)
  public static class State {
    public long hhid;
    public long version;
  }
}
