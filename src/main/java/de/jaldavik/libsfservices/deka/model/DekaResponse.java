/*
 * Empty response model type; it declares no fields or methods.
 */
package de.jaldavik.libsfservices.deka.model;

public class DekaResponse {
}
