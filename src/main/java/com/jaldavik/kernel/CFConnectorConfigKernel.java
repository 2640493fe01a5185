/*
 * Configuration for the kernel connector, which CFConnector passes to CFConnectorKernel and, by
 * reflection, to the web connector. It holds the product name and version, application, data,
 * profile and config paths, HTTP and HTTPS proxy hosts and ports, and two flags for moving
 * security file and key data through callbacks. Both constructors set className to a 23-character
 * name built by XOR. The six-argument constructor also fills the identity and path fields, while
 * the proxy and security fields keep their defaults until their setters run. toString joins the
 * non-empty string fields in a fixed order.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CFConnectorConfigKernel extends CFConnectorConfig {

  protected String appDataPath;
  protected String appPath;
  protected String configPath;
  protected String httpProxy;
  /**
   * Ports are stored as long without any range check and are 0 until set.
   */
  protected long httpProxyPort;
  protected String httpsProxy;
  protected long httpsProxyPort;
  protected String productName;
  protected String productVersion;
  protected String profilePath;
  /**
   * Both security flags are false until set.
   */
  protected boolean securityFileDataIoViaCallback;
  protected boolean securityKeyDataIoViaCallback;

  /**
   * Leaves every data field at its default; Jackson bean deserialization uses this no-argument
   * form and then calls the setters.
   */
  public CFConnectorConfigKernel() {
    char[] c = new char[23];

    c[2] = (char) (0x1084^0x10c7);
    c[20] = (char) (c[2]^0x2d);
    c[9] = (char) (c[2]^0x2c);
    c[18] = (char) (c[20]^0xb);
    c[15] = (char) (c[18]^0xc);
    c[21] = (char) (c[18]^0x0);
    c[6] = (char) (c[15]^0xc);
    c[16] = (char) (c[20]^0x9);
    c[1] = (char) (c[16]^0x21);
    c[4] = (char) (c[20]^0x0);
    c[14] = (char) (c[20]^0x8);
    c[19] = (char) (c[2]^0x31);
    c[13] = (char) (c[4]^0x0);
    c[7] = (char) (c[1]^0x25);
    c[11] = (char) (c[7]^0x20);
    c[22] = (char) (c[20]^0x2);
    c[12] = (char) (c[9]^0x0);
    c[5] = (char) (c[20]^0x0);
    c[10] = (char) (c[13]^0x1c);
    c[0] = (char) (c[6]^0x26);
    c[17] = (char) (c[1]^0xd);
    c[8] = (char) (c[22]^0x18);
    c[3] = (char) (c[11]^0x2c);

    this.className = new String(c).intern();
  }

  /**
   * Stores the arguments as given, without checks; a null or empty value is simply skipped later
   * by toString.
   */
  public CFConnectorConfigKernel(String productName, String productVersion, String appPath, String appDataPath, String profilePath, String configPath) {
    char[] c = new char[23];

    c[12] = (char) (0x7972^0x791d);
    c[16] = (char) (c[12]^0x8);
    c[2] = (char) (c[12]^0x2c);
    c[5] = (char) (c[12]^0x1);
    c[0] = (char) (c[12]^0x2c);
    c[22] = (char) (c[12]^0x3);
    c[6] = (char) (c[2]^0x26);
    c[8] = (char) (c[12]^0x1b);
    c[17] = (char) (c[22]^0x27);
    c[20] = (char) (c[17]^0x25);
    c[1] = (char) (c[17]^0xd);
    c[21] = (char) (c[6]^0x0);
    c[13] = (char) (c[16]^0x9);
    c[11] = (char) (c[21]^0x26);
    c[18] = (char) (c[2]^0x26);
    c[15] = (char) (c[0]^0x2a);
    c[3] = (char) (c[18]^0xa);
    c[10] = (char) (c[0]^0x31);
    c[14] = (char) (c[12]^0x9);
    c[19] = (char) (c[20]^0x1c);
    c[9] = (char) (c[5]^0x1);
    c[7] = (char) (c[2]^0x20);
    c[4] = (char) (c[1]^0x28);

    this.className = new String(c).intern();

    this.productName = productName;
    this.productVersion = productVersion;
    this.appPath = appPath;
    this.appDataPath = appDataPath;
    this.profilePath = profilePath;
    this.configPath = configPath;
  }

  public String getAppDataPath() {
    return appDataPath;
  }

  public String getAppPath() {
    return appPath;
  }

  public String getConfigPath() {
    return configPath;
  }

  public String getHttpProxy() {
    return httpProxy;
  }

  public long getHttpProxyPort() {
    return httpProxyPort;
  }

  public String getHttpsProxy() {
    return httpsProxy;
  }

  public long getHttpsProxyPort() {
    return httpsProxyPort;
  }

  public String getProductName() {
    return productName;
  }

  public String getProductVersion() {
    return productVersion;
  }

  public String getProfilePath() {
    return profilePath;
  }

  public boolean getSecurityFileDataIoViaCallback() {
    return securityFileDataIoViaCallback;
  }

  public boolean getSecurityKeyDataIoViaCallback() {
    return securityKeyDataIoViaCallback;
  }

  public void setAppDataPath(String value) {
    this.appDataPath = value;
  }

  public void setAppPath(String value) {
    this.appPath = value;
  }

  public void setConfigPath(String value) {
    this.configPath = value;
  }

  public void setHttpProxy(String value) {
    this.httpProxy = value;
  }

  public void setHttpProxyPort(long value) {
    this.httpProxyPort = value;
  }

  public void setHttpsProxy(String value) {
    this.httpsProxy = value;
  }

  public void setHttpsProxyPort(long value) {
    this.httpsProxyPort = value;
  }

  public void setProductName(String value) {
    this.productName = value;
  }

  public void setProductVersion(String value) {
    this.productVersion = value;
  }

  public void setProfilePath(String value) {
    this.profilePath = value;
  }

  public void setSecurityFileDataIoViaCallback(boolean value) {
    this.securityFileDataIoViaCallback = value;
  }

  public void setSecurityKeyDataIoViaCallback(boolean value) {
    this.securityKeyDataIoViaCallback = value;
  }

  @Override
  public String toString() {
    // All three characters come from one XOR with zero-offset copies, so the separator is one
    // character repeated three times.
    char[] sepArr = new char[3];
    sepArr[2] = (char)(0x470d ^ 0x472d);
    sepArr[0] = (char)(sepArr[2] ^ 0x0);
    sepArr[1] = (char)(sepArr[0] ^ 0x0);

    String sep = new String(sepArr).intern();
    // Starts from the interned empty string, so if every string field is null or empty the result
    // is empty.
    String tmpStr = new String(new char[0]).intern();

    if ((this.productName != null) && (this.productName.length() > 0)) {
      // Each step puts the running text in a builder, passes it with the field to
      // ViewUtils2.appendString, and hands that result and the separator to StringUtils2.concat.
      StringBuilder sb = new StringBuilder(tmpStr);

      tmpStr = StringUtils2.concat(ViewUtils2.appendString(this.productName, sb), sep);
    }
    if ((this.productVersion != null) && (this.productVersion.length() > 0)) {
      StringBuilder sb = StringBuilderFactory.create(tmpStr);

      tmpStr = StringUtils2.concat(ViewUtils2.appendString(this.productVersion, sb), sep);
    }
    if ((this.appPath != null) && (this.appPath.length() > 0)) {
      StringBuilder sb = StringBuilderFactory.create(tmpStr);

      tmpStr = StringUtils2.concat(ViewUtils2.appendString(this.appPath, sb), sep);
    }
    if ((this.appDataPath != null) && (this.appDataPath.length() > 0)) {
      StringBuilder sb = StringBuilderFactory.create(tmpStr);

      tmpStr = StringUtils2.concat(ViewUtils2.appendString(this.appDataPath, sb), sep);
    }
    if ((this.profilePath != null) && (this.profilePath.length() > 0)) {
      StringBuilder sb = StringBuilderFactory.create(tmpStr);

      tmpStr = StringUtils2.concat(ViewUtils2.appendString(this.profilePath, sb), sep);
    }
    if ((this.configPath != null) && (this.configPath.length() > 0)) {
      StringBuilder sb = StringBuilderFactory.create(tmpStr);

      tmpStr = StringUtils2.concat(ViewUtils2.appendString(this.configPath, sb), sep);
    }
    // Order is fixed: product name, version, app, data, profile and config paths, then the HTTP
    // and HTTPS proxy hosts.
    if ((this.httpProxy != null) && (this.httpProxy.length() > 0)) {
      StringBuilder sb = StringBuilderFactory.create(tmpStr);

      tmpStr = StringUtils2.concat(ViewUtils2.appendString(this.httpProxy, sb), sep);
    }
    if ((this.httpsProxy != null) && (this.httpsProxy.length() > 0)) {
      StringBuilder sb = StringBuilderFactory.create(tmpStr);

      tmpStr = StringUtils2.concat(ViewUtils2.appendString(this.httpsProxy, sb), sep);
    }

    // Example: with only productName and appPath set, the result is productName, separator,
    // appPath, separator; the port numbers and both security flags never appear.
    return tmpStr;
  }
}
