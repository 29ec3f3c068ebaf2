/*
 * Abstract base that stores the pager, tab and title views and the current ExamCardsViewModel;
 * subclasses decide how the model is set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.exam.ExamCardsViewModel;

public abstract class TabPagerBindingBase extends ViewDataBinding {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  /**
   * Public and non-final: the subclass's setViewModel writes it and its executeBindings reads it.
   */
  public ExamCardsViewModel mViewModel;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  public TabPagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager, TabLayout tabLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable ExamCardsViewModel viewModel);
}
