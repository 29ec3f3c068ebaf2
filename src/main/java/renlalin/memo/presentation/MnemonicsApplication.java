/*
 * Sets up the process when the application starts. It starts Koin with the Android logger, the
 * application context and three DI modules, then publishes a SharedPreferences instance through
 * AppUtils.preferences for readers such as ModelLoader. Any Throwable raised is rethrown unchecked
 * through sneakyThrow.
 */
package renlalin.memo.presentation;

import android.app.Application;
import android.content.SharedPreferences;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.logger.Level;

import di.AppModule;
import di.DataModule;
import di.FeatureModule;

import common.AppUtils;

public final class MnemonicsApplication extends Application {
    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            // Starts Koin with the Android logger, the application context and the app modules
            synchronized (GlobalContext.INSTANCE) {
                KoinApplication koinApplication = KoinApplication.Companion.init();
                // Throws KoinAppAlreadyStartedException when Koin is already running
                GlobalContext.INSTANCE.startKoin(koinApplication);
                KoinExtKt.androidLogger(koinApplication, Level.INFO);
                KoinExtKt.androidContext(koinApplication, this);
                koinApplication.modules(AppModule.module);
                koinApplication.modules(DataModule.module);
                koinApplication.modules(FeatureModule.module);
                // Instantiates definitions marked as eager right away, after all three modules
                // have been added.
                koinApplication.createEagerInstances();
            }
            // Mode 0 is Context.MODE_PRIVATE. Every reader of AppUtils.preferences shares this one
            // named file.
            SharedPreferences preferences = getSharedPreferences("PREFERENCES_FILE_NAME", 0);
            // Application.onCreate runs before any activity is created, so fragment constructors
            // find this value already set.
            AppUtils.preferences = preferences;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
