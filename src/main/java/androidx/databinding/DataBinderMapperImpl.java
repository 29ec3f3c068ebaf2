/*
 * Finds the binding class for an inflated layout. The constructor registers one mapper per feature
 * module, and getDataBinder handles activity_main itself and passes every other layout to those
 * mappers.
 */
package androidx.databinding;

import android.view.View;

import binding.ActivityMainBinding;

/**
 * DataBindingUtil loads this class by name; the Android build generates it per app. It chains the
 * modules' mappers (each adds the mappers it depends on) and maps the app module's own layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * The merged lookup tries the modules' mappers in the order they are added here.
     */
    DataBinderMapperImpl() {
        addMapper(new renlalin.memo.feature.donations.DataBinderMapperImpl());
        addMapper(new renlalin.memo.feature.partners.DataBinderMapperImpl());
        addMapper(new renlalin.memo.feature.modewords.DataBinderMapperImpl());
        addMapper(new renlalin.memo.feature.modetutorial.DataBinderMapperImpl());
        addMapper(new renlalin.memo.feature.modepi.DataBinderMapperImpl());
        addMapper(new renlalin.memo.feature.modecolors.DataBinderMapperImpl());
        addMapper(new renlalin.memo.feature.statistics.DataBinderMapperImpl());
        addMapper(new renlalin.memo.feature.modenumbers.DataBinderMapperImpl());
        addMapper(new renlalin.memo.feature.modefigures.DataBinderMapperImpl());
        addMapper(new renlalin.memo.feature.modecards.DataBinderMapperImpl());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Both the layout id and the root's tag must match. A root with any other tag, or any
        // other layout, goes to the registered mappers through the superclass.
        if (layoutId == renlalin.memo.R.layout.activity_main && "layout/activity_main_0".equals(view.getTag())) {
            return new ActivityMainBinding(component, view);
        }
        return super.getDataBinder(component, view, layoutId);
    }
}
