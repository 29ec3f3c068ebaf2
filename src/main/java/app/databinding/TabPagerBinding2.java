/*
 * Declares a pager, its tab layout and a title text view, plus an ExamViewModel variable.
 * Subclasses implement setViewModel to store the model and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.exam2.ExamViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {
    /**
     * Stays null until setViewModel is called. A subclass reads it on each executeBindings.
     */
    public ExamViewModel mViewModel;
    public final ViewPager2 pager;
    public final TabLayout tabLayout;
    public final TextView titleView;
    public TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 pager, TabLayout tabLayout, TextView titleView) {super(_bindingComponent, _root, _localFieldCount);this.pager = pager;this.tabLayout = tabLayout;this.titleView = titleView;}
    public abstract void setViewModel(ExamViewModel viewModel);
}
