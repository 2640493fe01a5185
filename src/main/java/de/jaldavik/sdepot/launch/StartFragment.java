/*
 * On each resume, fetches the app container through DepotApplication.SessionAccess and resolves a
 * ViewModelResolver from it. It then obtains the LaunchIntentHandler view model tied to the shared
 * InstanceHolder. The hosting activity's current intent is null-checked and given to that handler,
 * so the hand-off repeats every time the fragment returns to the foreground.
 */
package de.jaldavik.sdepot.launch;

import android.content.Intent;

import app.core.AppConfig;
import app.core.Checks;
import app.core.ContainerHolder;
import app.core.InstanceHolder;
import app.core.ItemList;
import app.core.LaunchIntentHandler;
import app.core.LazyImpl;
import app.core.ViewModelResolver;
import app.core.JavaClassRefs;
import app.core.ClassRef;

/**
 * Resolves the launch intent handler and hands it the hosting activity's intent.
 */
public final class StartFragment extends androidx.fragment.app.Fragment {

    @Override
    public final void onResume() {
        // Fragment requires overrides of onResume to call through to the superclass, so this runs
        // first.
        super.onResume();
        AppConfig session = DepotApplication.session;
        ContainerHolder container = DepotApplication.SessionAccess.get().getContainer();
        ClassRef resolverClass = JavaClassRefs.of(ViewModelResolver.class);
        // The resolver is looked up by class reference, with an item list built from null as the
        // second argument.
        ViewModelResolver resolver = (ViewModelResolver) container.resolve(resolverClass, ItemList.Factory.of(null));
        InstanceHolder instanceHolder = InstanceHolder.InstanceAccessor.getInstance();
        LaunchIntentHandler handler = (LaunchIntentHandler) resolver.obtainViewModel(JavaClassRefs.of(LaunchIntentHandler.class), instanceHolder);
        // requireActivity throws IllegalStateException if the fragment is not attached. getIntent
        // returns whatever intent the activity currently holds, so the same intent can reach the
        // handler on several resumes.
        Intent intent = requireActivity().getIntent();
        // Fourteen XOR-derived characters form the name reported by the check if the intent is
        // null.
        char[] intentChars = new char[14];
        intentChars[3] = (char) (0xffffc077 ^ 0xffffc03e);
        intentChars[7] = (char) (intentChars[3] ^ 0x27);
        intentChars[8] = (char) (intentChars[3] ^ 0x3d);
        intentChars[10] = (char) (intentChars[3] ^ 0x67);
        intentChars[0] = (char) (intentChars[3] ^ 0x2e);
        intentChars[12] = (char) (intentChars[8] ^ 0x5a);
        intentChars[1] = (char) (intentChars[12] ^ 0x4b);
        intentChars[4] = (char) (intentChars[12] ^ 0x40);
        intentChars[13] = (char) (intentChars[10] ^ 7);
        intentChars[9] = (char) (intentChars[7] ^ 0x46);
        intentChars[11] = (char) (intentChars[12] ^ 0);
        intentChars[5] = (char) (intentChars[9] ^ 0x5c);
        intentChars[2] = (char) (intentChars[4] ^ 0x1a);
        intentChars[6] = (char) (intentChars[11] ^ 0x4b);
        Checks.checkNotNullNamed(intent, new String(intentChars).intern());
        // The handler receives the intent only after the null check has run.
        handler.onNewIntent(intent);
    }
}
