/*
 * Maps the two number-mode layout ids to their binding classes. getDataBinder turns a layout id
 * into index 1 or 2 through the static table, verifies that the root view's tag is the string
 * expected for that layout, and returns the new binding. It throws on a missing or wrong tag and
 * returns null for ids this mapper does not know.
 */
package renlalin.memo.feature.modenumbers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import numbersbinding.FragHelpNumberBinding;
import numbersbinding.FragMemorizeNumbersBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout id to 1 or 2, and 0 on lookup means unknown.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(2);

  static {
    layoutIndexes.put(renlalin.memo.R.layout.frag_help_number, 1);
    layoutIndexes.put(renlalin.memo.R.layout.frag_memorize_numbers, 2);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Adds the base adapters mapper and the core modecommon mapper for the framework to consult as
    // well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new renlalin.memo.core.modecommon.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the frag_memorize_numbers id gives 2, so only the tag
    // "layout/frag_memorize_numbers_0" is accepted.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Both cases either return or throw, so the null below is reached only for unregistered ids.
      switch(localizedLayoutId) {
        case  1: {
          if(("layout/frag_help_number_0".equals(tag))) {
            return new FragHelpNumberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_help_number is invalid. Received: " + tag);
        }
        case  2: {
          if(("layout/frag_memorize_numbers_0".equals(tag))) {
            return new FragMemorizeNumbersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_memorize_numbers is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before indexing.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // Only a registered layout triggers the tag check on views[0]; either way the result is null.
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
    // Every tag maps to 0 here.
    return 0;
  }
}
