/*
 * Holds one event entry: an id, title, timestamp, end time, label, note and a list of users, plus
 * two separate start values, an int read and written through getPosition and setPosition and a
 * long read and written through getStartTime and setStartTime. Equality looks only at id, title
 * and timestamp.
 */
package app.model3;

import java.util.List;

import user.User;

public class EventItem {

    private int id;

    private String title;

    private long timestamp;

    private long endTime;

    private String label;

    private List<User> children;

    private String note;

    /**
     * Backs getPosition and setPosition, not getStartTime; it is 0 until setPosition is called.
     */
    private int startTime = 0;
    /**
     * Backs getStartTime and setStartTime; it is -1 until setStartTime is called.
     */
    private long startTime2 = -1;

    public long getStartTime() {
        return startTime2;
    }

    public List<User> getChildren() {
        return children;
    }

    public int getPosition() {
        return startTime;
    }

    public long getEndTime() { return endTime; }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() { return title; }

    public String getNote() { return note; }

    public long getTimestamp() {return timestamp;}

    @Override
    public boolean equals(Object o) {

        // Two items are equal when their ids and timestamps match and their titles are equal by
        // String.equals; end time, label, note, children and both start values are ignored. The
        // other item's title is dereferenced, so a null title there throws NullPointerException.
        if (o instanceof EventItem) {
            EventItem eventItem = (EventItem) o;
            if (eventItem.getId() == this.id &&
                    eventItem.getTitle().equals(this.title) &&
                    eventItem.getTimestamp() == this.timestamp) return true;
        }

        return false;
    }

    public void setStartTime(long startTime2) {
        this.startTime2 = startTime2;
    }

    public void setChildren(List<User> children) {
        this.children = children;
    }

    public void setPosition(int position) {
        this.startTime = position;
    }

    public void setEndTime(long endTime) { this.endTime = endTime; }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTitle(String title) { this.title = title; }

    public void setDescription(String description) {

    }

    public void setNote(String note) { this.note = note; }

    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

}
