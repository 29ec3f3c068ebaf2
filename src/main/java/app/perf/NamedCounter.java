/*
 * Pairs a name with an AtomicLong count and makes the pair Parcelable. writeToParcel writes the
 * name and then the current count, and the Parcel constructor reads them back in that same order,
 * so the two must change together.
 */
package app.perf;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicLong;

public class NamedCounter implements Parcelable {
    public final String name;
    public final AtomicLong count;

    public NamedCounter(String name) {
        this.name = name;
        this.count = new AtomicLong(0);
    }

    /**
     * Reads the counter's current value at the moment of the call; TraceConverter copies this
     * value into each m_2 it builds.
     */
    public long getCount() {
        return count.get();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeLong(count.get());
    }

    public static final Creator<NamedCounter> CREATOR
            = new Creator<NamedCounter>() {
        public NamedCounter createFromParcel(Parcel in) {
            return new NamedCounter(in);
        }

        public NamedCounter[] newArray(int size) {
            return new NamedCounter[size];
        }
    };

    NamedCounter(Parcel in) {
        this.name = in.readString();
        this.count = new AtomicLong(in.readLong());
    }
}
