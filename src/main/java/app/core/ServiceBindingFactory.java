/*
 * Builds a HintMessageItem from a Scope2 and a Request when applied as a two-argument function. It
 * resolves a MenuItem2 through ConcatUtils.resolveChecked, using two strings assembled at run
 * time, and then resolves a ViewModelResolver from the same scope. It wires the menu service to a
 * new ItemFormViewModel over a RequestSender2 for that scope. The class keeps no per-instance
 * state, so the shared INSTANCE can serve every call.
 */
package app.core;

public final class ServiceBindingFactory
extends LambdaBase
implements Combiner {
    public static final ServiceBindingFactory INSTANCE = new ServiceBindingFactory();

    public ServiceBindingFactory() {
        // The value passed to the base class is 2, which matches the two arguments apply takes.
        // ActivityLambda2 passes 0 for its no-argument invoke.
        super(2);
    }

    @Override
    public final Object apply(Object arg1, Object arg2) {
        // Both casts happen before anything is resolved, so arguments of the wrong type fail with
        // ClassCastException before any lookup runs.
        Scope2 scope2 = (Scope2)arg1;
        Request request = (Request)arg2;
        char[] firstKeyChars = new char[13];
        firstKeyChars[4] = (char) (0xffff8b9a ^ 0xffff8be9);
        firstKeyChars[5] = (char) (firstKeyChars[4] ^ 0x57);
        firstKeyChars[7] = (char) (firstKeyChars[4] ^ 0x12);
        firstKeyChars[9] = (char) (firstKeyChars[5] ^ 0x50);
        firstKeyChars[8] = (char) (firstKeyChars[4] ^ 0x10);
        firstKeyChars[6] = (char) (firstKeyChars[9] ^ 0x12);
        firstKeyChars[1] = (char) (firstKeyChars[8] ^ 0x17);
        firstKeyChars[12] = (char) (firstKeyChars[1] ^ 0xd);
        firstKeyChars[11] = (char) (firstKeyChars[6] ^ 0x14);
        firstKeyChars[3] = (char) (firstKeyChars[6] ^ 0xf);
        firstKeyChars[0] = (char) (firstKeyChars[11] ^ 0x56);
        firstKeyChars[10] = (char) (firstKeyChars[3] ^ 6);
        firstKeyChars[2] = (char) (firstKeyChars[8] ^ 0xb);
        // Both key strings are rebuilt on every call. intern returns the pooled instance, so equal
        // keys share one String object across calls.
        String firstKey = new String(firstKeyChars).intern();
        char[] secondKeyChars = new char[36];
        secondKeyChars[5] = (char) (0xffffbff2 ^ 0xffffbfd2);
        secondKeyChars[4] = (char) (secondKeyChars[5] ^ 0x45);
        secondKeyChars[13] = (char) (secondKeyChars[4] ^ 0x11);
        secondKeyChars[28] = (char) (secondKeyChars[13] ^ 0x19);
        secondKeyChars[20] = (char) (secondKeyChars[4] ^ 0xc);
        secondKeyChars[12] = (char) (secondKeyChars[13] ^ 7);
        secondKeyChars[17] = (char) (secondKeyChars[12] ^ 7);
        secondKeyChars[0] = (char) (secondKeyChars[20] ^ 0x55);
        secondKeyChars[23] = (char) (secondKeyChars[28] ^ 0x4d);
        secondKeyChars[15] = (char) (secondKeyChars[13] ^ 1);
        secondKeyChars[6] = (char) (secondKeyChars[15] ^ 0x13);
        secondKeyChars[34] = (char) (secondKeyChars[13] ^ 0x44);
        secondKeyChars[11] = (char) (secondKeyChars[4] ^ 0);
        secondKeyChars[32] = (char) (secondKeyChars[34] ^ 0x42);
        secondKeyChars[25] = (char) (secondKeyChars[17] ^ 0x15);
        secondKeyChars[19] = (char) (secondKeyChars[15] ^ 7);
        secondKeyChars[21] = (char) (secondKeyChars[25] ^ 0xf);
        secondKeyChars[10] = (char) (secondKeyChars[23] ^ 0x44);
        secondKeyChars[18] = (char) (secondKeyChars[20] ^ 0x1c);
        secondKeyChars[16] = (char) (secondKeyChars[32] ^ 0x11);
        secondKeyChars[26] = (char) (secondKeyChars[19] ^ 0);
        secondKeyChars[8] = (char) (secondKeyChars[32] ^ 0);
        secondKeyChars[1] = (char) (secondKeyChars[19] ^ 0x1c);
        secondKeyChars[30] = (char) (secondKeyChars[5] ^ 0x54);
        secondKeyChars[2] = (char) (secondKeyChars[21] ^ 0xf);
        secondKeyChars[7] = (char) (secondKeyChars[21] ^ 1);
        secondKeyChars[29] = (char) (secondKeyChars[34] ^ 0x55);
        secondKeyChars[9] = (char) (secondKeyChars[0] ^ 0x1c);
        secondKeyChars[14] = (char) (secondKeyChars[12] ^ 1);
        secondKeyChars[24] = (char) (secondKeyChars[2] ^ 0x11);
        secondKeyChars[22] = (char) (secondKeyChars[1] ^ 9);
        secondKeyChars[35] = (char) (secondKeyChars[22] ^ 0x59);
        secondKeyChars[31] = (char) (secondKeyChars[16] ^ 6);
        secondKeyChars[33] = (char) (secondKeyChars[35] ^ 0x1e);
        secondKeyChars[27] = (char) (secondKeyChars[7] ^ 0xe);
        secondKeyChars[3] = (char) (secondKeyChars[33] ^ 0x4d);
        // The menu service is resolved first. If this lookup throws, the view-model resolver is
        // never looked up and no objects are built. The result is cast to MenuItem2.
        MenuItem2 menuService = (MenuItem2)ConcatUtils.resolveChecked(scope2, firstKey, request, new String(secondKeyChars).intern(), MenuItem2.class, 0);
        // ViewModelResolver is looked up only by its class wrapped through ServiceRegistry.wrap,
        // with null for the other two arguments.
        ViewModelResolver viewModelResolver = (ViewModelResolver)scope2.resolve(null, ServiceRegistry.wrap(ViewModelResolver.class), null);
        // A fresh RequestSender2, ItemFormViewModel and ItemMenuModel are created on each call, so
        // returned items do not share these objects.
        ItemMenuModel menuModel = new ItemMenuModel(menuService, new ItemFormViewModel(new RequestSender2(scope2)));
        return new HintMessageItem(viewModelResolver, menuModel);
    }
}
