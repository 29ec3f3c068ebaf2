package renlalin.memo.ui.main.help;

import ab.d_2;
import ab.e_2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import d.c_2;

import app.databinding.ListBindingBase;

import deckview.HelpCardAdapter;

import renlalin.memo.R;

import app.memorise.Preferences;

import model.BillingRepository;
import model.HelpCard;

import n5.a_2;

import cards.b_2;

import java.util.ArrayList;
import java.util.Iterator;

public final class NumbersImageCollectionFragment extends Fragment {

    public ListBindingBase binding;

    /**
     * The Preferences lookup runs once, on the first getValue, through KoinServiceLookup.b.
     */
    public final d_2 viewModel$delegate = a_2.o(e_2.SYNCHRONIZED, new KoinServiceLookup(this, null, null));

    public final BillingRepository cardClickListener = new BillingRepository() {
        @Override
        public void onCardClick(int n) {
            ((Preferences) NumbersImageCollectionFragment.this.viewModel$delegate.getValue()).setMemoriseMode(0);
            NavController navController = c_2.c(NumbersImageCollectionFragment.this);
            Bundle arg = new Bundle();

            // The destination reads these two keys. Renaming either one here breaks the link to
            // it.
            arg.putInt("helpN", n);
            arg.putBoolean("isNum", true);
            navController.f(R.id.action_numbersImageCollectionFragment_to_helpNFragment, arg, null);
        }
    };

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.images_collection_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        this.binding = (ListBindingBase) ViewDataBinding.h(inflater, R.layout.frag_image_collection_numbers, container, false, null);
        return this.binding.e;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Binding is only non-null between onCreateView and onDestroyView. Clearing it stops the
        // fragment from holding a destroyed view.
        this.binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The tip item shows its dialog but does not return, so it still falls through to the
        // navigation handling below.
        if (item.getItemId() == R.id.tip) {
            String text = requireContext().getString(R.string.strings_set_numbers_info);
            Context context = requireContext();
            // Shows the info text as an HTML dialog with a single continue button
            k6.b_2 dialogBuilder = new k6.b_2(context);
            // The two-argument fromHtml exists only from API 24, so older devices use the
            // one-argument form.
            Spanned message = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(text, 0) : Html.fromHtml(text);
            dialogBuilder.a.f = message;
            dialogBuilder.j(context.getString(R.string.str_continue), null);
            dialogBuilder.a.k = false;
            dialogBuilder.h();
        }
        NavController navController = NavHostFragment.h(this);
        return h1.f_2.b(item, navController) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        StaggeredGridLayoutManager layoutManager;
        super.onViewCreated(view, savedInstanceState);
        // Orientation 2 is landscape and gets two vertical columns; any other orientation gets
        // one.
        if (getResources().getConfiguration().orientation == 2) {
            layoutManager = new StaggeredGridLayoutManager(2, 1);
        } else {
            layoutManager = new StaggeredGridLayoutManager(1, 1);
        }
        b_2 adapter = new b_2<>();
        ArrayList cards = new ArrayList();
        String[] cardNames;
        int i = 0;
        // One card per number from 0 to 99
        for (cardNames = requireContext().getResources().getStringArray(R.array.names_of_numbers_cards); i < 100; i += 1) {
            String str1;
            Context context = getContext();
            // With no context the language is null, so it falls through to the nums-en folder.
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
        ArrayList arrayList = new ArrayList(bb.e_2.x(cards, 10));
        Iterator<?> iterator = cards.iterator();
        while (iterator.hasNext()) {
            HelpCard card;
            card = (HelpCard) iterator.next();
            arrayList.add(new HelpCardAdapter(card, cardClickListener));
        }
        adapter.r(arrayList);
        ListBindingBase binding = this.binding;
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setClickable(true);
        // The list is always exactly 100 cards, built once, so item changes never resize the
        // RecyclerView.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }
}
