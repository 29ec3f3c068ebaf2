/*
 * Reuses every view lookup of FragExamObjectBinding unchanged, so the landscape layout must keep
 * each view id that class searches for.
 */
package databinding;

import android.view.View;

/** Binding of the landscape variant, which holds the same views. */
public class FragExamObjectLandBinding extends FragExamObjectBinding {
    public FragExamObjectLandBinding(Object component, View root) {
        super(component, root);
    }
}
