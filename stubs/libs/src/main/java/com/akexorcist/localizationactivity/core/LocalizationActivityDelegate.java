// Stand-in for com.akexorcist.localizationactivity.core.LocalizationActivityDelegate (not served by any registry):
// keeps the chosen locale in SharedPreferences, applies it to the configuration and recreates the activity.
package com.akexorcist.localizationactivity.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LocalizationActivityDelegate {
    private static final String PREFERENCE_LANGUAGE = "pref_language";
    private static final String KEY_LANGUAGE = "key_language";
    private static Locale sDefaultLanguage = Locale.getDefault();
    private final Activity activity;

    public LocalizationActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    public void setDefaultLanguage(String language) {
        setDefaultLanguage(new Locale(language));
    }

    public void setDefaultLanguage(Locale locale) {
        sDefaultLanguage = locale;
    }

    public void setLanguage(Context context, String language) {
        setLanguage(context, new Locale(language));
    }

    public void setLanguage(Context context, Locale locale) {
        if (locale.equals(getLanguage(context))) {
            return;
        }
        context.getSharedPreferences(PREFERENCE_LANGUAGE, Context.MODE_PRIVATE).edit()
                .putString(KEY_LANGUAGE, locale.toLanguageTag()).apply();
        Locale.setDefault(locale);
        apply(activity.getResources(), locale);
        apply(activity.getApplicationContext().getResources(), locale);
        // The activity is recreated without calling any OnLocaleChangedListener, while the
        // library's delegate notifies its registered listeners before and after the change.
        activity.recreate();
    }

    public Locale getLanguage(Context context) {
        String tag = context.getSharedPreferences(PREFERENCE_LANGUAGE, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null);
        return tag == null ? sDefaultLanguage : Locale.forLanguageTag(tag);
    }

    @SuppressWarnings("deprecation")
    private static void apply(Resources resources, Locale locale) {
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
