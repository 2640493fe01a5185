package app.core;

/**
 * Base type of the request data items sent to the multi-service (SFC) endpoint, one subclass per
 * service; the items are serialized into the request as they are.
 */
public abstract class ServiceInfo {
}
