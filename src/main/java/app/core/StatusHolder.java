/*
 * Holds a fixed bank-code state together with an owner charge and a string callback.
 */
package app.core;

public final class StatusHolder implements Versioned {
   public final BankCodeState state;
   public final Charge owner;
   public final Combiner<String, String, Defaults2> callback;

   public StatusHolder(Charge owner, Invoice data, StringActionHandler callback) {
      this.owner = owner;
      this.callback = callback;
      // The state is final and always O, so getIndex always returns O's ordinal.
      this.state = BankCodeState.O;
   }

   @Override
   public final int getIndex() {
      return this.getState().ordinal();
   }

   public final BankCodeState getState() {
      return this.state;
   }

   @Override
   public final boolean accepts(Object other) {
      return this.equals(other);
   }

   @Override
   public final boolean rejects(Object other) {
      // Rejection depends only on hash comparison, not on equals.
      return ValueMatcher2.Matchers.sameHash(this, other);
   }
}
