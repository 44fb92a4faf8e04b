/*
 * Root element strong-auth-methods, whose list children are named by their concrete type.
 */
package ru.hh.hhid.proto;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;

import ru.hh.hhid.abi_shaded.com.google.common.collect.Lists;

@XmlRootElement(name = "strong-auth-methods")
public class XmlStrongAuthMethods {
  /**
   * An XmlSmsAuthMethod entry is written as sms-auth.
   */
  @XmlElements( {
      @XmlElement(name = "sms-auth", type = XmlSmsAuthMethod.class)
  })
  public List<XmlStrongAuthMethod> methods;

  {
    // Starts the list empty, so callers can add methods without a null check.
    methods = Lists.newArrayList();
  }
}
