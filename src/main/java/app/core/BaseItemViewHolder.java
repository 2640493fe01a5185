package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link RecyclerView.ViewHolder} that binds a {@link Describable} item.
 */
public abstract class BaseItemViewHolder extends RecyclerView.ViewHolder {

    public BaseItemViewHolder(View itemView) {
        // The check sits inside the super call because no statement may run before super(); a null
        // view fails there and the error names the parameter.
        super(checkItemView(itemView));
    }

    // The parameter check runs before the superclass constructor sees the view.
    private static View checkItemView(View itemView) {
        char[] chars = new char[4];
        chars[1] = (char) (0x6a38 ^ 0x6a51);
        chars[0] = (char) (chars[1] ^ 31);
        chars[2] = (char) (chars[1] ^ 12);
        chars[3] = (char) (chars[0] ^ 1);
        Checks.requireNonNullParam(itemView, new String(chars).intern());
        // Returns the same view so it can go straight to the superclass constructor.
        return itemView;
    }

    /**
     * Binds this holder to the given item.
     * @param comboItem The item shown by this holder
     */
    public abstract void bind(Describable comboItem);
}
