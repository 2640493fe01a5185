package app.core;

/**
 * Base of the decoded value classes: each is its own encodable form.
 */
public abstract class SerializationWrapper implements ResultSource {
}
