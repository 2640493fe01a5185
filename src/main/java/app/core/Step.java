package app.core;

/**
 * Single-action callback; its type parameter S appears in no member.
 */
public interface Step<S> {
  void execute();
}
