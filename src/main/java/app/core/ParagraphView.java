/*
 * Declares the view-facing contract for a screen built on data binding. Titles, subtitles, hints
 * and descriptions are exposed as observable CharSequence holders, and flags as ObservableFlag.
 * Two raw ObservableArrayList getters serve the bindings. The remaining methods push changes into
 * the view: busy and enabled state, text replacement, spans, a title and list additions.
 */
package app.core;

import android.text.SpannableString;

import java.util.List;

public interface ParagraphView {
   void addParagraph(List<DepotKey2> paragraphs, DepotKey2 paragraph);

   ObservableValue<DepotKey2> getParagraphs();

   ObservableValue<CharSequence> getTitle();

   ObservableValue<CharSequence> getSubtitle();

   ObservableFlag getFocus();

   void setBusy(boolean busy);

   androidx.databinding.ObservableArrayList getBinding();

   ObservableFlag getHighlight();

   ObservableValue<CharSequence> getHint();

   void setEnabled(boolean enabled);

   ObservableValue<CharSequence> getDescription();

   ObservableValue<TanMediaEntry> getItems();

   void replaceText(String first, String second);

   androidx.databinding.ObservableArrayList getViewBinding();

   void showSpans(SpannableString spans);

   void addItem(List<TanMediaEntry> items, TanMediaEntry item);

   void setTitle(String title);
}
