/*
 * Page operations on an indexed list: clear, select, create, add, retitle, update and replace the
 * list. createPage and addPage return a PendingTask.
 */
package app.core;

import java.util.HashMap;
import java.util.List;

public interface PageStore2 {
    void clear();

    void selectPage(int index);

    PendingTask createPage(HashMap map);

    PendingTask addPage(String str, int i, String str2, int i2);

    void setPages(List<String> list);

    void setTitle(int index, String str);

    void updatePage(String str, int i, String str2, int i2);
}
