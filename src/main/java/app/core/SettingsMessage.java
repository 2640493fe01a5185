package app.core;

public final class SettingsMessage extends GeneratedMessage<SettingsMessage, SettingsMessage.Builder> implements PasswordHandler {

  private static final SettingsMessage DEFAULT_INSTANCE;
  private static volatile MessageMarker<SettingsMessage> PARSER;

  public static final class Builder extends MessageBuilder<SettingsMessage, Builder> implements PasswordHandler {
    public Builder() {
      super(SettingsMessage.getDefaultInstance());
    }
  }

  static {
    SettingsMessage settingsMessage = new SettingsMessage();
    DEFAULT_INSTANCE = settingsMessage;
    GeneratedMessage.registerDefaultInstance(SettingsMessage.class, settingsMessage);
  }

  public static SettingsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SettingsMessage parseFrom(ByteString byteString, ProviderRegistry4 extensionRegistryLite) throws IoFailure {
    return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
  }

  @Override
  public final Object dynamicMethod(MethodKind methodToInvoke) {
    switch (methodToInvoke.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
      case 3:
        return new SettingsMessage();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageMarker<SettingsMessage> messageMarker = PARSER;
        if (messageMarker == null) {
          synchronized (SettingsMessage.class) {
            messageMarker = PARSER;
            if (messageMarker == null) {
              messageMarker = new GeneratedMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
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
