/*
 * Binds the colours result screen: a floating action button that is a ComposeView, and the
 * included results content, which gets its own nested binding.
 */
package colorsbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;

import databinding.BindingBase;
import renlalin.memo.R;

/** Binding of frag_result_colors.xml (written by hand in place of the data binding compiler's output). */
public class FragResultColorsBinding extends BindingBase {
    public final ComposeView floatingActionButton;
    public final LayoutResultColorsBinding includeResultsContent;

    public FragResultColorsBinding(Object component, View root) {
        super(component, root);
        floatingActionButton = root.findViewById(R.id.floatingActionButton);
        // The included panel's root is found by id and its views are looked up under it, so that
        // id must exist in frag_result_colors.
        includeResultsContent = new LayoutResultColorsBinding(component, root.findViewById(R.id.includeResultsContent));
    }

    public static FragResultColorsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.frag_result_colors, parent, attachToParent);
    }
}
