package numbersbinding;

import android.view.View;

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
    public final TextInputLayout textInputLayoutNumbersMemorizeFrom;
    public final TextInputEditText etRangeFrom;
    public final TextInputLayout textInputLayoutNumbersMemorizeTill;
    public final TextInputEditText etRangeTill;

    public FragMemorizeNumbersBinding(Object component, View root) {
        super(component, root);
        examOrTrainingMode = root.findViewById(R.id.examOrTrainingMode);
        btnPreStartGo = root.findViewById(R.id.btnPreStartGo);
        llPreStartNumbers = root.findViewById(R.id.llPreStartNumbers);
        includeMemorizingByOneOrManyMode = new ElementLayoutMemorizingByOneOrManyModeBinding(component, root.findViewById(R.id.includeMemorizingByOneOrManyMode));
        includeAutoNextObj = new ElementLayoutAutoNextObjBinding(component, root.findViewById(R.id.includeAutoNextObj));
        includeHowManyObjToRemember = new ElementLayoutHowMuchToRememberModeBinding(component, root.findViewById(R.id.includeHowManyObjToRemember));
        textInputLayoutNumbersMemorizeFrom = root.findViewById(R.id.textInputLayoutNumbersMemorizeFrom);
        etRangeFrom = root.findViewById(R.id.etRangeFrom);
        textInputLayoutNumbersMemorizeTill = root.findViewById(R.id.textInputLayoutNumbersMemorizeTill);
        etRangeTill = root.findViewById(R.id.etRangeTill);
    }
}
