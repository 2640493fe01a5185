/*
 * Declares no members; any implementer is simply a RequestKey under another name.
 */
package app.core;

public interface AdapterItem extends RequestKey {
}
