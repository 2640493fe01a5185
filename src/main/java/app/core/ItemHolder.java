/*
 * Declares a list of Invoice items that implementers let callers read and replace.
 */
package app.core;

import java.util.List;

public interface ItemHolder {
    List<Invoice> getItems();

    void setItems(List<Invoice> value);
}
