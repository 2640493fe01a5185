/*
 * Holds the request parameters for a card inventory task: app id, device check token, card type
 * indicator and process indicator. Each constructor sets the inherited className from a character
 * array computed at run time and then interned. The three-argument constructor also stores the
 * given AccessDto in the inherited access field, together with the card type and app id. The other
 * two fields are filled only through their setters or by JSON binding, and toString joins
 * whichever fields are non-empty, in a fixed order.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * With ignoreUnknown, Jackson skips JSON properties that match no field or setter here instead of
 * failing the whole deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskDigitalCardInventory extends TaskKernel {
  
  protected String appId;
  protected String deviceCheckToken;
  /**
   * Filled from the cardType argument of the three-argument constructor, not from a parameter with
   * the field's own name.
   */
  protected String indicatorCardType;
  protected String processIndicator;
  
  public TaskDigitalCardInventory() {
    super();
    // Only the first slot comes from a constant; every other slot is XORed from a slot set on an
    // earlier line, so reordering these lines would read slots that are still zero.
    char[] cs = new char[24];
    cs[13] = (char) (0x1283 ^ 0x12f1);
    cs[23] = (char) (cs[13] ^ 0xb);
    cs[19] = (char) (cs[23] ^ 0x17);
    cs[16] = (char) (cs[13] ^ 0x1c);
    cs[1] = (char) (cs[19] ^ 0xf);
    cs[18] = (char) (cs[16] ^ 0xb);
    cs[11] = (char) (cs[13] ^ 0x31);
    cs[0] = (char) (cs[18] ^ 0x31);
    cs[7] = (char) (cs[11] ^ 0x2a);
    cs[12] = (char) (cs[1] ^ 0);
    cs[5] = (char) (cs[1] ^ 8);
    cs[14] = (char) (cs[19] ^ 0xa);
    cs[20] = (char) (cs[12] ^ 0x15);
    cs[17] = (char) (cs[12] ^ 0x17);
    cs[22] = (char) (cs[17] ^ 4);
    cs[3] = (char) (cs[22] ^ 0x19);
    cs[9] = (char) (cs[5] ^ 8);
    cs[21] = (char) (cs[20] ^ 0x1b);
    cs[4] = (char) (cs[9] ^ 0x25);
    cs[6] = (char) (cs[13] ^ 0x15);
    cs[15] = (char) (cs[7] ^ 0x20);
    cs[2] = (char) (cs[12] ^ 0x12);
    cs[10] = (char) (cs[16] ^ 2);
    cs[8] = (char) (cs[20] ^ 0);
    // intern returns the pooled instance, so every task of this class shares one String object for
    // the name.
    className = new String(cs).intern();
  }

  public TaskDigitalCardInventory(AccessDto dtO_, String cardType, String appId) {
    super();
    char[] cs = new char[24];
    cs[20] = (char) (0x64ba ^ 0x64ce);
    cs[7] = (char) (cs[20] ^ 0x1d);
    cs[22] = (char) (cs[7] ^ 0x1b);
    cs[4] = (char) (cs[20] ^ 0x30);
    cs[14] = (char) (cs[4] ^ 0x20);
    cs[12] = (char) (cs[22] ^ 0x13);
    cs[9] = (char) (cs[12] ^ 0);
    cs[18] = (char) (cs[22] ^ 0x17);
    cs[6] = (char) (cs[7] ^ 0xe);
    cs[5] = (char) (cs[12] ^ 8);
    cs[15] = (char) (cs[20] ^ 0x3d);
    cs[23] = (char) (cs[4] ^ 0x3d);
    cs[17] = (char) (cs[9] ^ 0x17);
    cs[0] = (char) (cs[5] ^ 0x3d);
    cs[3] = (char) (cs[5] ^ 2);
    cs[13] = (char) (cs[14] ^ 0x16);
    cs[16] = (char) (cs[7] ^ 7);
    cs[1] = (char) (cs[0] ^ 0x35);
    cs[21] = (char) (cs[15] ^ 0x26);
    cs[2] = (char) (cs[4] ^ 0x37);
    cs[10] = (char) (cs[0] ^ 0x38);
    cs[11] = (char) (cs[14] ^ 0x27);
    cs[8] = (char) (cs[5] ^ 0x1d);
    cs[19] = (char) (cs[18] ^ 0xb);
    className = new String(cs).intern();
    // access is declared in TaskKernel and is stored as given, so a null AccessDto is accepted.
    access = dtO_;
    this.indicatorCardType = cardType;
    this.appId = appId;
  }
  
  public String getAppId() {
    return appId;
  }

  public String getDeviceCheckToken() {
    return deviceCheckToken;
  }

  public String getIndicatorCardType() {
    return indicatorCardType;
  }
  
  public String getProcessIndicator() {
    return processIndicator;
  }

  public void setAppId(String appId) {
    this.appId = appId;
  }

  public void setDeviceCheckToken(String deviceCheckToken) {
    this.deviceCheckToken = deviceCheckToken;
  }

  public void setIndicatorCardType(String indicatorCardType) {
    this.indicatorCardType = indicatorCardType;
  }
  
  public void setProcessIndicator(String processIndicator) {
    this.processIndicator = processIndicator;
  }

  @Override
  public String toString() {
    // cs[1] and cs[0] copy cs[2] through XOR with zero, so LT_ is one character repeated three
    // times.
    char[] cs = new char[3];
    cs[2] = (char) (0x54a ^ 0x56a);
    cs[1] = (char) (cs[2] ^ 0);
    cs[0] = (char) (cs[2] ^ 0);
    final String LT_ = new String(cs).intern();
    // Fields are appended in the order card type, app id, process indicator, device token; a null
    // or empty field adds neither text nor separator, so with no field set the result stays "".
    String ret = "";
    // dat is reused as the null-and-empty guard for each field in turn.
    String dat = this.indicatorCardType;
    if (dat != null && dat.length() > 0) {
      StringBuilder builder = new StringBuilder(ret);
      ret = StringUtils2.concat(ViewUtils2.appendString(this.indicatorCardType, builder), LT_);
    }
    dat = this.appId;
    if (dat != null && dat.length() > 0) {
      // Each later block starts a builder from the text so far, so with only appId set, only this
      // block runs and the result comes from appId and one separator.
      StringBuilder builder = StringBuilderFactory.create(ret);
      ret = StringUtils2.concat(ViewUtils2.appendString(this.appId, builder), LT_);
    }
    dat = this.processIndicator;
    if (dat != null && dat.length() > 0) {
      StringBuilder builder = StringBuilderFactory.create(ret);
      ret = StringUtils2.concat(ViewUtils2.appendString(this.processIndicator, builder), LT_);
    }
    dat = this.deviceCheckToken;
    if (dat != null && dat.length() > 0) {
      StringBuilder builder = StringBuilderFactory.create(ret);
      ret = StringUtils2.concat(ViewUtils2.appendString(this.deviceCheckToken, builder), LT_);
    }
    return ret;
  }
}
