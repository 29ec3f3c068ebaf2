/*
 * Lists lesson chapters, each with an index that equals its declaration order from 0 to 6.
 */
package renlalin.memo.core.model.data.lesson;

public enum LessonChapter {

    //------------------------------INTRO------------------------------
    INTRO(0),
    //-----------------------------CHAIN------------------------------
    CHAIN(1),
    //---------------------------MATRESHKA----------------------------
    MATRESHKA(2),
    //-----------------------------CICERO-----------------------------
    CICERO(3),
    //-----------------------------NUMBERS----------------------------
    NUMBERS_TUTORIAL_I(4),
    NUMBERS_TUTORIAL_II(5),
    //-------------------------------PI-------------------------------
    PI(6);

    /**
     * Set by hand rather than taken from ordinal(), so inserting or reordering constants requires
     * updating the indexes to keep them matching.
     */
    public final int index;

    LessonChapter(int index) {
        this.index = index;

    }
}
