/*
 * Deprecated, empty subclass of StubBase that adds no members.
 */
package app.core;

@Deprecated
public final class LegacyStub extends StubBase {
}
