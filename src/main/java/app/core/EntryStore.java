package app.core;

import app.monitor.Bootstrap;

import java.util.ArrayList;
import java.util.List;

/** @noinspection ALL */
public interface EntryStore {

	// runs the bootstrap once when the interface is initialized
	boolean started = start();

	/**
	 * Always returns true. The value only exists so the bootstrap runs when the interface is
	 * initialized.
	 */
	static boolean start() {
		Bootstrap.ensureInitialized();
		return true;
	}

	List<AccountEntry> getEntriesSince(long timestamp);

	void saveAll(ArrayList<AccountEntry> entries);

	void remove(long time);

}
