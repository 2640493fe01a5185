/*
 * Data-binding base for a layout holding one AssetView, stored in assetView; the superclass gets
 * zero observed local fields.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui.AssetView;

public abstract class AssetDetailBinding extends ViewDataBinding {

    public final AssetView assetView;

    public AssetDetailBinding(Object bindingComponent, View root, AssetView view) {
        super(bindingComponent, root, 0);
        this.assetView = view;
    }
}
