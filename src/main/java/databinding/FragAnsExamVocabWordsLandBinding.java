/*
 * Runs the same lookups as FragAnsExamVocabWordsBinding on a landscape root, which must carry
 * those ids.
 */
package databinding;

import android.view.View;

/** Binding of the landscape variant, which holds the same views. */
public class FragAnsExamVocabWordsLandBinding extends FragAnsExamVocabWordsBinding {
    public FragAnsExamVocabWordsLandBinding(Object component, View root) {
        super(component, root);
    }
}
