/*
 * Data-binding mapper for the statistics module. It maps its one layout, frag_statistics, to local
 * id 1 and turns a tagged root view of that layout into a StatisticsBinding. getLayoutId performs
 * the reverse lookup from tag to layout. collectDependencies adds the base-adapters mapper of the
 * data-binding library, so that mapper's bindings are searched as well.
 */
package renlalin.memo.feature.statistics;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import renlalin.memo.R;

import app.databinding.StatisticsBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.frag_statistics, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int localLayoutId = layoutIds.get(layoutId);
        // SparseIntArray.get yields 0 for unknown keys, so layouts from other modules fall through
        // to null here.
        if (localLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localLayoutId != 1) {
                return null;
            }
            // Only the tag "layout/frag_statistics_0" is accepted. A view of this layout with any
            // other tag throws instead of returning null.
            if ("layout/frag_statistics_0".equals(tag)) {
                return new StatisticsBinding(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for frag_statistics is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // No multi-root binding exists here. A known layout whose first view is tagged still
        // returns null, and only an untagged first view throws.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        return "layout/frag_statistics_0".equals(tag) ? R.layout.frag_statistics : 0;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // The layout has no variables: only the library's "_all" id exists.
        return localId == 0 ? "_all" : null;
    }
}
