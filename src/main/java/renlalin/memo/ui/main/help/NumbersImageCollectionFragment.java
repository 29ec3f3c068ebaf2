/*
 * Shows a scrollable grid of 100 help cards for the numbers 0 to 99, built once the view exists.
 * Each card gets its name from a string array and an asset image whose folder depends on the app's
 * language string. Tapping a card writes memorization mode 0 into the settings store and navigates
 * to the detail screen with the card number. The settings store is resolved lazily through
 * KoinServiceLookup. The options menu adds a tip item that opens an HTML info dialog. The view
 * binding is held only between onCreateView and onDestroyView.
 */
package renlalin.memo.ui.main.help;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.xwray.groupie.GroupieAdapter;

import databinding.FragImageCollectionNumbersBinding;

import deckview.HelpCardAdapter;

import renlalin.memo.R;

import settings.SettingsDataStore;

import model.BillingRepository;
import model.HelpCard;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.Iterator;

public final class NumbersImageCollectionFragment extends Fragment {

    public FragImageCollectionNumbersBinding binding;

    /**
     * SYNCHRONIZED makes the Koin lookup run at most once even if it is first read from several
     * threads; the first read happens on a card click.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLookup(this, null, null));

    public final BillingRepository cardClickListener = new BillingRepository() {
        @Override
        public void onCardClick(int n) {
            ((SettingsDataStore) NumbersImageCollectionFragment.this.viewModel.getValue()).setMemorizationMode(0);
            // The mode is stored before navigating, so the setting has changed by the time the
            // destination opens.
            NavController navController = NavHostFragment.findNavController(NumbersImageCollectionFragment.this);
            Bundle arg = new Bundle();

            // "helpN" carries the card index and "isNum" marks the card as a number card; both are
            // passed as the action's arguments.
            arg.putInt("helpN", n);
            arg.putBoolean("isNum", true);
            navController.navigate(R.id.action_numbersImageCollectionFragment_to_helpNFragment, arg, null);
        }
    };

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.images_collection_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true);
        this.binding = DataBindingUtil.inflate(inflater, R.layout.frag_image_collection_numbers, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view hierarchy is not kept alive; onViewCreated runs before
        // this, so the binding is set there.
        this.binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After showing the dialog the tip item still falls through to the navigation check below;
        // if no destination matches, super handles it.
        if (item.getItemId() == R.id.tip) {
            String text = requireContext().getString(R.string.strings_set_numbers_info);
            Context context = requireContext();
            // Shows the info text as an HTML dialog with a single continue button
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
            Spanned message = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
            dialogBuilder.setMessage(message);
            dialogBuilder.setPositiveButton(context.getString(R.string.str_continue), null);
            // Not cancelable, so only the continue button (null listener, just dismisses) closes
            // it.
            dialogBuilder.setCancelable(false);
            dialogBuilder.show();
        }
        NavController navController = NavHostFragment.findNavController(this);
        return NavigationUI.onNavDestinationSelected(item, navController) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        StaggeredGridLayoutManager layoutManager;
        super.onViewCreated(view, savedInstanceState);
        // Orientation 2 is landscape and gets two columns; portrait gets one. The second argument,
        // 1, is vertical scrolling.
        if (getResources().getConfiguration().orientation == 2) {
            layoutManager = new StaggeredGridLayoutManager(2, 1);
        } else {
            layoutManager = new StaggeredGridLayoutManager(1, 1);
        }
        GroupieAdapter adapter = new GroupieAdapter();
        ArrayList cards = new ArrayList();
        String[] cardNames;
        int i = 0;
        // One card per number from 0 to 99
        for (cardNames = requireContext().getResources().getStringArray(R.array.names_of_numbers_cards); i < 100; i += 1) {
            String str1;
            Context context = getContext();
            // With no context str1 stays null, matches none of the language strings, and falls
            // through to the English folder.
            if (context == null) {
                str1 = null;
            } else {
                str1 = context.getString(R.string.lang);
            }
            if (getString(R.string.ru).equals(str1)) {
                str1 = "file:///android_asset/nums/" + i + ".webp";
            } else {
                if (getString(R.string.en).equals(str1)) {
                    str1 = "file:///android_asset/nums-en/" + i + ".webp";
                } else {
                    if (getString(R.string.es).equals(str1)) {
                        str1 = "file:///android_asset/nums-es/" + i + ".webp";
                    } else str1 = "file:///android_asset/nums-en/" + i + ".webp";
                }
            }
            cards.add(new HelpCard(String.valueOf(i), cardNames[i], str1));
        }
        // Each card is wrapped in a HelpCardAdapter that shares the one click listener; update
        // replaces the adapter's contents with this list.
        ArrayList arrayList = new ArrayList(cards.size());
        Iterator<?> iterator = cards.iterator();
        while (iterator.hasNext()) {
            HelpCard card;
            card = (HelpCard) iterator.next();
            arrayList.add(new HelpCardAdapter(card, cardClickListener));
        }
        adapter.update(arrayList);
        FragImageCollectionNumbersBinding binding = this.binding;
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setClickable(true);
        // The RecyclerView's own size does not depend on its items, so content changes skip a full
        // layout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }
}
