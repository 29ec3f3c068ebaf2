/*
 * Maps the single frag_memorize_words layout to FragMemorizeWordsBinding for the data binding
 * runtime, in the same way as the tutorial module's mapper. getDataBinder resolves the layout
 * through layoutIds and checks the root tag before building the binding. Other layouts are left to
 * the two mappers from collectDependencies.
 */
package renlalin.memo.feature.modewords;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import renlalin.memo.R;


import java.util.ArrayList;
import java.util.List;

import databinding.FragMemorizeWordsBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.frag_memorize_words, 1);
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
        // SparseIntArray yields 0 for any layout other than frag_memorize_words, so only that
        // layout reaches the tag check and the rest return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/frag_memorize_words_0".equals(tag)) {
                        return new FragMemorizeWordsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_memorize_words is invalid. Received: " + tag);

            }

        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null is returned whenever nothing is thrown. The exception needs a known layout, a
        // non-empty array and an untagged first view.
        if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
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
