/*
 * Destroys a WebView when it detaches from its window, but only if the presenter reached through
 * the holder's host binding has its request enabled. The presenter is looked up again on every
 * detach, so the decision uses the binding's current content group rather than anything captured
 * at construction.
 */
package app.core;

import android.view.View;
import android.webkit.WebView;

public final class AttachStateListener2 implements View.OnAttachStateChangeListener {
    public final Api12Marker webViewHolder;

    public AttachStateListener2(final HostedOwner CVH) {
        this.webViewHolder = CVH;
    }

    @Override
    public void onViewAttachedToWindow(final View view) {
    }

    @Override
    public void onViewDetachedFromWindow(final View view) {
         // A missing holder or presenter leaves the view untouched.
         if ((webViewHolder==null)) {return;}
         final SessionPresenter actionHandler= (SessionPresenter) ( (WebFragmentBinding) (((HostedOwner) webViewHolder).host)).contentGroup;
         if((actionHandler==null)) {return;}
         // Builds the parameter name for the null check from a char array.
         char[] viewName = new char[7];
         viewName[6] = (char) (0xfffff099 ^ 0xfffff0ee);
         viewName[3] = (char) (viewName[6] ^ 0x21);
         viewName[2] = (char) (viewName[6] ^ 0x15);
         viewName[0] = (char) (viewName[6] ^ 0);
         viewName[1] = (char) (viewName[6] ^ 0x12);
         viewName[5] = (char) (viewName[1] ^ 0);
         viewName[4] = (char) (viewName[1] ^ 0xc);
         Checks.requireNonNullParam(view, new String(viewName).intern());
         final boolean iswebView=(view instanceof WebView);
         if(!iswebView) {return;}
         // Views that are not WebViews, or whose presenter request is disabled, are kept.
         final boolean requestVisible=(actionHandler.request.isEnabled());
         if ( !requestVisible) return;
         final WebView webView=((WebView)(view));
         webView.destroy();
    }
}
