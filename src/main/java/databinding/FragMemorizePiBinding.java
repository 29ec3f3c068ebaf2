/*
 * Finds the pi screen's count field, group size field and start button by id in the root. A
 * missing id leaves its field null.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import renlalin.memo.R;

/** Binding of frag_memorize_pi.xml (written by hand in place of the data binding compiler's output). */
public class FragMemorizePiBinding extends BindingBase {
    public final EditText etCount;
    public final EditText etGroupSize;
    public final Button btnStart;

    public FragMemorizePiBinding(Object component, View root) {
        super(component, root);
        etCount = root.findViewById(R.id.etCount);
        etGroupSize = root.findViewById(R.id.etGroupSize);
        btnStart = root.findViewById(R.id.btnStart);
    }
}
