/*
 * Returns the NewsFragment's hosting activity through requireActivity, which throws
 * IllegalStateException while the fragment is detached. OwnerProvider casts this result to
 * ViewModelStoreOwner.
 */
package de.jaldavik.sdepot.feature.investment_idea.implementation;

import app.core.LambdaBase;
import app.core.ResultTask;

public final class FragmentProvider extends LambdaBase implements ResultTask {

    public final NewsFragment fragment;

    public FragmentProvider(NewsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity();
    }
}
