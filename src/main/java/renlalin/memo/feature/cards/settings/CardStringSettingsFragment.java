package renlalin.memo.feature.cards.settings;

import a4.a_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertController;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import cardnames.CardNames;

import renlalin.memo.R;

import handlers.FragmentClickHandler;

import java.util.ArrayList;

import l4.f_2;

import listbinding.ListOfElementsBinding;

import numbered.AdapterNumberedStringList;
import numbered.ModelNumberedString;

import prefs.AppSettings;
import prefs.AppSettingsStore;
import me.SettingsDataStore;

import stringsettings.CardStringItemClickListener;
import stringsettings.ResetStringsCallback;

import ui.ActivityUtils;
import ui.CancelClickListener;
import ui.ConfirmClickListener;

import xg.c_2;

/**
 * Lists all 52 card titles with a name for each. The names come from SharedPreferences when custom
 * strings are on, and from the preset array otherwise.
 */
public final class CardStringSettingsFragment extends Fragment {
   public static final int DEFAULT_MODE = 0;
   public AdapterNumberedStringList adapterNumberedStringList;
   public ListOfElementsBinding binding;
   public ArrayList<ModelNumberedString> data;
   public final c_2 modeLazy = a_2.f(1, new ModePreferenceLookup(this));
   public final c_2 prefsLazy = a_2.f(1, new SharedPreferencesLookup(this));
   /**
    * Read once when the fragment is built, so later changes to useCustomStrings show only in a new
    * instance.
    */
   public final AppSettings.State settings = AppSettingsStore.load();

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      super.onCreateOptionsMenu(menu, inflater);
      inflater.inflate(R.menu.settings_set_strings_menu, menu);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = (ListOfElementsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list_of_elements, container, false, null);
      // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called.
      this.setHasOptionsMenu(true);
      // Rebuilt on every onCreateView so that returning to this screen does not duplicate rows.
      this.data = new ArrayList<>();
      if (((SettingsDataStore) this.modeLazy.getValue()).getMemorizationMode() != 1) {
         StringBuilder message = new StringBuilder("Unknown or unexpected mPreStartPreferences.getmemorizationMode = ");
         message.append(((SettingsDataStore) this.modeLazy.getValue()).getMemorizationMode());
         throw sneakyThrow(new Exception(message.toString()));
      } else {
         if (this.settings.useCustomStrings) {
            for (int i = 0; i < 52; ++i) {
               Context context = this.requireContext();
               String cardName = CardNames.get(i, context, true);
               ArrayList<ModelNumberedString> list = this.data;
               String title = androidx.activity.b_2.f(cardName, "");
               // The keys run from "c0" to "c51". A key that was never set shows as an empty
               // string.
               String value = ((SharedPreferences) this.prefsLazy.getValue()).getString("c" + i, "");
               list.add(new ModelNumberedString(title, value));
            }
         } else {
            // This array must hold at least 52 entries, or cards[i] throws below.
            String[] cards = this.requireContext().getResources().getStringArray(R.array.names_of_deck_cards);
            for (int i = 0; i < 52; ++i) {
               Context context = this.requireContext();
               String cardName = CardNames.get(i, context, true);
               ArrayList<ModelNumberedString> list = this.data;
               String title = androidx.activity.b_2.f(cardName, "");
               String value = cards[i];
               list.add(new ModelNumberedString(title, value));
            }
         }

         ArrayList<ModelNumberedString> list = this.data;
         Context context = this.requireContext();
         this.adapterNumberedStringList = new AdapterNumberedStringList(context, list);
         ListOfElementsBinding listBinding = this.binding;
         AdapterNumberedStringList adapter = this.adapterNumberedStringList;
         listBinding.listView.setAdapter(adapter);
         listBinding = this.binding;
         listBinding.listView.setOnItemClickListener(new CardStringItemClickListener(this, 0));
         listBinding = this.binding;
         View root = listBinding.getRoot();
         return root;
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.binding = null;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      int itemId = item.getItemId();
      boolean handled = true;
      if (itemId == R.id.dropStatisticsMenu) {
         ActivityUtils.logEvent("selected_menu", "CardStringSettingsFragment_reset_strings");
         // The reset dialog is offered only in mode 1. In any other mode this item shows nothing.
         if (((SettingsDataStore) this.modeLazy.getValue()).getMemorizationMode() == 1) {
            String title = this.requireContext().getString(R.string.reset_deck_to_preset_names);
            String yes = this.requireContext().getString(R.string.yes);
            String no = this.requireContext().getString(R.string.no);
            Context context = this.requireContext();
            ResetStringsCallback callback = new ResetStringsCallback(this);
            o9.b_2 builder = new o9.b_2(context);
            AlertController.b_2 params = builder.a;
            params.d = title;
            builder.g(yes, new ConfirmClickListener(callback));
            params.k = true;
            builder.f(no, new CancelClickListener(0));
            builder.e();
         }
      } else if (itemId == R.id.tip) {
         String info = this.requireContext().getString(R.string.strings_set_deck_info);
         Context context = this.requireContext();
         o9.b_2 builder = new o9.b_2(context);
         Spanned spanned = g3.c_2.a(info);
         AlertController.b_2 params = builder.a;
         params.f = spanned;
         builder.g(context.getString(R.string.str_continue), null);
         params.k = false;
         builder.e();
      }

      // Items handled above still return false unless f_2.b or super also claims them.
      if (!f_2.b(item, ed.b_2.g(this)) && !super.onOptionsItemSelected(item)) {
         return false;
      } else {
         return handled;
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ListOfElementsBinding listBinding = this.binding;
      listBinding.actionButton.setOnClickListener(new FragmentClickHandler(this, 5));
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
