package app.core;
public final class DepotStore2 {}
