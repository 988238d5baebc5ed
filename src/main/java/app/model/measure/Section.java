/*
 * Groups Entry2 rows; getEntries returns the list itself, so additions through it change this
 * section.
 */
package app.model.measure;

import java.util.ArrayList;

public class Section {

    private ArrayList<Entry2> entries = new ArrayList<>();


    public ArrayList<Entry2> getEntries() {
        return entries;
    }
}
