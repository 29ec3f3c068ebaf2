/*
 * Abstract holder for a tabbed screen that keeps a ViewPager2, its TabLayout and a title TextView
 * in final fields set once by the constructor. The constructor passes localFieldCount on to
 * ViewDataBinding.
 */
package tutorialbinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBaseBinding extends ViewDataBinding {

    public static final int flagNone = 0;

    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final TextView titleText;

    public TabsBaseBinding(Object bindingComponent, View root, int localFieldCount, ViewPager2 viewPager, TabLayout tabLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
    }
}
