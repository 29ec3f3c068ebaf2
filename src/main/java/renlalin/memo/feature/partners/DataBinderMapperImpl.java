/*
 * Resolves a data binding object for an inflated layout: getDataBinder looks the layout resource
 * id up in a one-entry table, and only the partners layout maps to a nonzero local id. For that
 * layout, the root view's tag must equal the exact string the generated layout carries, or an
 * exception is thrown. Any other layout id yields null, so the base-adapters mapper returned by
 * collectDependencies can be consulted. The multi-view variant, the BR id lookup and the
 * tag-to-layout lookup return no binding or id here.
 */
package renlalin.memo.feature.partners;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import partnersbinding.FragPartnersBindingImpl;

import renlalin.memo.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_partners, 1);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so the check below filters out every layout
    // this mapper does not own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          if ("layout/frag_partners_0".equals(tag)) {
            return new FragPartnersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_partners is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }
}
