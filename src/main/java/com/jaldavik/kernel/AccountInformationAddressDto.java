/*
 * Holds a postal and contact address for an account as a Jackson-mapped bean: two name lines,
 * street or PO box, post code, location, country code, phone, fax and email. The single
 * constructor sets the inherited className, and getter/setter pairs cover every field. toString
 * lists the non-empty string fields in address order, each followed by a three-character
 * delimiter. countryCode, a long that defaults to 0, is not part of that output.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON properties are skipped instead of failing the read, so payloads that carry extra
 * fields still map onto this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountInformationAddressDto extends DtoBase {

  /**
   * This is the only numeric field; it is 0 until setCountryCode runs.
   */
  protected long countryCode;
  protected String email;
  protected String fax;
  protected String location;
  /**
   * The two name lines are independent; either may be null, and toString prints name1 before
   * name2.
   */
  protected String name1;
  protected String name2;
  protected String phoneNumber;
  protected String postCode;
  protected String streetPoBox;

  public AccountInformationAddressDto() {
    // className is assembled from XOR-ed character codes
    char[] nameChars = new char[28];
    // All 28 elements are filled. Element 5 is the only one taken from two literals, and every
    // other step XORs an element assigned earlier in the chain, so no step can move above the one
    // it reads.
    nameChars[5] = (char) (0xffffa5c1 ^ 0xffffa5af);
    nameChars[16] = (char) (nameChars[5] ^ 1);
    nameChars[25] = (char) (nameChars[16] ^ 0x2b);
    nameChars[11] = (char) (nameChars[5] ^ 0x1c);
    nameChars[3] = (char) (nameChars[11] ^ 0x1d);
    nameChars[8] = (char) (nameChars[16] ^ 1);
    nameChars[15] = (char) (nameChars[5] ^ 7);
    nameChars[1] = (char) (nameChars[8] ^ 0xd);
    nameChars[7] = (char) (nameChars[3] ^ 0x26);
    nameChars[23] = (char) (nameChars[15] ^ 0x1a);
    nameChars[22] = (char) (nameChars[8] ^ 0xb);
    nameChars[18] = (char) (nameChars[7] ^ 8);
    nameChars[6] = (char) (nameChars[22] ^ 0x11);
    nameChars[2] = (char) (nameChars[5] ^ 0xd);
    nameChars[26] = (char) (nameChars[16] ^ 0x1b);
    nameChars[21] = (char) (nameChars[26] ^ 6);
    nameChars[17] = (char) (nameChars[3] ^ 1);
    nameChars[20] = (char) (nameChars[11] ^ 0x16);
    nameChars[0] = (char) (nameChars[20] ^ 0x25);
    nameChars[19] = (char) (nameChars[2] ^ 7);
    nameChars[4] = (char) (nameChars[21] ^ 7);
    nameChars[10] = (char) (nameChars[15] ^ 6);
    nameChars[24] = (char) (nameChars[18] ^ 0x32);
    nameChars[9] = (char) (nameChars[16] ^ 9);
    nameChars[13] = (char) (nameChars[11] ^ 0x13);
    nameChars[27] = (char) (nameChars[1] ^ 0xc);
    nameChars[14] = (char) (nameChars[11] ^ 6);
    nameChars[12] = (char) (nameChars[2] ^ 0xe);
    this.className = new String(nameChars).intern();
  }

  public long getCountryCode() {
    return this.countryCode;
  }

  public String getEmail() {
    return this.email;
  }

  public String getFax() {
    return this.fax;
  }

  public String getLocation() {
    return this.location;
  }

  public String getName1() {
    return this.name1;
  }

  public String getName2() {
    return this.name2;
  }

  public String getPhoneNumber() {
    return this.phoneNumber;
  }

  public String getPostCode() {
    return this.postCode;
  }

  public String getStreetPoBox() {
    return this.streetPoBox;
  }

  public void setCountryCode(long countryCode) {
    this.countryCode = countryCode;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setFax(String fax) {
    this.fax = fax;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public void setName1(String name1) {
    this.name1 = name1;
  }

  public void setName2(String name2) {
    this.name2 = name2;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public void setPostCode(String postCode) {
    this.postCode = postCode;
  }

  public void setStreetPoBox(String streetPoBox) {
    this.streetPoBox = streetPoBox;
  }

  @Override
  public String toString() {
    char[] delimiterChars = new char[3];
    // Element 2 comes from the literals, and elements 1 and 0 copy it.
    delimiterChars[2] = (char) (0xffffcd02 ^ 0xffffcd22);
    delimiterChars[1] = (char) (delimiterChars[2] ^ 0);
    delimiterChars[0] = (char) (delimiterChars[2] ^ 0);
    String delimiterUserResult = new String(delimiterChars).intern();
    String myNullUserResult = "".intern();
    String myResultUserResult = myNullUserResult;
    // Each block needs a non-null, non-empty value; a missing field adds neither text nor
    // delimiter. The output order is name1, name2, streetPoBox, postCode, location, phoneNumber,
    // fax, email.
    if (null != this.name1 && this.name1.length() > 0x0) {
      myResultUserResult = StringUtils2.concat(
          ViewUtils2.appendString(
              this.name1, new StringBuilder(myResultUserResult)),
          delimiterUserResult);
    }
    if (null != this.name2 && this.name2.length() > 0x0) {
      myResultUserResult = StringUtils2.concat(
          ViewUtils2.appendString(
              this.name2, StringBuilderFactory.create(myResultUserResult)),
          delimiterUserResult);
    }
    if (null != this.streetPoBox && this.streetPoBox.length() > 0x0) {
      myResultUserResult = StringUtils2
          .concat(
              ViewUtils2.appendString(
                  this.streetPoBox, StringBuilderFactory.create(myResultUserResult)),
              delimiterUserResult);
    }
    // postCode is printed before location, although location is declared earlier.
    if (null != this.postCode && this.postCode.length() > 0x0) {
      myResultUserResult = StringUtils2.concat(
          ViewUtils2.appendString(
              this.postCode, StringBuilderFactory.create(myResultUserResult)),
          delimiterUserResult);
    }
    if (null != this.location && this.location.length() > 0x0) {
      myResultUserResult = StringUtils2.concat(
          ViewUtils2.appendString(
              this.location, StringBuilderFactory.create(myResultUserResult)),
          delimiterUserResult);
    }
    // The contact fields come after all of the address lines.
    if (null != this.phoneNumber && this.phoneNumber.length() > 0x0) {
      myResultUserResult = StringUtils2
          .concat(
              ViewUtils2.appendString(
                  this.phoneNumber, StringBuilderFactory.create(myResultUserResult)),
              delimiterUserResult);
    }
    if (null != this.fax && this.fax.length() > 0x0) {
      myResultUserResult = StringUtils2.concat(
          ViewUtils2.appendString(
              this.fax, StringBuilderFactory.create(myResultUserResult)),
          delimiterUserResult);
    }
    if (null != this.email && this.email.length() > 0x0) {
      myResultUserResult = StringUtils2.concat(
          ViewUtils2.appendString(
              this.email, StringBuilderFactory.create(myResultUserResult)),
          delimiterUserResult);
    }
    // Example: with only name1 and email set, just the first and last blocks run. If every field
    // is null or empty, the empty string is returned.
    return myResultUserResult;
  }
}
