// Stand-in for Realm's io.realm.RealmSchema: the classes of a Realm file as the migrations build them.
package io.realm;

public class RealmSchema {

    private final RealmFile file;

    RealmSchema(RealmFile file) {
        this.file = file;
    }

    /** The class of that name, or null when the file has none. */
    public RealmObjectSchema get(String className) {
        return file.schema.get(className);
    }

    public RealmObjectSchema create(String className) {
        // Null and empty class names pass here; Realm throws IllegalArgumentException for either.
        if (file.schema.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(className);
        file.schema.put(className, schema);
        return schema;
    }
}
