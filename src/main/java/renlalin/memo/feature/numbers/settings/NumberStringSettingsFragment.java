/*
 * Lists names for the numbers 0 to 99 and offers menu actions to reset them or to show a tip. When
 * the settings flag for custom names is set, the names come from shared preferences keyed by each
 * number's decimal string; otherwise they come from a bundled string array. Both paths build
 * NameItem entries for a NameListAdapter. The list is rebuilt on every onCreateView, and the
 * memorization mode is only checked to be 0 or 3. Item clicks and the action button are handed to
 * listeners that receive this fragment.
 */
package renlalin.memo.feature.numbers.settings;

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
import androidx.fragment.app.Fragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import callbacks.ResetNumbersCallback;

import databinding.FragmentListOfElementsBinding;

import renlalin.memo.R;
import renlalin.memo.feature.ScreenButtonClickListener;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import lists.ListItemClickListener;

import adapter.NameItem;
import adapter.NameListAdapter;

import settings.SettingsDataStore;
import prefs.SettingsFactory;
import prefs.SettingsHolder;

import common.HomeUtilsKt;
import ui.DialogCancelListener;
import ui.DialogClickListener;

import common.AppUtils;

/**
 * Настройка отображения номеров карт
 */
public final class NumberStringSettingsFragment extends Fragment {
    /**
     * Created at construction; its customNames flag decides where onCreateView takes the names
     * from.
     */
    public final SettingsHolder.Settings mSettings;
    /**
     * Replaced with a new list on each onCreateView and then handed to the adapter.
     */
    public ArrayList<NameItem> mDataNumberedString;
    public NameListAdapter mAdapterNumberedString;
    public final Lazy modePreferences = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SettingsModePreferencesProvider(this));
    /**
     * Koin supplies the SharedPreferences that hold custom names; the lookup happens only when
     * custom names are first read.
     */
    public final Lazy sharedPreferences = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SharedPreferencesProvider(this));
    public FragmentListOfElementsBinding binding;

    public NumberStringSettingsFragment() {
        this.mSettings = SettingsFactory.create();
    }

    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateOptionsMenu(menu, inflater);
        // This runs because onCreateView calls setHasOptionsMenu(true).
        inflater.inflate(R.menu.settings_set_strings_menu, menu);
    }

    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_of_elements, container, false);
        setHasOptionsMenu(true);

        this.mDataNumberedString = new ArrayList<>();

        int mode = ((SettingsDataStore) this.modePreferences.getValue()).getMemorizationMode();
        // Only modes 0 and 3 are accepted; otherwise the mode does not change the list.
        if (mode != 0 && mode != 3) {
            throw sneakyThrow(new Exception("Unknown or unexpected mPreStartPreferences.getmemorizationMode = " + ((SettingsDataStore) this.modePreferences.getValue()).getMemorizationMode()));
        }
        if (this.mSettings.customNames) {
            for (int i = 0; i < 100; ++i) {
                // Keys are the plain numbers, so i = 42 reads key "42". A missing key gives null
                // and checkNotNull throws, so all 100 keys must exist when customNames is set.
                String name = ((SharedPreferences) sharedPreferences.getValue()).getString(String.valueOf(i), null);
                Intrinsics.checkNotNull(name);
                mDataNumberedString.add(
                        new NameItem(
                                String.valueOf(i),
                                name
                        )
                );
            }
        } else {
            // The bundled array must have at least 100 entries, or arr[i] throws
            // ArrayIndexOutOfBoundsException.
            String[] arr = requireContext().getResources().getStringArray(R.array.names_of_numbers_cards);
            Intrinsics.checkNotNullExpressionValue(arr, "requireContext().resourc…y.names_of_numbers_cards)");
            for (int i = 0; i < 100; ++i) {
                mDataNumberedString.add(
                        new NameItem(
                                "" + i,
                                arr[i]
                        )
                );
            }
        }

        mAdapterNumberedString = new NameListAdapter(
                mDataNumberedString,
                requireContext()
        );

        // The adapter shows the list built above, and item clicks go to ListItemClickListener with
        // this fragment.
        this.binding.elementsList.setAdapter(this.mAdapterNumberedString);
        this.binding.elementsList.setOnItemClickListener(
                new ListItemClickListener(
                        this,
                        2));

        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment keeps no reference to a destroyed view; the binding is valid
        // only between onCreateView and onDestroyView.
        binding = null;
    }

    public boolean onOptionsItemSelected(final MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        final String TAG = "NumberStringSettingsFragment_reset_strings";
        // The reset item opens a cancelable yes/no dialog, and only the yes button runs
        // ResetNumbersCallback on this fragment.
        if (item.getItemId() == R.id.dropStatisticsMenu) {
            HomeUtilsKt.logEvent("selected_menu", TAG);
            final String mess = requireContext().getString(R.string.reset_numbers_to_preset_names);
            Intrinsics.checkNotNullExpressionValue(mess, "requireContext().getStri…_numbers_to_preset_names)");
            final String yes = requireContext().getString(R.string.yes);
            Intrinsics.checkNotNullExpressionValue(yes, "requireContext().getString(R.string.yes)");
            final String no = requireContext().getString(R.string.no);
            Intrinsics.checkNotNullExpressionValue(no, "requireContext().getString(R.string.no)");

            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            ResetNumbersCallback callback = new ResetNumbersCallback(this);
            MaterialAlertDialogBuilder dialogForStrings = new MaterialAlertDialogBuilder(context);
            dialogForStrings.setTitle(mess);
            dialogForStrings.setPositiveButton(yes, new DialogClickListener(callback));
            dialogForStrings.setCancelable(true);
            dialogForStrings.setNegativeButton(no, new DialogCancelListener(0));

            // show it
            dialogForStrings.show();

        } else if (item.getItemId() == R.id.tip) {
            String str = requireContext().getString(R.string.strings_set_numbers_info);
            Intrinsics.checkNotNullExpressionValue(str, "requireContext().getStri…strings_set_numbers_info)");
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            MaterialAlertDialogBuilder dialogTip = new MaterialAlertDialogBuilder(context);
            // Legacy HTML mode renders the markup in the tip string. The dialog is not cancelable,
            // so it closes only through the continue button, whose null listener simply dismisses
            // it.
            Spanned message = HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_LEGACY);
            dialogTip.setMessage(message);
            dialogTip.setPositiveButton(context.getString(R.string.str_continue), null);
            dialogTip.setCancelable(false);
            dialogTip.show();
        }
        // Every item, including the two handled above, is still offered to NavigationUI, which
        // navigates when the item id matches a destination; otherwise the superclass decides the
        // return value.
        return NavigationUI.onNavDestinationSelected(item, AppUtils.getNavController(this)) || super.onOptionsItemSelected(item);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        binding.actionButton.setOnClickListener(new ScreenButtonClickListener(this, 10));
    }

    /**
     * Throws a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, which lets the checked Exception escape;
        // callers write throw sneakyThrow(...) only to end the branch for the compiler.
        throw (T) thrown;
    }
}
