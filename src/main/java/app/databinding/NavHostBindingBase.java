/*
 * Abstract base whose constructor receives the navigation views but stores neither of them; it
 * passes only the component, the root and the field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class NavHostBindingBase extends ViewDataBinding {
  public NavHostBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavView, FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
