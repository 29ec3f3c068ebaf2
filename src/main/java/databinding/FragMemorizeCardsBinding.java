/*
 * Binds the cards pre-start screen. Plain views are found by id in the fragment root. Three
 * includes each get a nested binding built around the include's own root view, which the include
 * tag's id identifies. The exam-or-training include instead gets a small nested class that
 * searches the whole fragment root, so its checkbox id must be unique across the entire layout.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;

import renlalin.memo.R;

/** Binding of frag_memorize_cards.xml (written by hand in place of the data binding compiler's output). */
public class FragMemorizeCardsBinding extends BindingBase {
    /** The exam-or-training include: its one checkbox. */
    public static final class ExamOrTrainingMode {
        public final MaterialCheckBox checkboxIsTrainingMode;

        ExamOrTrainingMode(View root) {
            checkboxIsTrainingMode = root.findViewById(R.id.checkboxIsTrainingMode);
        }
    }

    public final Button btnPreStartGo;
    public final ConstraintLayout llPreStartDeck;
    public final ExamOrTrainingMode includeExamOrTrainingMode;
    public final ElementLayoutMemorizingByOneOrManyModeBinding includeMemorizingByOneOrManyMode;
    public final ElementLayoutAutoNextObjBinding includeAutoNextObj;
    public final ElementLayoutHowMuchToRememberModeBinding includeHowManyObjToRememberMode;
    public final SwitchMaterial switchIsOneDeckMode;
    public final RadioGroup rgCardsInDeck;
    public final RadioButton rb52cards;
    public final RadioButton rb36cards;
    public final MaterialCheckBox checkboxIsReverseRememberingOrderMode;

    public FragMemorizeCardsBinding(Object component, View root) {
        super(component, root);
        btnPreStartGo = root.findViewById(R.id.btnPreStartGo);
        llPreStartDeck = root.findViewById(R.id.llPreStartDeck);
        // Passes the fragment root itself, unlike the three includes below, which pass the view
        // found under their include id.
        includeExamOrTrainingMode = new ExamOrTrainingMode(root);
        // An include tag's id replaces the id of the included layout's root, so this lookup finds
        // that root. The nested binding then searches only inside it. A wrong include id passes
        // null into the nested constructor.
        includeMemorizingByOneOrManyMode = new ElementLayoutMemorizingByOneOrManyModeBinding(component, root.findViewById(R.id.includeMemorizingByOneOrManyMode));
        includeAutoNextObj = new ElementLayoutAutoNextObjBinding(component, root.findViewById(R.id.includeAutoNextObj));
        includeHowManyObjToRememberMode = new ElementLayoutHowMuchToRememberModeBinding(component, root.findViewById(R.id.includeHowManyObjToRememberMode));
        switchIsOneDeckMode = root.findViewById(R.id.switchIsOneDeckMode);
        rgCardsInDeck = root.findViewById(R.id.rgCardsInDeck);
        rb52cards = root.findViewById(R.id.rb52cards);
        rb36cards = root.findViewById(R.id.rb36cards);
        checkboxIsReverseRememberingOrderMode = root.findViewById(R.id.checkboxIsReverseRememberingOrderMode);
    }
}
