/*
 * Holds a summary row's root layout and its label, value and hint text views; they are set once in
 * the constructor and read directly.
 */
package app.core;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class SummaryViewHolder {
    public final TextView hint;
    public final TextView label;
    public final LinearLayout root;
    public final TextView value;

    public SummaryViewHolder(LinearLayout root, TextView label, TextView value, TextView hint) {
        this.root = root;
        this.label = label;
        this.value = value;
        this.hint = hint;
    }
}
