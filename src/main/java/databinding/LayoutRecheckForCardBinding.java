package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import renlalin.memo.R;

/** Binding of layout_recheck_for_card.xml (written by hand in place of the data binding compiler's output). */
public class LayoutRecheckForCardBinding extends BindingBase {
    public final TextView etInputN;
    public final ViewGroup ranks;
    public final ViewGroup suits;
    public final Button btnYes;
    public final Button btnNo;

    public LayoutRecheckForCardBinding(Object component, View root) {
        super(component, root);
        etInputN = root.findViewById(R.id.etInputN);
        ranks = root.findViewById(R.id.ranks);
        suits = root.findViewById(R.id.suits);
        btnYes = root.findViewById(R.id.btn_yes);
        btnNo = root.findViewById(R.id.btn_no);
    }
}
