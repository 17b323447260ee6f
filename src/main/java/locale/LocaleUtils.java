package locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import core.LanguageOption;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The languages the app offers, each a LanguageOption of display name and language code, and the
 * call that applies one to a context.
 */
public final class LocaleUtils {
    /**
     * Arrays.asList gives a fixed-size list, so add and remove throw. Each code is a bare language
     * code.
     */
    public static final List languages = Arrays.asList(
            new LanguageOption("English", "en"),
            new LanguageOption("Deutsch", "de"),
            new LanguageOption("Español", "es"),
            new LanguageOption("Français", "fr"),
            new LanguageOption("Italiano", "it"),
            new LanguageOption("Português", "pt"),
            new LanguageOption("Русский", "ru"),
            new LanguageOption("Türkçe", "tr"),
            new LanguageOption("हिन्दी", "hi"),
            new LanguageOption("日本語", "ja"));

    private LocaleUtils() {
    }

    /**
     * Makes the language the default locale and the locale of the context's resources.
     */
    public static void setLocale(Context context, String languageCode) {
        // Language only, no country. For example, "pt" gives Portuguese with no region.
        Locale locale = new Locale(languageCode);
        // Also changes what Locale.getDefault returns for all later formatting in the process.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // A copy, so the resources' live configuration is untouched until updateConfiguration.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // Applies to this context's resources only. Other contexts keep their locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
