/*
 * Shows the stored memorization cards as a numbered list and saves the user's entries as the
 * answers of MemorizationData before opening the result screen. The constructor loads the data
 * synchronously. onCreateView inflates the binding, then onViewCreated calls populateList, which
 * builds one CardItem per card from cards and the comma-separated previous answers. onClick joins
 * each CardItem's toCheck back into one string and saves it. Both view callbacks accept only
 * memorization modes 2 and 3 and throw for any other mode.
 */
package renlalin.memo.feature.words.memorization.recheck;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import memorization.MemorizationData;
import memorization.MemorizationDataStore;

import common.AppUtils;

import renlalin.memo.R;

import recheckui.CardAdapter;
import recheckui.CardItem;

import java.util.ArrayList;
import java.util.StringTokenizer;

import recheckui.CardClickListener;

import common.ActivityUtils;

import settings.SettingsDataStore;



import databinding.FragmentListOfElementsBinding;


public final class WordsReCheckFragment extends Fragment implements View.OnClickListener {
    
    /**
     * Assigned in onCreateView and cleared in onDestroyView; populateList and onClick dereference
     * it, so they need a live view.
     */
    public FragmentListOfElementsBinding binding;
    
    public final Lazy mPreStartPreferences = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferencesProvider(this));
    
    /**
     * Holds one CardItem per index 0..cardCount-1; onClick reads toCheck from each of them in
     * order.
     */
    public ArrayList<CardItem> items;
    
    public final MemorizationData data;
    
    public final int cardCount;
    
    public final StringBuilder resultBuilder;
    
    /**
     * Sized to cardCount. Once a slot is non-null, later populateList calls reuse it instead of
     * taking another token.
     */
    public final String[] cards;
    
    /**
     * Splits the previous answers on commas. StringTokenizer merges consecutive delimiters, so
     * "a,,b" yields only "a" and "b".
     */
    public final StringTokenizer tokenizer;
    
    public final void populateList() {
        this.binding.checkButton.setOnClickListener(this);

        String toCheck = this.requireContext().getString(R.string.to_check);
        this.binding.checkButton.setText(toCheck);

        ListView wordList = this.binding.list;
        this.items = new ArrayList<>();
        this.requireContext().getResources().getStringArray(R.array.names_of_numbers_cards);
        int count = this.cardCount;

        // Example: with cardCount 3 and answers "a, ,c", the tokens are "a", " " and "c". The
        // blank " " becomes "-", giving items ("1","a"), ("2","-") and ("3","c").
        for (int i = 0; i < count; ++i) {
            String s = null;
            StringTokenizer tokens = this.tokenizer;
            if (this.cards[i] != null) {
                s = this.cards[i];
            } else if (tokens != null) {
                s = tokens.nextToken();
            }

            // Missing or blank values are shown as a dash
            if (s == null || StringsKt.isBlank(s)) {
                s = "-";
            }

            // Stores the value back so that repeated calls show the same text without advancing
            // the tokenizer again.
            this.cards[i] = s;
            String number = Integer.toString(i + 1);
            this.items.add(new CardItem(number, this.cards[i]));
        }

        Context context = this.requireContext();
        CardAdapter wordAdapter = new CardAdapter(context, this.items);
        wordList.setAdapter(wordAdapter);
        CardClickListener clickListener = new CardClickListener(this, wordAdapter, 1);
        wordList.setOnItemClickListener(clickListener);
    }
    
    @Override
    public final void onClick(View v) {
        if (v.getId() == this.binding.checkButton.getId()) {
            int start = 0;
            int count = this.cardCount;
            
            // Disabling the button stops a second tap from saving and navigating twice.
            v.setEnabled(false);
            // Clears any earlier result so the answers are rebuilt from scratch on this click.
            this.resultBuilder.setLength(0);
            // Each value is followed by a comma, including the last. Example: toCheck values "a"
            // and "b" give "a,b,".
            if (count > start) {
                StringBuilder cardJo;
                do {
                    cardJo = this.resultBuilder;
                    CardItem card = this.items.get(start);
                    cardJo.append(card.toCheck);
                    this.resultBuilder.append(',');
                    ++start;
                } while (start < this.cardCount);
            }
        }

        // The trailing comma does no harm when the string is read back, because the tokenizer
        // drops the empty final field.
        String cardJo = this.resultBuilder.toString();
        this.data.answers = cardJo;
        MemorizationDataStore.save(this.data);
        AppUtils.findNavController(this).navigate(new ActionOnlyNavDirections(R.id.action_reCheckFragment_to_resultFragment));
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View res;
        try {
            this.binding = (FragmentListOfElementsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_list_of_elements, container, false, null);
            int mode = ((SettingsDataStore) this.mPreStartPreferences.getValue()).getMemorizationMode();
            // Modes 2 and 3 both return the same inflated root. Any other mode raises an
            // Exception, which sneakyThrow passes on unchecked.
            switch (mode) {
            case 2:
                res = this.binding.getRoot();
                break;
            case 3:
                res = this.binding.getRoot();
                break;
            default:
                throw new Exception("Unknown or unexpected mPreStartPreferences.getmemorizationMode = " + ((SettingsDataStore) this.mPreStartPreferences.getValue()).getMemorizationMode());
            }

            return res;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped to stop it holding
        // destroyed views.
        binding = null;
    }
    
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            // The keyboard is hidden only when both the view and the hosting activity are present.
            View v = this.getView();
            if (v != null) {
                FragmentActivity hideForce = this.getActivity();
                if (hideForce != null) {
                    ActivityUtils.hideKeyboard(hideForce, v);
                }
            }

            // Repeats the mode check from onCreateView; modes 2 and 3 fill the list the same way.
            int mode = ((SettingsDataStore) this.mPreStartPreferences.getValue()).getMemorizationMode();
            if (mode == 2) {
                this.populateList();
            } else {
                if (mode != 3) {
                    throw new Exception("Unknown or unexpected mPreStartPreferences.getmemorizationMode = " + ((SettingsDataStore) this.mPreStartPreferences.getValue()).getMemorizationMode());
                }
                this.populateList();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    public WordsReCheckFragment() throws InterruptedException {
        // Blocks the calling thread until ModelLoader returns the data saved under
        // "MemorizationData". Its count fixes the size of cards and the number of list rows.
        MemorizationData loaded = (MemorizationData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ModelLoader("MemorizationData", null));
        this.data = loaded;
        this.cardCount = loaded.count;
        this.resultBuilder = new StringBuilder();
        this.cards = new String[this.cardCount];
        this.tokenizer = new StringTokenizer(this.data.answers, ",");
        this.items = new ArrayList<>();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
