// Stand-in for the host program's framework class, which is not in this repository: only the members the plug-in calls.
package dtv.env.util;

import java.util.ResourceBundle;

/**
 * Texts from the resource bundle translations.
 */
public final class TranslationHelper {

    private static final ResourceBundle TRANSLATIONS = ResourceBundle.getBundle("translations");

    private TranslationHelper() {
    }

    /** The text for key, or key itself where the bundle has none. */
    public static String tr(final String key) {
        return TRANSLATIONS.containsKey(key) ? TRANSLATIONS.getString(key) : key;
    }
}
