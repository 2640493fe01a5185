/*
 * A Koin-scoped host that also exposes a depot source as a Scope2.
 */
package app.core;

public interface DepotProvider extends ScopedKoinHost {
   Scope2 getDepotSource();
}
