/*
 * Binds the figures pre-start screen. Two ComposeViews and a container are found by id. Three
 * includes are each wrapped in a nested binding whose lookups stay inside that include's root.
 */
package databinding;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import renlalin.memo.R;

/** Binding of frag_memorize_figures.xml (written by hand in place of the data binding compiler's output). */
public class FragMemorizeFiguresBinding extends BindingBase {
    public final ComposeView examOrTrainingMode;
    public final ComposeView btnPreStartGo;
    public final ConstraintLayout llPreStartFigures;
    public final ElementLayoutMemorizingByOneOrManyModeBinding includeMemorizingByOneOrManyMode;
    public final ElementLayoutAutoNextObjBinding includeAutoNextObj;
    public final ElementLayoutHowMuchToRememberModeBinding includeHowManyObj;

    public FragMemorizeFiguresBinding(Object component, View root) {
        super(component, root);
        examOrTrainingMode = root.findViewById(R.id.examOrTrainingMode);
        btnPreStartGo = root.findViewById(R.id.btnPreStartGo);
        llPreStartFigures = root.findViewById(R.id.llPreStartFigures);
        includeMemorizingByOneOrManyMode = new ElementLayoutMemorizingByOneOrManyModeBinding(component, root.findViewById(R.id.includeMemorizingByOneOrManyMode));
        includeAutoNextObj = new ElementLayoutAutoNextObjBinding(component, root.findViewById(R.id.includeAutoNextObj));
        // This is the same how-many binding class used by the cards and words screens. Here,
        // though, the include id is includeHowManyObj, so each screen's lookup must match the id
        // in its own layout.
        includeHowManyObj = new ElementLayoutHowMuchToRememberModeBinding(component, root.findViewById(R.id.includeHowManyObj));
    }
}
