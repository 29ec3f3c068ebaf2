/*
 * Lets the fragment's nouns-mode composable act as a ComposeView's content function: invoke calls
 * it with the composer it is given and a changed value of 0, then returns Unit.
 */
package wordsprestart;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import renlalin.memo.feature.words.memorization.prestart.PreStartWordsFragment;

/** The content of the words' nouns-mode ComposeView. */
public final class NounsModeContent implements Function2<Composer, Integer, Unit> {
    private final PreStartWordsFragment fragment;

    public NounsModeContent(PreStartWordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        fragment.nounsModeContent(composer, 0);
        return Unit.INSTANCE;
    }
}
