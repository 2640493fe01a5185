/*
 * A one-argument callback that takes a FragmentTransitionHost, first gives it the stored container
 * view, then asks it to run a fragment operation aimed at that container's view id. The operation
 * uses the stored key, FragmentManager and back-stack flag. All four values are fixed at
 * construction, and the host is the only thing taken from the argument.
 */
package app.core;

import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ContainerSetupAction extends Lambda implements Transformer {
    public final ViewGroup container;
    public final RequestKey navigator;
    public final androidx.fragment.app.FragmentManager fragmentManager;
    public final boolean addToBackStack;

    public ContainerSetupAction(FrameLayout viewGroup, RequestKey requestKey, androidx.fragment.app.FragmentManager fragmentManager, boolean addToBackStack) {
        // The arity 1 given to Lambda matches invoke taking a single argument.
        super(1);
        this.container = viewGroup;
        this.navigator = requestKey;
        this.fragmentManager = fragmentManager;
        this.addToBackStack = addToBackStack;
    }

    @Override
    public final Object invoke(Object obj) {
        FragmentTransitionHost fragmentTransitionHost = (FragmentTransitionHost) obj;
        char[] cArr = new char[13];
        cArr[8] = (char) (0xffffca90 ^ 0xffffcaf6);
        cArr[11] = (char) (cArr[8] ^ 0x13);
        cArr[6] = (char) (cArr[11] ^ 6);
        cArr[9] = (char) (cArr[6] ^ 0x16);
        cArr[4] = (char) (cArr[6] ^ 0);
        cArr[12] = (char) (cArr[11] ^ 0x1b);
        cArr[2] = (char) (cArr[4] ^ 0x1b);
        cArr[10] = (char) (cArr[9] ^ 0x37);
        cArr[0] = (char) (cArr[12] ^ 0x4a);
        cArr[3] = (char) (cArr[9] ^ 0xc);
        cArr[7] = (char) (cArr[9] ^ 4);
        cArr[5] = (char) (cArr[4] ^ 0x57);
        cArr[1] = (char) (cArr[6] ^ 7);
        // An argument that is not a FragmentTransitionHost fails at the cast above. A null one is
        // handed to Checks.requireNonNullParam, with a label built from character codes at
        // runtime.
        Checks.requireNonNullParam(fragmentTransitionHost, new String(cArr).intern());
        ViewGroup viewGroup = this.container;
        // The container is applied before the operation that refers to its id.
        fragmentTransitionHost.applyContainer(viewGroup);
        fragmentTransitionHost.performOperation(viewGroup.getId(), this.navigator, this.fragmentManager, this.addToBackStack);
        return Defaults2.INSTANCE;
    }
}
