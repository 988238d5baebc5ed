// Part of the in-memory stand-in for Realm (its native core cannot load on a plain JVM): what a Realm
// file holds here, kept in memory per file name: the saved objects per class, the schema version, the
// schema the migrations build, and the state of the write transaction.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RealmFile {

    /**
     * Files live only in this map, so their objects last as long as the JVM and no other process
     * sees them, unlike Realm, which keeps each file on disk.
     */
    private static final Map<String, RealmFile> FILES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    final String name;
    long version;
    int openInstances;
    boolean deleted;
    final Map<String, RealmObjectSchema> schema = new LinkedHashMap<>();
    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();

    /** The instance in a write transaction, its thread, and what the file held when it began. */
    Object writer;
    private Thread writerThread;
    private Map<Class<?>, List<RealmObject>> savedTables;
    private Map<RealmObject, Object[]> savedValues;

    private RealmFile(String name, long version) {
        this.name = name;
        this.version = version;
    }

    static synchronized RealmFile open(String name, long versionIfNew) {
        RealmFile file = FILES.get(name);
        if (file == null) {
            file = new RealmFile(name, versionIfNew);
            FILES.put(name, file);
        }
        file.openInstances++;
        return file;
    }

    static synchronized void delete(String name) {
        RealmFile file = FILES.get(name);
        if (file != null) {
            if (file.openInstances > 0) {
                throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remaining open instances: " + file.openInstances);
            }
            file.deleted = true;
            FILES.remove(name);
        }
    }

    synchronized void close() {
        openInstances--;
    }

    void checkInTransaction() {
        if (writer == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // ---- transactions

    /**
     * As Realm's write lock: a begin waits while another thread's instance holds the write, until it
     * commits or cancels; a nested begin on the writer's own thread throws.
     */
    synchronized void begin(Object instance) {
        while (writer != null) {
            if (writerThread == Thread.currentThread()) {
                throw new IllegalStateException("The Realm is already in a write transaction in " + name);
            }
            try {
                wait();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        writer = instance;
        writerThread = Thread.currentThread();
        savedTables = new LinkedHashMap<>();
        savedValues = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
            savedTables.put(table.getKey(), new ArrayList<>(table.getValue()));
            for (RealmObject object : table.getValue()) {
                List<Field> fields = fields(object.getClass());
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    Object value = get(fields.get(i), object);
                    values[i] = value instanceof RealmList ? new Object[]{value, new ArrayList<>((RealmList<?>) value)} : value;
                }
                savedValues.put(object, values);
            }
        }
    }

    synchronized void commit(Object instance) {
        checkWriter(instance, "committed");
        // A commit here writes nothing out and calls no change listener, unlike Realm, whose
        // commit persists the changes and then notifies the listeners.
        writer = null;
        savedTables = null;
        savedValues = null;
        notifyAll();
    }

    /** Puts back the objects, their fields and their lists as they were when the transaction began. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    synchronized void cancel(Object instance) {
        checkWriter(instance, "cancelled");
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject object : table) {
                // Objects added during the cancelled transaction keep realm$file null from here
                // on, because only the saved objects get it back below, so isValid() reports them
                // true as unmanaged objects, while in Realm they become invalid.
                object.realm$file = null;
            }
        }
        tables.clear();
        tables.putAll(savedTables);
        for (Map.Entry<RealmObject, Object[]> saved : savedValues.entrySet()) {
            RealmObject object = saved.getKey();
            object.realm$file = this;
            List<Field> fields = fields(object.getClass());
            for (int i = 0; i < fields.size(); i++) {
                Object value = saved.getValue()[i];
                if (value instanceof Object[]) {
                    RealmList list = (RealmList) ((Object[]) value)[0];
                    list.clear();
                    list.addAll((List) ((Object[]) value)[1]);
                    value = list;
                }
                set(fields.get(i), object, value);
            }
        }
        writer = null;
        savedTables = null;
        savedValues = null;
        notifyAll();
    }

    private void checkWriter(Object instance, String what) {
        if (writer != instance) {
            throw new IllegalStateException("Changes cannot be " + what + " because the Realm is not in a write transaction.");
        }
    }

    // ---- objects

    synchronized List<RealmObject> all(Class<?> clazz) {
        List<RealmObject> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    synchronized boolean contains(RealmObject object) {
        List<RealmObject> table = tables.get(object.getClass());
        return !deleted && table != null && containsSame(table, object);
    }

    /**
     * Saves the object and the objects it links to. An object whose primary key is already stored
     * updates the stored one when update is set, and is refused otherwise.
     */
    synchronized RealmObject store(RealmObject object, boolean update, Map<Object, Object> done) {
        if (object.realm$file == this && contains(object)) {
            return object;
        }
        if (done.containsKey(object)) {
            return (RealmObject) done.get(object);
        }
        Class<?> clazz = object.getClass();
        List<RealmObject> table = tables.computeIfAbsent(clazz, c -> new ArrayList<>());
        Field primaryKey = primaryKey(clazz);
        RealmObject target = null;
        if (primaryKey != null) {
            Object key = get(primaryKey, object);
            for (RealmObject stored : table) {
                if (equal(key, get(primaryKey, stored))) {
                    target = stored;
                }
            }
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key + " .(" + clazz.getSimpleName() + ")");
            }
        }
        boolean added = target == null;
        if (added) {
            target = newInstance(clazz);
        }
        done.put(object, target);
        for (Field field : fields(clazz)) {
            Object value = get(field, object);
            // as in Realm, a list of a stored object is never null: an unset one is stored empty
            if (value == null && field.getType() == RealmList.class) {
                value = new RealmList();
            }
            set(field, target, link(value, update, done));
        }
        if (added) {
            target.realm$file = this;
            table.add(target);
        }
        return target;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object link(Object value, boolean update, Map<Object, Object> done) {
        if (value instanceof RealmObject) {
            return store((RealmObject) value, update, done);
        }
        if (value instanceof RealmList) {
            RealmList list = new RealmList();
            for (Object item : (RealmList) value) {
                list.add(link(item, update, done));
            }
            return list;
        }
        return value;
    }

    /** Removes the object, and its links from every stored object that points at it. */
    @SuppressWarnings("rawtypes")
    synchronized void remove(RealmObject object) {
        tables.get(object.getClass()).removeIf(stored -> stored == object);
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject stored : table) {
                for (Field field : fields(stored.getClass())) {
                    Object value = get(field, stored);
                    if (value == object) {
                        set(field, stored, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList) value).removeIf(item -> item == object);
                    }
                }
            }
        }
    }

    synchronized void removeAll(Class<?> clazz) {
        for (RealmObject object : all(clazz)) {
            remove(object);
        }
    }

    // ---- reflection on the entity classes

    /** A detached copy of a stored object and of what it links to. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object detach(Object value, Map<Object, Object> done) {
        if (value instanceof RealmObject) {
            if (done.containsKey(value)) {
                return done.get(value);
            }
            RealmObject copy = newInstance(value.getClass());
            done.put(value, copy);
            for (Field field : fields(value.getClass())) {
                set(field, copy, detach(get(field, value), done));
            }
            return copy;
        }
        if (value instanceof RealmList) {
            RealmList list = new RealmList();
            for (Object item : (RealmList) value) {
                list.add(detach(item, done));
            }
            return list;
        }
        return value;
    }

    /** The values at a field path ("categories_ids.category_id"); a list contributes each of its items. */
    static List<Object> values(Object object, String path) {
        List<Object> current = new ArrayList<>();
        current.add(object);
        for (String name : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object item : current) {
                if (item == null) {
                    continue;
                }
                Object value = get(field(item.getClass(), name), item);
                if (value instanceof Collection) {
                    next.addAll((Collection<?>) value);
                } else {
                    next.add(value);
                }
            }
            current = next;
        }
        return current;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /** The persisted fields: those of the entity class and its parents below RealmObject, less static and transient ones. */
    static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers()) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    private static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + clazz.getSimpleName());
    }

    static boolean equal(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        return a == null ? b == null : a.equals(b);
    }

    /** Orders numbers by value, strings, booleans and other comparables naturally. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private static boolean containsSame(List<RealmObject> list, Object object) {
        for (Object item : list) {
            if (item == object) {
                return true;
            }
        }
        return false;
    }

    private static RealmObject newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmObject) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
