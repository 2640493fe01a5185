/*
 * Two ways to push a list of outcomes, each with a completion callback; only updateItems has an
 * animation flag.
 */
package app.core;

import java.util.List;

public interface ListUpdater {
	void updateItems(List<? extends Outcome<? extends Object>> items,
		boolean animateTransition,
		ResultTask<Defaults2> callback);

	void refreshItems(List<? extends Outcome<? extends Object>> items,
		ResultTask<Defaults2> callback);
}
