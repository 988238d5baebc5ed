// Stands in for material-calendarview's DayViewDecorator: decides which days it decorates, and how.
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    void decorate(h_2 view);
}
