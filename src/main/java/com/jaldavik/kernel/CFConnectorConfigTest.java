/*
 * Test-variant configuration holding only application, data, profile and config paths on top of
 * the base flags. Both constructors replace className with a 21-character name built by XOR, and
 * the four-argument one also stores the paths. toString joins the non-empty paths in a fixed
 * order, each followed by a three-character separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CFConnectorConfigTest extends CFConnectorConfig {

  protected String appDataPath;
  protected String appPath;
  protected String configPath;
  protected String profilePath;

  /**
   * Leaves the four paths null, the form Jackson bean deserialization uses before calling setters.
   */
  public CFConnectorConfigTest() {
    char[] c = new char[21];

    c[4] = (char) (0x23f3^0x239d);
    c[19] = (char) (c[4]^0x1d);
    c[3] = (char) (c[4]^0x1);
    c[5] = (char) (c[4]^0x0);
    c[10] = (char) (c[19]^0x1);
    c[6] = (char) (c[5]^0xb);
    c[2] = (char) (c[4]^0x2d);
    c[9] = (char) (c[3]^0x0);
    c[12] = (char) (c[9]^0x0);
    c[11] = (char) (c[12]^0x2c);
    c[17] = (char) (c[2]^0x17);
    c[7] = (char) (c[2]^0x20);
    c[15] = (char) (c[4]^0x7);
    c[1] = (char) (c[2]^0x5);
    c[0] = (char) (c[12]^0x2c);
    c[13] = (char) (c[6]^0xb);
    c[8] = (char) (c[0]^0x37);
    c[20] = (char) (c[1]^0x32);
    c[14] = (char) (c[15]^0xf);
    c[16] = (char) (c[17]^0x33);
    c[18] = (char) (c[16]^0x2);

    this.className = new String(c).intern();
  }

  /**
   * Parameters are stored unchecked, in the same order that toString later emits them.
   */
  public CFConnectorConfigTest(String appPath, String appDataPath, String profilePath, String configPath) {
    char[] c = new char[21];

    c[17] = (char) (0xffffc703^0xffffc757);
    c[5] = (char) (c[17]^0x3a);
    c[14] = (char) (c[17]^0x32);
    c[11] = (char) (c[14]^0x25);
    c[3] = (char) (c[11]^0x2c);
    c[6] = (char) (c[17]^0x31);
    c[15] = (char) (c[11]^0x2a);
    c[1] = (char) (c[17]^0x12);
    c[13] = (char) (c[6]^0xb);
    c[18] = (char) (c[6]^0x0);
    c[10] = (char) (c[6]^0x17);
    c[19] = (char) (c[10]^0x1);
    c[4] = (char) (c[1]^0x28);
    c[8] = (char) (c[10]^0x6);
    c[2] = (char) (c[6]^0x26);
    c[20] = (char) (c[18]^0x11);
    c[0] = (char) (c[6]^0x26);
    c[16] = (char) (c[15]^0xe);
    c[12] = (char) (c[15]^0x6);
    c[9] = (char) (c[0]^0x2c);
    c[7] = (char) (c[6]^0x6);

    this.className = new String(c).intern();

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

  public String getProfilePath() {
    return profilePath;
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

  public void setProfilePath(String value) {
    this.profilePath = value;
  }

  @Override
  public String toString() {
    // One XOR gives the first character and the other two are zero-offset copies, so the separator
    // repeats one character three times.
    char[] sepArr = new char[3];
    sepArr[1] = (char)(0xffff8561 ^ 0xffff8541);
    sepArr[2] = (char)(sepArr[1] ^ 0x0);
    sepArr[0] = (char)(sepArr[1] ^ 0x0);

    String sep = new String(sepArr).intern();
    // With all four paths null or empty, the empty starting string is returned unchanged.
    String tmpStr = new String(new char[0]).intern();

    // Each non-empty path is appended, then the separator, through the same builder, appendString
    // and concat steps as the kernel config.
    if ((this.appPath != null) && (this.appPath.length() > 0)) {
      StringBuilder sb = new StringBuilder(tmpStr);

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

    // Example: with appPath and configPath set and the others null, the result is appPath,
    // separator, configPath, separator.
    return tmpStr;
  }
}
