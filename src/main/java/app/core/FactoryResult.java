package app.core;

/** The object PairFactory builds, one new instance per call. No caller reads a member of it. */
public final class FactoryResult {
}
