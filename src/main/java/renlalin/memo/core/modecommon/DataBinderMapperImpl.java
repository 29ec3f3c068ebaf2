/*
 * Turns an inflated root view into its generated binding object for seventeen layouts of this
 * module. A static table maps each layout resource id to an index from 1 to 17. getDataBinder
 * looks that index up, reads the tag on the root view, and the switch picks the binding class
 * whose expected tag matches. For three layouts the tag also decides between a landscape binding
 * class and a default one. Unknown layout ids give null, and the mapper lists the library's base
 * adapters mapper as its one dependency.
 */
package renlalin.memo.core.modecommon;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import renlalin.memo.R;


import java.util.ArrayList;
import java.util.List;

import databinding.ElementLayoutAutoNextObjBinding;
import databinding.ElementLayoutHowMuchToRememberModeBinding;
import databinding.ElementLayoutMemorizingByOneOrManyModeBinding;
import databinding.FragAnsExamNumbersWordsBinding;
import databinding.FragAnsExamVocabNumbersBinding2;
import databinding.FragAnsExamVocabNumbersLandBinding;
import databinding.FragAnsExamVocabWordsBinding;
import databinding.FragAnsExamVocabWordsLandBinding;
import databinding.FragBeforeAnswerBinding;
import databinding.FragCollectionWordsNumsBinding;
import databinding.FragComposeOnlyBinding;
import databinding.FragExamLastScreenBinding;
import databinding.FragExamNumsByManyBinding;
import databinding.FragExamObjectBinding;
import databinding.FragExamObjectLandBinding;
import databinding.FragExamWordsByManyBinding;
import databinding.FragImageCollectionNumbersBinding;
import databinding.FragMemorizePiBinding;
import databinding.FragResultBinding;
import databinding.FragmentListOfElementsBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal index used by getDataBinder
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(17);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
    // treats 0 as not one of these layouts. Each index must match a case in the switch below, so
    // adding a layout means adding both a put and a case with the same number.
    LAYOUT_IDS.put(R.layout.element_layout_auto_next_obj, 1);
    LAYOUT_IDS.put(R.layout.element_layout_how_much_to_remember_mode, 2);
    LAYOUT_IDS.put(R.layout.element_layout_memorizing_by_one_or_many_mode, 3);
    LAYOUT_IDS.put(R.layout.frag_ans_exam_numbers_words, 4);
    LAYOUT_IDS.put(R.layout.frag_ans_exam_vocab_numbers, 5);
    LAYOUT_IDS.put(R.layout.frag_ans_exam_vocab_words, 6);
    LAYOUT_IDS.put(R.layout.frag_before_answer, 7);
    LAYOUT_IDS.put(R.layout.frag_collection_words_nums, 8);
    LAYOUT_IDS.put(R.layout.frag_compose_only, 9);
    LAYOUT_IDS.put(R.layout.frag_exam_last_screen, 10);
    LAYOUT_IDS.put(R.layout.frag_exam_nums_by_many, 11);
    LAYOUT_IDS.put(R.layout.frag_exam_object, 12);
    LAYOUT_IDS.put(R.layout.frag_exam_words_by_many, 13);
    LAYOUT_IDS.put(R.layout.frag_image_collection_numbers, 14);
    LAYOUT_IDS.put(R.layout.frag_memorize_pi, 15);
    LAYOUT_IDS.put(R.layout.frag_result, 16);
    LAYOUT_IDS.put(R.layout.fragment_list_of_elements, 17);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list holding one new base adapters mapper is built on every call; capacity 1 fits
    // that single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table this gives 0, so the whole switch is skipped and the method
    // falls through to return null rather than throwing.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and a known layout whose root view carries no tag
      // is an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against the exact string folder/layoutname_0. Because equals is
      // called on the literal, a tag that is not a String simply fails the match and reaches the
      // IllegalArgumentException, which quotes the received tag.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/element_layout_auto_next_obj_0".equals(tag)) {
            return new ElementLayoutAutoNextObjBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_layout_auto_next_obj is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/element_layout_how_much_to_remember_mode_0".equals(tag)) {
            return new ElementLayoutHowMuchToRememberModeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_layout_how_much_to_remember_mode is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/element_layout_memorizing_by_one_or_many_mode_0".equals(tag)) {
            return new ElementLayoutMemorizingByOneOrManyModeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for element_layout_memorizing_by_one_or_many_mode is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/frag_ans_exam_numbers_words_0".equals(tag)) {
            return new FragAnsExamNumbersWordsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_ans_exam_numbers_words is invalid. Received: " + tag);
        }
        case  5: {
          // Layouts with a landscape variant test the layout-land tag first. A root tagged
          // "layout-land/frag_ans_exam_vocab_numbers_0" gets FragAnsExamVocabNumbersLandBinding,
          // while the plain layout tag gets FragAnsExamVocabNumbersBinding2.
          if("layout-land/frag_ans_exam_vocab_numbers_0".equals(tag)) {
            return new FragAnsExamVocabNumbersLandBinding(component, view);
          }
          if("layout/frag_ans_exam_vocab_numbers_0".equals(tag)) {
            return new FragAnsExamVocabNumbersBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_ans_exam_vocab_numbers is invalid. Received: " + tag);
        }
        case  6: {
          if("layout-land/frag_ans_exam_vocab_words_0".equals(tag)) {
            return new FragAnsExamVocabWordsLandBinding(component, view);
          }
          if("layout/frag_ans_exam_vocab_words_0".equals(tag)) {
            return new FragAnsExamVocabWordsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_ans_exam_vocab_words is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/frag_before_answer_0".equals(tag)) {
            return new FragBeforeAnswerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_before_answer is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/frag_collection_words_nums_0".equals(tag)) {
            return new FragCollectionWordsNumsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_collection_words_nums is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/frag_compose_only_0".equals(tag)) {
            return new FragComposeOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_compose_only is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/frag_exam_last_screen_0".equals(tag)) {
            return new FragExamLastScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_exam_last_screen is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/frag_exam_nums_by_many_0".equals(tag)) {
            return new FragExamNumsByManyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_exam_nums_by_many is invalid. Received: " + tag);
        }
        case  12: {
          // This is the same two-way choice as cases 5 and 6: the landscape tag yields
          // FragExamObjectLandBinding, the plain layout tag yields FragExamObjectBinding, and
          // anything else throws.
          if("layout-land/frag_exam_object_0".equals(tag)) {
            return new FragExamObjectLandBinding(component, view);
          }
          if("layout/frag_exam_object_0".equals(tag)) {
            return new FragExamObjectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_exam_object is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/frag_exam_words_by_many_0".equals(tag)) {
            return new FragExamWordsByManyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_exam_words_by_many is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/frag_image_collection_numbers_0".equals(tag)) {
            return new FragImageCollectionNumbersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_image_collection_numbers is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/frag_memorize_pi_0".equals(tag)) {
            return new FragMemorizePiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_memorize_pi is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/frag_result_0".equals(tag)) {
            return new FragResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_result is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/fragment_list_of_elements_0".equals(tag)) {
            return new FragmentListOfElementsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_of_elements is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id maps to 0, since every case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] below always exists.
    if(views.length == 0) {
      return null;
    }
    // For a known layout this overload only checks that the first view has a tag and throws if it
    // does not. It builds no binding and returns null in every case that does not throw.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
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
    // Both lookups return fixed values: null for any binding resource id and 0 for any tag.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }
}
