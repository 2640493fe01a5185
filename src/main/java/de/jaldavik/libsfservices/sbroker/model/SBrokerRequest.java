/*
 * Empty request model type; it declares no fields or methods.
 */
package de.jaldavik.libsfservices.sbroker.model;

public class SBrokerRequest {
}
