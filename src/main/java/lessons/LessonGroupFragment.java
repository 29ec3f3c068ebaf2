/*
 * Builds the lesson list for one tutorial section. onCreateView first reads a done flag for every
 * LessonArticle from the injected SharedPreferences into a single queue. It then walks seven title
 * lists from TutorialViewModel in a fixed order, pairing each title with the next flag off the
 * queue. Only the section matching the argument is handed to a TutorialListAdapter, with a
 * LessonItemClickListener carrying that same index. The binding is valid from onCreateView until
 * onDestroyView.
 */
package lessons;

import kotlin.Lazy;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import tutorialbinding.FragTutorialListBinding;

import adapter.TutorialItem;
import adapter.TutorialListAdapter;

import renlalin.memo.R;
import renlalin.memo.core.model.data.lesson.LessonArticle;

import org.koin.java.KoinJavaComponent;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows one tutorial section, picked by the "arg_lesson_group" argument (0 to 6), with each lesson's done
 * flag read from Preferences.
 */
public final class LessonGroupFragment extends Fragment {

	public static final int initialIndex;
	/**
	 * Raw Lazy, so its value is cast to SharedPreferences where it is read.
	 */
	public final Lazy preferencesRepository;
	/**
	 * Holds the inflated layout; any use after onDestroyView finds null and throws
	 * NullPointerException.
	 */
	public FragTutorialListBinding binding;

	public LessonGroupFragment() {
		// Preferences is not resolved until the first getValue() in onCreateView, and then only
		// once for this fragment.
		preferencesRepository = KoinJavaComponent.inject(SharedPreferences.class);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// attachToRoot is false because the fragment manager attaches the returned root itself;
		// the container only supplies layout parameters.
		binding = DataBindingUtil.inflate(inflater, R.layout.frag_tutorial_list, container, false, null);
		// getArguments returns the bundle set on the fragment and is read again on every view
		// creation, so a recreated view shows the same section.
		Bundle arguments = this.getArguments();
		// Arguments are required, and a missing bundle throws here. A bundle without "arg_lesson_group"
		// gives 0, which is the introduction section.
		Intrinsics.checkNotNull(arguments);
		int position = arguments.getInt("arg_lesson_group");

		// Completion flags for every lesson, consumed in order by the sections below
		ArrayList<Boolean> arrIsDone = new ArrayList<>();
		// Flags follow LessonPosition declaration order, and the sections below take them in the
		// same order. The enum must list lessons in title order: 4 + 3 + 3 + 6 + 11 + 9 = 36
		// entries. With fewer values, get(0) throws IndexOutOfBoundsException; extra values are
		// ignored.
		LessonArticle[] lessonPositions = LessonArticle.values();
		int i = 0;

		// count is taken once from the array length, so every enum constant contributes exactly
		// one flag.
		for (int count = lessonPositions.length; i < count; ++i) {
			LessonArticle lessonPosition = lessonPositions[i];
			String notNull = lessonPosition.key;
			// A key never written reads as false, so a lesson with no stored flag shows as not
			// done; a key holding a non-boolean makes getBoolean throw ClassCastException.
			boolean isDone = ((SharedPreferences) preferencesRepository.getValue()).getBoolean(notNull, false);
			arrIsDone.add(isDone);
		}

		// requireActivity throws IllegalStateException when the fragment has no host;
		// resolveStrings uses the activity to turn each title list into the strings iterated
		// below.
		FragmentActivity activity = this.requireActivity();
		Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
		// The title lists are filled only by the TutorialViewModel constructor. Until one is
		// created they are empty, so no items are built.
		List<String> introductionStrings = TutorialViewModel.resolveStrings(activity, TutorialViewModel.introductionTitles);
		ArrayList<TutorialItem> introductionItems = new ArrayList<>();
		// Each title takes the head flag and removes it, so the next section starts where this one
		// stopped.
		for (String title : introductionStrings) {
			// Example: if there are four introduction titles, flags 0 to 3 are used here and the
			// basic section begins at the fifth flag read.
			Boolean item1 = arrIsDone.get(0);
			// Cannot fail: every element was boxed from a primitive boolean when the queue was
			// filled.
			Intrinsics.checkNotNullExpressionValue(item1, "arrIsDone[0]");
			boolean isDoneItem1 = item1;
			introductionItems.add(new TutorialItem(title, isDoneItem1));
			// Removing the head is what advances the queue; without it every title in every
			// section would get the first lesson's flag.
			arrIsDone.remove(0);
		}

		// Fetched again for each section; it is the same host for as long as the fragment stays
		// attached.
		activity = this.requireActivity();
		Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
		// Second block: its flags follow straight after the introduction's.
		List<String> basicStrings = TutorialViewModel.resolveStrings(activity, TutorialViewModel.basicTitles);
		ArrayList<TutorialItem> basicItems = new ArrayList<>();
		for (String title : basicStrings) {
			Boolean item1 = arrIsDone.get(0);
			Intrinsics.checkNotNullExpressionValue(item1, "arrIsDone[0]");
			boolean isDoneItem1 = item1;
			basicItems.add(new TutorialItem(title, isDoneItem1));
			arrIsDone.remove(0);
		}

		activity = this.requireActivity();
		Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
		// Third block, starting after the introduction and basic flags.
		List<String> fastenStrings = TutorialViewModel.resolveStrings(activity, TutorialViewModel.fastenTitles);
		ArrayList<TutorialItem> fastenItems = new ArrayList<>();
		for (String title : fastenStrings) {
			Boolean item1 = arrIsDone.get(0);
			Intrinsics.checkNotNullExpressionValue(item1, "arrIsDone[0]");
			boolean isDoneItem1 = item1;
			fastenItems.add(new TutorialItem(title, isDoneItem1));
			arrIsDone.remove(0);
		}

		activity = this.requireActivity();
		Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
		// Fourth block, after the first three sections' flags.
		List<String> preparationStrings = TutorialViewModel.resolveStrings(activity, TutorialViewModel.preparationTitles);
		ArrayList<TutorialItem> preparationItems = new ArrayList<>();
		for (String title : preparationStrings) {
			Boolean item1 = arrIsDone.get(0);
			Intrinsics.checkNotNullExpressionValue(item1, "arrIsDone[0]");
			boolean isDoneItem1 = item1;
			preparationItems.add(new TutorialItem(title, isDoneItem1));
			arrIsDone.remove(0);
		}

		activity = this.requireActivity();
		Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
		// Fifth block, after the first four sections' flags.
		List<String> lessonsTo60Strings = TutorialViewModel.resolveStrings(activity, TutorialViewModel.lessonsTo60Titles);
		ArrayList<TutorialItem> lessonsTo60Items = new ArrayList<>();
		for (String title : lessonsTo60Strings) {
			Boolean item1 = arrIsDone.get(0);
			Intrinsics.checkNotNullExpressionValue(item1, "arrIsDone[0]");
			boolean isDoneItem1 = item1;
			lessonsTo60Items.add(new TutorialItem(title, isDoneItem1));
			arrIsDone.remove(0);
		}

		activity = this.requireActivity();
		Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
		// Sixth block, after the first five sections' flags.
		List<String> lessonsFrom60Strings = TutorialViewModel.resolveStrings(activity, TutorialViewModel.lessonsFrom60Titles);
		ArrayList<TutorialItem> lessonsFrom60Items = new ArrayList<>();
		for (String title : lessonsFrom60Strings) {
			Boolean item1 = arrIsDone.get(0);
			Intrinsics.checkNotNullExpressionValue(item1, "arrIsDone[0]");
			boolean isDoneItem1 = item1;
			lessonsFrom60Items.add(new TutorialItem(title, isDoneItem1));
			arrIsDone.remove(0);
		}

		activity = this.requireActivity();
		// Seventh and last block, which takes the remaining flags; any flags left after it are
		// discarded with the local queue.
		List<String> piStrings = TutorialViewModel.resolveStrings(activity, TutorialViewModel.piTitles);
		ArrayList<TutorialItem> piItems = new ArrayList<>();
		for (String title : piStrings) {
			// The head flag is passed as read, without the null check the other blocks make; it
			// cannot be null here for the same reason.
			piItems.add(new TutorialItem(title, arrIsDone.get(0)));
			arrIsDone.remove(0);
		}

		// All six sections are built even though only one is shown. This is needed because a later
		// section's flags are reached only after the earlier sections have consumed theirs.
		Context context;
		// Any position outside 0 to 5 leaves the list with no adapter and no click listener.
		if (position == 0) {
			// Each branch sets one section's items on the same ListView, and its listener gets the
			// same index as the chosen section.
			ListView listView = binding.listView;
			context = this.requireContext();
			Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
			listView.setAdapter(new TutorialListAdapter(context, introductionItems));
			binding.listView.setOnItemClickListener(new LessonItemClickListener(this, 0));
		} else if (position == 1) {
			ListView listView = binding.listView;
			context = this.requireContext();
			Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
			listView.setAdapter(new TutorialListAdapter(context, basicItems));
			binding.listView.setOnItemClickListener(new LessonItemClickListener(this, 1));
		} else if (position == 2) {
			ListView listView = binding.listView;
			context = this.requireContext();
			Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
			listView.setAdapter(new TutorialListAdapter(context, fastenItems));
			binding.listView.setOnItemClickListener(new LessonItemClickListener(this, 2));
		} else if (position == 3) {
			ListView listView = binding.listView;
			context = this.requireContext();
			Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
			listView.setAdapter(new TutorialListAdapter(context, preparationItems));
			binding.listView.setOnItemClickListener(new LessonItemClickListener(this, 3));
		} else if (position == 4) {
			ListView listView = binding.listView;
			context = this.requireContext();
			Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
			listView.setAdapter(new TutorialListAdapter(context, lessonsTo60Items));
			binding.listView.setOnItemClickListener(new LessonItemClickListener(this, 4));
		} else if (position == 5) {
			ListView listView = binding.listView;
			context = this.requireContext();
			Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
			listView.setAdapter(new TutorialListAdapter(context, lessonsFrom60Items));
			binding.listView.setOnItemClickListener(new LessonItemClickListener(this, 5));
		} else if (position == 6) {
			// Index 6 shows the pi items, wired like the other branches but with requireContext
			// passed in directly.
			binding.listView.setAdapter(new TutorialListAdapter(requireContext(), piItems));
			binding.listView.setOnItemClickListener(new LessonItemClickListener(this, 6));
		}

		// The root is returned whether or not a branch set an adapter.
		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cleared so the binding does not outlive the view; it stays null until the next
		// onCreateView.
		binding = null;
	}

	static {
		initialIndex = 0;
	}
}
