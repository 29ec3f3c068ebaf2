/*
 * Shows a memorized deck's saved answers in a grid for a final check, then writes them back and
 * moves to the result screen. The constructor loads the MemorizationData and card config once.
 * onCreateView and onViewCreated both require memorization mode 1 from the lazily resolved
 * SettingsDataStore and throw otherwise. onViewCreated turns the stored comma-separated answers
 * into the cardNames array, which the grid adapter shows and the item click listener receives.
 * Pressing confirm joins cardNames into one comma-separated string, saves it into the same
 * MemorizationData and navigates to the result fragment.
 */
package renlalin.memo.feature.cards.memorization.recheck;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cardconfig.CardConfig;
import cardconfig.CardConfigs;

import common.AppUtils;

import examgrid.RecheckItemClickListener;

import renlalin.memo.R;

import memorization.MemorizationData;
import memorization.MemorizationDataStore;

import settings.SettingsDataStore;

import databinding.FragExamRecheckCardsBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;

import common.ActivityUtils;


public final class CardsReCheckFragment extends Fragment implements View.OnClickListener {
   public static final int DEFAULT_MODE = 0;
   public FragExamRecheckCardsBinding binding;
   /**
    * Grid size, fixed at construction from the loaded data's count; cardNames and both loops in
    * this class are bounded by it.
    */
   public final int cardCount;
   public final String[] cardNames;
   public String cardNumber = "";
   public String cardName = "";
   public final CardConfig config;
   public final MemorizationData deckPreferences;
   /**
    * Resolved through ModePreferenceLookup on the first getValue and cached after that;
    * SYNCHRONIZED makes concurrent first calls share one resolution.
    */
   public final Lazy modeLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ModePreferenceLookup(this));
   public TextView resultView;
   public final StringBuilder strNew = new StringBuilder();

   public CardsReCheckFragment() {
      // Loading happens before any view exists, so the grid shows the answers as they were stored
      // when this instance was created.
      deckPreferences = MemorizationDataStore.load();
      config = CardConfigs.load();
      cardCount = deckPreferences.count;
      cardNames = new String[this.cardCount];
   }

   @Override
   public void onClick(View v) {
      if (v.getId() == this.binding.confirmButton.getId()) {
         // Disabling the button stops a second tap from saving and navigating again.
         v.setEnabled(false);
         this.strNew.setLength(0);
         for (int i = 0; i < this.cardCount; ++i) {
            // Each name gets a trailing comma, so ["AS", "-", "KH", "-"] becomes "AS,-,KH,-,";
            // when this is split again, the extra empty last entry lies past cardCount and is
            // ignored.
            this.strNew.append(this.cardNames[i]).append(",");
         }
      }

      String answers = this.strNew.toString();
      MemorizationData data = this.deckPreferences;
      // The joined answers replace the stored string in the same MemorizationData instance the
      // grid was built from, and that instance is then persisted.
      data.answers = answers;
      MemorizationDataStore.save(data);
      AppUtils.findNavController(this).navigate(R.id.action_cardsReCheckFragment_to_resultFragment);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = DataBindingUtil.inflate(inflater, R.layout.frag_exam_recheck_cards, container, false, null);
      if (((SettingsDataStore) this.modeLazy.getValue()).getMemorizationMode() != 1) {
         StringBuilder message = new StringBuilder("Unknown or unexpected mPreStartPreferences.getmemorizationMode = ");
         message.append(((SettingsDataStore) this.modeLazy.getValue()).getMemorizationMode());
         // sneakyThrow never returns; the leading throw only lets the compiler treat this branch
         // as ending, while the checked Exception reaches the caller undeclared.
         throw sneakyThrow(new Exception(message.toString()));
      } else {
         FragExamRecheckCardsBinding binding = this.binding;
         View root = binding.getRoot();
         return root;
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Releases the old view hierarchy; binding must not be used again until onCreateView
      // inflates a new one.
      this.binding = null;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      View rootView = this.getView();
      if (rootView != null) {
         FragmentActivity activity = this.getActivity();
         if (activity != null) {
            ActivityUtils.hideKeyboard(activity, rootView);
         }
      }

      if (((SettingsDataStore) this.modeLazy.getValue()).getMemorizationMode() != 1) {
         StringBuilder message = new StringBuilder("Unknown or unexpected mPreStartPreferences.getmemorizationMode = ");
         message.append(((SettingsDataStore) this.modeLazy.getValue()).getMemorizationMode());
         throw sneakyThrow(new Exception(message.toString()));
      } else {
         boolean enabled = this.config.enabled;
         FragExamRecheckCardsBinding binding = this.binding;
         binding.confirmButton.setOnClickListener(this);

         // Fill one grid cell per card from the saved comma-separated answers, blanks shown as "-".
         String[] saved = this.deckPreferences.answers.split(",", -1);
         // The -1 limit keeps empty strings, so "AS,,KH" with a count of 4 splits to ["AS", "",
         // "KH"] and fills ["AS", "-", "KH", "-"]: a blank entry and a missing entry both become
         // "-".
         for (int i = 0; i < this.cardCount; ++i) {
            String[] names = this.cardNames;
            String name;
            if (i < saved.length) {
               name = saved[i];
            } else {
               name = null;
            }

            boolean empty;
            if (name != null && !StringsKt.isBlank(name)) {
               empty = false;
            } else {
               empty = true;
            }

            if (empty) {
               name = "-";
            }

            names[i] = name;
         }

         // The adapter is backed by the cardNames array itself, so the grid and onClick read the
         // same entries.
         ArrayAdapter<String> adapter = new ArrayAdapter<>(this.requireActivity(), R.layout.grid_item_exam_card, R.id.grid_exam_item_text, this.cardNames);
         FragExamRecheckCardsBinding gridBinding = this.binding;
         gridBinding.gridCards.setAdapter(adapter);
         gridBinding = this.binding;
         gridBinding.gridCards.setOnItemClickListener(new RecheckItemClickListener(this, enabled, adapter));
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
