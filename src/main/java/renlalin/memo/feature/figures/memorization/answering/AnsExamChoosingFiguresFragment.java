/*
 * Shows the answer screen of a figure memorization exam, with a counter text, a stop button and a
 * grid of twelve figure items. Three lazy values back it. Two fetch SettingsDataStore from Koin,
 * and one resolves AnswerExamViewModel in this fragment's ViewModelStore. updateCounter combines
 * the reverse flag with the view model's position and total. onCreateView registers a back-press
 * callback that pops the navigation back stack, inflates the binding, updates the counter and then
 * builds the grid. The options menu opens the images collection for the configured target.
 */
package renlalin.memo.feature.figures.memorization.answering;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Section;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import decoration.GridSpacingDecoration;

import exam.AnswerExamViewModel;

import examactions.StopExamListener;

import figureitems.FigureItem;

import figuresbinding.FragAnsExamFiguresBinding;

import kotlin.jvm.functions.Function1;

import handlers.ItemClickHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout.GridColumns;

import images.ImagesCollectionNavigator;

import common.AppUtils;

import settings.SettingsDataStore;

public final class AnsExamChoosingFiguresFragment
  extends Fragment
{
	public static final int STABLE_FLAGS = 0;
	
	/**
	 * Set in onCreateView. updateCounter and onCreateView throw
	 * UninitializedPropertyAccessException if it is still null when they read it.
	 */
	public FragAnsExamFiguresBinding bindingFigures;
	
	/**
	 * Synchronized lazies that fetch SettingsDataStore from the Koin scope on first use.
	 * examSettings feeds the options menu, and examState feeds the counter.
	 */
	public final Lazy examSettings = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ExamSettingsProvider(this));
	public final Lazy viewModel;
	public final Lazy examState = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ExamStateProvider(this));
	
	{
		Fragment fragment = this;
		// LazyThreadSafetyMode.NONE does no locking, so the first access must come from a single
		// thread. OwnerFragmentProvider makes this fragment the ViewModelStore owner, so the view
		// model lives as long as the fragment.
		viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ExamViewModelProvider(this, new OwnerFragmentProvider(fragment)));
	}
	
	public final AnswerExamViewModel getViewModel() {
		return (AnswerExamViewModel)this.viewModel.getValue();
	}
	
	/**
	 * In reverse mode the counter shows the position as it is; otherwise it shows position + 1.
	 * For example, position 4 and total 10 give the arguments (4, 10) in reverse mode and (5, 10)
	 * otherwise, both formatted by x_from_n.
	 */
	public final void updateCounter() {
		boolean reverse = ((SettingsDataStore)this.examState.getValue()).isReverse();
		FragAnsExamFiguresBinding counter;
		if (reverse) {
			counter = this.bindingFigures;
			if (counter == null) {
				Intrinsics.throwUninitializedPropertyAccessException("bindingFigures");
				throw null;
			}
			android.content.Context context = this.requireContext();
			int resId = renlalin.memo.R.string.x_from_n;
			Object[] args = new Object[]{getViewModel().position, getViewModel().total};
			String text = context.getString(resId, args);
			counter.counterText.setText(text);
		} else {
			counter = this.bindingFigures;
			if (counter == null) {
				Intrinsics.throwUninitializedPropertyAccessException("bindingFigures");
				throw null;
			}
			android.content.Context context = this.requireContext();
			int resId = renlalin.memo.R.string.x_from_n;
			int nextIndex = getViewModel().position + 1;
			Object[] args = new Object[]{nextIndex, getViewModel().total};
			String text = context.getString(resId, args);
			counter.counterText.setText(text);
		}
	}
	
	@Override
	public final View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		OnBackPressedDispatcher backPressDispatcher = this.requireActivity().getOnBackPressedDispatcher();
		Intrinsics.checkNotNullExpressionValue(backPressDispatcher, "requireActivity().onBackPressedDispatcher");
		// handles the system back press for this screen
		final class BackPressHandler extends Lambda implements Function1 {
			BackPressHandler() {
				super(1);
			}
			
			@Override
			public final Object invoke(Object o) {
				Intrinsics.checkNotNullParameter((OnBackPressedCallback) o, "$this$addCallback");
				AppUtils.findNavController(AnsExamChoosingFiguresFragment.this).popBackStack();
				return Unit.INSTANCE;
			}
		}
		BackPressHandler callback = new BackPressHandler();
		// Tied to this fragment as LifecycleOwner, so the callback is active only while the
		// fragment is started and is removed when it is destroyed. true enables it at once.
		OnBackPressedDispatcherKt.addCallback(backPressDispatcher, this, true, callback);
		this.bindingFigures = (FragAnsExamFiguresBinding) DataBindingUtil.inflate(inflater,
				renlalin.memo.R.layout.frag_ans_exam_figures, container, false);
		Intrinsics.checkNotNullExpressionValue(bindingFigures, "inflate(\n            inf\u2026          false\n        )");
		// The counter writes into the binding, so it can only be updated after inflation.
		this.updateCounter();
		FragAnsExamFiguresBinding figuresBinding = this.bindingFigures;
		if (figuresBinding != null) {
			StopExamListener btn = new StopExamListener (this, 5);
			figuresBinding.actionButton.setOnClickListener(btn);
			Section figures = new Section();
			// Adds one item for each index from 0 to 11 to a single Section.
			int figureSize = 12;
			for (int i = 0; i < figureSize; i++) {
				FigureItem le = new FigureItem(i);
				figures.add(le);
			}
			// The same column count goes to the GridLayoutManager and to the spacing decoration,
			// so the spacing matches the grid.
			int colmns = GridColumns.columnCount(this);
			GroupieAdapter adapter = new GroupieAdapter();
			adapter.add(figures);
			ItemClickHandler signal = new ItemClickHandler(this, 8);
			adapter.setOnItemClickListener(signal);
			FragAnsExamFiguresBinding grid = this.bindingFigures;
			if (grid != null) {
				final GridLayoutManager lm = new GridLayoutManager(this.requireContext(), colmns);
				RecyclerView rv = grid.figuresList;
				rv.setLayoutManager(lm);
				// getDimension returns pixels as a float, and the cast truncates it; for example,
				// 16.7 becomes 16.
				float marg = rv.getResources().getDimension(renlalin.memo.R.dimen.margin_std);
				int space = (int)marg;
				GridSpacingDecoration divider = new GridSpacingDecoration(space, colmns);
				rv.addItemDecoration(divider);
				rv.setAdapter(adapter);
				FragAnsExamFiguresBinding binding = this.bindingFigures;
				if (binding != null) {
					View root = binding.getRoot();
					Intrinsics.checkNotNullExpressionValue(root, "bindingFigures.root");
					return root;
				}
			}
		}
		// Reached only if bindingFigures was null at one of the checks above.
		Intrinsics.throwUninitializedPropertyAccessException("bindingFigures");
		throw null;
	}
	
	@Override
	public final boolean onOptionsItemSelected(final MenuItem item) {
		Intrinsics.checkNotNullParameter(item, "item");
		// Only the imagesCollectionFragment item opens the collection, and the superclass result
		// is returned in every case.
		if (item.getItemId() == renlalin.memo.R.id.imagesCollectionFragment) {
			ImagesCollectionNavigator.open(this, ((SettingsDataStore)this.examSettings.getValue()).getCollectionTarget());
		}
		return super.onOptionsItemSelected(item);
	}
}
