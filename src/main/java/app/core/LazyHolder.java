/*
 * Holds two static lazy values, each made by FintsCodec.createDefaultCodec from a singleton
 * factory. The first factory calls LazyFactory.create with TypeListModule, and the second calls it
 * with DepotSetupRegistrar.
 */
package app.core;

public final class LazyHolder {
  public static final LazyImpl lazyFirst =
          FintsCodec.createDefaultCodec(FirstFactory.instance);

  public static final LazyImpl lazySecond =
          FintsCodec.createDefaultCodec(SecondFactory.instance);

  public static final class FirstFactory extends Lambda implements ResultTask {
    /**
     * A single shared instance is passed to createDefaultCodec, so no new factory is allocated per
     * lazy value.
     */
    public static final FirstFactory instance = new FirstFactory();

    public FirstFactory() {
      super(0);
    }

    @Override
    public final Object invoke() {
      return LazyFactory.create(TypeListModule.INSTANCE);
    }
  }

  public static final class SecondFactory extends Lambda implements ResultTask {
    public static final SecondFactory instance = new SecondFactory();

    public SecondFactory() {
      super(0);
    }

    @Override
    public final Object invoke() {
      return LazyFactory.create(DepotSetupRegistrar.INSTANCE);
    }
  }
}
