/*
 * Turns a click in one of the tutorial lists into opening one lesson. The constructor fixes the
 * list index and the owning fragment. onItemClick uses groupIndex to pick a LessonChapter and the
 * clicked position to pick a LessonArticle, then navigates. Nearly every lesson opens through
 * TutorialViewModel.navigateToLesson with the fragment's activity. A position with no matching
 * case opens nothing.
 */
package lessons;

import android.view.View;
import android.widget.AdapterView;

import androidx.navigation.fragment.NavHostFragment;

import renlalin.memo.core.model.data.lesson.LessonArticle;
import renlalin.memo.core.model.data.lesson.LessonChapter;

/**
 * Opens the lesson picked in one of the tutorial lists; groupIndex tells which list was clicked.
 */
public final class LessonItemClickListener implements AdapterView.OnItemClickListener {
	/**
	 * Fixed for the life of the listener, so each list needs its own instance. Values 0 to 4 and 6
	 * have their own branches. Every other value, 5 and negatives included, reaches the default
	 * branch.
	 */
	public final int groupIndex;
	/**
	 * Used for both navigation paths, so it must still be attached when the click arrives.
	 * requireActivity throws otherwise, and findNavController needs the fragment inside a
	 * navigation host.
	 */
	public final LessonGroupFragment fragment;

	/**
	 * Parameters come fragment first, then index, the reverse of the field order. Nothing checks
	 * the index range; out-of-range values simply reach the default branch.
	 */
	public LessonItemClickListener(LessonGroupFragment fragment, int groupIndex) {
		this.groupIndex = groupIndex;
		this.fragment = fragment;
	}

	/**
	 * Only position decides the lesson; parent, view and id are ignored. Each group branch ends in
	 * return, so no group falls into the next.
	 */
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// groupIndex 0 to 4 selects INTRO, CHAIN, MATRESHKA, CICERO and NUMBERS_TUTORIAL_I. Any
		// other value, including negatives, falls to NUMBERS_TUTORIAL_II.
		switch (groupIndex) {
			case 0: {
				LessonChapter group = LessonChapter.INTRO;
				// No inner switch has a default, so a position beyond a group's cases does
				// nothing. Here only 0 to 3 open a lesson.
				switch (position) {
					case 0:
						// Only the first intro lesson goes through the fragment's NavController
						// with an action object. Every other lesson goes through
						// TutorialViewModel.navigateToLesson with the host activity.
						NavHostFragment.findNavController(fragment).navigate(
							new ActionTutorialFragmentToLesson(group, LessonArticle.INTRO_0)
						);
						break;
					case 1:
						// requireActivity throws if the fragment is no longer attached to an
						// activity when the click arrives.
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.INTRO_1
						);
						break;
					case 2:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.INTRO_2
						);
						break;
					case 3:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.INTRO_3
						);
						break;
					// Positions 4 and 5 also open intro lessons, so this list answers positions 0
					// to 5. Position 6 and above open nothing.
					case 4:
						TutorialViewModel.navigateToLesson(fragment.requireActivity(), group, LessonArticle.INTRO_4);
						break;
					case 5:
						TutorialViewModel.navigateToLesson(fragment.requireActivity(), group, LessonArticle.INTRO_5);
						break;
				}
				// Leaves the method at once after the inner switch, whether or not any lesson
				// opened.
				return;
			}

			case 1: {
				LessonChapter group = LessonChapter.CHAIN;
				// Only positions 0 to 2 open a lesson in CHAIN. MATRESHKA follows the same rule.
				switch (position) {
					// Each article is paired with its own chapter constant, so the chapter passed
					// always matches the list clicked.
					case 0:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.CHAIN_0
						);
						break;
					case 1:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.CHAIN_1
						);
						break;
					case 2:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.CHAIN_2
						);
						break;
				}
				return;
			}

			case 2: {
				LessonChapter group = LessonChapter.MATRESHKA;
				// Positions 0 to 2 map to MATRESHKA_0 through MATRESHKA_2. Position 3 and above
				// fall out of the inner switch with no navigation.
				switch (position) {
					case 0:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.MATRESHKA_0
						);
						break;
					case 1:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.MATRESHKA_1
						);
						break;
					case 2:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.MATRESHKA_2
						);
						break;
				}
				return;
			}

			case 3: {
				LessonChapter group = LessonChapter.CICERO;
				// CICERO maps positions 0 to 5 to CICERO_0 through CICERO_5.
				switch (position) {
					// Position p opens CICERO_p here, for example position 4 opens CICERO_4.
					case 0:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.CICERO_0
						);
						break;
					case 1:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.CICERO_1
						);
						break;
					case 2:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.CICERO_2
						);
						break;
					case 3:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.CICERO_3
						);
						break;
					case 4:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.CICERO_4
						);
						break;
					case 5:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.CICERO_5
						);
						break;
				}
				return;
			}

			case 4: {
				// Positions 0 to 10 map straight to NUMBERS_0 through NUMBERS_10.
				LessonChapter group = LessonChapter.NUMBERS_TUTORIAL_I;
				// Position 11 and above match no case and open nothing.
				switch (position) {
					case 0:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.NUMBERS_0
						);
						break;
					case 1:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.NUMBERS_1
						);
						break;
					case 2:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.NUMBERS_2
						);
						break;
					case 3:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.NUMBERS_3
						);
						break;
					case 4:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.NUMBERS_4
						);
						break;
					case 5:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.NUMBERS_5
						);
						break;
					case 6:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.NUMBERS_6
						);
						break;
					case 7:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.NUMBERS_7
						);
						break;
					case 8:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.NUMBERS_8
						);
						break;
					case 9:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.NUMBERS_9
						);
						break;
					case 10:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.NUMBERS_10
						);
						break;
				}
				return;
			}

			// A list with index 6 offers one PI lesson. Position 0 opens PI_0 in the PI chapter,
			// and any other position does nothing. Index 5 has no case of its own and is handled
			// by the default branch.
			case 6: {
				if (position == 0) {
					// The chapter and article are passed inline because this branch has only one
					// lesson.
					TutorialViewModel.navigateToLesson(fragment.requireActivity(), LessonChapter.PI, LessonArticle.PI_0);
				}
				return;
			}

			default: {
				// The second numbers list continues the numbering. Position p opens NUMBERS_(p +
				// 11), so position 0 opens NUMBERS_11 and position 8 opens NUMBERS_19.
				LessonChapter group = LessonChapter.NUMBERS_TUTORIAL_II;
				// Only positions 0 to 8 open a lesson here. Position 9 and above match no case and
				// open nothing.
				switch (position) {
					case 0:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.NUMBERS_11
						);
						break;
					case 1:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.NUMBERS_12
						);
						break;
					case 2:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.NUMBERS_13
						);
						break;
					case 3:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.NUMBERS_14
						);
						break;
					case 4:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.NUMBERS_15
						);
						break;
					case 5:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.NUMBERS_16
						);
						break;
					case 6:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.NUMBERS_17
						);
						break;
					case 7:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.NUMBERS_18
						);
						break;
					case 8:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonArticle.NUMBERS_19
						);
						break;
				}
				// Last branch of the outer switch, so the method ends here for every groupIndex
				// not matched above.
				return;
			}
		}
	}
}
