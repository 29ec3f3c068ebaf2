/*
 * Defines how a Locale is stored, read, checked as set, and made persistent.
 */
package app.locale2;

import java.util.Locale;

public interface LocaleSettings
{
    public void setLocale(Locale locale);

    public Locale getLocale();

    public boolean isSet();

    public void setPersistent(boolean persistent);
}
