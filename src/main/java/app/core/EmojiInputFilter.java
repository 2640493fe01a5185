/*
 * Runs text entering a TextView through EmojiCompat so that emoji are replaced, and defers the
 * work while EmojiCompat is still loading. While it loads, the filter creates one init callback,
 * keeps it and registers it. When loading finishes, the callback reprocesses the view's whole
 * text. The callback holds the view and the filter only through weak references, so a pending
 * registration does not keep either one alive.
 */
package app.core;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        TextView textView = this.textView;
        // In edit mode, such as a layout preview, EmojiCompat is not consulted at all and the
        // input passes through untouched.
        if (textView.isInEditMode()) {
            return source;
        }
        EmojiCompat emojiCompat = EmojiCompat.get();
        int loadState = emojiCompat.getLoadState();
        // The EmojiCompat load states are 0 loading, 1 succeeded, 2 failed and 3 default. Loading
        // and default fall through to the callback registration below, success processes now, and
        // failure returns the input unchanged.
        if (loadState != 0) {
            if (loadState == 1) {
                // Skip processing when the whole current text is being set again into an empty field
                boolean shouldProcess = true;
                if (dend == 0 && dstart == 0 && dest.length() == 0 && source == textView.getText()) {
                    shouldProcess = false;
                }
                // A null source skips processing and is returned as is.
                if (shouldProcess && source != null) {
                    // When the range covers the whole source, the source is passed as is and no
                    // copy is made. For example, start 0 and end 5 on a 5-character source uses
                    // the source itself, while start 1 and end 5 takes a 4-character sub-sequence.
                    CharSequence subSequence = (start == 0 && end == source.length()) ? source : source.subSequence(start, end);
                    return emojiCompat.process(subSequence, 0, subSequence.length());
                }
                return source;
            }
            // Reached only for state 2 (failed), because states 0 and 3 skip this block.
            if (loadState != 3) {
                return source;
            }
        }
        EmojiCompat compat = EmojiCompat.get();
        // One callback per filter is created on first need and then reused. It is registered again
        // on every filter call made while loading is pending.
        if (this.watcher == null) {
            this.watcher = new EmojiInitCallback(textView, this);
        }
        compat.registerInitCallback(this.watcher);
        return source;
    }

    public static final class EmojiInitCallback extends EmojiCompat.InitCallback {
        public final WeakReference<EmojiInputFilter> filterRef;
        public final WeakReference<TextView> viewRef;

        public EmojiInitCallback(TextView textView, EmojiInputFilter emojiInputFilter) {
            this.viewRef = new WeakReference<>(textView);
            this.filterRef = new WeakReference<>(emojiInputFilter);
        }

        @Override
        public void onInitialized() {
            TextView textView = this.viewRef.get();
            EmojiInputFilter emojiInputFilter = this.filterRef.get();
            boolean isRegistered = false;
            // The callback does nothing if the view or the filter has been garbage collected, or
            // if the filter is no longer among the view's filters.
            if (emojiInputFilter != null && textView != null) {
                InputFilter[] filters = textView.getFilters();
                if (filters != null) {
                    int length = filters.length;
                    int index = 0;
                    while (true) {
                        if (index < length) {
                            if (filters[index] == emojiInputFilter) {
                                isRegistered = true;
                                break;
                            }
                            index++;
                        } else {
                            break;
                        }
                    }
                }
            }
            if (isRegistered) {
                // A detached view is left alone, and its text is not reprocessed later by this
                // callback.
                if (textView.isAttachedToWindow()) {
                    CharSequence text = textView.getText();
                    EmojiCompat emojiCompat = EmojiCompat.get();
                    int textLength = 0;
                    if (text != null) {
                        textLength = text.length();
                    }
                    CharSequence processed = emojiCompat.process(text, 0, textLength);
                    // An identical object back from process means nothing was replaced, so setText
                    // and the selection work are skipped.
                    if (text == processed) {
                        return;
                    }
                    // The selection is read from the processed text before setText, then applied
                    // back to that same processed object afterwards.
                    int selectionStart = Selection.getSelectionStart(processed);
                    int selectionEnd = Selection.getSelectionEnd(processed);
                    textView.setText(processed);
                    if (processed instanceof Spannable) {
                        Spannable spannable = (Spannable) processed;
                        // When only one end of the selection is valid, the cursor collapses to
                        // that end. For example, start 3 and end -1 puts the cursor at 3. When
                        // both ends are negative, no selection is set.
                        if (selectionStart < 0 || selectionEnd < 0) {
                            if (selectionStart >= 0) {
                                Selection.setSelection(spannable, selectionStart);
                                return;
                            } else if (selectionEnd >= 0) {
                                Selection.setSelection(spannable, selectionEnd);
                                return;
                            } else {
                                return;
                            }
                        }
                        Selection.setSelection(spannable, selectionStart, selectionEnd);
                    }
                }
            }
        }
    }

    /**
     * Null until the first filter call that needs to wait for EmojiCompat to load.
     */
    public EmojiInitCallback watcher;
}
