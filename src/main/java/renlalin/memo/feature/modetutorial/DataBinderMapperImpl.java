/*
 * Maps this module's three layout resources to their binding classes for the data binding runtime.
 * getDataBinder looks a layout id up in layoutIds, checks the root view's tag and builds the
 * matching binding. getLayoutId goes the other way, from a tag to a layout resource. Layouts
 * outside this table are left to the two mappers that collectDependencies returns.
 */
package renlalin.memo.feature.modetutorial;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import renlalin.memo.R;

import java.util.ArrayList;
import java.util.List;

import databinding.FragLessonBinding;
import tutorialbinding.FragmentTutorialBinding;
import tutorialbinding.FragTutorialListBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are local case numbers 1 to 3. SparseIntArray.get returns 0
     * for an absent key, which is why the lookups below test for a value above 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        layoutIds.put(R.layout.frag_lesson, 1);
        layoutIds.put(R.layout.frag_tutorial, 2);
        layoutIds.put(R.layout.frag_tutorial_list, 3);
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
        // A layout this mapper does not know gives 0 here and falls through to the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // Each layout accepts exactly one tag. A missing tag fails here, and a different tag
            // fails in the matching case below with the received value in the message.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/frag_lesson_0".equals(tag)) {
                        return new FragLessonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_lesson is invalid. Received: " + tag);


                case 2:
                    if ("layout/frag_tutorial_0".equals(tag)) {
                        return new FragmentTutorialBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_tutorial is invalid. Received: " + tag);


                case 3:
                    if ("layout/frag_tutorial_list_0".equals(tag)) {
                        return new FragTutorialListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_tutorial_list is invalid. Received: "
                            + tag);

            }

        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // The layouts' root tags, as getDataBinder checks them.
        if ("layout/frag_lesson_0".equals(tag)) {
            return R.layout.frag_lesson;
        } else if ("layout/frag_tutorial_0".equals(tag)) {
            return R.layout.frag_tutorial;
        } else if ("layout/frag_tutorial_list_0".equals(tag)) {
            return R.layout.frag_tutorial_list;
        }
        // 0 means the tag belongs to none of these three layouts.
        return 0;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // These layouts declare no variables.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This method returns null unless it throws. It throws only for a known layout with a
        // non-empty array whose first view has no tag, and an empty array skips the check.
        if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
