/*
 * Holds an invoice, a charge and a bank code entry from the SFM configuration in final fields. Its
 * state is always BANK_CODE, so its Versioned index is that constant's ordinal.
 */
package app.core;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

public final class BankCodeHolder implements Versioned {

  public final Invoice portfolioContext;
  public final Charge accountContext;
  public final SfmConfiguration.BankCodeEntry bankCodeEntry;
  public final BankCodeState state;

  public BankCodeHolder(
      Invoice portfolioContext, Charge accountContext, SfmConfiguration.BankCodeEntry bankCodeEntry) {
    this.portfolioContext = portfolioContext;
    this.accountContext = accountContext;
    this.bankCodeEntry = bankCodeEntry;
    // The state is set here and the field is final, so getIndex returns the same value for every
    // instance.
    this.state = BankCodeState.BANK_CODE;
  }

  @Override
  public final int getIndex() {
    return getState().ordinal();
  }

  public final BankCodeState getState() {
    return state;
  }

  @Override
  public final boolean accepts (final Object of) {
    // This class does not override equals, so accepts holds only when given this same instance.
    return equals(of);
  }

  @Override
  public final boolean rejects (Object of) {
    return ValueMatcher2.Matchers.sameHash(this, of);
  }
}
