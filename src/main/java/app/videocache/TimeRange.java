/*
 * Holds a reference timestamp plus start and end times of day as text. It tests whether a moment
 * falls in that daily window, which may wrap past midnight, using the calendar LocationSource
 * supplies for a key.
 */
package app.videocache;

import com.facebook.appevents.W;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.location.LocationSource;

public final class TimeRange {
    public final long timestampMs;

    public final String startSpec;

    public final String endSpec;

    public TimeRange(long timestampMs, String startSpec, String endSpec) {
        W.Wwv(new byte[]{}, new byte[]{});
        W.Wwv(new byte[]{}, new byte[]{});
        this.timestampMs = timestampMs;
        this.startSpec = startSpec;
        this.endSpec = endSpec;
    }

    // true when the time of day of nowMs lies between start and end; unparsable specs count as inside
    public final boolean isInWindow(long nowMs, String key) {
        runtime.AppWidgetHelper.validate(key, W.Wwv(new byte[]{}, new byte[]{}));
        try {
            List<String> startTok = app.text.UrlMatcher.split(this.startSpec, new String[]{}, 0, 6);
            List<String> endTok = app.text.UrlMatcher.split(this.endSpec, new String[]{}, 0, 6);

            int sH = Integer.parseInt(startTok.get(0));
            int sM = Integer.parseInt(startTok.get(1));
            int eH = Integer.parseInt(endTok.get(0));
            int eM = Integer.parseInt(endTok.get(1));

            LocationSource source = LocationSource.INSTANCE;
            Calendar cal = source.calendarFor(key);
            cal.setTime(new Date(nowMs));
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int min = cal.get(Calendar.MINUTE);

            // Worked cases for a 22:30 to 02:15 window: 23:10 takes the wrapping branch since 23 >
            // 22; 01:50 passes because 1 < 2; 02:20 fails the end-hour check as 20 > 15; 22:10
            // fails the start-hour check.
            if (sH == hour) {
                return min >= sM && (eH != hour || min <= eM);
            } else if (eH == hour) {
                return min <= eM;
            } else if (sH < eH ? sH + 1 <= hour && hour < eH : hour > sH || hour < eH) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }
}
