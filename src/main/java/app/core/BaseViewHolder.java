/*
 * Abstract RecyclerView view holder whose subclasses fill the held view from one SessionSource2
 * item in bind().
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
        char[] chars = new char[4];
        chars[2] = (char) (0xffffd82a ^ 0xffffd84f);
        chars[1] = (char) (chars[2] ^ 0xc);
        chars[3] = (char) (chars[2] ^ 0x12);
        chars[0] = (char) (chars[2] ^ 0x13);
        // Runs a null check on the view, with a string built at runtime, after it has been passed
        // to the superclass.
        Intrinsics.checkNotNullParameter(view, new String(chars).intern());
    }

    public abstract void bind(SessionSource2 item);
}
