/*
 * Carries the arguments for the navigation action from the reporting list to its details screen.
 * The static create method takes the required category, setReportingId can add an id, and
 * getArguments turns the map into a Bundle, putting -1 in when no id was set. equals and hashCode
 * check which keys are present, their values and the action id, so two directions holding the same
 * arguments compare equal and hash alike.
 */
package app.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import org.obnolor.metropolitain.R;

public class ReportingListDirections {
    @NonNull
    public static ActionReportingListToDetails create(String reportingCategory) {
        return new ActionReportingListToDetails(reportingCategory);
    }

    public static class ActionReportingListToDetails implements NavDirections {
        /**
         * Map from argument name to value. The constructor always puts the category here;
         * reportingId is present only after setReportingId. The raw map holds an Integer and a
         * String, and the getters cast them back.
         */
        private final HashMap arguments = new HashMap();

        private ActionReportingListToDetails(@NonNull String reportingCategory) {
            arguments.put("reportingCategory", reportingCategory);
        }

        @NonNull
        public ActionReportingListToDetails setReportingId(int reportingId) {
            arguments.put("reportingId", reportingId);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // A missing id becomes -1 in the bundle, so create("bus").getArguments() gives
            // reportingId -1 and reportingCategory "bus".
            if (arguments.containsKey("reportingId")) {
                __outBundle.putInt("reportingId", ((Integer) arguments.get("reportingId")).intValue());
            } else {
                __outBundle.putInt("reportingId", -1);
            }

            // The constructor always stores the category, so this branch runs every time, even
            // when the stored value is null.
            if (arguments.containsKey("reportingCategory")) {
                __outBundle.putString("reportingCategory", (String) arguments.get("reportingCategory"));
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // Resource id of the navigation action that the navigation controller uses to pick the
            // destination.
            return R.id.action_reportingListFragment_to_reportingDetailsFragment;
        }

        @SuppressWarnings("unchecked")
        public int getReportingId() {
            // Unboxes the stored Integer. The -1 default is added only by getArguments, not by
            // this getter.
            return (int) arguments.get("reportingId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getReportingCategory() {
            return (String) arguments.get("reportingCategory");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionReportingListToDetails that = (ActionReportingListToDetails) object;
            // Whether an id is present is compared before its value. A direction given
            // setReportingId(-1) is therefore not equal to one with no id, although both produce
            // the same bundle.
            if (arguments.containsKey("reportingId") != that.arguments.containsKey("reportingId")) {
                return false;
            }
            if (arguments.containsKey("reportingId") && getReportingId() != that.getReportingId()) {
                return false;
            }
            if (arguments.containsKey("reportingCategory") != that.arguments.containsKey("reportingCategory")) {
                return false;
            }
            if (getReportingCategory() != null ? !getReportingCategory().equals(that.getReportingCategory()) : that.getReportingCategory() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Combines the fields with multiplier 31, and an absent id or null category adds 0.
            // With no id, a null category and action id A, the steps are 31, then 961, then 29791
            // + A.
            result = 31 * result + (arguments.containsKey("reportingId") ? getReportingId() : 0);
            result = 31 * result + (getReportingCategory() != null ? getReportingCategory().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionReportingListFragmentToReportingDetailsFragment(actionId=" + getActionId() + "){"
                    + "reportingId=" + getReportingId() + ", " 
                    + "reportingCategory=" + getReportingCategory()
                    + "}";
        }
    }
}
