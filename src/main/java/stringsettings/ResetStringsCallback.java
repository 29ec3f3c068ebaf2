package stringsettings;

import adapter.NameItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import prefs.AppSettings;
import prefs.AppSettingsStore;
import renlalin.memo.R;
import renlalin.memo.feature.cards.settings.CardStringSettingsFragment;

/** The card names go back to the preset ones: the own names are no longer read, and the list shows the presets. */
public final class ResetStringsCallback implements Function0<Unit> {
    private final CardStringSettingsFragment fragment;

    public ResetStringsCallback(CardStringSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        AppSettingsStore.save(new AppSettings.State(false));
        String[] names = fragment.getResources().getStringArray(R.array.names_of_deck_cards);
        for (int i = 0; i < 52; i++) {
            NameItem item = fragment.data.get(i);
            fragment.data.set(i, new NameItem(item.number, names[i]));
        }
        fragment.adapterNumberedStringList.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
