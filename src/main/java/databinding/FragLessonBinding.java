/*
 * Binds a layout whose root is one WebView and which declares no binding variables. Because of
 * this, the binding only tracks a dirty flag and never writes anything into the view.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;

import renlalin.memo.R;

public class FragLessonBinding extends WebViewBinding  {

    //region ViewDataBinding
    public long mDirtyFlags = -1L;
    /**
     * The single slot is the root, which must be a WebView or the cast fails.
     */
    public FragLessonBinding(DataBindingComponent bindingComponent, View view) { super(bindingComponent, view, 0, (WebView) mapBindings(bindingComponent, view, 1, null, null)[0]); webView.setTag(null); view.setTag(R.id.dataBinding, this); invalidateAll(); }
    @Override public void invalidateAll() { synchronized(this) {  mDirtyFlags = 1L;  }requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized(this) { if(mDirtyFlags != 0L) { return true; } }return false; }
    /**
     * Only resets the flag to zero, so hasPendingBindings returns false afterwards. There are no
     * expressions, so nothing is written to the WebView.
     */
    @Override public void executeBindings() { synchronized(this) { mDirtyFlags= 0L;} }
    @Override public boolean onFieldChange(int localFieldId,Object object,int fieldId) { switch(localFieldId){ default: return false; } }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    //endregion

}
