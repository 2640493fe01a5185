/*
 * Selection callbacks for a RecyclerView that keep a key source and a key provider and, at
 * construction, register one item decoration drawing a Drawable loaded from a resource over the
 * list.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Selection callbacks that also register a decoration drawing the given
 * Drawable over the RecyclerView.
 * @param <K> selection key type
 */
public final class SelectionDecoration<K> extends GridSelectionTracker.Callbacks<K>  {


    public static final Rect EMPTY_RECT = new Rect(0, 0, 0, 0);

    public final RecyclerView recyclerView;
    public final Drawable drawable;
    public final IndexedSource2<K> keyProvider;
    public final SelectionTracker.KeyProvider<K> keyStorage;

    /**
     * Creates a new instance of SelectionDecoration decorator, using the provided Drawable resource.
     */
    public SelectionDecoration(
            RecyclerView recyclerView,
            int drawableResId,
            IndexedSource2<K> keyProvider,
            SelectionTracker.KeyProvider<K> keyStorage) {

        // The list is checked before its context is read to load the drawable, and any failed
        // check stops construction before the decoration is added.
        Checks.checkArgument(recyclerView != null);
        this.recyclerView = recyclerView;

        Context context = recyclerView.getContext();
        Object defaultValue = ColorResolver2.DEFAULT_VALUE;
        this.drawable = ColorResolver2.Loader.load(
                context,
                drawableResId);

        // A resource that fails to load is rejected here rather than failing later inside
        // onDrawOver.
        Checks.checkArgument(drawable != null);

        Checks.checkArgument(keyProvider != null);
        Checks.checkArgument(keyStorage != null);
        this.keyProvider = keyProvider;
        this.keyStorage = keyStorage;

        // Added at construction, so each new instance adds one more decoration to the same list.
        this.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            // Runs after the item views are drawn, so the drawable appears on top of them, drawn
            // with whatever bounds it already has.
            @Override
            public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                drawable.draw(c);
            }
        });
    }


}
