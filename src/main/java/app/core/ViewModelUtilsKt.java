/*
 * Bridges value providers and fragments to the lifecycle ViewModel API. resolveViewModel unwraps a
 * provider and casts its value, which throws ClassCastException when the value is not a
 * ViewModelStoreOwner. createFactory rejects a null fragment, then builds a ViewModelLazy from the
 * model type and three producers.
 */
package app.core;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelUtilsKt {
    public static final ViewModelStoreOwner resolveViewModel(ValueProvider3 provider) {
        return (ViewModelStoreOwner) provider.getValue();
    }

    public static final androidx.lifecycle.ViewModelLazy createFactory(androidx.fragment.app.Fragment fragment, ClassRef modelType, Producer firstProducer, Producer secondProducer, Producer thirdProducer) {
        // Parameter name for the null check, assembled from XOR-encoded characters.
        char[] nameChars = new char[6];
        nameChars[4] = (char) (0x2b4d ^ 0x2b3e);
        nameChars[2] = (char) (nameChars[4] ^ 0x1b);
        nameChars[1] = (char) (nameChars[4] ^ 7);
        nameChars[5] = (char) (nameChars[1] ^ 0x4a);
        nameChars[3] = (char) (nameChars[1] ^ 0x1d);
        nameChars[0] = (char) (nameChars[1] ^ 0x48);
        Checks.requireNonNullParam(fragment, new String(nameChars).intern());
        // The fragment is only null-checked here. The third producer fills the constructor's
        // second slot and the second producer fills its third.
        return new androidx.lifecycle.ViewModelLazy<>(modelType, firstProducer, thirdProducer, secondProducer);
    }
}
