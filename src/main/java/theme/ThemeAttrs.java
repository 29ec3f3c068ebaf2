/*
 * Holds four attribute resource ids as a fixed, ordered array.
 */
package theme;

/**
 * Attribute resource ids.
 */
public final class ThemeAttrs {

    public static final int[] attrIds = {
            2130968771,
            2130968772,
            2130968773,
            2130968774
    };
}
