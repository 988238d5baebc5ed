/*
 * Model root holding a mutable list of Section objects; its getter returns that list itself.
 */
package app.model.measure;

import java.util.ArrayList;

public class Dataset {


    private ArrayList<Section> sections = new ArrayList<>();

    public ArrayList<Section> getSections() {
        return sections;
    }

}
