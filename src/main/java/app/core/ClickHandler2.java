/*
 * Handles clicks for three kinds of list rows, choosing the behaviour by the integer mode given at
 * construction. Mode 0 records an analytics event through an activity-scoped AnalyticsViewModel
 * and then opens the consultant's phone value with SecurityHelper.openUrl. Mode 1 hands a
 * DirectBankItem to its view holder's callback. Every other mode makes a TanMediaEntry the current
 * choice in a SelectionState. Target and argument are stored untyped and cast inside each branch,
 * so whoever creates the handler must pair the mode with matching object types.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStore;
import android.content.Context;
import android.view.View;

import de.jaldavik.libsdepot.services.fi_services.consultant.model.Consultant;
import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank.DirectBankItem;
import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank.DirectBankSetupAdapter;
import de.jaldavik.sdepot.launch.MainActivity;

public final class ClickHandler2
    implements View.OnClickListener
{

    /**
     * Branch selector: 0 and 1 have their own branches, and any other value, including negatives,
     * takes the default branch.
     */
    public final int mode;
    /**
     * Mode 0 expects a ContactViewHolder, mode 1 a DirectBankSetupAdapter.ViewHolder, and any
     * other mode a TanMediaEntry.
     */
    public final Object target;
    /**
     * Mode 0 expects a Consultant, mode 1 a DirectBankItem, and any other mode a SelectionState.
     */
    public final Object argument;

    public ClickHandler2(int mode, Object target, Object argument)
    {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view)
    {
        int mode = this.mode;
        // Built here once and reused as the name argument of requireNonNullParam in all three
        // branches.
        char[] paramChars = new char[6];
        paramChars[3] = (char) (0x6956 ^ 0x6925);
        paramChars[1] = (char) (paramChars[3] ^ 0x1b);
        paramChars[0] = (char) (paramChars[1] ^ 0x1c);
        paramChars[2] = (char) (paramChars[3] ^ 0x1a);
        paramChars[4] = (char) (paramChars[0] ^ 0x50);
        paramChars[5] = (char) (paramChars[0] ^ 0x44);
        String paramName = new String(paramChars).intern();
        Object argumentValue = this.argument;
        Object targetValue = this.target;

        switch (mode)
        {
            case 0:
            {
                // The casts run before the null checks; a null passes the cast, but an object of
                // the wrong type throws ClassCastException first.
                ContactViewHolder holder = (ContactViewHolder) targetValue;
                Consultant consultant = (Consultant) argumentValue;

                Checks.requireNonNullParam(holder, paramName);
                char[] argChars = new char[11];
                argChars[4] = (char) (0x6dc4 ^ 0x6db7);
                argChars[5] = (char) (argChars[4] ^ 6);
                argChars[6] = (char) (argChars[4] ^ 0x1f);
                argChars[2] = (char) (argChars[4] ^ 0x1c);
                argChars[7] = (char) (argChars[6] ^ 0x18);
                argChars[8] = (char) (argChars[7] ^ 0x15);
                argChars[3] = (char) (argChars[5] ^ 0x1b);
                argChars[9] = (char) (argChars[4] ^ 0x1d);
                argChars[1] = (char) (argChars[7] ^ 0x17);
                argChars[10] = (char) (argChars[1] ^ 0x17);
                argChars[0] = (char) (argChars[5] ^ 0x51);
                Checks.requireNonNullParam(consultant, new String(argChars).intern());
                Checks.checkNotNull(view);

                // If no MainActivity is found, analytics are skipped, but the phone action below
                // still runs.
                final MainActivity mainActivity = ViewHelper.findActivity(view);
                if (mainActivity != null) {
                  ViewModelStoreFactory2 factoryProducer = new ViewModelStoreFactory2(mainActivity);
                  ClassRef modelClass = ServiceRegistry.wrap(AnalyticsViewModel.class);
                  ActivityStoreLambda storeProducer = new ActivityStoreLambda(mainActivity);
                  ActivityLambda2 extrasProducer = new ActivityLambda2(mainActivity);
                  // Each producer is invoked once; ViewModelProvider.get returns the
                  // AnalyticsViewModel already held in the activity's store, or creates one
                  // through the factory and extras.
                  androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) factoryProducer.invoke();
                  ViewModelStore store = (ViewModelStore) storeProducer.invoke();
                  ((AnalyticsViewModel) new androidx.lifecycle.ViewModelProvider(store, factory, (CreationExtras) extrasProducer.invoke())
                      .get(CommonUtils.resolveClass(modelClass))
                  ).trackEvent(FormatPatterns.primaryFormat, null);
                }

                // The context comes from the holder's own view, not from the clicked view passed
                // to onClick.
                Context context = holder.view.getContext();
                char[] contextChars = new char[15];
                contextChars[10] = (char) (0x7906 ^ 0x792e);
                contextChars[11] = (char) (contextChars[10] ^ 6);
                contextChars[7] = (char) (contextChars[10] ^ 0x4d);
                contextChars[6] = (char) (contextChars[7] ^ 0x11);
                contextChars[5] = (char) (contextChars[6] ^ 0x1a);
                contextChars[3] = (char) (contextChars[11] ^ 0x6d);
                contextChars[4] = (char) (contextChars[5] ^ 1);
                contextChars[12] = (char) (contextChars[4] ^ 0x41);
                contextChars[0] = (char) (contextChars[5] ^ 9);
                contextChars[14] = (char) (contextChars[7] ^ 0x4c);
                contextChars[1] = (char) (contextChars[6] ^ 0x11);
                contextChars[2] = (char) (contextChars[1] ^ 0x11);
                contextChars[8] = (char) (contextChars[3] ^ 0x3b);
                contextChars[13] = (char) (contextChars[2] ^ 0x5a);
                contextChars[9] = (char) (contextChars[5] ^ 0x1a);
                Checks.checkNotNullNamed(context, new String(contextChars).intern());
                String phone = consultant.getPhone();
                // A missing phone is replaced by a string built from a zero-length array, so
                // openUrl never receives null.
                if (phone == null) {
                    char[] emptyChars = new char[0];
                    phone = new String(emptyChars).intern();
                }
                SecurityHelper.openUrl(context, phone);
                return;
            }
            case 1:
            {
                DirectBankSetupAdapter.ViewHolder viewHolder =
                    (DirectBankSetupAdapter.ViewHolder) targetValue;
                DirectBankItem item = (DirectBankItem) argumentValue;
                int viewType = DirectBankSetupAdapter.ViewHolder.VIEW_TYPE;

                Checks.requireNonNullParam(viewHolder, paramName);
                char[] itemChars = new char[9];
                itemChars[4] = (char) (0xfffffaf7 ^ 0xfffffa81);
                itemChars[2] = (char) (itemChars[4] ^ 4);
                itemChars[1] = (char) (itemChars[4] ^ 6);
                itemChars[8] = (char) (itemChars[2] ^ 0);
                itemChars[3] = (char) (itemChars[1] ^ 0x1f);
                itemChars[6] = (char) (itemChars[1] ^ 0x14);
                itemChars[0] = (char) (itemChars[3] ^ 0x4b);
                itemChars[5] = (char) (itemChars[3] ^ 6);
                itemChars[7] = (char) (itemChars[0] ^ 0x41);
                Checks.requireNonNullParam(item, new String(itemChars).intern());
                // The item goes straight to the holder's callback; this branch does nothing else.
                viewHolder.callback.transform(item);
                return;
            }
            default:
            {
                // In this branch the target is the entry and the argument is the selection, the
                // reverse of what the field names suggest.
                TanMediaEntry entry = (TanMediaEntry) targetValue;
                SelectionState selection = (SelectionState) argumentValue;

                char[] entryChars = new char[9];
                entryChars[2] = (char) (0x6740 ^ 0x6721);
                entryChars[4] = (char) (entryChars[2] ^ 0x2c);
                entryChars[5] = (char) (entryChars[4] ^ 0x28);
                entryChars[3] = (char) (entryChars[2] ^ 0xf);
                entryChars[0] = (char) (entryChars[3] ^ 0x4a);
                entryChars[6] = (char) (entryChars[4] ^ 0x29);
                entryChars[1] = (char) (entryChars[0] ^ 0x50);
                entryChars[7] = (char) (entryChars[0] ^ 0x4d);
                entryChars[8] = (char) (entryChars[1] ^ 0x15);
                Checks.requireNonNullParam(entry, new String(entryChars).intern());
                Checks.requireNonNullParam(selection, paramName);
                // Nothing happens when the clicked entry already equals the current selection
                // (nullSafeEquals tolerates a null selection). Otherwise the selection is stored
                // before refresh and dispatch run, so both see the new entry.
                if (!Checks.nullSafeEquals(entry, selection.selected)) {
                    selection.selected = entry;
                    selection.refresh();
                    selection.observer.dispatch(entry);
                }
                return;
            }
        }
    }
}
