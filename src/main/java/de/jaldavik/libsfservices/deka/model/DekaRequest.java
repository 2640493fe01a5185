/*
 * Empty request model type that toJson in DekaRequestModelsKt serializes with Gson.
 */
package de.jaldavik.libsfservices.deka.model;

public class DekaRequest {
}
