/*
 * Pairs a country locale with an integer offset, shows it as a flag emoji plus text, sorts entries
 * by localized country name, and passes through a Parcel. Each instance builds its own Collator
 * for the default locale, which only compareTo uses. The Parcel constructor rebuilds that collator
 * rather than reading it. Equality and hash use locale and offset, while ordering uses the country
 * name alone.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.text.Collator;
import java.util.Locale;

public final class CountryOffset implements Comparable, Parcelable {
    public final Locale locale;
    public final int offset;
    public final Collator collator;

    public CountryOffset(Locale locale, int offset) {
        this.collator = Collator.getInstance(Locale.getDefault());
        // Primary strength treats letters that differ only in accent or case as equal.
        this.collator.setStrength(Collator.PRIMARY);
        this.locale = locale;
        this.offset = offset;
    }

    public static String countryFlag(Locale countryLocale) {
        String region = countryLocale.getCountry();
        final int firstDisplayCodePoint = 127462;
        final int firstUppercaseCodePoint = 65;
        // Shifts each of the first two region letters from 'A' onto the first Unicode regional
        // indicator symbol, which renderers pair into a flag; for DE, 68 and 69 become 127465 and
        // 127466. A region shorter than two characters makes codePointAt throw.
        String flag = new String(Character.toChars(Character.codePointAt(region, 0) - firstUppercaseCodePoint + firstDisplayCodePoint)) +
                new String(Character.toChars(Character.codePointAt(region, 1) - firstUppercaseCodePoint + firstDisplayCodePoint));

        return flag;
    }

    public String label() {
        return countryFlag(this.locale) + " +" + this.offset;
    }

    @Override
    public int compareTo(Object o) {
        int result = 0;
        Locale defaultLocale = Locale.getDefault();
        CountryOffset that = (CountryOffset) o;
        // Offset plays no part, so two entries for one country with different offsets compare as 0
        // even though equals tells them apart.
        result = this.collator.compare(this.locale.getDisplayCountry().toUpperCase(defaultLocale), that.locale.getDisplayCountry().toUpperCase(defaultLocale));
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this.locale);
        out.writeInt(this.offset);
    }

    public static final Parcelable.Creator<CountryOffset> CREATOR = new Parcelable.Creator<CountryOffset>() {
        public CountryOffset createFromParcel(Parcel in) {
            return new CountryOffset(in);
        }

        public CountryOffset[] newArray(int size) {
            return new CountryOffset[size];
        }
    };

    public CountryOffset(Parcel in) {
        this.collator = Collator.getInstance(Locale.getDefault());
        this.collator.setStrength(Collator.PRIMARY);
        // Reads in the order writeToParcel writes: locale first, then offset.
        this.locale = (Locale) in.readSerializable();
        this.offset = in.readInt();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        boolean result = false;

        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        CountryOffset that = (CountryOffset) obj;
        if (this.offset == that.offset) {
            if (this.locale != null ? this.locale.equals(that.locale) : that.locale == null) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        int result = this.locale != null ? this.locale.hashCode() : 0;
        result = 31 * result + this.offset;
        return result;
    }

    @Override
    public String toString() {
        return countryFlag(this.locale) + " " + this.locale.getDisplayCountry() + " +" + this.offset;
    }
}
