// Stand-in for Realm's io.realm.RealmResults: what a RealmQuery found, as a read-only list of the
// managed objects.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final List<E> objects;

    RealmResults(List<E> objects) {
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public E first() {
        if (objects.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return objects.get(0);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    /**
     * Sorted by the first field, ties by the next; nulls come first in ascending order, as in Realm.
     */
    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        Comparator<E> order = (a, b) -> 0;
        for (int i = 0; i < fieldNames.length; i++) {
            String field = fieldNames[i];
            Comparator<E> byField = (a, b) -> {
                Object x = RealmFile.values(a, field).get(0);
                Object y = RealmFile.values(b, field).get(0);
                // Strings compare by String.compareTo over every character here, while Realm sorts
                // strings only in the Latin Basic to Latin Extended-B ranges and leaves other ones
                // unsorted.
                return x == null ? (y == null ? 0 : -1) : y == null ? 1 : RealmFile.compare(x, y);
            };
            order = order.thenComparing(sortOrders[i] == Sort.DESCENDING ? byField.reversed() : byField);
        }
        List<E> sorted = new ArrayList<>(objects);
        sorted.sort(order);
        return new RealmResults<>(sorted);
    }
}
