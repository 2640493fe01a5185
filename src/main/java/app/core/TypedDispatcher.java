/*
 * Declares four dispatch operations. Each takes two to four strings, in some cases a list, and a
 * final holder or continuation argument, and each returns an untyped Object.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public interface TypedDispatcher {
    Object dispatchWithConfig(String first, String second, String third, String fourth, SubscriptionHolder config);

    Object dispatchWithList(String first, String second, ArrayList list, GetDekaDeDepotAssetsContinuation continuation);

    Object dispatchWithOptionList(String first, String second, List list, SubscriptionHolder holder);

    Object dispatchWithOptions(String first, String second, String third, DekaDeOrderBookContinuation continuation);
}
