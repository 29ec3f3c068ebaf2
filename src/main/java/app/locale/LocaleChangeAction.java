/*
 * Handles a configuration change by recording its primary locale on the owning LocaleManager and
 * then reapplying a locale to the application. When the store follows the system, the new system
 * locale is first saved as the stored locale and then applied. Otherwise the stored choice is
 * applied again.
 */
package app.locale;

import android.app.Application;
import android.content.res.Configuration;

import compat.ConfigLocales;

import functions.ModuleBlock;

import java.util.Locale;

import lambdas.LambdaBase;

import unit.KotlinUnit;

public final class LocaleChangeAction extends LambdaBase implements ModuleBlock {
    public final Application $application;
    public final LocaleManager owner;

    public LocaleChangeAction(final LocaleManager owner, final Application $application) {
        super(1);
        this.owner = owner;
        this.$application = $application;
    }

    @Override
    public Object invoke(Object o) {
        final Configuration configuration = (Configuration)o;
        // Remember the system locale; apply it when following the system, else the stored one
        owner.systemLocale = ConfigLocales.primaryLocale(configuration);
        if (owner.store.isFollowingSystemLocale()) {
            Locale systemLocale = owner.systemLocale;
            // Writing the store before applying the locale keeps store.getLocale() in step with
            // the system locale, which TitleResetAction reads for each activity.
            owner.store.setLocale(systemLocale);
            owner.delegate.applyLocale(this.$application, systemLocale);
        } else {
            // The stored locale is applied again even though it has not changed, so the
            // application keeps it after the system configuration changes.
            owner.delegate.applyLocale(this.$application, owner.store.getLocale());
        }
        return KotlinUnit.INSTANCE;
    }
}
