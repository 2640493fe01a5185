/*
 * Captures the generic type List<? extends PageContent> by subclassing TypeToken.
 */
package app.core;

import java.util.List;

public final class ItemListType extends TypeToken<List<? extends PageContent>> {
}
