/*
 * Response model for silent login, adding nothing to SBrokerResponse.
 */
package de.jaldavik.libsfservices.sbroker.model;

public final class SBrokerSilentLoginResponse extends SBrokerResponse {
}
