/*
 * A TextWatcher whose three callbacks all do nothing; subclasses may override beforeTextChanged
 * and afterTextChanged, but onTextChanged is final.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

public class EmptyTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) { }

    @Override
    public void afterTextChanged(Editable s) { }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) { }
}
