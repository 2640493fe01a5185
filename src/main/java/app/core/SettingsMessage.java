package app.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SettingsMessage extends GeneratedMessageLite<SettingsMessage, SettingsMessage.Builder> implements MessageLiteOrBuilder {

  private static final SettingsMessage DEFAULT_INSTANCE;
  private static volatile Parser<SettingsMessage> PARSER;

  public static final class Builder extends GeneratedMessageLite.Builder<SettingsMessage, Builder> implements MessageLiteOrBuilder {
    public Builder() {
      super(SettingsMessage.getDefaultInstance());
    }
  }

  static {
    SettingsMessage settingsMessage = new SettingsMessage();
    DEFAULT_INSTANCE = settingsMessage;
    GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, settingsMessage);
  }

  public static SettingsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SettingsMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
      case 3:
        return new SettingsMessage();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<SettingsMessage> messageMarker = PARSER;
        if (messageMarker == null) {
          synchronized (SettingsMessage.class) {
            messageMarker = PARSER;
            if (messageMarker == null) {
              messageMarker = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = messageMarker;
            }
          }
        }
        return messageMarker;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
