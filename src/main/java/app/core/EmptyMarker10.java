package app.core;

/**
 * Base type of the responses of the multi-service (SFC) endpoint, one subclass per service;
 * LoadResult.Success carries one of these.
 */
public abstract class EmptyMarker10 {
}
