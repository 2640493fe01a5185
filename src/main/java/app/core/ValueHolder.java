/*
 * Holds an ActionInvoker3 and always reports ContentType.STATUS_ACTION as its source; accepts is
 * plain equals and rejects delegates to a hash comparison helper.
 */
package app.core;

public final class ValueHolder implements SessionSource2 {

  public final ActionInvoker3 provider;

  public final ContentType defaultSpec;

  @Override
  public final ContentType getSource() {
    return this.defaultSpec;
  }

  @Override
  public final boolean accepts(Object other) {
    return equals(other);
  }

  @Override
  public final boolean rejects(Object input) {
    return ValueMatcher2.Matchers.sameHash(this, input);
  }

  public ValueHolder(ActionInvoker3 provider) {
    this.provider = provider;
    // Source type is always ContentType.STATUS_ACTION
    this.defaultSpec = ContentType.STATUS_ACTION;
  }

}
