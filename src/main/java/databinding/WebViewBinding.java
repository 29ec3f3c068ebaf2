/*
 * Abstract data-binding base that holds a WebView given at construction and passes the binding
 * component, root view and local field count to ViewDataBinding.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * The subclass maps webView from the root view itself.
 */
public abstract class WebViewBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    public final WebView webView;
    /**
     * The final webView is set once here, after the superclass constructor runs, and cannot be
     * reassigned later.
     */
    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) { super(_bindingComponent, _root, _localFieldCount);this.webView = webView; }
}
