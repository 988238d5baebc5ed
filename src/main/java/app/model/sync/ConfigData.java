/*
 * Holds a titled, coded and versioned bundle of EventItem entries plus header and footer Offer
 * lists, with plain getters and setters and add methods that create a list on first use.
 */
package app.model.sync;

import app.model3.EventItem;
import domain.Offer;

import java.util.ArrayList;
import java.util.List;

public class ConfigData {

    private String title;
    private String code;
    private List<EventItem> items;

    private List<Offer> headers;
    private List<Offer> footers;

    private long version;

    public ConfigData() {
    }

    public String getCode() {
        return code;
    }

    /**
     * Creates and stores an empty list when none is set, even after setItems(null), so this never
     * returns null and callers can add to the returned list.
     */
    public List<EventItem> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public long getVersion() {
        return version;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Unlike getItems, this returns null until setFooters or addFooter has supplied a list;
     * getHeaders behaves the same way.
     */
    public List<Offer> getFooters() {
        return footers;
    }

    public List<Offer> getHeaders() {
        return headers;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setItems(List<EventItem> items) {
        this.items = items;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Adds to the list given by setItems when there is one, so that caller's list is changed in
     * place.
     */
    public void addItem(EventItem item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(item);
    }

    public void setFooters(List<Offer> footers) {
        this.footers = footers;
    }

    public void addFooter(Offer footer) {
        if (footers == null) {
            footers = new ArrayList<>();
        }
        this.footers.add(footer);
    }

    public void setHeaders(List<Offer> headers) {
        this.headers = headers;
    }

    public void addHeader(Offer header) {
        if (headers == null) {
            headers = new ArrayList<>();
        }
        this.headers.add(header);
    }
}
