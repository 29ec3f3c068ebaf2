/*
 * Reacts to a deck-size radio choice by running the matching 52-card or 36-card block against the
 * fragment, blocking the calling thread until that block finishes. Any other checked id does
 * nothing, such as -1 when the group is cleared.
 */
package app.prestart;

import android.widget.RadioGroup;

import databinding.FragMemorizeCardsBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import renlalin.memo.ui.main.preStart.PreStartCardsFragment;

public final class ModeRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final PreStartCardsFragment fragment;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        try {
            PreStartCardsFragment fragment = this.fragment;
            FragMemorizeCardsBinding binding = fragment.binding;
            if (checkedId == binding.rb52cards.getId()) {
                // runBlocking with EmptyCoroutineContext runs the block on an event loop in the
                // current thread and returns only when the block completes.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new Choose52CardsBlock(fragment, null));
            } else {
                binding = fragment.binding;
                if (checkedId == binding.rb36cards.getId()) {
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new Choose36CardsBlock(fragment, null));
                }

            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    public ModeRadioListener(PreStartCardsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    // Rethrows checked exceptions of the blocking call without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the original throwable, checked or not,
        // propagates unchanged; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
