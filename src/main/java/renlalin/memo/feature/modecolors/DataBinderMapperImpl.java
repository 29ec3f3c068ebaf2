/*
 * Maps the two color-mode layout ids to their binding classes for data binding. Each id is turned
 * into index 1 or 2, and getDataBinder builds the binding only when the root view's tag matches
 * that layout's expected string. A missing tag throws RuntimeException, a wrong tag throws
 * IllegalArgumentException, and an unknown id gives null.
 */
package renlalin.memo.feature.modecolors;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import colorsbinding.FragPrestartColorsBinding;
import colorsbinding.FragResultColorsBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds layout id to index 1 or 2; a lookup result of 0 means the id belongs to another mapper.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(2);

  static {
    layoutIndexes.put(renlalin.memo.R.layout.frag_prestart_colors, 1);
    layoutIndexes.put(renlalin.memo.R.layout.frag_result_colors, 2);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The same two mappers as the other feature mappers; the framework can consult them when this
    // table lacks an id.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new renlalin.memo.core.modecommon.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // For example, a view tagged "layout/frag_result_colors_0" under case 1 throws, because
          // each case accepts only its own tag.
          if(("layout/frag_prestart_colors_0".equals(tag))) {
            return new FragPrestartColorsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_prestart_colors is invalid. Received: " + tag);
        }
        case  2: {
          if(("layout/frag_result_colors_0".equals(tag))) {
            return new FragResultColorsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_result_colors is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // The lookup only decides whether the tag check runs; a tagged first view still leads to null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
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
    // Returns 0 for every tag, so no tag string is resolved to a layout here.
    return 0;
  }
}
