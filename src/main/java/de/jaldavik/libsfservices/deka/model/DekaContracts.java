package de.jaldavik.libsfservices.deka.model;

/**
 * A contract ("Vertrag") listed with a Deka holding. The app reads none of its values; it is
 * kept only so the holding's list can be read.
 */
public final class DekaContracts {
}
