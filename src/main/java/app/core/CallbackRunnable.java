package app.core;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.play.core.assetpacks.AssetPackState;

/**
 * Task whose behaviour is picked by kind. The only constructor sets kind to 1, so instances built
 * here always take the default branch.
 */
public final class CallbackRunnable implements Runnable {
  public final int kind;
  public final Object target;
  public final Object bundle;
  public final Object payload;

  public CallbackRunnable(AssetPackUpdateManager saveInstanceAssetPackState, Bundle bundle, AssetPackStateImpl assetPackState) {
    this.kind = 1;
    this.target = saveInstanceAssetPackState;
    this.bundle = bundle;
    this.payload = assetPackState;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    Object arg = bundle;
    Object targetValue = target;
    Object payloadValue = payload;
    // Kind 0 replays callbacks cumulatively up to info.stage. Stage 3, for example, calls onCreate,
    // onStart and onResume in that order, and stage 0 or below calls nothing.
    switch (kind) {
      case 0:
        LifecycleInfo info = (LifecycleInfo) payloadValue;
        if (info.stage > 0) {
          LifecycleCallback callback = (LifecycleCallback) targetValue;
          Bundle savedState = info.savedState;
          // The key for the nested bundle is taken from the bundle field. If there is no saved
          // state, onCreate receives null.
          callback.onCreate(savedState != null ? savedState.getBundle((String) arg) : null);
        }
        if (info.stage >= 2) {
          ((LifecycleCallback) targetValue).onStart();
        }
        if (info.stage >= 3) {
          ((LifecycleCallback) targetValue).onResume();
        }
        if (info.stage >= 4) {
          ((LifecycleCallback) targetValue).onStop();
        }
        // Stage 5 or above adds no callback. It only fails with NullPointerException when the
        // target is null.
        if (info.stage >= 5 ) {
          LifecycleCallback callback = ((LifecycleCallback) targetValue);
          callback.getClass();
        }
        
        return;
      default:
        AssetPackUpdateManager manager = (AssetPackUpdateManager) targetValue;
        Bundle bundle = (Bundle) arg;
        AssetPackState state = (AssetPackState) payloadValue;
        
        CacheIndex index = manager.configProvider;
        index.getClass();
        // execute must return a non-null Boolean, because the result is unboxed on the next line.
        Boolean valid = (Boolean) index.execute(new ChangeInputBinding(index, bundle));

        // Only a valid bundle posts the state to the main handler and then refreshes the state
        // listener.
        if (valid.booleanValue()) {
          manager.mainHandler.post(new StateRunnable(manager, state));
          manager.stateListenerProvider.get().clear();
        }
        return;
    }
  }
}
