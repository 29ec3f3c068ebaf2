/*
 * Lists the lesson groups, each pairing a numeric id with the string resource for its title.
 */
package renlalin.memo.ui.main.lesson;

import renlalin.memo.R;

public enum LessonGroup {
    INTRO(0, R.string.about_mnemonics),
    CHAIN(1, R.string.chain),
    MATRESHKA(2, R.string.matreshka),
    CICERO(3, R.string.method_of_loci),
    NUMBERS_TUTORIAL_I(4, R.string.numbers_remembering_lessons_title),
    NUMBERS_TUTORIAL_II(5, R.string.numbers_remembering_lessons_title2);

    /**
     * Equals the constant's ordinal. LessonFragment branches on literal group ids 0 to 5, so
     * renumbering a group changes which lessons it shows.
     */
    public final int groupId;

    public final int titleResId;

    LessonGroup(int groupId, int titleResId) {
        this.groupId = groupId;
        this.titleResId = titleResId;
    }
}
