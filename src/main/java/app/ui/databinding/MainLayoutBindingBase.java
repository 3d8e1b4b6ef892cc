/*
 * Abstract base for the main layout binding; its constructor passes the component, root view and
 * field count on to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class MainLayoutBindingBase extends ViewDataBinding {

    public MainLayoutBindingBase(Object bindingComponent, View view, int localFieldCount, TabLayout tabLayout, View dividerView, ViewPager viewPager) {
        super(bindingComponent, view, localFieldCount);
    }
}
