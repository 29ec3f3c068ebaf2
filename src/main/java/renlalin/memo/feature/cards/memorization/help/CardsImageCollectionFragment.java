/*
 * Shows all 52 deck cards in a RecyclerView. Each item pairs a name from names_of_deck_cards with
 * a language-dependent picture and a shared help picture from the app assets. Tapping an item sets
 * a flag in SettingsDataStore, then follows a deep link to the single-card help screen for that
 * card. The options menu shows a tip dialog and passes every item to NavigationUI, so menu ids
 * that match navigation destinations navigate. Items are built in onViewCreated, which relies on
 * the binding set in onCreateView.
 */
package renlalin.memo.feature.cards.memorization.help;

import adapters.BindingListAdapter;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import databinding.FragImageCollectionCardsBinding;

import renlalin.memo.R;

import imagecards.CardImage;
import imagecards.CardImageItem;
import imagecards.OnCardClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import deeplinks.DeepLinkNavigator;
import common.AppUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import settings.SettingsDataStore;

/**
 * Фрагмент вспомогательного раздела с показом полного набора картинок карт.
 *
 * @property binding - привязка [androidx.databinding.ViewDataBinding]
 * @constructor Создает фрагмент вспомогательного раздела с показом полного набора картинок карт
 */
@SuppressWarnings({"unused"})
public final class CardsImageCollectionFragment extends Fragment {

    // Non-null only between onCreateView and onDestroyView; onViewCreated reads the RecyclerView
    // from it.
    public FragImageCollectionCardsBinding binding;

    // Resolved from Koin on first use; the click listener is its only reader.
    public final Lazy settings =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SettingsProvider(this));

    @SuppressWarnings("deprecation")
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.images_collection_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // Inflated without attaching, because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.frag_image_collection_cards,
                container, false, null
        );
        Objects.requireNonNull(binding);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.tip:
                String mes = requireContext().getString(R.string.strings_set_deck_info);
                Context context = requireContext();
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
                // The message is an HTML string resource, rendered in legacy mode so that its tags
                // become styled text.
                Spanned message = HtmlCompat.fromHtml(mes, HtmlCompat.FROM_HTML_MODE_LEGACY);
                dialogBuilder.setMessage(message);
                dialogBuilder.setPositiveButton(context.getString(R.string.str_continue), null);
                // Because the dialog is not cancelable, it closes only through the continue
                // button, whose null listener just dismisses it.
                dialogBuilder.setCancelable(false);
                dialogBuilder.show();
                break;
        }
        // Runs for every item, the tip included: NavigationUI navigates when the item id matches a
        // destination, and otherwise the superclass decides.
        return NavigationUI.onNavDestinationSelected(item, AppUtils.findNavController(this)) || super.onOptionsItemSelected(item);
    }

    // Receives the card number the item reports, and that number becomes the deep link argument.
    public final OnCardClickListener imageClickListener = new OnCardClickListener() {
        @Override
        public void onCardClick(int card) {
            ((SettingsDataStore) settings.getValue()).setFlag(1);

            // Flag 1 is set on the settings store before navigating, and the deep link path comes
            // from a string resource.
            String path = getString(R.string.deeplinkShortHelpCardFragment);
            DeepLinkNavigator.navigate(CardsImageCollectionFragment.this, path, card);
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        StaggeredGridLayoutManager manager;

        // Landscape gets two columns; any other orientation gets one.
        int currentOrientation = getResources().getConfiguration().orientation;
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        } else {
            manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        }

        BindingListAdapter adapter = new BindingListAdapter<>();
        List<CardImage> list = new ArrayList<>();

        // Indexed by i below, so the array needs at least 52 entries or the loop throws.
        String[] cards = requireContext().getResources().getStringArray(R.array.names_of_deck_cards);

        String imagePath, imageHelpPath;
        // Runs from 0 through 51 inclusive, which gives 52 cards.
        for (int i = 0; i <= 51; i++) {
            String lang = null;
            // The language string is read on every pass. A null context leaves lang null, which
            // falls through to the English folder.
            if (getContext() != null) {
                lang = getContext().getString(R.string.lang);
            }
            // ru maps to the unsuffixed cardsPics folder, en and es to their suffixed folders, and
            // anything else to English. For example, i = 7 in English gives cardsPics-en/7.webp.
            if (Objects.equals(lang, getString(R.string.ru))) {
                imagePath = "file:///android_asset/cardsPics/" + i + ".webp";
            } else if (Objects.equals(lang, getString(R.string.en))) {
                imagePath = "file:///android_asset/cardsPics-en/" + i + ".webp";
            } else if (Objects.equals(lang, getString(R.string.es))) {
                imagePath = "file:///android_asset/cardsPics-es/" + i + ".webp";
            } else {
                imagePath = "file:///android_asset/cardsPics-en/" + i + ".webp";
            }

            // The help picture does not depend on language: card 7 always uses cards/7.webp.
            imageHelpPath = "file:///android_asset/cards/" + i + ".webp";

            list.add(new CardImage(cards[i], imagePath, imageHelpPath));
        }

        List<CardImageItem> viewItemsList = new ArrayList<>();

        // Every item shares the one imageClickListener.
        for (CardImage item : list) {
            viewItemsList.add(
                    new CardImageItem(item, imageClickListener)
            );
        }

        adapter.submitList(viewItemsList);

        RecyclerView rv = binding.recyclerView;
        rv.setLayoutManager(manager);
        rv.setClickable(true);
        // Tells RecyclerView that content changes do not alter its own size, so it need not
        // relayout itself on each update.
        rv.setHasFixedSize(true);
        rv.setAdapter(adapter);
    }
}
