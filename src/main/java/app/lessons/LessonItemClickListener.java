package app.lessons;

import android.view.View;
import android.widget.AdapterView;

import androidx.navigation.fragment.NavHostFragment;

import renlalin.memo.ui.main.lesson.LessonGroup;
import renlalin.memo.ui.main.lesson.LessonPosition;

/**
 * Opens the lesson picked in one of the tutorial lists; groupIndex tells which list was clicked.
 */
public final class LessonItemClickListener implements AdapterView.OnItemClickListener {
	public final int groupIndex;
	public final TutorialListFragment fragment;

	public LessonItemClickListener(TutorialListFragment fragment, int groupIndex) {
		this.groupIndex = groupIndex;
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// groupIndex 0 to 4 selects INTRO, CHAIN, MATRESHKA, CICERO and NUMBERS_TUTORIAL_I. Any
		// other value, including negatives, falls to NUMBERS_TUTORIAL_II.
		switch (groupIndex) {
			case 0: {
				LessonGroup group = LessonGroup.INTRO;
				// No inner switch has a default, so a position beyond a group's cases does
				// nothing. Here only 0 to 3 open a lesson.
				switch (position) {
					case 0:
						// Only the first intro lesson goes through the fragment's NavController
						// with an action object. Every other lesson goes through
						// TutorialViewModel.navigateToLesson with the host activity.
						NavHostFragment.findNavController(fragment).navigate(
							new ActionTutorialFragmentToLesson(group, LessonPosition.INTRO_0)
						);
						break;
					case 1:
						// requireActivity throws if the fragment is no longer attached to an
						// activity when the click arrives.
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.INTRO_1
						);
						break;
					case 2:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.INTRO_2
						);
						break;
					case 3:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.INTRO_3
						);
						break;
				}
				return;
			}

			case 1: {
				LessonGroup group = LessonGroup.CHAIN;
				// Only positions 0 to 2 open a lesson in CHAIN. MATRESHKA follows the same rule.
				switch (position) {
					case 0:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.CHAIN_0
						);
						break;
					case 1:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.CHAIN_1
						);
						break;
					case 2:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.CHAIN_2
						);
						break;
				}
				return;
			}

			case 2: {
				LessonGroup group = LessonGroup.MATRESHKA;
				switch (position) {
					case 0:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.MATRESHKA_0
						);
						break;
					case 1:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.MATRESHKA_1
						);
						break;
					case 2:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.MATRESHKA_2
						);
						break;
				}
				return;
			}

			case 3: {
				LessonGroup group = LessonGroup.CICERO;
				// CICERO maps positions 0 to 5 to CICERO_0 through CICERO_5.
				switch (position) {
					case 0:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.CICERO_0
						);
						break;
					case 1:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.CICERO_1
						);
						break;
					case 2:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.CICERO_2
						);
						break;
					case 3:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.CICERO_3
						);
						break;
					case 4:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.CICERO_4
						);
						break;
					case 5:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.CICERO_5
						);
						break;
				}
				return;
			}

			case 4: {
				// Positions 0 to 10 map straight to NUMBERS_0 through NUMBERS_10.
				LessonGroup group = LessonGroup.NUMBERS_TUTORIAL_I;
				switch (position) {
					case 0:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.NUMBERS_0
						);
						break;
					case 1:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.NUMBERS_1
						);
						break;
					case 2:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.NUMBERS_2
						);
						break;
					case 3:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.NUMBERS_3
						);
						break;
					case 4:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.NUMBERS_4
						);
						break;
					case 5:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.NUMBERS_5
						);
						break;
					case 6:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.NUMBERS_6
						);
						break;
					case 7:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.NUMBERS_7
						);
						break;
					case 8:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.NUMBERS_8
						);
						break;
					case 9:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.NUMBERS_9
						);
						break;
					case 10:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.NUMBERS_10
						);
						break;
				}
				return;
			}

			default: {
				// The second numbers list continues the numbering. Position p opens NUMBERS_(p +
				// 11), so position 0 opens NUMBERS_11 and position 8 opens NUMBERS_19.
				LessonGroup group = LessonGroup.NUMBERS_TUTORIAL_II;
				switch (position) {
					case 0:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.NUMBERS_11
						);
						break;
					case 1:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.NUMBERS_12
						);
						break;
					case 2:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.NUMBERS_13
						);
						break;
					case 3:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.NUMBERS_14
						);
						break;
					case 4:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.NUMBERS_15
						);
						break;
					case 5:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.NUMBERS_16
						);
						break;
					case 6:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.NUMBERS_17
						);
						break;
					case 7:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.NUMBERS_18
						);
						break;
					case 8:
						TutorialViewModel.navigateToLesson(
							fragment.requireActivity(),
							group,
							LessonPosition.NUMBERS_19
						);
						break;
				}
				return;
			}
		}
	}
}
