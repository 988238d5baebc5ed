// Stand-in for Realm's io.realm.RealmQuery: filters, sorts and finds the objects of one class in an
// in-memory Realm file, by the field names the app passes. Conditions are joined by AND; or() starts
// an alternative, which binds looser than AND, as in Realm.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {

    private final RealmFile file;
    private final Class<E> clazz;
    /** Alternatives (OR) of conditions (AND). */
    private final List<List<Predicate<Object>>> alternatives = new ArrayList<>();
    private String[] sortFields;
    private Sort[] sortOrders;

    RealmQuery(RealmFile file, Class<E> clazz) {
        this.file = file;
        this.clazz = clazz;
        alternatives.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return where(fieldName, v -> casing == Case.INSENSITIVE && v != null && value != null
                ? ((String) v).equalsIgnoreCase(value) : RealmFile.equal(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, v -> RealmFile.equal(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return where(fieldName, v -> RealmFile.equal(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, v -> RealmFile.equal(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return where(fieldName, v -> !RealmFile.equal(v, value));
    }

    public RealmQuery<E> isNull(String fieldName) {
        return where(fieldName, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return where(fieldName, v -> v != null);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return where(fieldName, v -> v != null && RealmFile.compare(v, value) >= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return where(fieldName, v -> v != null && RealmFile.compare(v, value) <= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return where(fieldName, v -> v != null && RealmFile.compare(v, value) >= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return where(fieldName, v -> v != null && RealmFile.compare(v, value) <= 0);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        // Case.INSENSITIVE folds letters of every alphabet here, and so does equalTo with that
        // casing, while Realm documents it as working only for Latin-1 characters.
        return where(fieldName, v -> v != null && value != null && (casing == Case.INSENSITIVE
                ? ((String) v).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))
                : ((String) v).contains(value)));
    }

    public RealmQuery<E> or() {
        alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        sortFields = new String[]{fieldName};
        sortOrders = new Sort[]{sortOrder};
        return this;
    }

    public RealmResults<E> findAll() {
        // The matches are copied into a fixed list at this call, unlike Realm, whose findAll
        // results are live and follow later writes to the file.
        List<E> found = new ArrayList<>();
        for (RealmObject object : file.all(clazz)) {
            if (matches(object)) {
                found.add(clazz.cast(object));
            }
        }
        RealmResults<E> results = new RealmResults<>(found);
        return sortFields == null ? results : results.sort(sortFields, sortOrders);
    }

    /** The first object found, or null when none matches. */
    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    /** A condition holds when one of the values at the field path (one per list item) passes the test. */
    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        // A wrong field name throws only when findAll tests an object against it, and never when
        // the class has no objects, unlike Realm, which throws IllegalArgumentException when the
        // condition is added.
        alternatives.get(alternatives.size() - 1).add(object -> {
            for (Object value : RealmFile.values(object, fieldName)) {
                if (test.test(value)) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    private boolean matches(Object object) {
        for (List<Predicate<Object>> conditions : alternatives) {
            boolean all = true;
            for (Predicate<Object> condition : conditions) {
                all &= condition.test(object);
            }
            if (all && (!conditions.isEmpty() || alternatives.size() == 1)) {
                return true;
            }
        }
        return false;
    }
}
