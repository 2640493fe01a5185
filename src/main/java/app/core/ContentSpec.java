package app.core;

/**
 * Adds no members of its own; it only narrows BaseSpec as a type.
 */
public interface ContentSpec extends BaseSpec {
}
