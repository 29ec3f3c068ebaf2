/*
 * Resolves the timer label, action button and figure list of the many-figures exam screen, and
 * keeps a FiguresViewModel. When the lifecycle owner is set, the view model's controller is handed
 * the owner and the timer label, so setViewModel must run before setLifecycleOwner or mViewModel
 * is still null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import figures.FiguresViewModel;
import renlalin.memo.R;

/** Binding of frag_exam_figures_by_many.xml (written by hand in place of the data binding compiler's output). */
public class ExamFiguresByManyBinding extends BindingBase {
    public final TextView tvCurrentTime;
    public final Button btnAction;
    public final RecyclerView recyclerFigures;
    public FiguresViewModel mViewModel;

    public ExamFiguresByManyBinding(Object component, View root) {
        super(component, root);
        tvCurrentTime = root.findViewById(R.id.tvCurrentTime);
        btnAction = root.findViewById(R.id.btnAction);
        recyclerFigures = root.findViewById(R.id.recyclerFigures);
    }

    public static ExamFiguresByManyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Null binding component; the inflated layout's view becomes the root.
        return new ExamFiguresByManyBinding(null, inflater.inflate(R.layout.frag_exam_figures_by_many, parent, attachToParent));
    }

    public void setViewModel(FiguresViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        mViewModel.controller.showTime(owner, tvCurrentTime);
    }
}
