package com.jaldavik.kernel.WebHandler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * WebView with a JavaScript bridge: page scripts call "namespace.method" with one argument through
 * the "_dsbridge" interface, and the call reaches the @JavascriptInterface method of that name on
 * the object registered for the namespace. The answer goes back as {"code":0,"data":value}.
 */
public class DWebView extends WebView {
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<String, Object>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return callJavaMethod(methodName, argStr);
            }
        }, "_dsbridge");
    }

    /**
     * A null namespace registers the object for method names without a namespace.
     */
    public void addJavascriptObject(Object object, String namespace) {
        javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
    }

    /**
     * Runs the script on the main thread, posting it there when called from another thread.
     */
    public void evaluateJavascript(final String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.evaluateJavascript(script, null);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    DWebView.super.evaluateJavascript(script, null);
                }
            });
        }
    }

    private String callJavaMethod(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
            int dot = methodName.lastIndexOf('.');
            String namespace = dot < 0 ? "" : methodName.substring(0, dot);
            String name = methodName.substring(dot + 1);
            Object target = javaScriptNamespaceInterfaces.get(namespace);
            if (target == null) return ret.toString();
            Object arg = new JSONObject(argStr).opt("data");
            Method method = target.getClass().getMethod(name, Object.class);
            if (!method.isAnnotationPresent(JavascriptInterface.class)) return ret.toString();
            method.setAccessible(true);
            Object value = method.invoke(target, arg);
            ret.put("code", 0);
            ret.put("data", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }
}
