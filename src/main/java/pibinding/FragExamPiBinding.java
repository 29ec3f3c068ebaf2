/*
 * Typed holder for the pi memorizing screen's timer text, action button and grid. Once both a view
 * model and a lifecycle owner are set, the timer text follows the controller's current time.
 */
package pibinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import databinding.BindingBase;
import renlalin.memo.R;
import viewmodel.ExamPiViewModel;

/** Binding of frag_exam_pi.xml: the timer follows the view model's current time. */
public class FragExamPiBinding extends BindingBase {
    public final TextView tvCurrentTime;
    public final Button actionButton;
    public final GridView gridExam;
    private ExamPiViewModel viewModel;

    public FragExamPiBinding(Object component, View root) {
        super(component, root);
        tvCurrentTime = root.findViewById(R.id.tvCurrentTime);
        actionButton = root.findViewById(R.id.actionButton);
        gridExam = root.findViewById(R.id.gridExam);
    }

    public static FragExamPiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The returned binding comes from DataBindingUtil's mapping for frag_exam_pi, with no
        // binding component.
        return DataBindingUtil.inflate(inflater, R.layout.frag_exam_pi, parent, attachToParent, null);
    }

    public void setViewModel(ExamPiViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Call setViewModel first: with no view model yet, no observer is added and the timer never
     * updates. Each call adds a new observer, tied to that owner's lifecycle so that it stops when
     * the owner is destroyed.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        if (owner != null && viewModel != null) {
            viewModel.controller.currentTime.observe(owner, tvCurrentTime::setText);
        }
    }
}
