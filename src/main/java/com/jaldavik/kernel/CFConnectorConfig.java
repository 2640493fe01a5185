/*
 * Base configuration DTO holding four callback and tracing flags, with Jackson set to ignore
 * unknown JSON properties and given two named subtypes. Its constructor stores a fixed
 * 17-character name in the inherited className, which each subclass constructor then overwrites.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({
  @JsonSubTypes.Type(name = "CFConnectorConfigKernel", value = CFConnectorConfigKernel.class),
  @JsonSubTypes.Type(name = "CFConnectorConfigTest", value = CFConnectorConfigTest.class)
})
public class CFConnectorConfig extends DtoBase {

  // All four flags default to false until their setters run, including after Jackson reads JSON
  // that lacks them.
  protected boolean protocolEntryCallbackOff;

  protected boolean statusTextCallbackOff;

  protected boolean statusTextCallbackVerbose;

  protected boolean traceProtocolEnabled;

  public CFConnectorConfig() {
    // Runs before any subclass constructor body, so subclasses see this name only until they
    // assign their own.
    char[] c = new char[17];

    c[11] = (char) (0xffffbbe6^0xffffbba5);
    c[15] = (char) (c[11]^0x2a);
    c[6] = (char) (c[15]^0xc);
    c[16] = (char) (c[6]^0x2);
    c[9] = (char) (c[11]^0x2c);
    c[2] = (char) (c[9]^0x2c);
    c[4] = (char) (c[11]^0x2d);
    c[13] = (char) (c[6]^0xb);
    c[5] = (char) (c[11]^0x2d);
    c[14] = (char) (c[15]^0xf);
    c[1] = (char) (c[14]^0x20);
    c[7] = (char) (c[5]^0xd);
    c[8] = (char) (c[11]^0x37);
    c[12] = (char) (c[1]^0x29);
    c[0] = (char) (c[12]^0x2c);
    c[10] = (char) (c[9]^0x1d);
    c[3] = (char) (c[1]^0x29);

    this.className = new String(c).intern();
  }

  public boolean getProtocolEntryCallbackOff() {
    return protocolEntryCallbackOff;
  }

  public boolean getStatusTextCallbackOff() {
    return statusTextCallbackOff;
  }

  public boolean getStatusTextCallbackVerbose() {
    return statusTextCallbackVerbose;
  }

  public boolean getTraceProtocolEnabled() {
    return traceProtocolEnabled;
  }

  public void setProtocolEntryCallbackOff(boolean value) {
    this.protocolEntryCallbackOff = value;
  }

  public void setStatusTextCallbackOff(boolean value) {
    this.statusTextCallbackOff = value;
  }

  public void setStatusTextCallbackVerbose(boolean value) {
    this.statusTextCallbackVerbose = value;
  }

  public void setTraceProtocolEnabled(boolean value) {
    this.traceProtocolEnabled = value;
  }

  @Override
  public String toString() {
    // A zero-length array, so the result is the interned empty string whatever the fields hold.
    char[] c = new char[0];
    return new String(c).intern();
  }
}
