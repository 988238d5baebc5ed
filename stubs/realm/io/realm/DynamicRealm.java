// Stand-in for Realm's io.realm.DynamicRealm: the schema-level view of a Realm file that RealmProvider
// and the migrations use.
package io.realm;

public class DynamicRealm {

    private final RealmFile file;
    private boolean closed;

    private DynamicRealm(RealmFile file) {
        this.file = file;
    }

    /** Opens the file the configuration names; a new file starts at version 0 with an empty schema. */
    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return new DynamicRealm(RealmFile.open(configuration.getRealmFileName(), 0));
    }

    public long getVersion() {
        return file.version;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(file);
    }

    public void close() {
        if (!closed) {
            closed = true;
            file.close();
        }
    }
}
