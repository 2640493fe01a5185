/*
 * Describes one person authorised on an account as a Jackson-mapped bean: two name lines, a
 * numeric person value, a disposal-authority number, a risk-category string and an optional
 * AmountDto. The constructor sets the inherited className, and getters and setters give direct
 * access to each field. toString prints the name lines, the amount (formatted through
 * DisplayHelpers) and the risk category, each followed by a three-character delimiter. The two
 * long fields are left out of that output.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.DisplayHelpers;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountInformationAuthorisedPersonDto extends DtoBase {

  protected long authorisedPerson;
  /**
   * Set to null explicitly, so getDisposableAmount returns null until a setter supplies an amount.
   * toString checks for that before formatting.
   */
  protected AmountDto disposableAmount = null;
  protected long disposalAuthority;
  protected String name1;
  protected String name2;
  protected String riskCategoryOfUser;

  public AccountInformationAuthorisedPersonDto() {
    // className is assembled from XOR-ed character codes
    char[] nameChars = new char[37];
    // The chain starts from element 33, the only element built from literals. Several elements are
    // plain copies of others (XOR with 0), and each step reads an element set before it, so the
    // order must stay as written.
    nameChars[33] = (char) (0x7366 ^ 0x7308);
    nameChars[36] = (char) (nameChars[33] ^ 1);
    nameChars[29] = (char) (nameChars[36] ^ 0xa);
    nameChars[32] = (char) (nameChars[29] ^ 0xa);
    nameChars[21] = (char) (nameChars[33] ^ 6);
    nameChars[25] = (char) (nameChars[21] ^ 0x1b);
    nameChars[1] = (char) (nameChars[25] ^ 0x10);
    nameChars[6] = (char) (nameChars[29] ^ 0x11);
    nameChars[28] = (char) (nameChars[6] ^ 0x24);
    nameChars[10] = (char) (nameChars[32] ^ 0);
    nameChars[22] = (char) (nameChars[32] ^ 0);
    nameChars[8] = (char) (nameChars[10] ^ 1);
    nameChars[26] = (char) (nameChars[28] ^ 0x35);
    nameChars[31] = (char) (nameChars[36] ^ 0x1c);
    nameChars[30] = (char) (nameChars[31] ^ 1);
    nameChars[35] = (char) (nameChars[36] ^ 0x1b);
    nameChars[4] = (char) (nameChars[36] ^ 0x1a);
    nameChars[15] = (char) (nameChars[26] ^ 0xc);
    nameChars[20] = (char) (nameChars[21] ^ 0x1c);
    nameChars[19] = (char) (nameChars[35] ^ 1);
    nameChars[11] = (char) (nameChars[31] ^ 1);
    nameChars[0] = (char) (nameChars[30] ^ 0x33);
    nameChars[7] = (char) (nameChars[20] ^ 0x3d);
    nameChars[18] = (char) (nameChars[15] ^ 0x28);
    nameChars[13] = (char) (nameChars[35] ^ 0x15);
    nameChars[9] = (char) (nameChars[33] ^ 8);
    nameChars[14] = (char) (nameChars[11] ^ 6);
    nameChars[2] = (char) (nameChars[26] ^ 6);
    nameChars[16] = (char) (nameChars[29] ^ 0xa);
    nameChars[27] = (char) (nameChars[32] ^ 0xb);
    nameChars[5] = (char) (nameChars[8] ^ 0);
    nameChars[24] = (char) (nameChars[5] ^ 7);
    nameChars[23] = (char) (nameChars[33] ^ 0x1c);
    nameChars[17] = (char) (nameChars[7] ^ 0x27);
    nameChars[34] = (char) (nameChars[20] ^ 0x30);
    nameChars[3] = (char) (nameChars[10] ^ 0);
    nameChars[12] = (char) (nameChars[11] ^ 0x1f);
    this.className = new String(nameChars).intern();
  }

  public long getAuthorisedPerson() {
    return this.authorisedPerson;
  }

  public AmountDto getDisposableAmount() {
    return this.disposableAmount;
  }

  public long getDisposalAuthority() {
    return this.disposalAuthority;
  }

  public String getName1() {
    return this.name1;
  }

  public String getName2() {
    return this.name2;
  }

  public String getRiskCategoryOfUser() {
    return this.riskCategoryOfUser;
  }

  public void setAuthorisedPerson(long authorisedPerson) {
    this.authorisedPerson = authorisedPerson;
  }

  public void setDisposableAmount(AmountDto disposableAmount) {
    this.disposableAmount = disposableAmount;
  }

  public void setDisposalAuthority(long disposalAuthority) {
    this.disposalAuthority = disposalAuthority;
  }

  public void setName1(String name1) {
    this.name1 = name1;
  }

  public void setName2(String name2) {
    this.name2 = name2;
  }

  public void setRiskCategoryOfUser(String riskCategoryOfUser) {
    this.riskCategoryOfUser = riskCategoryOfUser;
  }

  @Override
  public String toString() {
    char[] delimiterChars = new char[3];
    // Element 0 comes from the literals, element 1 copies it, and element 2 copies element 1.
    delimiterChars[0] = (char) (0x79ae ^ 0x798e);
    delimiterChars[1] = (char) (delimiterChars[0] ^ 0);
    delimiterChars[2] = (char) (delimiterChars[1] ^ 0);
    String delimiterUserResult = new String(delimiterChars).intern();
    String myNullUserResult = "".intern();
    String myResultUserResult = myNullUserResult;
    // The name lines are appended first and are skipped when null or empty; the first append seeds
    // a new StringBuilder with the empty start string.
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
    // Unlike the string fields, the amount only has to be non-null; there is no emptiness test.
    // DisplayHelpers.appendAmount does the formatting into the builder.
    if (null != this.disposableAmount) {
      myResultUserResult = StringUtils2
          .concat(
              DisplayHelpers.appendAmount(
                  this.disposableAmount, StringBuilderFactory.create(myResultUserResult)),
              delimiterUserResult);
    }
    // The risk category is printed last. authorisedPerson and disposalAuthority have no block, so
    // they never show.
    if (null != this.riskCategoryOfUser && this.riskCategoryOfUser.length() > 0x0) {
      myResultUserResult = StringUtils2.concat(ViewUtils2
              .appendString(this.riskCategoryOfUser, StringBuilderFactory.create(myResultUserResult)),
          delimiterUserResult);
    }
    // Example: with only disposableAmount set, just the amount block runs. With all four checked
    // fields missing, the empty string comes back.
    return myResultUserResult;
  }
}
