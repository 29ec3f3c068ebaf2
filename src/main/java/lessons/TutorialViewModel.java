/*
 * Holds the tutorial screen's title tables and helpers for moving into a lesson. Each construction
 * clears and refills the static title lists with string resource ids, then links seven of them, in
 * order, into sectionTitles, so a section index from 0 to 6 selects introduction, basic, fasten,
 * preparation, up to 60, from 60, and pi titles. resolveStrings turns any such id list into
 * displayable text, and navigateToLesson sends the chapter and article to the lesson screen
 * through the navigation host.
 */
package lessons;

import kotlin.Lazy;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.navigation.Navigation;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

import prefs.TutorialPrefs;

import renlalin.memo.R;
import renlalin.memo.core.model.data.lesson.LessonArticle;
import renlalin.memo.core.model.data.lesson.LessonChapter;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialViewModel extends ViewModel implements KoinComponent {
	/**
	 * Lazily injected SharedPreferences; the lookup happens on the first getValue call, not at
	 * construction.
	 */
	public final Lazy preferences;
	/**
	 * Starts at 7, matching the seven lists added to sectionTitles.
	 */
	public int pageCount;
	public static final TutorialViewModel Companion;
	/**
	 * Seven ids, one per mnemonic topic, filled in the constructor.
	 */
	public static final List<Integer> mnemonicTitles;
	/**
	 * Entry i is the title list for section i, holding references to the lists below rather than
	 * copies.
	 */
	public static final List<List<Integer>> sectionTitles;
	public static final List<Integer> introductionTitles;
	public static final List<Integer> basicTitles;
	public static final List<Integer> fastenTitles;
	public static final List<Integer> preparationTitles;
	public static final List<Integer> lessonsTo60Titles;
	public static final List<Integer> lessonsFrom60Titles;
	public static final List<Integer> piTitles;

	@Override
	public Koin getKoin() {
		return KoinComponent.DefaultImpls.getKoin(this);
	}

	public final TutorialPrefs getTutorialPrefs() {
		// A new TutorialPrefs wrapper is built on every call around the same injected
		// SharedPreferences.
		return new TutorialPrefs((SharedPreferences) preferences.getValue());
	}

	public TutorialViewModel() {
		preferences = KoinJavaComponent.inject(SharedPreferences.class);
		pageCount = 7;
		// Calling clear before each refill keeps the lists from doubling when a second view model
		// is created, since they are static and shared.
		List<Integer> titles = introductionTitles;
		titles.clear();
		titles.add(R.string.introduction);
		titles.add(R.string.mnemonics);
		titles.add(R.string.basic_techniques);
		titles.add(R.string.application);
		titles.add(R.string.memory_and_attention);
		titles.add(R.string.training_plan);
		titles = basicTitles;
		titles.clear();
		titles.add(R.string.about_method);
		titles.add(R.string.сomplicating);
		titles.add(R.string.one_more_time);
		titles = fastenTitles;
		titles.clear();
		titles.add(R.string.about_method);
		titles.add(R.string.сomplicating);
		titles.add(R.string.fasten);
		titles = preparationTitles;
		titles.clear();
		titles.add(R.string.about_method);
		titles.add(R.string.preparation_1);
		titles.add(R.string.lets_try);
		titles.add(R.string.сomplicating);
		titles.add(R.string.fasten);
		titles.add(R.string.what_will_be_next);
		titles = lessonsTo60Titles;
		titles.clear();
		titles.add(R.string.how_to_do_it);
		titles.add(R.string.from_0_to_10);
		titles.add(R.string.from_10_to_20);
		titles.add(R.string.repeat_all);
		titles.add(R.string.from_20_to_30);
		titles.add(R.string.from_30_to_40);
		titles.add(R.string.repeat_from_20_to_40);
		titles.add(R.string.repeat_all);
		titles.add(R.string.from_40_to_50);
		titles.add(R.string.from_50_to_60);
		titles.add(R.string.repeat_from_40_to_60);
		titles = lessonsFrom60Titles;
		titles.clear();
		titles.add(R.string.repeat_from_0_to_60);
		titles.add(R.string.from_60_to_70);
		titles.add(R.string.from_70_to_80);
		titles.add(R.string.repeat_from_60_to_80);
		titles.add(R.string.repeat_from_0_to_80);
		titles.add(R.string.from_80_to_90);
		titles.add(R.string.from_90_to_100);
		titles.add(R.string.repeat_from_80_to_100);
		titles.add(R.string.repeat_from_0_to_100);
		titles = piTitles;
		titles.clear();
		titles.add(R.string.pi_digits_lesson_title);
		mnemonicTitles.clear();
		mnemonicTitles.add(R.string.about_mnemonics);
		mnemonicTitles.add(R.string.chain);
		mnemonicTitles.add(R.string.matreshka);
		mnemonicTitles.add(R.string.method_of_loci);
		mnemonicTitles.add(R.string.numbers_remembering_lessons_title);
		mnemonicTitles.add(R.string.numbers_remembering_lessons_title2);
		mnemonicTitles.add(R.string.pi_lessons_title);
		// Added after every section list is filled; because entries are references, later changes
		// to those lists show through here.
		sectionTitles.clear();
		sectionTitles.add(introductionTitles);
		sectionTitles.add(basicTitles);
		sectionTitles.add(fastenTitles);
		sectionTitles.add(preparationTitles);
		sectionTitles.add(lessonsTo60Titles);
		sectionTitles.add(lessonsFrom60Titles);
		sectionTitles.add(piTitles);
		Timber.Forest.d("created");
	}

	/**
	 * Navigates with the controller of the activity's navHostFragment, using the action that
	 * bundles the chosen chapter and article.
	 */
	public static final void navigateToLesson(Activity activity, LessonChapter lessonGroup, LessonArticle lessonPosition) {
		Navigation.findNavController(activity, R.id.navHostFragment).navigate(new ActionTutorialFragmentToLesson(lessonGroup, lessonPosition));
	}

	/**
	 * Returns true only for the strings LESSON_NUMBERS_1 through LESSON_NUMBERS_18: for those the
	 * nineteenth-lesson test is false and gets negated, while any other value, including
	 * LESSON_NUMBERS_19 or null, yields false. For example, LESSON_NUMBERS_5 gives true and
	 * LESSON_NUMBERS_20 gives false.
	 */
	public static final boolean hasNoLessonNumbers(String currentLesson) {
		// A lesson among the first eighteen number lessons is tested once more against the nineteenth
		return !((Intrinsics.areEqual(currentLesson, "LESSON_NUMBERS_1") || Intrinsics.areEqual(currentLesson, "LESSON_NUMBERS_2") || Intrinsics.areEqual(currentLesson, "LESSON_NUMBERS_3") || Intrinsics.areEqual(currentLesson, "LESSON_NUMBERS_4") || Intrinsics.areEqual(currentLesson, "LESSON_NUMBERS_5") || Intrinsics.areEqual(currentLesson, "LESSON_NUMBERS_6") || Intrinsics.areEqual(currentLesson, "LESSON_NUMBERS_7") || Intrinsics.areEqual(currentLesson, "LESSON_NUMBERS_8") || Intrinsics.areEqual(currentLesson, "LESSON_NUMBERS_9") || Intrinsics.areEqual(currentLesson, "LESSON_NUMBERS_10") || Intrinsics.areEqual(currentLesson, "LESSON_NUMBERS_11") || Intrinsics.areEqual(currentLesson, "LESSON_NUMBERS_12") || Intrinsics.areEqual(currentLesson, "LESSON_NUMBERS_13") || Intrinsics.areEqual(currentLesson, "LESSON_NUMBERS_14") || Intrinsics.areEqual(currentLesson, "LESSON_NUMBERS_15") || Intrinsics.areEqual(currentLesson, "LESSON_NUMBERS_16") || Intrinsics.areEqual(currentLesson, "LESSON_NUMBERS_17") || Intrinsics.areEqual(currentLesson, "LESSON_NUMBERS_18")) ? Intrinsics.areEqual(currentLesson, "LESSON_NUMBERS_19") : true);
	}

	/**
	 * Resolves each resource id through the activity in list order, so output position i matches
	 * input position i; an empty list gives an empty result and a null list is rejected.
	 */
	public static final List<String> resolveStrings(Activity activity, List<Integer> list) {
		Intrinsics.checkNotNullParameter(list, "list");
		ArrayList<String> result = new ArrayList<>();

		for (Number number : list) {
			String string = activity.getString(number.intValue());
			Intrinsics.checkNotNullExpressionValue(string, "activity.getString(i)");
			result.add(string);
		}

		return result;
	}

	static {
		// Companion is set to null; the lists start empty and stay empty until the first
		// constructor call fills them.
		Companion = null;
		mnemonicTitles = new ArrayList<>();
		sectionTitles = new ArrayList<>();
		introductionTitles = new ArrayList<>();
		basicTitles = new ArrayList<>();
		fastenTitles = new ArrayList<>();
		preparationTitles = new ArrayList<>();
		lessonsTo60Titles = new ArrayList<>();
		lessonsFrom60Titles = new ArrayList<>();
		piTitles = new ArrayList<>();
	}
}
