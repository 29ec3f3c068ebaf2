package binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import renlalin.memo.R;

/** Binding of activity_main (no variables). */
public class ActivityMainBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavView;

    public ActivityMainBinding(@Nullable Object component, View root) {
        super(component, root, 0);
        bottomNavView = root.findViewById(R.id.bottom_nav_view);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
