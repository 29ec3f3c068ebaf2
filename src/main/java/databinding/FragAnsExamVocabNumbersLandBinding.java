/*
 * Reuses every lookup of FragAnsExamVocabNumbersBinding2 on a landscape root, so that layout needs
 * the same ids.
 */
package databinding;

import android.view.View;

/** Binding of the landscape variant, which holds the same views. */
public class FragAnsExamVocabNumbersLandBinding extends FragAnsExamVocabNumbersBinding2 {
    public FragAnsExamVocabNumbersLandBinding(Object component, View root) {
        super(component, root);
    }
}
