/*
 * Shows every card of the current cards exam at once, in a grid driven by the shared
 * ExamViewModel. The adapter asks examManager's state for the card count and cardIndex for which
 * card sits at each position, then loads that card's picture from the app assets. The action
 * button tells examManager that memorizing is finished and opens the calculations screen. The
 * options menu forwards its save and home items to the same examManager. A Koin-provided setting
 * decides whether the clock text is visible.
 */
package renlalin.memo.feature.cards.memorization.exam;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import org.koin.java.KoinJavaComponent;

import java.io.IOException;
import java.io.InputStream;

import databinding.FragExamCardsByManyBinding;
import common.AppUtils;
import examcards.ExamViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import settings.SettingsDataStore;
import renlalin.memo.R;

/**
 * The cards exam all at once: every drawn card in a grid; the button ends memorizing and goes on
 * to the calculations step.
 */
public final class ExamCardsByManyFragment extends Fragment {
    public FragExamCardsByManyBinding binding;
    /**
     * Built on the first getValue from a ViewModelProvider over this fragment and a
     * FragmentProvider. getViewModel casts the result to ExamViewModel.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProvider(this, new FragmentProvider(this)));

    public ExamViewModel getViewModel() {
        return (ExamViewModel) viewModel.getValue();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.exam_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_exam_cards_by_many, container, false, null);
        ExamViewModel viewModel = getViewModel();
        // Positions map to cards only through viewModel.cardIndex, so the grid order is whatever
        // order cardIndex gives.
        binding.cardsGrid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return viewModel.examManager.state.cardsCount;
            }

            @Override
            public Object getItem(int position) {
                // The item is the card number, not a view or an image.
                return viewModel.cardIndex(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell is reused and then fully redrawn below, so no picture or
                // description from its old position survives.
                ImageView card = convertView != null ? (ImageView) convertView
                        : (ImageView) inflater.inflate(R.layout.grid_item_card, parent, false);
                showCard(card, viewModel.cardIndex(position));
                // tips is indexed by card number, not by grid position, so the spoken description
                // always matches the picture in the cell.
                card.setContentDescription(viewModel.tips[viewModel.cardIndex(position)]);
                return card;
            }
        });
        binding.btnAction.setOnClickListener(v -> {
            // finish runs before the navigation, while this fragment is still the current
            // destination.
            viewModel.examManager.finish();
            AppUtils.findNavController(this).navigate(R.id.calculationsFragment);
        });
        binding.tvCurrentTime.setVisibility(KoinJavaComponent.<SettingsDataStore>get(SettingsDataStore.class)
                .isCurrentTimeShown() ? View.VISIBLE : View.INVISIBLE);
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    /** Shows the card's image (assets/cards/<n>.webp); a card whose file can't be read stays empty. */
    private static void showCard(ImageView view, int card) {
        // The stream is closed by try-with-resources, both after decoding and when reading fails.
        // For example, card 12 reads cards/12.webp.
        try (InputStream image = view.getContext().getAssets().open("cards/" + card + ".webp")) {
            view.setImageDrawable(Drawable.createFromStream(image, null));
        } catch (IOException ex) {
            // Clearing the image matters because the view may be a recycled cell that still shows
            // another card.
            view.setImageDrawable(null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.saveData) {
            getViewModel().examManager.saveData(requireActivity());
        } else if (item.getItemId() == android.R.id.home) {
            getViewModel().examManager.onHomeSelected();
        }
        // The Fragment default returns false, so neither item counts as consumed here and home
        // also reaches the activity's own handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
