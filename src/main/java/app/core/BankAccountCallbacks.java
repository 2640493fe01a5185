/*
 * Declares callbacks for confirming a bank account and toggling its visibility.
 */
package app.core;

public interface BankAccountCallbacks extends Tagged2 {
	/**
	 * Result is delivered asynchronously through the callback instead of being returned.
	 */
	void confirmAccount(DepotFlag id, ResultTask<Defaults2> callback);

	void setAccountVisible(DepotFlag id, boolean visible);
}
