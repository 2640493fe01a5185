package app.core;

import android.text.Editable;

/**
 * Zugriff auf einen bearbeitbaren Text samt Beobachter.
 */
public interface EditableTextHost
{
    void setTextWatcher(final Transformer textWatcher);

    Editable getEditable();

}
