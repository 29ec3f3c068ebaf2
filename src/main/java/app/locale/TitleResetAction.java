/*
 * Applies the stored locale to the given activity, then loads its title again from the label
 * resource in its activity info so the text is looked up under that locale.
 */
package app.locale;

import android.app.Activity;
import android.content.pm.PackageManager;

import functions.ModuleBlock;

import lambdas.LambdaBase;

import unit.KotlinUnit;

public final class TitleResetAction extends LambdaBase implements ModuleBlock {
    public final LocaleManager owner;

    public TitleResetAction(final LocaleManager owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        final Activity activity = (Activity)o;
        owner.delegate.applyLocale(activity, owner.store.getLocale());
        // Reload the title from the activity's manifest label so it follows the applied locale
        try {
            int labelRes = activity.getPackageManager().getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA).labelRes;
            // A labelRes of 0 means the activity has no label of its own, so the current title is
            // kept.
            if (labelRes != 0) {
                activity.setTitle(labelRes);
            }
        } catch (final PackageManager.NameNotFoundException ex) {
            // A failed lookup only prints the trace, because the locale has already been applied
            // and Unit is still returned.
            ex.printStackTrace();
        }
        return KotlinUnit.INSTANCE;
    }
}
