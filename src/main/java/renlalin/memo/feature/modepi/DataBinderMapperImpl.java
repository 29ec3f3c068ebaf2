/*
 * Maps the two pi-mode layout ids to binding classes. The static table gives index 1 or 2, and
 * getDataBinder builds the binding only if the view's tag equals the expected layout string;
 * otherwise it throws. A missing tag also throws, while an id outside the table returns null.
 * collectDependencies lists the two mappers shared with the other feature modules.
 */
package renlalin.memo.feature.modepi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import pibinding.FragAnsExamPiBinding;
import pibinding.FragExamPiBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout id to index 1 or 2; a lookup that returns 0 means the id is not handled here.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(2);

  static {
    layoutIndexes.put(renlalin.memo.R.layout.frag_ans_exam_pi, 1);
    layoutIndexes.put(renlalin.memo.R.layout.frag_exam_pi, 2);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new renlalin.memo.core.modecommon.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the frag_exam_pi id gives 2 and selects the FragExamPiBinding case.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for registered ids, so unknown layouts never need one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Any tag other than this exact string throws, even a tag that belongs to the other pi
          // layout.
          if(("layout/frag_ans_exam_pi_0".equals(tag))) {
            return new FragAnsExamPiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_ans_exam_pi is invalid. Received: " + tag);
        }
        case  2: {
          if(("layout/frag_exam_pi_0".equals(tag))) {
            return new FragExamPiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_exam_pi is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // A tagged first view passes the check and still yields null, since no case handles several
    // views.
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
    // Returns null for every id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }
}
