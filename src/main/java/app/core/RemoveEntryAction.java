/*
 * Removes the current page from a WebSessionController when called with the entry being dropped,
 * then rebinds the pages and notifies the filter and loader. invoke edits the controller's URL
 * list and page index, hands the shortened list to the page loader with fresh click callbacks,
 * removes the entry's name from the URL filter and reports it to the loader. When no URL is left
 * it calls the controller's failure callback.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Works as a one-argument callable bound to its receiver; invoke casts that receiver to
 * WebSessionController, so any other receiver type fails there.
 */
public final class RemoveEntryAction extends EntityKeyRef implements Transformer {

    /**
     * Builds a 15-character name seeded at index 4 from a fixed character; each later entry XORs
     * one already set, so the lines must keep their order.
     */
    private static String buildName() {
        char[] buffer = new char[15];

        buffer[4] = (char)('\ufe98' ^ 65270);
        buffer[0] = (char)(buffer[4] ^ 1);
        buffer[10] = (char)(buffer[4] ^ 3);
        buffer[9] = (char)(buffer[0] ^ 10);
        buffer[6] = (char)(buffer[9] ^ 0);
        buffer[1] = (char)(buffer[10] ^ 3);
        buffer[7] = (char)(buffer[6] ^ 23);

        buffer[3] = (char)(buffer[1] ^ 15);
        buffer[8] = (char)(buffer[10] ^ 63);
        buffer[2] = (char)(buffer[6] ^ 39);
        buffer[12] = (char)(buffer[1] ^ 24);
        buffer[11] = (char)(buffer[1] ^ 1);
        buffer[13] = (char)(buffer[7] ^ 23);
        buffer[14] = (char)(buffer[8] ^ 54);
        buffer[5] = (char)(buffer[6] ^ 11);

        return new String(buffer).intern();
    }
    /**
     * Builds a 63-character string the same way, seeded at index 7, and passes it to the
     * superclass with the short name.
     */
    private static String buildLongName() {
        char[] buffer = new char[63];

        buffer[7] = (char)('\ubeeb' ^ 48793);
        buffer[30] = (char)(buffer[7] ^ 93);
        buffer[6] = (char)(buffer[7] ^ 23);
        buffer[4] = (char)(buffer[30] ^ 65);
        buffer[33] = (char)(buffer[7] ^ 0);
        buffer[50] = (char)(buffer[33] ^ 28);
        buffer[12] = (char)(buffer[33] ^ 4);

        buffer[3] = (char)(buffer[33] ^ 19);
        buffer[51] = (char)(buffer[3] ^ 4);
        buffer[36] = (char)(buffer[50] ^ 24);
        buffer[37] = (char)(buffer[33] ^ 25);
        buffer[49] = (char)(buffer[51] ^ 11);
        buffer[2] = (char)(buffer[6] ^ 39);
        buffer[34] = (char)(buffer[50] ^ 11);

        buffer[57] = (char)(buffer[36] ^ 19);
        buffer[18] = (char)(buffer[12] ^ 19);
        buffer[53] = (char)(buffer[36] ^ 53);
        buffer[41] = (char)(buffer[57] ^ 10);
        buffer[26] = (char)(buffer[51] ^ 11);
        buffer[39] = (char)(buffer[30] ^ 0);
        buffer[10] = (char)(buffer[12] ^ 27);

        buffer[22] = (char)(buffer[10] ^ 12);
        buffer[21] = (char)(buffer[50] ^ 26);
        buffer[28] = (char)(buffer[53] ^ 45);
        buffer[60] = (char)(buffer[41] ^ 84);
        buffer[9] = (char)(buffer[21] ^ 17);
        buffer[27] = (char)(buffer[10] ^ 12);
        buffer[46] = (char)(buffer[12] ^ 89);

        buffer[20] = (char)(buffer[30] ^ 92);
        buffer[11] = (char)(buffer[30] ^ 64);
        buffer[23] = (char)(buffer[51] ^ 23);
        buffer[13] = (char)(buffer[27] ^ 4);
        buffer[35] = (char)(buffer[30] ^ 0);
        buffer[1] = (char)(buffer[2] ^ 44);
        buffer[61] = (char)(buffer[21] ^ 93);

        buffer[45] = (char)(buffer[13] ^ 11);
        buffer[44] = (char)(buffer[18] ^ 12);
        buffer[19] = (char)(buffer[61] ^ 6);
        buffer[15] = (char)(buffer[20] ^ 91);
        buffer[58] = (char)(buffer[45] ^ 0);
        buffer[40] = (char)(buffer[34] ^ 1);
        buffer[47] = (char)(buffer[26] ^ 44);

        buffer[24] = (char)(buffer[61] ^ 79);
        buffer[31] = (char)(buffer[46] ^ 76);
        buffer[0] = (char)(buffer[58] ^ 1);
        buffer[38] = (char)(buffer[58] ^ 15);
        buffer[54] = (char)(buffer[53] ^ 44);
        buffer[32] = (char)(buffer[7] ^ 29);

        buffer[16] = (char)(buffer[49] ^ 34);
        buffer[25] = (char)(buffer[49] ^ 7);
        buffer[62] = (char)(buffer[61] ^ 127);
        buffer[8] = (char)(buffer[46] ^ 125);
        buffer[56] = (char)(buffer[15] ^ 92);
        buffer[55] = (char)(buffer[51] ^ 11);
        buffer[59] = (char)(buffer[35] ^ 91);

        buffer[43] = (char)(buffer[39] ^ 78);
        buffer[5] = (char)(buffer[28] ^ 0);
        buffer[42] = (char)(buffer[7] ^ 31);
        buffer[14] = (char)(buffer[5] ^ 10);
        buffer[17] = (char)(buffer[47] ^ 38);
        buffer[48] = (char)(buffer[15] ^ 73);
        buffer[52] = (char)(buffer[42] ^ 31);
        buffer[29] = (char)(buffer[0] ^ 21);

        return new String(buffer).intern();
    }

    public RemoveEntryAction(Object receiver) {
        super(1, receiver, WebSessionController.class, RemoveEntryAction.buildName(), RemoveEntryAction.buildLongName(), 0);
    }

    @Override
    public final Object invoke(Object item) {
        // Two characters derived from a fixed character, used as the parameter name in the null
        // check below.
        char[] intern = new char[2];

        intern[0] = (char)('\u055e' ^ 1326);
        intern[1] = (char)(intern[0] ^ 64);

        // The cast runs before the check, so a non-DisrupterInfo item throws ClassCastException,
        // while null passes the cast and is caught by the check.
        Checks.requireNonNullParam((DisrupterInfo) item,
                new String(intern).intern());

        WebSessionController instance = (WebSessionController) receiver;

        ArrayList firstMutableList = ListUtils.copyList(
                instance.urls);
        // The ternary is an int, so the index overload of remove is used, not removal by value;
        // with one URL index 0 is always removed, otherwise pageNumber, which throws
        // IndexOutOfBoundsException if it is not a valid index.
        firstMutableList.remove((firstMutableList.size() == 1) ? (0) : (instance.pageNumber));
        instance.urls = firstMutableList;
        // Clamps the page index after removal: with URLs [a, b, c] and pageNumber 2, c is removed
        // and pageNumber drops to the index AppUtils2.lastIndex reports for [a, b].
        instance.pageNumber = instance.pageNumber > AppUtils2.lastIndex(instance.urls) ? AppUtils2.lastIndex(instance.urls) : instance.pageNumber;

        List urls = instance.urls;
        TradingWebViewLogin onDetailViewClick = new TradingWebViewLogin(instance);
        // A new RemoveEntryAction bound to the same controller is handed to the rebound pages, so
        // removing again from them goes through this method.
        RemoveEntryAction onHeaderViewClick = new RemoveEntryAction(instance);
        // Pages are reloaded before the item is filtered and removed, so bindItems sees the shortened
        // list but an unchanged loader.
        instance.pageLoader.bindItems(urls, instance.pageNumber, onDetailViewClick, onHeaderViewClick);

        String name = ((DisrupterInfo) item).name;
        instance.urlFilter.remove(name);
        instance.loader.onRemoved((DisrupterInfo) item);

        // The failure callback runs after bindItems, the filter and the loader have already seen
        // the empty list.
        if (instance.urls.isEmpty()) {
            instance.onFailure.invoke();
        }

        // Returns a shared constant instead of any value from the removal.
        return Defaults2.INSTANCE;
    }
}
