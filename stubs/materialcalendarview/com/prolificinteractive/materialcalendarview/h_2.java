// Stands in for material-calendarview's DayViewFacade, under its minified name h_2: what a
// decorator may change on a day, here the spans laid over the day's number (a = addSpan).
package com.prolificinteractive.materialcalendarview;

import java.util.ArrayList;
import java.util.List;

public class h_2 {

    private final List<Object> spans = new ArrayList<>();

    /** Adds a span to the day's label. */
    public void a(Object span) {
        spans.add(span);
    }

    List<Object> getSpans() {
        return spans;
    }
}
