/*
 * Supplies TabLayoutMediator with each tab's title: the tab at a position shows the string whose
 * resource id sits at that index in TutorialViewModel.mnemonicTitles, resolved through the
 * fragment.
 */
package lambdas;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import lessons.TutorialViewModel;

import renlalin.memo.feature.tutorial.TutorialFragment;

/** Names the lessons tab's pages: each tab gets its lesson group's title. */
public final class FragmentLambda implements TabLayoutMediator.TabConfigurationStrategy {
    public final TutorialFragment fragment;
    public final int id;

    public FragmentLambda(TutorialFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // A position past the end of mnemonicTitles makes get throw IndexOutOfBoundsException.
        tab.setText(fragment.getString(TutorialViewModel.mnemonicTitles.get(position)));
    }
}
