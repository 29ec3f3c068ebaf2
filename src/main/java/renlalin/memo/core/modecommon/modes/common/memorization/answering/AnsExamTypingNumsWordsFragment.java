/*
 * Runs one answer-entry screen of an exam, where the user types one item at a time into a single
 * text field and moves on with the forward button or the keyboard action. Each entry is stored at
 * the current position in the word or number answer array of the shared AnswerExamViewModel. The
 * view model is resolved lazily through ViewModelProvider and FragmentProvider and then bound to
 * the inflated layout. Its mode type chooses the hint, the input rules and the recheck
 * destination, and its direction decides whether position counts up to total or down to 0. Once
 * the last item is stored, the view model is told to finish and the fragment navigates to a
 * recheck screen.
 */
package renlalin.memo.core.modecommon.modes.common.memorization.answering;


import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import androidx.activity.OnBackPressedDispatcherKt;

import deeplinks.DeepLinkNavigator;

import renlalin.memo.R;

import images.ImagesCollectionNavigator;

import timber.log.Timber;

import common.AppUtils;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import databinding.FragAnsExamNumbersWordsBinding;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.Unit;

import exam.AnswerExamViewModel;
import exam.EditorActionListener;

public final class AnsExamTypingNumsWordsFragment extends Fragment implements View.OnClickListener {
    public final Lazy viewModel;
    public FragAnsExamNumbersWordsBinding binding;

    public AnsExamTypingNumsWordsFragment() {
        // Resolution is deferred until the first getViewModel call, which happens in onCreate.
        // Mode NONE does no locking, so the lazy must only be touched from one thread.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ViewModelProvider(this, new FragmentProvider(this)));
    }

    public AnswerExamViewModel getViewModel() {
        return (AnswerExamViewModel) viewModel.getValue();
    }

    public void forwardInput() {
        final String methodId = "forwardInput";
        Timber.Forest logger = Timber.Forest;
        logger.tag("AnsExamTypingNumsWordsFragment").d("x=" + getViewModel().position);
        // The forward direction advances before storing, so the answer lands at the new position
        // minus one. The backward direction stores first at position minus one and advances
        // afterwards. Both orders pass the length of the current text to advance.
        if(!getViewModel().getDirection().isBackward()) {
            getViewModel().advance(binding.etInputN.length());
            logger.tag("AnsExamTypingNumsWordsFragment");
            logger.d(methodId + ", x=" + getViewModel().position);
        }
        // Type 2 answers are lowercased with the default locale before storing, so the stored word
        // does not depend on the case typed. Every other type stores the raw text.
        if(getViewModel().getMode().getType() == 2) {
            String input = binding.etInputN.getText().toString();
            Context context = requireContext();
            String answer;
            // With Russian chosen, "\u0451" is stored as "\u0435" so both spellings match
            if(Intrinsics.areEqual(PreferenceManager.getDefaultSharedPreferences(context)
                    .getString("pref_option_chosen_language", "en"), "ru") && input.contains("\u0451")) {
                answer = input.replace("\u0451", "\u0435").toLowerCase(Locale.getDefault());
            } else {
                answer = input.toLowerCase(Locale.getDefault());
            }
            // position must be at least 1 here, otherwise the write throws
            // ArrayIndexOutOfBoundsException. When the text is blank, "-" is stored in
            // its place.
            getViewModel().wordAnswers[getViewModel().position - 1] = (StringsKt.isBlank(answer)) ? "-" : answer;
        } else {
            String input = binding.etInputN.getText().toString();
            getViewModel().numberAnswers[getViewModel().position - 1] = StringsKt.isBlank(input) ? "-" : input;
        }
        if(getViewModel().getDirection().isBackward()) {
            getViewModel().advance(binding.etInputN.length());
        }
        // Finishing is checked after the position has moved: backward ends at position 0, and
        // forward ends when position equals total. For example, with total 5 going forward, the
        // field is cleared and the counter refreshed until position reaches 5.
        if(getViewModel().getDirection().isBackward()) {
            if(getViewModel().position != 0) {
                updateCounter();
                binding.etInputN.setText("");
            } else {
                getViewModel().finishInput();
                navigateToReCheck();
            }
        } else {
            if(getViewModel().position != getViewModel().total) {
                updateCounter();
                binding.etInputN.setText("");
            } else {
                getViewModel().finishInput();
                navigateToReCheck();
            }
        }
    }

    public void navigateToReCheck() {
        // The deep link string resource comes from the mode type: type 2 uses the words recheck
        // link and type 0 the numbers one.
        int type = getViewModel().getMode().getType();
        if(type == 2) {
            String localNavigationPath = getString(R.string.deeplinkWordsReCheckFragment);
            DeepLinkNavigator.navigate(this, localNavigationPath, true);
        } else { 
            if(type == 0) {
                String localNavigationPath = getString(R.string.deeplinkNumbersReCheckFragment);
                DeepLinkNavigator.navigate(this, localNavigationPath, true);
            }
        }
    }

    public void setEditorListener() {
        binding.etInputN.setOnEditorActionListener(new EditorActionListener(this, 0));
    }

    public void updateCounter() {
        // Backward passes position as is and forward passes position + 1. For example, forward at
        // position 3 with total 10 passes 4 and 10 to the x_from_n string.
        if(getViewModel().getDirection().isBackward()) {
            binding.tvCounter.setText(requireContext().
                    getString(R.string.x_from_n, getViewModel().position,
                            getViewModel().total));
        } else {
            binding.tvCounter.setText(requireContext().
                    getString(R.string.x_from_n, getViewModel().position + 1,
                            getViewModel().total));
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == binding.btnForward.getId()) {
            forwardInput();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The images menu is offered only for type 0 with images enabled in the view model
        // settings. onCreateOptionsMenu and onOptionsItemSelected take part only after this flag
        // is set.
        if(getViewModel().getMode().getType() == 0 && getViewModel().settings.imagesEnabled) {
            setHasOptionsMenu(true);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.ans_exam_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final OnBackPressedDispatcher onBackPressedDispatcher =
                requireActivity().getOnBackPressedDispatcher();
        // The callback is tied to this fragment's lifecycle, and while active it replaces default
        // back handling with one pop of the navigation back stack.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, true, new BackPressedHandler());
        binding = (FragAnsExamNumbersWordsBinding) DataBindingUtil.inflate(inflater,
                R.layout.frag_ans_exam_numbers_words, container, false, null);
        getViewModel();
        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(this);
        View result = binding.getRoot();
        return result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view, so forwardInput and updateCounter may only run
        // while the view exists.
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.imagesCollectionFragment) {
            // The mode type is passed on so the images collection opens for the same mode, and the
            // item is still handed to super afterwards.
            ImagesCollectionNavigator.open(this, getViewModel().getMode().getType());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int type = getViewModel().getMode().getType();
        if(type == 0) {
            setEditorListener();
            String pleaseType = requireContext().getString(R.string.enter_number);
            binding.tvHint.setText(pleaseType);
            updateCounter();
            binding.btnForward.setOnClickListener(this);
        } else {
            if(type == 2) {
                setEditorListener();
                String pleaseType = requireContext().getString(R.string.enter_word);
                binding.tvHint.setText(pleaseType);
                // Input type 1 is InputType.TYPE_CLASS_TEXT, replacing the layout's setting so
                // letters can be typed; words are capped at 30 characters.
                binding.etInputN.setInputType(1);
                InputFilter[] listF = new InputFilter[1];
                listF[0]=new InputFilter.LengthFilter(30);
                binding.etInputN.setFilters(listF);
                updateCounter();
                binding.btnForward.setOnClickListener(this);
            } else {
                if(type == 5) {
                    setEditorListener();
                    CharSequence instruction = requireContext().getText(
                            R.string.enter_pi_sign);
                    binding.tvHint.setText(instruction);
                    updateCounter();
                    TextView tempEditText = binding.etInputN;
                    TextWatcher ppp = new TextWatcher() {
                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {
                            // Limit input to the number of digits still to be entered
                            int maxLength = getViewModel().getDirection().isBackward() ? getViewModel().position :
                                    getViewModel().
                                            total - getViewModel().position;
                            // The filter is rebuilt before every edit from the current position.
                            // Backward at position 4 allows 4 characters, and forward with total
                            // 10 at position 3 allows 7.
                            InputFilter[] listFilter = new InputFilter[1];
                            listFilter[0]=new InputFilter.LengthFilter(maxLength);
                            binding.etInputN.setFilters(listFilter);
                        }
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before,
                                                  int count) {
                        }
                    };
                    tempEditText.addTextChangedListener(ppp);
                    binding.btnForward.setOnClickListener(this);
                } else {
                    // Any other type gets no hint text and keeps the input settings from the
                    // layout.
                    setEditorListener();
                    updateCounter();
                    binding.btnForward.setOnClickListener(this);
                }
            }
        }
    }

    /**
     * Kotlin function object handed to addCallback; its callback argument goes unused, and each
     * back press pops the fragment's navigation controller once.
     */
    final class BackPressedHandler extends Lambda implements Function1 {
        BackPressedHandler() { super(1); }
        @Override
        public Object invoke(Object obj) {
            OnBackPressedCallback it = (OnBackPressedCallback) obj;
            AppUtils.findNavController(AnsExamTypingNumsWordsFragment.this).popBackStack();
            return Unit.INSTANCE;
        }
    }

    public static final int DEFAULT_TYPE;
    
    static {
        DEFAULT_TYPE = 0;
    }
}
