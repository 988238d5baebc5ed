/*
 * Marks calendar days by day of month. The constructor or setDays turns a list of flags into a
 * 32-slot mask, and shouldDecorate checks each day against that mask, rejecting days after today.
 * decorate then applies a color span built from the color resource.
 */
package app.calendar;

import com.prolificinteractive.materialcalendarview.h_2;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.spans.ColorSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.obnolor.metropolitain.Application.NCAApp;

public class SelectedDaysDecorator implements DayViewDecorator {

    /**
     * Color resource id, resolved through the application context each time decorate runs.
     */
    int color;
    List<Boolean> days;
    boolean dayMask[];

    /**
     * Needs at most 31 non-null flags: a 32nd would index past the mask, and a null entry fails
     * when unboxed.
     */
    public SelectedDaysDecorator(ArrayList<Boolean> periods,int color) {
        this.color = color;
        this.days = periods;
        this.dayMask = new boolean[32];
        Arrays.fill(dayMask,false);
        Object[] obj = days.toArray();
        // Indexed by day of month: slot 0 is unused, list item i marks day i + 1
        for (int i=0;i<obj.length;i++) {
            dayMask[i+1] = (boolean)obj[i];
        }
    }
    @Override
    public void decorate(h_2 view) {
        view.a(
                new ColorSpan(
                            8,
                            NCAApp.getCurrentInstance().getApplicationContext().getResources().getColor(color)

                ));
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {

        if (day.isAfter(CalendarDay.today())) return false;

        // Only the day of month counts, so with the flag for day 15 set, the 15th of every past
        // month is decorated, and the 15th of the current month once it is no longer ahead of
        // today.
        return dayMask[day.getDay()];
    }

    public void setDays(List<Boolean> days) {
        this.days = days;
        this.dayMask = new boolean[32];
        Arrays.fill(dayMask,false);
        Object[] obj = this.days.toArray();
        for (int i=0;i<obj.length;i++) {
            dayMask[i+1] = (boolean)obj[i];
        }
    }
}
