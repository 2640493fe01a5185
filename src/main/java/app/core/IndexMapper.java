/*
 * Maps one int index to another through translate; the interface sets no range on either value.
 */
package app.core;

public interface IndexMapper {
    int translate(int i);
}
