/*
 * Maps the layout resource ids of the card screens to their Android data binding classes. A static
 * table turns each of eight layout ids into a local index from 1 to 8. getDataBinder looks the id
 * up, checks the root view's tag against the string expected for that layout, and builds the
 * matching binding; it throws when the tag is missing or differs. Unknown ids give null, and
 * collectDependencies names two further mappers.
 */
package renlalin.memo.feature.modecards;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import renlalin.memo.R;

import java.util.ArrayList;
import java.util.List;

import databinding.FragAnsExamCardsBinding;
import databinding.FragCollectionCardsBinding;
import databinding.FragExamCardsByManyBinding;
import databinding.FragExamRecheckCardsBinding;
import databinding.FragHelpCardBinding;
import databinding.FragImageCollectionCardsBinding;
import databinding.FragMemorizeCardsBinding;
import databinding.LayoutRecheckForCardBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout ids and values are indexes 1 to 8. SparseIntArray.get returns 0 for an absent
   * key, so 0 is never stored and means "not registered here". The 8 only sets the initial
   * capacity.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(8);

  static {
    layoutIndexes.put(renlalin.memo.R.layout.frag_ans_exam_cards, 1);
    layoutIndexes.put(renlalin.memo.R.layout.frag_collection_cards, 2);
    layoutIndexes.put(renlalin.memo.R.layout.frag_exam_cards_by_many, 3);
    layoutIndexes.put(renlalin.memo.R.layout.frag_exam_recheck_cards, 4);
    // R here is the imported renlalin.memo.R, the same class the other lines spell out in full.
    layoutIndexes.put(R.layout.frag_help_card, 5);
    layoutIndexes.put(renlalin.memo.R.layout.frag_image_collection_cards, 6);
    layoutIndexes.put(renlalin.memo.R.layout.frag_memorize_cards, 7);
    layoutIndexes.put(renlalin.memo.R.layout.layout_recheck_for_card, 8);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Lists the androidx base adapters mapper and the core modecommon mapper, so the data binding
    // framework can also consult them for layouts outside this table.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new renlalin.memo.core.modecommon.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id of frag_help_card yields 5 and selects case 5, while an unknown id
    // yields 0 and falls through to the null return.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout with no tag fails here, before any case is chosen, instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal this exact string. Any other tag for a known layout throws rather
          // than producing a different binding, and the same holds in each case below.
          if(("layout/frag_ans_exam_cards_0".equals(tag))) {
            return new FragAnsExamCardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_ans_exam_cards is invalid. Received: " + tag);
        }
        case  2: {
          if(("layout/frag_collection_cards_0".equals(tag))) {
            return new FragCollectionCardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_collection_cards is invalid. Received: " + tag);
        }
        case  3: {
          if(("layout/frag_exam_cards_by_many_0".equals(tag))) {
            return new FragExamCardsByManyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_exam_cards_by_many is invalid. Received: " + tag);
        }
        case  4: {
          if(("layout/frag_exam_recheck_cards_0".equals(tag))) {
            return new FragExamRecheckCardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_exam_recheck_cards is invalid. Received: " + tag);
        }
        case  5: {
          if(("layout/frag_help_card_0".equals(tag))) {
            return new FragHelpCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_help_card is invalid. Received: " + tag);
        }
        case  6: {
          if(("layout/frag_image_collection_cards_0".equals(tag))) {
            return new FragImageCollectionCardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_image_collection_cards is invalid. Received: " + tag);
        }
        case  7: {
          if(("layout/frag_memorize_cards_0".equals(tag))) {
            return new FragMemorizeCardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_memorize_cards is invalid. Received: " + tag);
        }
        case  8: {
          if(("layout/layout_recheck_for_card_0".equals(tag))) {
            return new LayoutRecheckForCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recheck_for_card is invalid. Received: " + tag);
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
    // For a registered layout only the first view's tag is checked. No case builds a binding from
    // several views, so this method ends in null.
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
