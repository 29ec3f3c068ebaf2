/*
 * Looks up a string resource through the fragment's required context and passes it to h_2.d with
 * the given text before returning it.
 */
package app.choosing.coroutines;

import renlalin.memo.ui.main.choosing.AnsExamChoosingDeckCardsFragment;

import k5.h_2;

public final class FragmentStrings {
    public static String fragmentString(AnsExamChoosingDeckCardsFragment paramAnsExamChoosingDeckCardsFragment, int paramInt, String paramString) {
        String string = paramAnsExamChoosingDeckCardsFragment.requireContext().getString(paramInt);
        h_2.d(string, paramString);
        return string;
    }
}
