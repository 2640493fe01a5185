package app.core;

import android.text.Editable;

/**
 * Zugriff auf einen bearbeitbaren Text samt Beobachter.
 */
public interface EditableTextHost
{
    void setTextWatcher(final dh1 textWatcher);

    Editable getEditable();

    void setText2(CharSequence text);
}
