/*
 * Adapts a ClickAction to SessionSource2, with the fixed ContentType.DEFAULT as its source.
 */
package app.core;

public final class ValueHolder implements SessionSource2 {

  public final ActionInvoker3<Defaults2> provider;

  public final ContentType defaultSpec;

  @Override
  public final ContentType getSource() {
    return this.defaultSpec;
  }

  @Override
  public final boolean accepts(Object other) {
    // equals is not overridden, so only this very instance is accepted.
    return equals(other);
  }

  @Override
  public final boolean rejects(Object input) {
    // Delegates to Matchers.Defaults.sameHash, with this holder as first argument.
    return Matchers.Defaults.sameHash(this, input);
  }

  public ValueHolder(ClickAction provider) {
    this.provider = provider;
    this.defaultSpec = ContentType.DEFAULT;
  }

}
