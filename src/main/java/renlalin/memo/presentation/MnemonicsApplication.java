package renlalin.memo.presentation;

import android.app.Application;
import android.content.SharedPreferences;

import ni.a_2;

import qe.AppModule;
import qe.DataModule;
import qe.FeatureModule;

import qi.b_2;
import qi.d_2;

import ed.AppUtils;

public final class MnemonicsApplication extends Application {
    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            // Starts Koin with the Android logger, the application context and the app modules
            synchronized (a4.a_2.F) {
                d_2 koinApplication = new d_2();
                if (a4.a_2.G != null) {
                    throw new ui.c_2();
                }
                a4.a_2.G = koinApplication.a;
                a_2 logger = new a_2();
                b_2 koin = koinApplication.a;
                koin.c = logger;
                // The log line is written only when INFO is enabled.
                if (koin.c.d(wi.b_2.INFO)) {
                    koin.c.c("[init] declare Android Context");
                }
                koin.a(xa.b_2.C(xa.b_2.G(new mi.b_2(this))), true);
                koinApplication.b(AppModule.module);
                koinApplication.b(DataModule.module);
                koinApplication.b(FeatureModule.module);
                // All three modules are added before this call.
                koinApplication.a();
            }
            // Mode 0 is MODE_PRIVATE; this must happen before anything reads AppUtils.preferences.
            SharedPreferences preferences = getSharedPreferences("PREFERENCES_FILE_NAME", 0);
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
