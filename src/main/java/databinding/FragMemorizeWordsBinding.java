/*
 * Binds the words pre-start screen. It has the same pieces as the figures screen plus a third
 * ComposeView, composeNounsMode. The three includes are each wrapped in a nested binding that
 * searches only inside its include's root.
 */
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.compose.ui.platform.ComposeView;
import renlalin.memo.R;

/** Binding of frag_memorize_words.xml (written by hand in place of the data binding compiler's output). */
public class FragMemorizeWordsBinding extends BindingBase {
    public final ComposeView examOrTrainingMode;
    public final ComposeView btnPreStartGo;
    public final ComposeView composeNounsMode;
    public final ConstraintLayout llPreStartWords;
    public final ElementLayoutMemorizingByOneOrManyModeBinding includeMemorizingByOneOrManyMode;
    public final ElementLayoutAutoNextObjBinding includeAutoNextObj;
    public final ElementLayoutHowMuchToRememberModeBinding includeHowManyObjToRemember;

    public FragMemorizeWordsBinding(Object component, View root) {
        super(component, root);
        examOrTrainingMode = root.findViewById(R.id.examOrTrainingMode);
        btnPreStartGo = root.findViewById(R.id.btnPreStartGo);
        composeNounsMode = root.findViewById(R.id.composeNounsMode);
        llPreStartWords = root.findViewById(R.id.llPreStartWords);
        includeMemorizingByOneOrManyMode = new ElementLayoutMemorizingByOneOrManyModeBinding(component, root.findViewById(R.id.includeMemorizingByOneOrManyMode));
        includeAutoNextObj = new ElementLayoutAutoNextObjBinding(component, root.findViewById(R.id.includeAutoNextObj));
        // The include id here is includeHowManyObjToRemember. It differs from the ids in both the
        // cards and figures layouts even though all three share the binding class.
        includeHowManyObjToRemember = new ElementLayoutHowMuchToRememberModeBinding(component, root.findViewById(R.id.includeHowManyObjToRemember));
    }
}
