/*
 * Gives the colours pre-start screen its ComposeView, looked up by id under the root when the
 * binding is built.
 */
package colorsbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;

import databinding.BindingBase;
import renlalin.memo.R;

/** Binding of frag_prestart_colors.xml (written by hand in place of the data binding compiler's output). */
public class FragPrestartColorsBinding extends BindingBase {
    public final ComposeView composeView;

    public FragPrestartColorsBinding(Object component, View root) {
        super(component, root);
        composeView = root.findViewById(R.id.composeView);
    }

    public static FragPrestartColorsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil asks the registered mappers for frag_prestart_colors and returns the
        // result as this class, so the mapper for that layout must create one.
        return DataBindingUtil.inflate(inflater, R.layout.frag_prestart_colors, parent, attachToParent);
    }
}
