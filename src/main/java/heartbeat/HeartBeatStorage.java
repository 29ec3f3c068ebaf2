/*
 * Keeps the last heartbeat time per tag in shared preferences and reports when a new time falls on
 * another day.
 */
package heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HeartBeatStorage {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy z");
    public static HeartBeatStorage instance;
    public final SharedPreferences prefs;

    public HeartBeatStorage(Context context) {
        this.prefs = context.getSharedPreferences("FirebaseAppHeartBeat", 0);
        context.getSharedPreferences("FirebaseAppHeartBeatStorage", 0);
    }

    /**
     * Days are compared as formatted day/month/year-plus-zone strings, so 23:00 and 01:00 next
     * morning differ and the stored time is replaced; an unknown tag is stored and reported new.
     * Synchronized, so check and write act as one step per instance.
     */
    public synchronized boolean recordIfNewDay(String tag, long millis) {
        if (this.prefs.contains(tag)) {
            long lastHeartBeatTime = this.prefs.getLong(tag, -1L);
            Date lastHeartBeatDate = new Date(lastHeartBeatTime);
            Date currentDate = new Date(millis);
            SimpleDateFormat simpleDateFormat = DATE_FORMAT;
            if (!simpleDateFormat.format(lastHeartBeatDate).equals(simpleDateFormat.format(currentDate))) {
                this.prefs.edit().putLong(tag, millis).apply();
                return true;
            }
            return false;
        }
        this.prefs.edit().putLong(tag, millis).apply();
        return true;
    }

}
