package app.core;

/**
 * This zero-argument lambda always returns the same ResultValueSerializer.descriptor.
 */
public final class DefaultServiceProvider extends Lambda implements ResultTask {
  public static final DefaultServiceProvider INSTANCE = new DefaultServiceProvider();

  public DefaultServiceProvider() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return ResultValueSerializer.descriptor;
  }
}
