/*
 * Gives the numbers memorizing screen typed access to its views: the pre-start panel with its
 * Compose hosts, three included option blocks and two text fields. The constructor finds every
 * view once by id on the given root. Each included layout gets its own binding, built on that
 * include's root, so option views are reached through the nested fields.
 */
package numbersbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import databinding.BindingBase;
import databinding.ElementLayoutAutoNextObjBinding;
import databinding.ElementLayoutHowMuchToRememberModeBinding;
import databinding.ElementLayoutMemorizingByOneOrManyModeBinding;
import renlalin.memo.R;

/** Binding of frag_memorize_numbers.xml (written by hand in place of the data binding compiler's output). */
public class FragMemorizeNumbersBinding extends BindingBase {
    public final ComposeView examOrTrainingMode;
    public final ComposeView btnPreStartGo;
    public final ConstraintLayout llPreStartNumbers;
    public final ElementLayoutMemorizingByOneOrManyModeBinding includeMemorizingByOneOrManyMode;
    public final ElementLayoutAutoNextObjBinding includeAutoNextObj;
    public final ElementLayoutHowMuchToRememberModeBinding includeHowManyObjToRemember;
    public final LinearLayout llViewNumbers;
    public final TextInputLayout tilFirst;
    public final TextInputEditText tietFirst;
    public final TextInputLayout tilSecond;
    public final TextInputEditText tietSecond;

    /**
     * Must be given an already inflated frag_memorize_numbers root; any id not found leaves its
     * field null.
     */
    public FragMemorizeNumbersBinding(Object component, View root) {
        super(component, root);
        examOrTrainingMode = root.findViewById(R.id.examOrTrainingMode);
        btnPreStartGo = root.findViewById(R.id.btnPreStartGo);
        llPreStartNumbers = root.findViewById(R.id.llPreStartNumbers);
        // The include's root becomes the nested binding's root, and the same component is passed
        // down so the nested bindings share it; a missing include id hands them a null root.
        includeMemorizingByOneOrManyMode = new ElementLayoutMemorizingByOneOrManyModeBinding(component, root.findViewById(R.id.includeMemorizingByOneOrManyMode));
        includeAutoNextObj = new ElementLayoutAutoNextObjBinding(component, root.findViewById(R.id.includeAutoNextObj));
        includeHowManyObjToRemember = new ElementLayoutHowMuchToRememberModeBinding(component, root.findViewById(R.id.includeHowManyObjToRemember));
        llViewNumbers = root.findViewById(R.id.llViewNumbers);
        // The first and second fields each come as a layout and its inner edit text, so hints and
        // errors go on the til fields and typed text is read from the tiet fields.
        tilFirst = root.findViewById(R.id.tilFirst);
        tietFirst = root.findViewById(R.id.tietFirst);
        tilSecond = root.findViewById(R.id.tilSecond);
        tietSecond = root.findViewById(R.id.tietSecond);
    }
}
