/*
 * Carries one bank account's identity data as a Jackson-mapped bean: name, owner, account/depot
 * number, bank code, IBAN, BIC, sub-account attribute, country code and currency. Either
 * constructor sets the inherited className. The eight-argument constructor also fills every field
 * except currency, which only setCurrency writes. toString joins the non-empty string fields with
 * a three-character delimiter and leaves out countryCode.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Binds the two listed type names to their subclasses for Jackson's polymorphic handling.
 */
@JsonSubTypes({ //
    @JsonSubTypes.Type(name = "CreditCardAccountDto", value = CreditCardAccountDto.class), //
    @JsonSubTypes.Type(name = "SepaAccountConnectionDto", value = SepaAccountConnectionDto.class) //
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountDto extends DtoBase {

  protected String accountDepotNumber;
  protected String accountName;
  protected String bankCodeNumber;
  protected String bic;
  // A primitive long, so it is 0 unless the full constructor or setCountryCode sets it. toString
  // never prints it.
  protected long countryCode;
  protected String currency;
  protected String iban;
  protected String ownerName;
  protected String subAccAttribute;

  // Jackson can build the object through this no-argument constructor before calling setters;
  // every field stays null or 0 until it is set.
  public AccountDto() {
    // className is assembled from XOR-ed character codes
    char[] nameChars = new char[10];
    // Each step XORs an element that was set earlier, starting from element 7, the only one built
    // from literals. Reordering the steps would change the resulting string.
    nameChars[7] = (char) (0xffff88e6 ^ 0xffff88a2);
    nameChars[2] = (char) (nameChars[7] ^ 0x27);
    nameChars[6] = (char) (nameChars[2] ^ 0x17);
    nameChars[5] = (char) (nameChars[2] ^ 0xd);
    nameChars[1] = (char) (nameChars[7] ^ 0x27);
    nameChars[0] = (char) (nameChars[6] ^ 0x35);
    nameChars[8] = (char) (nameChars[2] ^ 0x17);
    nameChars[3] = (char) (nameChars[6] ^ 0x1b);
    nameChars[4] = (char) (nameChars[8] ^ 1);
    nameChars[9] = (char) (nameChars[5] ^ 1);
    this.className = new String(nameChars).intern();
  }

  // The parameters are not in field-declaration order: accountName comes first and countryCode
  // last, and subAccAttribute sits just before countryCode. There is no currency parameter, so
  // currency stays null.
  public AccountDto(String accountName, String ownerName, String accountDepotNumber,
                    String bankCodeNumber, String iban, String bic, String subAccAttribute,
                    long countryCode) {
    // className is assembled from XOR-ed character codes
    char[] nameChars = new char[10];
    // This constructor uses its own XOR chain, seeded at element 1 instead of element 7. Each step
    // still depends on an element set before it.
    nameChars[1] = (char) (0xffff902f ^ 0xffff904c);
    nameChars[7] = (char) (nameChars[1] ^ 0x27);
    nameChars[4] = (char) (nameChars[7] ^ 0x31);
    nameChars[0] = (char) (nameChars[7] ^ 5);
    nameChars[2] = (char) (nameChars[4] ^ 0x16);
    nameChars[3] = (char) (nameChars[4] ^ 0x1a);
    nameChars[6] = (char) (nameChars[2] ^ 0x17);
    nameChars[8] = (char) (nameChars[0] ^ 0x35);
    nameChars[9] = (char) (nameChars[4] ^ 0x1a);
    nameChars[5] = (char) (nameChars[9] ^ 1);
    this.className = new String(nameChars).intern();
    // The arguments are copied without null or format checks, so an empty or malformed IBAN, BIC
    // or bank code is stored unchanged.
    this.accountName = accountName;
    this.ownerName = ownerName;
    this.accountDepotNumber = accountDepotNumber;
    this.bankCodeNumber = bankCodeNumber;
    this.iban = iban;
    this.bic = bic;
    this.subAccAttribute = subAccAttribute;
    this.countryCode = countryCode;
  }

  public String getAccountDepotNumber() {
    return this.accountDepotNumber;
  }

  public String getAccountName() {
    return this.accountName;
  }

  public String getBankCodeNumber() {
    return this.bankCodeNumber;
  }

  public String getBic() {
    return this.bic;
  }

  public long getCountryCode() {
    return this.countryCode;
  }

  public String getCurrency() {
    return this.currency;
  }

  public String getIban() {
    return this.iban;
  }

  public String getOwnerName() {
    return this.ownerName;
  }

  public String getSubAccAttribute() {
    return this.subAccAttribute;
  }

  public void setAccountDepotNumber(String accountDepotNumber) {
    this.accountDepotNumber = accountDepotNumber;
  }

  public void setAccountName(String accountName) {
    this.accountName = accountName;
  }

  public void setBankCodeNumber(String bankCodeNumber) {
    this.bankCodeNumber = bankCodeNumber;
  }

  public void setBic(String bic) {
    this.bic = bic;
  }

  public void setCountryCode(long countryCode) {
    this.countryCode = countryCode;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public void setIban(String iban) {
    this.iban = iban;
  }

  public void setOwnerName(String ownerName) {
    this.ownerName = ownerName;
  }

  public void setSubAccAttribute(String subAccAttribute) {
    this.subAccAttribute = subAccAttribute;
  }

  @Override
  public String toString() {
    char[] delimiterChars = new char[3];
    // Element 2 comes from the literals, and elements 0 and 1 copy it, giving three identical
    // characters.
    delimiterChars[2] = (char) (0x148e ^ 0x14ae);
    delimiterChars[0] = (char) (delimiterChars[2] ^ 0);
    delimiterChars[1] = (char) (delimiterChars[2] ^ 0);
    String delimiterUserResult = new String(delimiterChars).intern();
    String myNullUserResult = "".intern();
    String myResultUserResult = myNullUserResult;
    // The output order is accountName, ownerName, accountDepotNumber, subAccAttribute,
    // bankCodeNumber, iban, bic, currency. A null or zero-length field contributes neither its
    // text nor a delimiter.
    if (null != this.accountName && this.accountName.length() > 0x0) {
      myResultUserResult = StringUtils2.concat(
          ViewUtils2.appendString(
              this.accountName, new StringBuilder(myResultUserResult)),
          delimiterUserResult);
    }
    if (null != this.ownerName && this.ownerName.length() > 0x0) {
      myResultUserResult = StringUtils2.concat(
          ViewUtils2.appendString(
              this.ownerName, StringBuilderFactory.create(myResultUserResult)),
          delimiterUserResult);
    }
    if (null != this.accountDepotNumber && this.accountDepotNumber.length() > 0x0) {
      myResultUserResult = StringUtils2.concat(ViewUtils2
              .appendString(this.accountDepotNumber, StringBuilderFactory.create(myResultUserResult)),
          delimiterUserResult);
    }
    // subAccAttribute is printed before bankCodeNumber, which differs from both the declaration
    // order and the constructor's parameter order.
    if (null != this.subAccAttribute && this.subAccAttribute.length() > 0x0) {
      myResultUserResult =
          StringUtils2.concat(ViewUtils2
                  .appendString(this.subAccAttribute, StringBuilderFactory.create(myResultUserResult)),
              delimiterUserResult);
    }
    if (null != this.bankCodeNumber && this.bankCodeNumber.length() > 0x0) {
      myResultUserResult = StringUtils2.concat(ViewUtils2
              .appendString(this.bankCodeNumber, StringBuilderFactory.create(myResultUserResult)),
          delimiterUserResult);
    }
    if (null != this.iban && this.iban.length() > 0x0) {
      myResultUserResult = StringUtils2.concat(
          ViewUtils2.appendString(
              this.iban, StringBuilderFactory.create(myResultUserResult)),
          delimiterUserResult);
    }
    if (null != this.bic && this.bic.length() > 0x0) {
      myResultUserResult = StringUtils2.concat(
          ViewUtils2.appendString(
              this.bic, StringBuilderFactory.create(myResultUserResult)),
          delimiterUserResult);
    }
    // Only setCurrency ever writes currency, so an object built by the full constructor alone
    // prints no currency segment.
    if (null != this.currency && this.currency.length() > 0x0) {
      myResultUserResult = StringUtils2.concat(
          ViewUtils2.appendString(
              this.currency, StringBuilderFactory.create(myResultUserResult)),
          delimiterUserResult);
    }
    // Example: with only iban and bic set, just the iban and bic blocks run. With nothing set, the
    // empty start string is returned.
    return myResultUserResult;
  }
}
