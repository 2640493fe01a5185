/*
 * A one-argument callback that updates a ReadState: it applies ResetFunction to a fresh SortState
 * and copies that state's offsets and paging values into the state's buffer args. When the target
 * is a Session, it walks the destination chain produced by NextDestinationFunction, looking for
 * the key of the context's selected destination. If no element matches, it sets the state's
 * position to the index resolved from the context's current id and sets locked from a ToggleState
 * passed through EnableFlagFunction.
 */
package app.core;

import java.util.Iterator;

public final class SyncStateUpdater extends Lambda implements Transformer {
    public final NavDestination target;
    public final ItemClickListener context;

    public SyncStateUpdater(NavDestination target, ItemClickListener dialog) {
        super(1);
        this.target = target;
        this.context = dialog;
    }

    @Override
    public final Object invoke(Object object) {
        ReadState value = (ReadState) object;

		// The parameter name for the null check is built by XOR chaining; the later arrays follow
		// the same pattern for their own check messages.
		char[] arr = new char[16];

        arr[15] = (char) (25448 ^ 25371);
        arr[12] = (char) (arr[15] ^ 26);
        arr[5] = (char) (arr[12] ^ 77);
        arr[6] = (char) (arr[15] ^ 29);
        arr[4] = (char) (arr[6] ^ 29);
        arr[11] = (char) (arr[4] ^ 7);
        arr[8] = (char) (arr[4] ^ 5);
        arr[0] = (char) (arr[6] ^ 74);
        arr[9] = (char) (arr[8] ^ 57);
        arr[14] = (char) (arr[11] ^ 26);
        arr[7] = (char) (arr[5] ^ 69);
        arr[2] = (char) (arr[9] ^ 39);
        arr[13] = (char) (arr[15] ^ 28);
        arr[3] = (char) (arr[8] ^ 31);
        arr[1] = (char) (arr[3] ^ 29);
        arr[10] = (char) (arr[3] ^ 25);

		Checks.requireNonNullParam(value, new String(arr).intern());

        char[] arr2 = new char[11];

        arr2[8] = (char) (-28241 ^ -28213);
        arr2[1] = (char) (arr2[8] ^ 10);
        arr2[0] = (char) (arr2[8] ^ 5);
        arr2[7] = (char) (arr2[0] ^ 13);
        arr2[5] = (char) (arr2[7] ^ 25);
        arr2[9] = (char) (arr2[7] ^ 9);
        arr2[10] = (char) (arr2[1] ^ 28);
        arr2[3] = (char) (arr2[8] ^ 9);
        arr2[6] = (char) (arr2[5] ^ 28);
        arr2[2] = (char) (arr2[10] ^ 27);
        arr2[4] = (char) (arr2[10] ^ 48);

		String message = new String(arr2).intern();

        ResetFunction statement = ResetFunction.INSTANCE;
        Checks.requireNonNullParam(statement, message);

        // A new SortState is used on every call, so its values come only from ResetFunction.
        SortState sortState = new SortState();
        statement.apply(sortState);

        NavArgs3.Args data = value.buffer;
        // Mapping is by position: startOffset to enter, endOffset to exit, pageSize to popEnter,
        // pageCount to popExit.
        data.enter = sortState.startOffset;
        data.exit = sortState.endOffset;
        data.popEnter = sortState.pageSize;
        data.popExit = sortState.pageCount;
        // Stays false for any target that is not a Session, so only a Session can reach the update
        // below.
        boolean unmatched = false;
        NavDestination target = this.target;
        if (target instanceof Session) {
            ItemClickListener context = this.context;
            int stable = NavDestination.STABLE;

			char[] arr3 = new char[6];

            arr3[5] = (char) (26664 ^ 26646);
            arr3[3] = (char) (arr3[5] ^ 87);
            arr3[4] = (char) (arr3[5] ^ 77);
            arr3[0] = (char) (arr3[5] ^ 2);
            arr3[1] = (char) (arr3[5] ^ 74);
            arr3[2] = (char) (arr3[0] ^ 84);

			Checks.requireNonNullParam(target, new String(arr3).intern());

            // True when no destination in the target's chain is the selected one's key
            Transformer format = NextDestinationFunction.INSTANCE;
            boolean noMatch = true;
            // generateSequence starts at target and applies NextDestinationFunction to each
            // element to get the next one, ending at the first null.
            for (Iterator itemIterator = SequencesKt.generateSequence(target, format).iterator(); itemIterator.hasNext(); ) {
                Object iterate = itemIterator.next();
                // selected() is called again on each step; a null selection is compared against
                // null.
                NavDestination index = context.selected();
                // For a chain A, B, C where the selected key is B, the loop stops at B, noMatch
                // becomes false and the update below is skipped.
                if (Checks.nullSafeEquals(iterate, index != null ? index.key : null)) {
                    noMatch = false;
                    break;
                }
            }
            unmatched = noMatch;
        }
        if (unmatched) {
            ItemClickListener context2 = this.context;
            int stable = Session.STABLE;

			char[] arr4 = new char[14];
			arr4[1] = (char) (8136 ^ 8103);
            arr4[10] = (char) (arr4[1] ^ 3);
            arr4[4] = (char) (arr4[10] ^ 28);
            arr4[12] = (char) (arr4[4] ^ 21);
            arr4[6] = (char) (arr4[10] ^ 3);
            arr4[5] = (char) (arr4[4] ^ 36);
            arr4[13] = (char) (arr4[4] ^ 2);
            arr4[7] = (char) (arr4[4] ^ 50);
            arr4[3] = (char) (arr4[7] ^ 23);
            arr4[8] = (char) (arr4[1] ^ 26);
            arr4[0] = (char) (arr4[10] ^ 28);
            arr4[11] = (char) (arr4[5] ^ 48);
            arr4[9] = (char) (arr4[10] ^ 5);
            arr4[2] = (char) (arr4[6] ^ 31);

			String message2 = new String(arr4).intern();

            Checks.requireNonNullParam(EnableFlagFunction.INSTANCE, message2);
            // The new position is resolved from the context's current id, not from the selected
            // destination.
            int startIndex = Session.Resolver.resolve(context2.getCurrentId()).index;
            EnableFlagFunction update = EnableFlagFunction.INSTANCE;
            value.position = startIndex;
            ToggleState toggleState = new ToggleState();
            // locked takes whatever enabled value EnableFlagFunction leaves on a new ToggleState.
            update.transform(toggleState);
            value.locked = toggleState.enabled;
        }
        return Defaults2.INSTANCE;
    }
}
