/*
 * Maps layout resource ids to data-binding classes for two layouts. A static table turns a layout
 * id into a local constant, and getDataBinder checks the root view's tag against the tag expected
 * for that layout before it constructs the matching binding. Unknown ids yield null.
 * collectDependencies hands the data-binding runtime the base adapters mapper so that mapper is
 * consulted as well.
 */
package renlalin.memo.feature.donations;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import donationbinding.FragDonationBindingImpl;
import donationbinding.GooglePlayProductItemBindingImpl;

import renlalin.memo.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_FRAGDONATION = 1;

  private static final int LAYOUT_GOOGLEPLAYPRODUCTITEM = 2;

  /**
   * Maps a layout resource id to a local constant. SparseIntArray.get returns 0 for an absent key,
   * and both constants are positive, so 0 means the layout is not handled here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_donation, LAYOUT_FRAGDONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.google_play_product_item, LAYOUT_GOOGLEPLAYPRODUCTITEM);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.frag_donation maps to 1, and the view's tag must then equal
    // layout/frag_donation_0. Any unlisted layout id maps to 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGDONATION: {
          if ("layout/frag_donation_0".equals(tag)) {
            return new FragDonationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_donation is invalid. Received: " + tag);
        }
        case  LAYOUT_GOOGLEPLAYPRODUCTITEM: {
          if ("layout/google_play_product_item_0".equals(tag)) {
            return new GooglePlayProductItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for google_play_product_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array has no root view whose tag could be read, so null is returned before the
    // lookup.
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
