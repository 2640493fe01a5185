/*
 * Handles picking a bank from a list: it null-checks the chosen entry, writes its title into the
 * fragment's search input, keeps the entry as the fragment's sessionStore and asks the input to
 * update its height. The position argument is read as a Number but does not affect the result.
 */
package app.core;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.DepotSetupSelectBankFragment;

public final class SelectBankHandler extends ArityFunction implements Combiner {
    public final DepotSetupSelectBankFragment fragment;

    public SelectBankHandler(DepotSetupSelectBankFragment fragment) {
        // Arity 2 matches the bank and position arguments of apply.
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object bank, Object position) {
        LabelSource selectedBank = (LabelSource) bank;
        ((Number) position).intValue();
        char[] chars = new char[4];
        chars[1] = (char) (19716 ^ 19824);
        chars[2] = (char) (chars[1] ^ 17);
        chars[0] = (char) (chars[1] ^ 29);
        chars[3] = (char) (chars[2] ^ 8);
        // The text assembled from the char codes above is only the label for the check on the
        // chosen bank.
        Checks.requireNonNullParam(selectedBank, new String(chars).intern());
        DepotSetupSelectBankFragment fragmentLocal = this.fragment;
        ViewDataBindingBase binding = fragmentLocal.binding;
        // The binding must be present when a bank is picked; the check throws otherwise.
        Checks.checkNotNull(binding);
        binding.searchInput.setEditTextValue(selectedBank.title());
        fragmentLocal.sessionStore = selectedBank;
        // The binding is read and checked again before the height update instead of reusing the
        // earlier local.
        binding = fragmentLocal.binding;
        Checks.checkNotNull(binding);
        binding.searchInput.updateHeight();
        return Defaults2.INSTANCE;
    }
}
