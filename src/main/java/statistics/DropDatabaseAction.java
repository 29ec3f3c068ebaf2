package statistics;

import ab.m_2;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.snackbar.Snackbar;

import renlalin.memo.R;
import renlalin.memo.ui.main.statistics.StatisticsFragment;

/**
 * Reference to the fragment's dropDB(): drops the whole database in the background, shows a
 * short SnackBar informing the user about it and asks the view model to refresh.
 */
public final class DropDatabaseAction extends mb.h_2 implements lb.a_2 {

    public DropDatabaseAction(StatisticsFragment fragment) {
        super(0, fragment, StatisticsFragment.class, "dropDB", "dropDB()V", 0);
    }

    @Override
    public Object b() {
        StatisticsFragment fragment = (StatisticsFragment) this.p;
        StatisticsViewModel model = fragment.getViewModel();
        // The drop is launched, not awaited. The SnackBar and the refresh request below may run
        // before the database work has finished.
        kotlinx.coroutines.a_2.a(model.scope, null, 0,
                new DropDatabaseCoroutine(model, null), 3, null
        );
        ViewDataBinding binding = fragment.binding;
        // Throws when the binding is null. The drop has already been launched at that point.
        if (binding == null) {
            throw new NullPointerException();
        }
        String message = fragment.getString(R.string.statistics_cleared);
        Snackbar.j(binding.e, message, Snackbar.LENGTH_SHORT).k();
        // Asks the view model to refresh so the cleared statistics get loaded.
        fragment.getViewModel().isRefreshing.j(Boolean.TRUE);
        return m_2.a;
    }
}
