/*
 * Maps the home and main layouts to their binding classes the same way the news mapper does. A
 * static table links each root tag to its layout id, and the lookup gives 0 for a null or unknown
 * tag. The binder answers null for layout ids outside the table, throws on a missing or mismatched
 * root tag, and otherwise builds the binding.
 */
package com.dn.vi.app.cm;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.news.feed.ui.R;
import app.ui.databinding.AdItemBinding;
import app.ui.databinding.HeaderToolbarBinding;
import app.ui.databinding.HomeMenuItemBinding;
import app.ui.databinding.MainLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  // The root tag that each layout's binding is written for, and its layout id
  public static final HashMap<String, Integer> nameToId = new HashMap<>();

  static {
    // The AdItemBinding built for home_item_ad is the app.ui.databinding class, a different type
    // from the news mapper's AdItemBinding, so the layout id alone decides which one a view gets.
    nameToId.put("layout/home_item_ad_0", R.layout.home_item_ad);
    nameToId.put("layout/home_header_toolbar_0", R.layout.home_header_toolbar);
    nameToId.put("layout/home_menu_item_0", R.layout.home_menu_item);
    nameToId.put("layout/main_layout_0", R.layout.main_layout);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (!nameToId.containsValue(layoutId)) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // For example, a view inflated from home_menu_item carries the tag layout/home_menu_item_0,
    // which maps back to R.layout.home_menu_item and so passes.
    if (getLayoutId(tag.toString()) != layoutId) {
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
    switch (layoutId) {
      case R.layout.home_item_ad:
        return new AdItemBinding(bindingComponent, view);
      case R.layout.home_header_toolbar:
        return new HeaderToolbarBinding(bindingComponent, view);
      case R.layout.home_menu_item:
        return new HomeMenuItemBinding(bindingComponent, view);
      case R.layout.main_layout:
        return new MainLayoutBinding(bindingComponent, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // None of these layouts has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal = tag == null ? null : nameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
