/*
 * Finds an Activity by reflecting over the framework's internal ActivityThread. It reads that
 * object's activity map and each record's fields by name at run time, so any change to those
 * internal names makes the lookup come back null.
 */
package app.report;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.Map;

// Returns the first Activity that is not paused, read by reflection from ActivityThread.
public class ActivityFinder {
    /**
     * Returns null when the map is null, when no record is unpaused, or when any reflective step
     * throws, because the empty catch turns every failure into null.
     */
    public static Activity getCurrentActivity(){
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            // currentActivityThread is static, hence the null receiver.
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            // setAccessible lets get read the field even when it is not public.
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            if(activities==null)
                return null;
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                // Fields are looked up on each record's own runtime class; if one record lacks
                // paused, the exception ends the whole search with null instead of skipping that
                // record.
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    // The winner is the first unpaused record in the map's values() iteration
                    // order.
                    return activity;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }
}
