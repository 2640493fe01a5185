/*
 * Builds a new WebLayoutDelegate from a dependency scope. It resolves a WidgetSpec through
 * ConcatUtils.resolveChecked using the Request and two keys built at runtime. It creates a
 * PushTanViewModel over a new ServiceProxyHandler for the same scope, and looks up a
 * ViewModelResolver, a Gateway and a StringPairPredicate from the scope by class. Every invocation
 * creates a fresh handler, view model, StateFactory3 and delegate; only the looked-up services
 * come from the scope.
 */
package app.core;

public final class PortfolioServiceFactory extends Lambda implements Combiner {
    public static final PortfolioServiceFactory INSTANCE = new PortfolioServiceFactory();

    public PortfolioServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        char[] cArr = new char[13];
        cArr[2] = (char) (0x3a3b ^ 0x3a53);
        cArr[0] = (char) (cArr[2] ^ 76);
        cArr[5] = (char) (cArr[0] ^ 0);
        cArr[8] = (char) (cArr[2] ^ 11);
        cArr[6] = (char) (cArr[8] ^ 5);
        cArr[3] = (char) (cArr[6] ^ 15);
        cArr[12] = (char) (cArr[0] ^ 93);
        cArr[7] = (char) (cArr[0] ^ 69);
        cArr[4] = (char) (cArr[3] ^ 26);
        cArr[10] = (char) (cArr[8] ^ 12);
        cArr[11] = (char) (cArr[3] ^ 27);
        cArr[9] = (char) (cArr[7] ^ 21);
        cArr[1] = (char) (cArr[4] ^ 7);
        String str = new String(cArr).intern();
        char[] cArr2 = new char[36];
        cArr2[10] = (char) (0x4d04 ^ 0x4d60);
        cArr2[28] = (char) (cArr2[10] ^ 9);
        cArr2[13] = (char) (cArr2[28] ^ 25);
        cArr2[34] = (char) (cArr2[10] ^ 84);
        cArr2[7] = (char) (cArr2[13] ^ 27);
        cArr2[30] = (char) (cArr2[13] ^ 0);
        cArr2[16] = (char) (cArr2[34] ^ 83);
        cArr2[35] = (char) (cArr2[16] ^ 93);
        cArr2[24] = (char) (cArr2[28] ^ 29);
        cArr2[3] = (char) (cArr2[34] ^ 93);
        cArr2[5] = (char) (cArr2[24] ^ 80);
        cArr2[1] = (char) (cArr2[24] ^ 30);
        cArr2[8] = (char) (cArr2[1] ^ 28);
        cArr2[23] = (char) (cArr2[34] ^ 16);
        cArr2[12] = (char) (cArr2[34] ^ 67);
        cArr2[2] = (char) (cArr2[10] ^ 5);
        cArr2[15] = (char) (cArr2[28] ^ 24);
        cArr2[25] = (char) (cArr2[35] ^ 95);
        cArr2[26] = (char) (cArr2[3] ^ 31);
        cArr2[33] = (char) (cArr2[30] ^ 84);
        cArr2[6] = (char) (cArr2[15] ^ 19);
        cArr2[22] = (char) (cArr2[34] ^ 87);
        cArr2[17] = (char) (cArr2[34] ^ 68);
        cArr2[21] = (char) (cArr2[1] ^ 0);
        cArr2[4] = (char) (cArr2[35] ^ 91);
        cArr2[27] = (char) (cArr2[22] ^ 6);
        cArr2[14] = (char) (cArr2[7] ^ 29);
        cArr2[19] = (char) (cArr2[17] ^ 6);
        cArr2[11] = (char) (cArr2[7] ^ 10);
        cArr2[31] = (char) (cArr2[3] ^ 8);
        cArr2[18] = (char) (cArr2[25] ^ 20);
        cArr2[20] = (char) (cArr2[26] ^ 27);
        cArr2[0] = (char) (cArr2[20] ^ 85);
        cArr2[29] = (char) (cArr2[31] ^ 0);
        cArr2[32] = (char) (cArr2[12] ^ 1);
        cArr2[9] = (char) (cArr2[30] ^ 84);
        // The Request passed as the second argument is used only in this lookup; the later lookups
        // depend on the scope alone.
        WidgetSpec widgetSpec = (WidgetSpec) ConcatUtils.resolveChecked((Scope2) obj, str, (Request) obj2, new String(cArr2).intern(), WidgetSpec.class, 0);
        ServiceProxyHandler serviceProxyHandler = new ServiceProxyHandler((Scope2) obj);
        PushTanViewModel viewModel = new PushTanViewModel(serviceProxyHandler);
        // The null qualifier and null parameters make these lookups by wrapped class type alone.
        ViewModelResolver viewModelResolver = (ViewModelResolver) ((Scope2) obj).get(null, ServiceRegistry.wrap(ViewModelResolver.class), null);
        Gateway gateway = (Gateway) ((Scope2) obj).get(null, ServiceRegistry.wrap(Gateway.class), null);
        StringPairPredicate predicate = (StringPairPredicate) ((Scope2) obj).get(null, ServiceRegistry.wrap(StringPairPredicate.class), null);
        // StateFactory3 takes its arguments in the order predicate, gateway, view model, widget
        // spec.
        return new WebLayoutDelegate(viewModelResolver, new StateFactory3(predicate, gateway, viewModel, widgetSpec));
    }
}
