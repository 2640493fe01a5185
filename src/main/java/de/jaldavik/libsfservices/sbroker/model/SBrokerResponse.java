/*
 * Empty base type for response models; SBrokerSilentLoginResponse extends it.
 */
package de.jaldavik.libsfservices.sbroker.model;

public class SBrokerResponse {
}
