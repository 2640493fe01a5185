/*
 * Bridges an Android menu item click to the action held by a ToolbarAction. Each click null-checks
 * the host and the clicked item, runs the host's action if one is set, and reports the click as
 * not consumed.
 */
package app.core;

import android.view.MenuItem;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
	public final ToolbarAction host;

	public MenuClickListener(ToolbarAction toolbarAction) {
		this.host = toolbarAction;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem menuItem) {
		char[] cArr = new char[15];
		cArr[1] = (char) (52332 ^ 52225);
		cArr[12] = (char) (cArr[1] ^ 11);
		cArr[5] = (char) (cArr[12] ^ 47);
		cArr[0] = (char) (cArr[1] ^ 73);
		cArr[8] = (char) (cArr[5] ^ 36);
		cArr[14] = (char) (cArr[8] ^ 10);
		cArr[6] = (char) (cArr[1] ^ 25);
		cArr[9] = (char) (cArr[1] ^ 46);
		cArr[13] = (char) (cArr[6] ^ 29);
		cArr[2] = (char) (cArr[0] ^ 65);
		cArr[11] = (char) (cArr[8] ^ 3);
		cArr[7] = (char) (cArr[5] ^ 44);
		cArr[10] = (char) (cArr[9] ^ 44);
		cArr[3] = (char) (cArr[5] ^ 39);
		cArr[4] = (char) (cArr[11] ^ 27);
		// Both null checks use names built from character arithmetic, and both run before the
		// host's action is read.
		Checks.requireNonNullParam(this.host, new String(cArr).intern());
		char[] cArr2 = new char[2];
		cArr2[1] = (char) (42920 ^ 42972);
		cArr2[0] = (char) (cArr2[1] ^ 29);
		Checks.requireNonNullParam(menuItem, new String(cArr2).intern());
		// The action is read at click time, so if the host's action is replaced, the next click
		// runs the new one; a null action is skipped.
		ResultTask resultTask = this.host.action;
		if (resultTask != null) {
			resultTask.invoke();
		}
		// Returning false tells Android the click was not consumed, so other handling of the item
		// can still run.
		return false;
	}
}
