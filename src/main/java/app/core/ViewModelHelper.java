/*
 * Gets a view model of the class named by kClass from the given ViewModelStore. When the store has
 * none yet, a ViewModelInit factory built from kClass, scope and resultTask creates it. The result
 * is returned cast to ScopedObjectCache.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import app.core.ClassRef;

public final class ViewModelHelper {
    public static ScopedObjectCache createViewModel(ClassRef kClass, ViewModelStore viewModelStore, final androidx.lifecycle.viewmodel.CreationExtras attributeMap, final Scope2 scope, ResultTask resultTask) {
        char[] storeChars = new char[14];
        storeChars[7] = (char) (0x6ab5 ^ 0x6ad0);
        storeChars[13] = (char) (storeChars[7] ^ 0);
        storeChars[3] = (char) (storeChars[7] ^ 18);
        storeChars[4] = (char) (storeChars[3] ^ 58);
        storeChars[6] = (char) (storeChars[4] ^ 41);
        storeChars[9] = (char) (storeChars[6] ^ 55);
        storeChars[0] = (char) (storeChars[4] ^ 59);
        storeChars[11] = (char) (storeChars[13] ^ 10);
        storeChars[2] = (char) (storeChars[4] ^ 40);
        storeChars[5] = (char) (storeChars[6] ^ 11);
        storeChars[10] = (char) (storeChars[4] ^ 57);
        storeChars[12] = (char) (storeChars[3] ^ 5);
        storeChars[1] = (char) (storeChars[4] ^ 36);
        storeChars[8] = (char) (storeChars[10] ^ 24);
        // Only viewModelStore and scope are null-checked; attributeMap and resultTask go to the
        // provider as given.
        Checks.requireNonNullParam(viewModelStore, new String(storeChars).intern());
        char[] scopeChars = new char[5];
        scopeChars[0] = (char) (0xffffc1d2 ^ 0xffffc1a1);
        scopeChars[3] = (char) (scopeChars[0] ^ 3);
        scopeChars[2] = (char) (scopeChars[0] ^ 28);
        scopeChars[4] = (char) (scopeChars[0] ^ 22);
        scopeChars[1] = (char) (scopeChars[2] ^ 12);
        Checks.requireNonNullParam(scope, new String(scopeChars).intern());
        // ViewModelProvider.get keys the store by the resolved class, so a second call with the
        // same class and store returns the existing instance and does not use the factory again.
        return (ScopedObjectCache) new androidx.lifecycle.ViewModelProvider(viewModelStore, new ViewModelInit(kClass, scope, null, resultTask), attributeMap).get(CommonUtils.resolveClass(kClass));
    }
}
