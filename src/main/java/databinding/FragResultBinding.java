/*
 * Binds the result screen. The input list and the next button are found by id. The accuracy
 * include becomes a LayoutResultAccuracyBinding whose lookups run only inside that include's root.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import renlalin.memo.R;

/** Binding of frag_result.xml (written by hand in place of the data binding compiler's output). */
public class FragResultBinding extends BindingBase {
    public final RecyclerView inputList;
    public final Button next;
    public final LayoutResultAccuracyBinding resultAccuracy;

    public FragResultBinding(Object component, View root) {
        super(component, root);
        inputList = root.findViewById(R.id.inputList);
        next = root.findViewById(R.id.next);
        // If the include id is missing, the null result goes straight into the nested binding's
        // constructor.
        resultAccuracy = new LayoutResultAccuracyBinding(component, root.findViewById(R.id.resultAccuracy));
    }
}
