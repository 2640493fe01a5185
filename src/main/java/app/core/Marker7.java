/*
 * Adds no members to DatabaseCallback, so implementing types take on only that interface's
 * contract.
 */
package app.core;

public interface Marker7 extends DatabaseCallback {

}
