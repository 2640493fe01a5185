/*
 * A contract that accepts one text entry per addProtocolViewerEntry call.
 */
package com.jaldavik.kernel;

public abstract interface IProtocolViewerEntry {
	public abstract void addProtocolViewerEntry(String p_Entry);
}
