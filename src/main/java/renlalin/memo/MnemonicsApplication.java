/*
 * Runs once when the app process starts: it sets up the dependency container, then applies the
 * saved theme and language preferences. The container is configured by an anonymous callback,
 * invoked under the lock of bd.a_2.a after the static slot bd.a_2.b is checked and filled, so a
 * second start throws. Theme and locale are then read from the default SharedPreferences.
 */
package renlalin.memo;

import ab.m_2;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.di.DatabaseModule;
import app.di.PreferencesModule;
import app.di.ServiceModule;

import app.locale.LocaleManager;

import fd.b_2;

import java.util.Locale;
import java.util.Objects;

import k5.h_2;

import lb.l_2;

import n5.w2_2;

import qc.s_2;

import uc.a_2;

import moduleload.d_2;

public final class MnemonicsApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        // Dependency Injection
        l_2<d_2, m_2> appDeclaration = new l_2<d_2, m_2>() {
            @Override
            public m_2 l(d_2 koinApp) {
                h_2.e(koinApp, "$this$startKoin");
                // logger level
                b_2 level = b_2.INFO;
                h_2.e(koinApp, "<this>");
                h_2.e(level, "level");
                zc.b_2 koin = koinApp.a;
                a_2 logger = new a_2(level);
                Objects.requireNonNull(koin);
                h_2.e(logger, "logger");
                koin.c = logger;
                // context
                Application androidContext = MnemonicsApplication.this;
                h_2.e(koinApp, "<this>");
                h_2.e(androidContext, "androidContext");
                if (koinApp.a.c.d(level)) {
                    koinApp.a.c.c("[init] declare Android Context");
                }
                koinApp.a.a(w2_2.k(s_2.b(false, new tc.b_2(androidContext), 1)), true);
                // load Koin modules
                koinApp.a(PreferencesModule.module);
                koinApp.a(DatabaseModule.module);
                koinApp.a(ServiceModule.module);
                return m_2.a;
            }
        };
        bd.a_2 holder = bd.a_2.a;
        synchronized (holder) {
            d_2 koinApp = new d_2(null);
            // The check and the assignment happen inside the synchronized block, so two concurrent
            // starts cannot both see bd.a_2.b as null. The declaration callback runs only after b
            // is set.
            if (bd.a_2.b != null) {
                throw new dd.d_2("A Koin Application has already been started");
            }
            bd.a_2.b = koinApp.a;
            appDeclaration.l(koinApp);
        }
        // day or night theme
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        boolean isDarkThemeEnabled = prefs.getBoolean(getString(R.string.pref_option_is_dark_theme_enabled), false);
        if(isDarkThemeEnabled) {
            // 2 is passed when the dark-theme preference is true, and 1 otherwise, including when
            // it was never saved, since the default is false.
            e.f_2.z(2);
        } else {
            e.f_2.z(1);
        }
        // language (locale)
        String localeSetting = prefs.getString("pref_option_chosen_language", "not_set");
        // Guards the switch, which would throw NullPointerException on a null String.
        if (localeSetting == null) {
            localeSetting = "not_set";
        }
        switch(localeSetting) {
            case "en":
                LocaleManager.setter.setLocale(this, "en");
                break;
            case "es":
                LocaleManager.setter.setLocale(this, "es");
                break;
            case "ru":
                LocaleManager.setter.setLocale(this, "ru");
                break;
            // Any other value, including the "not_set" default, uses the device's current default
            // Locale instead of a language code.
            default:
                Locale locale = Locale.getDefault();
                LocaleManager.setter.setLocale(this, locale);
        }
    }
}
