/*
 * Holds one static table of thirteen attribute resource ids; the final field fixes only the
 * reference, so any caller can still overwrite its elements.
 */
package app.ui.styles;

public final class ThemeAttrs {
    /**
     * Attribute resource ids of a styleable
     */
    public final static int[] attrs = {
        16843071,
        16843072,
        2130968713,
        2130968714,
        2130968715,
        2130968717,
            2130968718,
            2130968719,
            2130968833,
            2130968834,
            2130968836,
            2130968837,
            2130968839
    };
}
