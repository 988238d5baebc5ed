// Stands in for material-calendarview 2.x's MaterialCalendarView (its served 1.x build is on the old
// support library, and 2.x is on no registry), with the minified names the app calls: O() = state(),
// G() = removeDecorators(), A() = invalidateDecorators(), j() = addDecorator(); State.g() = edit(),
// StateBuilder.l() = setMinimumDate() and StateBuilder.g() = commit().
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A month of days: a header with the month's name between buttons to the previous and next month,
 * then one button per day, in seven columns that share the calendar's width. Tapping a day selects
 * it; decorators lay their spans over the days they pick, with room under each day's number for a
 * dot span. The listeners hear the month shown and the day selected.
 */
public class MaterialCalendarView extends LinearLayout {

    /** The room under a day's number, in dp, for a decorator's dot (the app's have an 8 px radius). */
    private static final int DOT_ROOM = 16;

    private final TextView title;
    private final Button previous;
    private final GridLayout days;
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private CalendarDay month;
    private CalendarDay minimumDate;
    private CalendarDay selectedDate;
    private int selectionColor = Color.GRAY;
    private OnMonthChangedListener monthListener;
    private OnDateSelectedListener dateListener;

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        // The attributes go only to LinearLayout; none of the library's calendar attributes, such
        // as its selection colour, are read.
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        previous = new Button(context);
        previous.setText("<");
        // Months change only through these buttons here; the library's calendar also pages between
        // them by swiping.
        previous.setOnClickListener(v -> showMonth(month.getDate().minusMonths(1)));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        Button next = new Button(context);
        next.setText(">");
        next.setOnClickListener(v -> showMonth(month.getDate().plusMonths(1)));
        header.addView(previous);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(next);
        addView(header);
        // No row of weekday names is added above the days, unlike the library's month view.
        days = new GridLayout(context);
        days.setColumnCount(7);
        addView(days);
        LocalDate today = LocalDate.now();
        month = CalendarDay.from(today.getYear(), today.getMonthValue(), 1);
        render();
    }

    public void setSelectionColor(int color) {
        selectionColor = color;
        render();
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    /** state(): the settings of the calendar, to edit. */
    public State O() {
        return new State();
    }

    /** removeDecorators(). */
    public void G() {
        decorators.clear();
        render();
    }

    /** invalidateDecorators(): lays the decorators over the days again. */
    public void A() {
        render();
    }

    /** addDecorator(). */
    public void j(DayViewDecorator decorator) {
        decorators.add(decorator);
        render();
    }

    private void showMonth(LocalDate first) {
        if (minimumDate != null && first.plusMonths(1).isBefore(minimumDate.getDate().plusDays(1))) {
            return;
        }
        month = CalendarDay.from(first.getYear(), first.getMonthValue(), 1);
        render();
        if (monthListener != null) {
            monthListener.onMonthChanged(this, month);
        }
    }

    private void selectDay(CalendarDay day) {
        selectedDate = day;
        render();
        if (dateListener != null) {
            dateListener.onDateSelected(this, day, true);
        }
    }

    private void render() {
        title.setText(month.getDate().format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())));
        previous.setEnabled(minimumDate == null || month.isAfter(minimumDate));
        days.removeAllViews();
        // Weeks always start on Monday here: a month beginning on a Wednesday (ISO day 3) gets 3 -
        // 1 = 2 blank cells; the library's calendar takes the first day of the week from the
        // locale by default.
        int blanks = month.getDate().getDayOfWeek().getValue() - 1;
        for (int i = 0; i < blanks; i++) {
            addDay(new TextView(getContext()));
        }
        int room = Math.round(DOT_ROOM * getResources().getDisplayMetrics().density);
        int length = month.getDate().lengthOfMonth();
        for (int d = 1; d <= length; d++) {
            CalendarDay day = CalendarDay.from(month.getYear(), month.getMonth(), d);
            SpannableString label = new SpannableString(String.valueOf(d));
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(day)) {
                    h_2 facade = new h_2();
                    decorator.decorate(facade);
                    for (Object span : facade.getSpans()) {
                        label.setSpan(span, 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, room / 4, 0, room);
            view.setText(label);
            if (day.equals(selectedDate)) {
                view.setBackgroundColor(selectionColor);
            }
            boolean enabled = minimumDate == null || !day.isBefore(minimumDate);
            view.setEnabled(enabled);
            if (enabled) {
                view.setOnClickListener(v -> selectDay(day));
            }
            addDay(view);
        }
    }

    /** Adds a cell to the next column, each column taking a seventh of the width. */
    private void addDay(TextView view) {
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        days.addView(view, params);
    }

    /** The calendar's settings (minified State). */
    public class State {

        /** edit(). */
        public StateBuilder g() {
            return new StateBuilder();
        }
    }

    /** Changes to the settings, made when committed (minified StateBuilder). */
    public class StateBuilder {

        private CalendarDay minimum;

        /** setMinimumDate(): days before it cannot be picked, nor months before its own shown. */
        public StateBuilder l(CalendarDay date) {
            minimum = date;
            return this;
        }

        /** commit(). */
        public void g() {
            minimumDate = minimum;
            if (minimumDate != null && month.getDate().plusMonths(1).isBefore(minimumDate.getDate().plusDays(1))) {
                month = CalendarDay.from(minimumDate.getYear(), minimumDate.getMonth(), 1);
            }
            render();
        }
    }
}
