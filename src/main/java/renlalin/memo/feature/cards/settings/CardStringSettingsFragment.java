/*
 * Lists all 52 deck cards with the name string assigned to each, and offers menu items to reset
 * those names or read an explanation. onCreateView requires memorization mode 1 from the lazily
 * resolved SettingsDataStore. It then takes the names from SharedPreferences keys "c0" to "c51"
 * when AppSettings enables custom strings, or else from the names_of_deck_cards resource array,
 * and binds them to the list through NameListAdapter. Taps on the list and on the action button go
 * to handler objects that receive this fragment.
 */
package renlalin.memo.feature.cards.settings;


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

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.fragment.app.Fragment;

import adapter.NameItem;
import adapter.NameListAdapter;
import app.memorise.CardFormatter;
import common.HomeUtilsKt;
import common.AppUtils;

import renlalin.memo.R;

import handlers.FragmentClickHandler;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import databinding.FragmentListOfElementsBinding;

import prefs.AppSettings;
import prefs.AppSettingsStore;
import settings.SettingsDataStore;

import lists.ListItemClickListener;
import stringsettings.ResetStringsCallback;

import ui.DialogCancelListener;
import ui.DialogClickListener;

public final class CardStringSettingsFragment extends Fragment {
   public static final int DEFAULT_MODE = 0;
   public NameListAdapter adapterNumberedStringList;
   public FragmentListOfElementsBinding binding;
   public ArrayList<NameItem> data;
   public final Lazy modeLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ModePreferenceLookup(this));
   /**
    * Resolved through SharedPreferencesLookup on first use and then cached; only the
    * custom-strings branch reads it.
    */
   public final Lazy prefsLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SharedPreferencesLookup(this));
   /**
    * Loaded once at construction; onCreateView reads it to choose the source of the names.
    */
   public final AppSettings.State settings = AppSettingsStore.load();

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      super.onCreateOptionsMenu(menu, inflater);
      inflater.inflate(R.menu.settings_set_strings_menu, menu);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_of_elements, container, false, null);
      // Without this call, the options menu callbacks below are not invoked for this fragment.
      this.setHasOptionsMenu(true);
      // A fresh list on each view creation keeps a rebuilt view from gaining duplicate rows.
      this.data = new ArrayList<>();
      // Any mode other than 1 stops view creation with an undeclared checked Exception that names
      // the mode.
      if (((SettingsDataStore) this.modeLazy.getValue()).getMemorizationMode() != 1) {
         StringBuilder message = new StringBuilder("Unknown or unexpected mPreStartPreferences.getmemorizationMode = ");
         message.append(((SettingsDataStore) this.modeLazy.getValue()).getMemorizationMode());
         throw sneakyThrow(new Exception(message.toString()));
      } else {
         // Both branches add 52 items in card order with the title from CardFormatter; only the
         // source of the value differs.
         if (this.settings.useCustomStrings) {
            for (int i = 0; i < 52; ++i) {
               Context context = this.requireContext();
               String cardName = CardFormatter.getCardName(i, context);
               ArrayList<NameItem> list = this.data;
               String title = cardName + "";
               // Custom names are stored under "c" plus the index, so position 7 reads "c7"; a
               // card never given a name shows an empty value.
               String value = ((SharedPreferences) this.prefsLazy.getValue()).getString("c" + i, "");
               list.add(new NameItem(title, value));
            }
         } else {
            String[] cards = this.requireContext().getResources().getStringArray(R.array.names_of_deck_cards);
            for (int i = 0; i < 52; ++i) {
               Context context = this.requireContext();
               String cardName = CardFormatter.getCardName(i, context);
               ArrayList<NameItem> list = this.data;
               String title = cardName + "";
               // The resource array must hold at least 52 entries, because index i is read
               // directly.
               String value = cards[i];
               list.add(new NameItem(title, value));
            }
         }

         ArrayList<NameItem> list = this.data;
         Context context = this.requireContext();
         this.adapterNumberedStringList = new NameListAdapter(list, context);
         FragmentListOfElementsBinding listBinding = this.binding;
         NameListAdapter adapter = this.adapterNumberedStringList;
         listBinding.listView.setAdapter(adapter);
         listBinding = this.binding;
         listBinding.listView.setOnItemClickListener(new ListItemClickListener(this, 0));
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
      // The event is logged whether or not the dialog opens; the confirmation appears only in
      // memorization mode 1.
      if (itemId == R.id.dropStatisticsMenu) {
         HomeUtilsKt.logEvent("selected_menu", "CardStringSettingsFragment_reset_strings");
         if (((SettingsDataStore) this.modeLazy.getValue()).getMemorizationMode() == 1) {
            String title = this.requireContext().getString(R.string.reset_deck_to_preset_names);
            String yes = this.requireContext().getString(R.string.yes);
            String no = this.requireContext().getString(R.string.no);
            Context context = this.requireContext();
            // The positive button gets a listener that wraps ResetStringsCallback for this
            // fragment, and the dialog is cancelable, so back dismisses it.
            ResetStringsCallback callback = new ResetStringsCallback(this);
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
            builder.setTitle(title);
            builder.setPositiveButton(yes, new DialogClickListener(callback));
            builder.setCancelable(true);
            builder.setNegativeButton(no, new DialogCancelListener(0));
            builder.show();
         }
      } else if (itemId == R.id.tip) {
         String info = this.requireContext().getString(R.string.strings_set_deck_info);
         Context context = this.requireContext();
         MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
         // The tip text is parsed as HTML, so markup in the resource is rendered; the dialog can't
         // be cancelled and closes only through its continue button, which has no listener.
         Spanned spanned = HtmlCompat.fromHtml(info, HtmlCompat.FROM_HTML_MODE_LEGACY);
         builder.setMessage(spanned);
         builder.setPositiveButton(context.getString(R.string.str_continue), null);
         builder.setCancelable(false);
         builder.show();
      }

      // Every item, including the two handled above, is also offered to navigation and then to the
      // superclass; the method returns false only if both decline, and otherwise returns handled,
      // which is always true.
      if (!NavigationUI.onNavDestinationSelected(item, AppUtils.findNavController(this)) && !super.onOptionsItemSelected(item)) {
         return false;
      } else {
         return handled;
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      FragmentListOfElementsBinding listBinding = this.binding;
      listBinding.actionButton.setOnClickListener(new FragmentClickHandler(this, 5));
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
