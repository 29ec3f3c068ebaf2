/*
 * Holds the main activity's bottom navigation view, found by id under the root when the binding is
 * built; the field is null if the layout has no such id.
 */
package binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import databinding.BindingBase;
import renlalin.memo.R;

/** Binding of activity_main (no variables). */
public class ActivityMainBinding extends BindingBase {
    public final BottomNavigationView bottomNavView;

    public ActivityMainBinding(@Nullable Object component, View root) {
        super(component, root);
        bottomNavView = root.findViewById(R.id.bottom_nav_view);
    }
}
