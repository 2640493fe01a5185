/*
 * Banking exception type that hands its message and cause to WrappedException2.
 */
package app.core;

public final class BankingException extends WrappedException2 {
   public BankingException(final String message, final Exception cause) {
      super(message, cause);
   }
}
