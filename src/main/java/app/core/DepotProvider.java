package app.core;

/**
 * Host that exposes the scope used as the depot source, in addition to what KoinHost provides.
 */
public interface DepotProvider extends KoinHost {
   Scope2 getDepotSource();
}
