/*
 * Empty marker interface. Types implement it only as a tag.
 */
package app.core;

public interface Marker11 {
}
