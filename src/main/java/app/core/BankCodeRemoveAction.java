/*
 * Packages a deferred call: the constructor captures a section, an invoice, a charge, a bank-code
 * entry and a transaction record, and invoke() passes all but the section to the section's
 * controller.handleAction, then returns the shared Defaults2 instance.
 */
package app.core;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

public final class BankCodeRemoveAction extends Lambda implements ResultTask
{
  public BankCodeRemoveAction(final AssetDetailSubitemSection m,
    final Invoice bankCodeAccess,
    final Charge authLayout,
    final SfmConfiguration.BankCodeEntry bankCodeSettings,
    final TransactionRecord banks)
  {
    super(0);
    this.owner = m;
    this.bankCodeAccess = bankCodeAccess;
    this.account = authLayout;
    this.bankCodeEntry = bankCodeSettings;
    this.settings = banks;
  }

  @Override
  public final java.lang.Object invoke()
  {
    // The transaction record is passed before the bank-code entry, which is the reverse of their
    // constructor order.
    owner.controller.handleAction(bankCodeAccess, account,
      settings, bankCodeEntry);
    return Defaults2.INSTANCE;
  }

  public final AssetDetailSubitemSection owner;

  public final Invoice bankCodeAccess;

  public final Charge account;

  public final SfmConfiguration.BankCodeEntry bankCodeEntry;

  public final TransactionRecord settings;
}
