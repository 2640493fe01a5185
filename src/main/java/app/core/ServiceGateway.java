/*
 * Builds an Either from two ints and a string, and tests whether a string is allowed.
 */
package app.core;

public interface ServiceGateway {

	Either createRequest(int first, int second, String value);

	boolean isAllowed(String s);
}
