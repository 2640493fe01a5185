package app.core;

/**
 * The time source the tag manager components are handed (the container's clock). Callers only
 * pass it along; the rate limiter that reads it takes it as a plain object.
 */
public interface CookieMarker {
}
