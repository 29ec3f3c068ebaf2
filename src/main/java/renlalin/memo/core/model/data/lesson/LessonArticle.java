/*
 * Enumerates lesson articles in groups, each constant pairing a number with a string key.
 */
package renlalin.memo.core.model.data.lesson;

public enum LessonArticle {

    //------------------------------INTRO------------------------------
    INTRO_0(0, "LESSON_INTRO_0"),
    INTRO_1(1, "LESSON_INTRO_1"),
    INTRO_2(2, "LESSON_INTRO_2"),
    INTRO_3(3, "LESSON_INTRO_3"),
    INTRO_4(4, "LESSON_INTRO_4"),
    INTRO_5(5, "LESSON_INTRO_5"),
    //-----------------------------CHAIN------------------------------
    CHAIN_0(0, "LESSON_CHAIN_0"),
    CHAIN_1(1, "LESSON_CHAIN_1"),
    CHAIN_2(2, "LESSON_CHAIN_2"),
    //---------------------------MATRESHKA----------------------------
    MATRESHKA_0(0, "LESSON_MATRESHKA_0"),
    MATRESHKA_1(1, "LESSON_MATRESHKA_1"),
    MATRESHKA_2(2, "LESSON_MATRESHKA_2"),
    //-----------------------------CICERO-----------------------------
    CICERO_0(0, "LESSON_CICERO_0"),
    CICERO_1(1, "LESSON_CICERO_1"),
    CICERO_2(2, "LESSON_CICERO_2"),
    CICERO_3(3, "LESSON_CICERO_3"),
    CICERO_4(4, "LESSON_CICERO_4"),
    CICERO_5(5, "LESSON_CICERO_5"),
    //-----------------------------NUMBERS----------------------------
    NUMBERS_0(0, "LESSON_NUMBERS_0"),
    NUMBERS_1(1, "LESSON_NUMBERS_1"),
    NUMBERS_2(2, "LESSON_NUMBERS_2"),
    NUMBERS_3(3, "LESSON_NUMBERS_3"),
    NUMBERS_4(4, "LESSON_NUMBERS_4"),
    NUMBERS_5(5, "LESSON_NUMBERS_5"),
    NUMBERS_6(6, "LESSON_NUMBERS_6"),
    NUMBERS_7(7, "LESSON_NUMBERS_7"),
    NUMBERS_8(8, "LESSON_NUMBERS_8"),
    NUMBERS_9(9, "LESSON_NUMBERS_9"),
    NUMBERS_10(10, "LESSON_NUMBERS_10"),
    /**
     * Numbering restarts here, so NUMBERS holds 0 to 10 and then 0 to 8; number alone is not
     * unique even within one group, while key and ordinal are.
     */
    NUMBERS_11(0, "LESSON_NUMBERS_11"),
    NUMBERS_12(1, "LESSON_NUMBERS_12"),
    NUMBERS_13(2, "LESSON_NUMBERS_13"),
    NUMBERS_14(3, "LESSON_NUMBERS_14"),
    NUMBERS_15(4, "LESSON_NUMBERS_15"),
    NUMBERS_16(5, "LESSON_NUMBERS_16"),
    NUMBERS_17(6, "LESSON_NUMBERS_17"),
    NUMBERS_18(7, "LESSON_NUMBERS_18"),
    NUMBERS_19(8, "LESSON_NUMBERS_19"),
    //-------------------------------PI-------------------------------
    PI_0(0, "LESSON_PI_0");

    /**
     * Position number as given per constant; values repeat across groups, e.g. INTRO_1, CHAIN_1
     * and NUMBERS_12 all have 1.
     */
    public final int number;
    /**
     * In every constant the key is "LESSON_" followed by the constant's own name, but nothing
     * checks this when a constant is added.
     */
    public final String key;

    LessonArticle(int number, String key) {
        this.number = number;
        this.key = key;
    }
}
