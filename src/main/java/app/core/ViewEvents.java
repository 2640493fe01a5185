/*
 * Combines Tagged2, CtaView and EditableTextHost into one type without adding members.
 */
package app.core;

public interface ViewEvents extends Tagged2, CtaView, EditableTextHost {
}
