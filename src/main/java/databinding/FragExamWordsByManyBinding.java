/*
 * Finds the time label, button and list of the words-by-many exam screen by id in the root. It
 * also keeps the view model that the fragment hands over, which is available through the public
 * mViewModel field.
 */
package databinding;

import exam.ExamWordsByManyViewModel;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import renlalin.memo.R;

/** Binding of frag_exam_words_by_many.xml (written by hand in place of the data binding compiler's output). */
public class FragExamWordsByManyBinding extends BindingBase {
    public final TextView tvCurrentTime;
    public final Button button;
    public final ListView listView;
    public ExamWordsByManyViewModel mViewModel;

    public FragExamWordsByManyBinding(Object component, View root) {
        super(component, root);
        tvCurrentTime = root.findViewById(R.id.tvCurrentTime);
        button = root.findViewById(R.id.button);
        listView = root.findViewById(R.id.listView);
    }

    /**
     * Only stores the reference. No view is read or updated by this call.
     */
    public void setViewModel(ExamWordsByManyViewModel viewModel) {
        mViewModel = viewModel;
    }
}
