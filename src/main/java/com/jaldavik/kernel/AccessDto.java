/*
 * Holds the access data for one connection as a mutable Jackson-mapped bean: a type string, two
 * text blobs each paired with a list of parsed entries, a version number, and lists of messages,
 * codes and certificate hashes. Getter/setter pairs read and write every field directly. The
 * constructor sets the inherited className. toString joins only the three string fields, so the
 * lists and bpdVersion never appear in its output.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;

import java.util.ArrayList;
import java.util.List;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Each entry binds a type name to a subclass for Jackson's polymorphic handling; the names used
 * here are exactly the subclass simple names.
 */
@JsonSubTypes({ //
    @JsonSubTypes.Type(name = "EbicsAccessDto", value = EbicsAccessDto.class), //
    @JsonSubTypes.Type(name = "FintsAccessDto", value = FintsAccessDto.class), //
    @JsonSubTypes.Type(name = "WebAccessDto", value = WebAccessDto.class) //
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccessDto extends DtoBase {

  protected String accType;
  // The list fields start as empty lists, so their getters return a non-null list until a setter
  // replaces it. A getter returns this same list object, so changes made through it change the
  // DTO.
  protected List<Long> allowedSecurityFunctionCodes = new ArrayList<>();
  protected List<BankMessageDto> bankMessages = new ArrayList<>();
  protected String bpdBlob;
  protected List<ParamBase> bpdDtos = new ArrayList<>();
  protected long bpdVersion;
  protected List<String> certificateHashes = new ArrayList<>();
  protected String updBlob;
  protected List<SegmentBase> updDtos = new ArrayList<>();

  public AccessDto() {
    // className is assembled from XOR-ed character codes
    char[] nameChars = new char[9];
    // Each later step XORs an element that was already set, so these assignments must keep this
    // order. Element 1 is the only one taken from two literals, and element 2 is a copy of it (XOR
    // with 0).
    nameChars[1] = (char) (0x4740 ^ 0x4723);
    nameChars[2] = (char) (nameChars[1] ^ 0);
    nameChars[8] = (char) (nameChars[2] ^ 0xc);
    nameChars[4] = (char) (nameChars[8] ^ 0x1c);
    nameChars[6] = (char) (nameChars[1] ^ 0x27);
    nameChars[5] = (char) (nameChars[6] ^ 0x37);
    nameChars[7] = (char) (nameChars[5] ^ 7);
    nameChars[0] = (char) (nameChars[8] ^ 0x2e);
    nameChars[3] = (char) (nameChars[0] ^ 0x24);
    this.className = new String(nameChars).intern();
  }

  public String getAccType() {
    return this.accType;
  }

  public List<Long> getAllowedSecurityFunctionCodes() {
    return this.allowedSecurityFunctionCodes;
  }

  public List<BankMessageDto> getBankMessages() {
    return this.bankMessages;
  }

  public String getBpdBlob() {
    return this.bpdBlob;
  }

  public List<ParamBase> getBpdDtos() {
    return this.bpdDtos;
  }

  public long getBpdVersion() {
    return this.bpdVersion;
  }

  public List<String> getCertificateHashes() {
    return this.certificateHashes;
  }

  public String getUpdBlob() {
    return this.updBlob;
  }

  public List<SegmentBase> getUpdDtos() {
    return this.updDtos;
  }

  public void setAccType(String accType) {
    this.accType = accType;
  }

  // Setters store the given reference as is. Passing null replaces the empty default list, and a
  // later getter then returns null.
  public void setAllowedSecurityFunctionCodes(List<Long> allowedSecurityFunctionCodes) {
    this.allowedSecurityFunctionCodes =
        allowedSecurityFunctionCodes;
  }

  public void setBankMessages(List<BankMessageDto> bankMessages) {
    this.bankMessages = bankMessages;
  }

  public void setBpdBlob(String bpdBlob) {
    this.bpdBlob = bpdBlob;
  }

  public void setBpdDtos(List<ParamBase> bpdDtos) {
    this.bpdDtos = bpdDtos;
  }

  public void setBpdVersion(long bpdVersion) {
    this.bpdVersion = bpdVersion;
  }

  public void setCertificateHashes(List<String> certificateHashes) {
    this.certificateHashes = certificateHashes;
  }

  public void setUpdBlob(String updBlob) {
    this.updBlob = updBlob;
  }

  public void setUpdDtos(List<SegmentBase> updDtos) {
    this.updDtos = updDtos;
  }

  @Override
  public String toString() {
    // The delimiter is three copies of one character: element 1 comes from the literals and the
    // other two are XORed with 0.
    char[] delimiterChars = new char[3];
    delimiterChars[1] = (char) (0xffffdfea ^ 0xffffdfca);
    delimiterChars[2] = (char) (delimiterChars[1] ^ 0);
    delimiterChars[0] = (char) (delimiterChars[1] ^ 0);
    String delimiterUserResult = new String(delimiterChars).intern();
    // Starting from the empty string means a DTO with none of the three fields set prints as the
    // empty string.
    String myNullUserResult = "".intern();
    String myResultUserResult = myNullUserResult;
    // A null or zero-length field is skipped entirely, so no delimiter is written for it. Each
    // field that is present is passed on together with the delimiter.
    if (null != this.updBlob && this.updBlob.length() > 0x0) {
      myResultUserResult = StringUtils2.concat(
          ViewUtils2.appendString(
              this.updBlob, new StringBuilder(myResultUserResult)),
          delimiterUserResult);
    }
    if (null != this.bpdBlob && this.bpdBlob.length() > 0x0) {
      myResultUserResult = StringUtils2.concat(
          ViewUtils2.appendString(
              this.bpdBlob, StringBuilderFactory.create(myResultUserResult)),
          delimiterUserResult);
    }
    // accType is declared first but printed last. The output order is updBlob, bpdBlob, accType;
    // for example, with only accType set, just this block runs.
    if (null != this.accType && this.accType.length() > 0x0) {
      myResultUserResult = StringUtils2.concat(
          ViewUtils2.appendString(
              this.accType, StringBuilderFactory.create(myResultUserResult)),
          delimiterUserResult);
    }
    return myResultUserResult;
  }
}
