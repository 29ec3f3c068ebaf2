/*
 * Shows the screen that comes before answering: it inflates frag_before_answer, registers a
 * back-press callback that goes through this fragment's navigation controller, attaches
 * ButtonClickListener to the next button and fills four answer-field hints. Preferences and
 * AnswerViewModel are each resolved lazily on first getter call, under synchronized locking. The
 * hints read answerCounts in pairs at indices 0 through 7, so the model's array must hold at least
 * eight entries when the view is created.
 */
package renlalin.memo.ui.main.before;

import base.KotlinUnit;
import base.Lazy;
import base.LazyThreadSafetyMode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.fragment.app.Fragment;

import app.clicks.ButtonClickListener;

import app.databinding.ProvisionBindingBase;

import app.memorise.Preferences;

import nav.NavigationHelper;

import answer.AnswerViewModel;

import intrinsics.KotlinIntrinsics;

import functions.Action;
import functions.ParamAction;

import reflect.ClassRef;

import util.CoroutineUtils;

import injection.DefinitionErrors;

import viewmodel.ViewModelResolver;

import renlalin.memo.R;

public final class BeforeAnsFragment extends Fragment {

    public ProvisionBindingBase binding;
    /**
     * Fetched from the dependency container scoped to this fragment on the first getValue;
     * synchronized mode means concurrent first calls still share one instance.
     */
    public final Lazy settingsModel = CoroutineUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new Action() {
                @Override
                public Object invoke() {
                    return DefinitionErrors.getContainer(BeforeAnsFragment.this).get(ClassRef.of(Preferences.class), null, null);
                }
            });
    /**
     * Base offset into answerCounts; the hint code adds 0 to 7 to it.
     */
    public static final int DEFAULT_INDEX = 0;

    public final Preferences getSettingsModel() {
        return (Preferences) this.settingsModel.getValue();
    }
    /**
     * Resolved through ViewModelResolver with this fragment as owner; the first call here comes
     * from onViewCreated while it builds the hints.
     */
    public final Lazy answerModel = CoroutineUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new Action() {
                @Override
                public Object invoke() {
                    return ViewModelResolver.resolve(BeforeAnsFragment.this, null, ClassRef.of(AnswerViewModel.class), null);
                }
            });

    public final AnswerViewModel getAnswerModel() {
        return (AnswerViewModel) this.answerModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
        // Unused reads left over from the inlined binding inflate helper.
        int bindingId = ProvisionBindingBase.BINDING_ID;
        androidx.databinding.d_2 defaultComponent = f_2.a;
        // attachToRoot is false because the fragment framework adds the returned root itself.
        binding = (ProvisionBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.frag_before_answer, container, false, null);
        KotlinIntrinsics.checkNotNull(binding);
        View root = binding.mRoot;
        KotlinIntrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view tree, since the fragment can outlive its view; binding is null from
        // here until the next onCreateView.
        binding = null;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        KotlinIntrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "requireActivity().onBackPressedDispatcher");
        // The lambda only null-checks the callback object and then acts through the navigation
        // controller found for this fragment, returning Unit.
        androidx.activity.f_2.a(onBackPressedDispatcher, this, false, new ParamAction() {
            @Override
            public Object invoke(Object callback) {
                KotlinIntrinsics.checkNotNullParameter((androidx.activity.d_2) callback, "$this$addCallback");
                NavigationHelper.findNavController(BeforeAnsFragment.this).i();
                return KotlinUnit.INSTANCE;
            }
        }, 2);
        KotlinIntrinsics.checkNotNull(binding);
        // The listener receives the fragment itself rather than the button.
        binding.nextButton.setOnClickListener(new ButtonClickListener(this));
        // Each hint formats two consecutive counts into before_ans_tv: the first field uses
        // indices 0 and 1, the fourth uses 6 and 7. The repeated getAnswerModel() calls return the
        // cached lazy value, so the lookup runs only once.
        binding.firstAnswerField.setHint(requireContext().getString(R.string.before_ans_tv, getAnswerModel().answerCounts[DEFAULT_INDEX], getAnswerModel().answerCounts[DEFAULT_INDEX + 1]));
        binding.secondAnswerField.setHint(requireContext().getString(R.string.before_ans_tv, getAnswerModel().answerCounts[DEFAULT_INDEX + 2], getAnswerModel().answerCounts[DEFAULT_INDEX + 3]));
        binding.thirdAnswerField.setHint(requireContext().getString(R.string.before_ans_tv, getAnswerModel().answerCounts[DEFAULT_INDEX + 4], getAnswerModel().answerCounts[DEFAULT_INDEX + 5]));
        binding.fourthAnswerField.setHint(requireContext().getString(R.string.before_ans_tv, getAnswerModel().answerCounts[DEFAULT_INDEX + 6], getAnswerModel().answerCounts[DEFAULT_INDEX + 7]));
    }
}
