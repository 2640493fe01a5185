/*
 * Takes a BackEvent, passes it to Checks.requirenull and returns Boolean.FALSE for every event
 * that gets past that check.
 */
package app.core;

public final class ValidateLambda extends Lambda implements Transformer {

  public static final ValidateLambda INSTANCE = new ValidateLambda();

  public ValidateLambda() {
    super(1);
  }

  @Override
  public final Object transform(Object argument) {
      // An argument of another type throws ClassCastException here.
      BackEvent event = (BackEvent) argument;
      char[] paramName = new char[2];
      paramName[1] = (char) (0x67cb ^ 0x67bf);
      paramName[0] = (char) (paramName[1] ^ 0x1d);
      Checks.requirenull(event, new String(paramName).intern());

      return Boolean.FALSE;
   }
}
