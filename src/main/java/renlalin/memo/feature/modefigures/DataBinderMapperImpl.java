/*
 * Maps six figure-mode layout ids to binding classes for data binding. A static table gives each
 * id an index from 1 to 6. getDataBinder switches on that index, checks the root view's tag string
 * and constructs the binding with the given component and view. A missing tag or a mismatched tag
 * throws, and an id not in the table returns null so other mappers can answer. The binding classes
 * come from two packages, figuresbinding and databinding.
 */
package renlalin.memo.feature.modefigures;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import figuresbinding.FragAnsExamFiguresBinding;
import databinding.CollectionFiguresBinding;
import figuresbinding.FragExamFigureBinding;
import databinding.ExamFiguresByManyBinding;
import databinding.FragExamRecheckFiguresBinding;
import databinding.FragMemorizeFiguresBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for absent keys, which is the "not
   * registered" signal checked below.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(6);

  static {
    layoutIndexes.put(renlalin.memo.R.layout.frag_ans_exam_figures, 1);
    layoutIndexes.put(renlalin.memo.R.layout.frag_collection_figures, 2);
    layoutIndexes.put(renlalin.memo.R.layout.frag_exam_figure, 3);
    layoutIndexes.put(renlalin.memo.R.layout.frag_exam_figures_by_many, 4);
    layoutIndexes.put(renlalin.memo.R.layout.frag_exam_recheck_figures, 5);
    layoutIndexes.put(renlalin.memo.R.layout.frag_memorize_figures, 6);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new renlalin.memo.core.modecommon.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id of frag_exam_figure yields 3; a layout id from another feature yields 0
    // and skips the switch.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // This check runs before the switch, so an untagged view fails the same way for all six
      // layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if(("layout/frag_ans_exam_figures_0".equals(tag))) {
            return new FragAnsExamFiguresBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_ans_exam_figures is invalid. Received: " + tag);
        }
        case  2: {
          // Binding class names need not follow the layout name: frag_collection_figures builds
          // CollectionFiguresBinding, and case 4 builds ExamFiguresByManyBinding.
          if(("layout/frag_collection_figures_0".equals(tag))) {
            return new CollectionFiguresBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_collection_figures is invalid. Received: " + tag);
        }
        case  3: {
          if(("layout/frag_exam_figure_0".equals(tag))) {
            return new FragExamFigureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_exam_figure is invalid. Received: " + tag);
        }
        case  4: {
          if(("layout/frag_exam_figures_by_many_0".equals(tag))) {
            return new ExamFiguresByManyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_exam_figures_by_many is invalid. Received: " + tag);
        }
        case  5: {
          if(("layout/frag_exam_recheck_figures_0".equals(tag))) {
            return new FragExamRecheckFiguresBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_exam_recheck_figures is invalid. Received: " + tag);
        }
        case  6: {
          if(("layout/frag_memorize_figures_0".equals(tag))) {
            return new FragMemorizeFiguresBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_memorize_figures is invalid. Received: " + tag);
        }
      }
    }
    // Only ids absent from layoutIndexes reach this line, since every index 1 to 6 either returns
    // or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below against an empty array.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Only registered layouts demand a tag on the first view; no binding is built from the
        // array.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }
}
