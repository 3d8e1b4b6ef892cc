/*
 * Maps the news layouts to their data binding classes. The static table pairs the tag written on
 * each layout's root with its layout id. getLayoutId reads that table, and getDataBinder uses it
 * twice: first to see whether the layout id is one of its own, then to check that the view's root
 * tag names that same layout before the matching binding class is built around the view.
 */
package com.dn.vi.app.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.news.feed.ui.R;
import app.ui.binding.AdItemBinding;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.ItemIconBinding;
import app.ui.binding.LoadingBinding;
import app.ui.binding.RefreshListBinding;
import app.ui.binding.ThreeImageBinding;
import app.ui.binding.WebPageBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  // The root tag that each layout's binding is written for, and its layout id
  public static final HashMap<String, Integer> nameToId = new HashMap<>();

  static {
    nameToId.put("layout/news_item_ad_0", R.layout.news_item_ad);
    nameToId.put("layout/news_layout_error_0", R.layout.news_layout_error);
    nameToId.put("layout/news_item_icon_0", R.layout.news_item_icon);
    nameToId.put("layout/news_layout_loading_0", R.layout.news_layout_loading);
    nameToId.put("layout/news_refresh_list_0", R.layout.news_refresh_list);
    nameToId.put("layout/news_item_three_image_0", R.layout.news_item_three_image);
    nameToId.put("layout/news_web_page_0", R.layout.news_web_page);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layout id gives null rather than an exception, meaning this mapper does not know
    // the layout; the home and main layouts get null here and are built by the other mapper.
    if (!nameToId.containsValue(layoutId)) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // A root tag naming another layout fails here: a view inflated from news_refresh_list, whose
    // tag maps to R.layout.news_refresh_list, passed with the id of news_web_page throws. An
    // unknown tag maps to 0, which no resource id equals, so it fails as well.
    if (getLayoutId(tag.toString()) != layoutId) {
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
    switch (layoutId) {
      case R.layout.news_item_ad:
        return new AdItemBinding(bindingComponent, view);
      case R.layout.news_layout_error:
        return new ImageTextBinding(bindingComponent, view);
      case R.layout.news_item_icon:
        return new ItemIconBinding(bindingComponent, view);
      case R.layout.news_layout_loading:
        return new LoadingBinding(bindingComponent, view);
      case R.layout.news_refresh_list:
        return new RefreshListBinding(bindingComponent, view);
      case R.layout.news_item_three_image:
        return new ThreeImageBinding(bindingComponent, view);
      case R.layout.news_web_page:
        return new WebPageBinding(bindingComponent, view);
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
    // Null and unknown tags both give 0.
    Integer tmpVal = tag == null ? null : nameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
