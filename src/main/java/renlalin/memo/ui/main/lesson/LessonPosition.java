/*
 * Lists the lessons as enum constants, each pairing a position order, a string resource id for its
 * title and a text key. Constants are grouped by name prefix (INTRO, CHAIN, MATRESHKA, CICERO,
 * NUMBERS), and order counts from 0 within each run. NUMBERS restarts at 0 with NUMBERS_11, so
 * NUMBERS orders run 0 to 10 and then 0 to 8. Several constants share a title resource, such as
 * about_method on the first lesson of three groups, so neither order nor titleId identifies a
 * lesson on its own.
 */
package renlalin.memo.ui.main.lesson;

import renlalin.memo.R;

public enum LessonPosition {
    INTRO_0(0, R.string.introduction, "LESSON_INTRO_0"),
    INTRO_1(1, R.string.mnemonics, "LESSON_INTRO_1"),
    INTRO_2(2, R.string.basic_techniques, "LESSON_INTRO_2"),
    INTRO_3(3, R.string.application, "LESSON_INTRO_3"),

    CHAIN_0(0, R.string.about_method, "LESSON_CHAIN_0"),
    CHAIN_1(1, R.string.сomplicating, "LESSON_CHAIN_1"),
    CHAIN_2(2, R.string.one_more_time, "LESSON_CHAIN_2"),

    MATRESHKA_0(0, R.string.about_method, "LESSON_MATRESHKA_0"),
    MATRESHKA_1(1, R.string.сomplicating, "LESSON_MATRESHKA_1"),
    MATRESHKA_2(2, R.string.fasten, "LESSON_MATRESHKA_2"),

    CICERO_0(0, R.string.about_method, "LESSON_CICERO_0"),
    CICERO_1(1, R.string.preparation_1, "LESSON_CICERO_1"),
    CICERO_2(2, R.string.lets_try, "LESSON_CICERO_2"),
    CICERO_3(3, R.string.сomplicating, "LESSON_CICERO_3"),
    CICERO_4(4, R.string.fasten, "LESSON_CICERO_4"),
    CICERO_5(5, R.string.what_will_be_next, "LESSON_CICERO_5"),

    NUMBERS_0(0, R.string.how_to_do_it, "LESSON_NUMBERS_0"),
    NUMBERS_1(1, R.string.from_0_to_10, "LESSON_NUMBERS_1"),
    NUMBERS_2(2, R.string.from_10_to_20, "LESSON_NUMBERS_2"),
    NUMBERS_3(3, R.string.repeat_all, "LESSON_NUMBERS_3"),
    NUMBERS_4(4, R.string.from_20_to_30, "LESSON_NUMBERS_4"),
    NUMBERS_5(5, R.string.from_30_to_40, "LESSON_NUMBERS_5"),
    NUMBERS_6(6, R.string.repeat_from_20_to_40, "LESSON_NUMBERS_6"),
    NUMBERS_7(7, R.string.repeat_all, "LESSON_NUMBERS_7"),
    NUMBERS_8(8, R.string.from_40_to_50, "LESSON_NUMBERS_8"),
    NUMBERS_9(9, R.string.from_50_to_60, "LESSON_NUMBERS_9"),
    NUMBERS_10(10, R.string.repeat_from_40_to_60, "LESSON_NUMBERS_10"),
    NUMBERS_11(0, R.string.repeat_from_0_to_60, "LESSON_NUMBERS_11"),
    NUMBERS_12(1, R.string.from_60_to_70, "LESSON_NUMBERS_12"),
    NUMBERS_13(2, R.string.from_70_to_80, "LESSON_NUMBERS_13"),
    NUMBERS_14(3, R.string.repeat_from_60_to_80, "LESSON_NUMBERS_14"),
    NUMBERS_15(4, R.string.repeat_from_0_to_80, "LESSON_NUMBERS_15"),
    NUMBERS_16(5, R.string.from_80_to_90, "LESSON_NUMBERS_16"),
    NUMBERS_17(6, R.string.from_90_to_100, "LESSON_NUMBERS_17"),
    NUMBERS_18(7, R.string.repeat_from_80_to_100, "LESSON_NUMBERS_18"),
    NUMBERS_19(8, R.string.repeat_from_0_to_100, "LESSON_NUMBERS_19");

    /**
     * Position within its run; the same value recurs across groups and twice inside NUMBERS, e.g.
     * NUMBERS_0 and NUMBERS_11 both hold 0.
     */
    public final int order;
    public final int titleId;
    /**
     * In every constant the key is "LESSON_" followed by the constant's own name, e.g.
     * "LESSON_CICERO_3" for CICERO_3, so this is the one field that differs for each constant.
     */
    public final String lessonKey;

    LessonPosition(int order, int titleId, String lessonKey) {
        this.order = order;
        this.titleId = titleId;
        this.lessonKey = lessonKey;
    }
}
