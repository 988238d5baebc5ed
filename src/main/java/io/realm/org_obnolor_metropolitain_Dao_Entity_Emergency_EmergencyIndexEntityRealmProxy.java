/*
 * Binds the EmergencyIndex model to a Realm table whose internal class name is
 * "EmergencyIndexEntity". That table holds a nullable integer primary key, last_version, and two
 * link lists of EmergencyPhone objects: emergencyphones and deleted_emergencyphones. Each instance
 * of the outer class wraps one table row. The nested column-info class maps field names to column
 * keys, and the realmGet$/realmSet$ accessors read and write the row through the ProxyState. The
 * static methods move data in and out of the database: JSON import from an object or a stream,
 * copy or update of a model object, bulk insert and insert-or-update by row key, and depth-limited
 * detached copies. Each of these hands list items to the EmergencyEntity proxy's matching method,
 * and the copy, insert and detach paths pass an identity cache so that an object reached twice
 * maps to one row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import emergency.EmergencyIndex;
import emergency.EmergencyPhone;

/**
 * Managed view of one row. Every getter and setter shown checks that the Realm is still valid
 * before it touches the row, and the two list getters keep their RealmList wrapper after the first
 * read.
 */
public class org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyIndexEntityRealmProxy extends EmergencyIndex
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the three persisted fields. They are resolved once from the schema,
     * so the accessors address columns by key instead of by name.
     */
    static final class EmergencyIndexEntityColumnInfo extends ColumnInfo {
        long last_versionColKey;
        long emergencyphonesColKey;
        long deleted_emergencyphonesColKey;

        EmergencyIndexEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Three is the number of columns this class registers below.
            super(3);
            // The schema is looked up by the internal class name, which differs from the Java
            // class name EmergencyIndex.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EmergencyIndexEntity");
            this.last_versionColKey = addColumnDetails("last_version", "last_version", objectSchemaInfo);
            this.emergencyphonesColKey = addColumnDetails("emergencyphones", "emergencyphones", objectSchemaInfo);
            this.deleted_emergencyphonesColKey = addColumnDetails("deleted_emergencyphones", "deleted_emergencyphones", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The mutable flag goes to the base class, and the
         * key values are then taken from src by copy(src, this).
         */
        EmergencyIndexEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new info object that carries the same three keys, with the requested mutable
         * flag.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new EmergencyIndexEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EmergencyIndexEntityColumnInfo src = (EmergencyIndexEntityColumnInfo) rawSrc;
            final EmergencyIndexEntityColumnInfo dst = (EmergencyIndexEntityColumnInfo) rawDst;
            dst.last_versionColKey = src.last_versionColKey;
            dst.emergencyphonesColKey = src.emergencyphonesColKey;
            dst.deleted_emergencyphonesColKey = src.deleted_emergencyphonesColKey;
        }
    }

    /**
     * Column keys for this row's table, taken from the thread's object context at injection time.
     */
    private EmergencyIndexEntityColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. It then holds the Realm, the row, and the
     * construction-time flags that the list setters consult.
     */
    private ProxyState<EmergencyIndex> proxyState;
    /**
     * Lazily built wrapper over the emergencyphones link list. Later reads reuse it, so one proxy
     * hands out one RealmList instance for this field.
     */
    private RealmList<EmergencyPhone> emergencyphonesRealmList;
    private RealmList<EmergencyPhone> deleted_emergencyphonesRealmList;
    /**
     * Schema description built once when the class loads and returned by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState must already have been set by realm$injectObjectContext when this body runs, or
     * the call below would throw a NullPointerException. Callers fill the thread's object context
     * before construction, as newProxyInstance does. Marking construction finished switches the
     * setters from default-value handling to normal writes.
     */
    org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyIndexEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return keeps a second call from rebinding an object whose state is already
        // set.
        if (this.proxyState != null) {
            return;
        }
        // The context is a per-thread slot. Creating code fills it with the Realm, row and column
        // info just before it constructs a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EmergencyIndexEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EmergencyIndex>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the exclude list matter only while the object is under
        // construction; the list setters read them in that phase.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the nullable primary key. The isNull test comes first because getLong returns a
     * primitive and cannot report a null cell.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$last_version() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.last_versionColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.last_versionColKey);
    }

    /**
     * The primary key is fixed once the row exists. During construction the call is ignored.
     * Afterwards it checks validity and then throws RealmException for any value, even one equal
     * to the current key.
     */
    @Override
    public void realmSet$last_version(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key field 'last_version' cannot be changed after object was created.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'last_version' cannot be changed after object was created.");
    }

    /**
     * Returns the cached list if one was built. Otherwise it wraps the row's OsList at
     * emergencyphonesColKey together with the Realm, giving a managed list bound to this row
     * rather than a detached copy.
     */
    @Override
    public RealmList<EmergencyPhone> realmGet$emergencyphones() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (emergencyphonesRealmList != null) {
            return emergencyphonesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.emergencyphonesColKey);
            emergencyphonesRealmList = new RealmList<EmergencyPhone>(EmergencyPhone.class, osList, proxyState.getRealm$realm());
            return emergencyphonesRealmList;
        }
    }

    /**
     * Replaces the stored emergencyphones links with the items of value, writing each item's row
     * object key.
     */
    @Override
    public void realmSet$emergencyphones(RealmList<EmergencyPhone> value) {
        if (proxyState.isUnderConstruction()) {
            // While the object is under construction, values from field initializers are dropped
            // unless the context accepts defaults. Fields named in the exclude list are also
            // skipped, so imported data can fill them afterwards.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("emergencyphones")) {
                return;
            }
            // An unmanaged list is rebuilt so that each unmanaged item is first copied into the
            // Realm; null and already-managed items are added as they are. The link list stores
            // row keys, which only managed objects have.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<EmergencyPhone> original = value;
                value = new RealmList<EmergencyPhone>();
                for (EmergencyPhone item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on the value is written to the row, so the Realm must still be valid.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.emergencyphonesColKey);
        int objects = (value == null) ? 0 : value.size();
        // Equal sizes let the existing slots be overwritten in place with setRow; for example, 3
        // items over 3 stored links rewrite slots 0 to 2. Any other size, or a null value, clears
        // the stored list and appends, so 2 items over 3 stored links leave exactly those 2.
        if (value != null && value.size() == links.size()) {
            // Update Existing List
            for (int i = 0; i < objects; i++) {
                EmergencyPhone linkedObject = value.get(i);
                // Each item is checked before the cast to RealmObjectProxy is used to read its
                // row's object key.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm()).getObjectKey());
            }
        } else {
            links.removeAll();
            // A null value ends here, leaving the stored link list empty.
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                EmergencyPhone linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow((((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm()).getObjectKey());
            }
        }
    }

    /**
     * Same caching and wrapping as realmGet$emergencyphones, but for the deleted_emergencyphones
     * column.
     */
    @Override
    public RealmList<EmergencyPhone> realmGet$deleted_emergencyphones() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (deleted_emergencyphonesRealmList != null) {
            return deleted_emergencyphonesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.deleted_emergencyphonesColKey);
            deleted_emergencyphonesRealmList = new RealmList<EmergencyPhone>(EmergencyPhone.class, osList, proxyState.getRealm$realm());
            return deleted_emergencyphonesRealmList;
        }
    }

    /**
     * Mirrors realmSet$emergencyphones for deleted_emergencyphones. It filters during construction
     * using the exclude name "deleted_emergencyphones" and copies unmanaged items in first. It
     * then overwrites in place when the sizes match, and clears and appends otherwise.
     */
    @Override
    public void realmSet$deleted_emergencyphones(RealmList<EmergencyPhone> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("deleted_emergencyphones")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<EmergencyPhone> original = value;
                value = new RealmList<EmergencyPhone>();
                for (EmergencyPhone item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.deleted_emergencyphonesColKey);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && value.size() == links.size()) {
            // Update Existing List
            for (int i = 0; i < objects; i++) {
                EmergencyPhone linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm()).getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                EmergencyPhone linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow((((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm()).getObjectKey());
            }
        }
    }

    /**
     * Describes the expected table: 3 persisted properties, 0 computed ones, and not embedded.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EmergencyIndexEntity", false, 3, 0);
        // last_version is an INTEGER. The flags mark it as the primary key, not indexed and not
        // required, so null is an accepted key value, which the getter and the lookups handle.
        builder.addPersistedProperty("last_version", RealmFieldType.INTEGER, true, false, false);
        // Both lists link to the class named EmergencyEntity. Elsewhere in this class that class's
        // column info is looked up through EmergencyPhone.class.
        builder.addPersistedLinkProperty("emergencyphones", RealmFieldType.LIST, "EmergencyEntity");
        builder.addPersistedLinkProperty("deleted_emergencyphones", RealmFieldType.LIST, "EmergencyEntity");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema to resolve the actual column keys for this table.
     */
    public static EmergencyIndexEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EmergencyIndexEntityColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name, not the Java class name.
     */
    public static String getSimpleClassName() {
        return "EmergencyIndexEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "EmergencyIndexEntity";
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update true, an existing row with
     * the same last_version is reused; otherwise a new row is created with that key. List fields
     * present in the JSON are then replaced from their arrays, and absent list fields are left
     * untouched.
     */
    @SuppressWarnings("cast")
    public static EmergencyIndex createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the list fields the JSON will supply, so that object creation skips their
        // default values. The capacity of 2 matches the two list fields.
        final List<String> excludeFields = new ArrayList<String>(2);
        org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyIndexEntityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(EmergencyIndex.class);
            EmergencyIndexEntityColumnInfo columnInfo = (EmergencyIndexEntityColumnInfo) realm.getSchema().getColumnInfo(EmergencyIndex.class);
            long pkColumnKey = columnInfo.last_versionColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent. So with update set, a missing
            // key searches for the row whose key is null, and the branch further down then rejects
            // the missing key if no such row exists.
            if (json.isNull("last_version")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("last_version"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds a proxy to the found row. Passing false turns off default values, so
                    // constructing the proxy cannot overwrite the stored lists.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(EmergencyIndex.class), false, Collections.<String> emptyList());
                    obj = new org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyIndexEntityRealmProxy();
                } finally {
                    // The object context is cleared in finally, so a failed construction cannot
                    // leave a stale row for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The key must then be present, either as
        // a number or as an explicit null.
        if (obj == null) {
            if (json.has("emergencyphones")) {
                excludeFields.add("emergencyphones");
            }
            if (json.has("deleted_emergencyphones")) {
                excludeFields.add("deleted_emergencyphones");
            }
            // createObjectInternal receives the key, accepts default values, and skips the fields
            // collected in excludeFields.
            if (json.has("last_version")) {
                if (json.isNull("last_version")) {
                    obj = (org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyIndexEntityRealmProxy) realm.createObjectInternal(EmergencyIndex.class, null, true, excludeFields);
                } else {
                    obj = (org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyIndexEntityRealmProxy) realm.createObjectInternal(EmergencyIndex.class, json.getLong("last_version"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'last_version'.");
            }
        }
        // A JSON null empties the list through the setter. An array replaces the contents with
        // objects built by the EmergencyEntity proxy, with the same update flag passed down.
        if (json.has("emergencyphones")) {
            if (json.isNull("emergencyphones")) {
                obj.realmSet$emergencyphones(null);
            } else {
                // Clearing first makes the array the whole list; for example, an array of 2 over 5
                // stored links leaves those 2 links in array order.
                obj.realmGet$emergencyphones().clear();
                JSONArray array = json.getJSONArray("emergencyphones");
                for (int i = 0; i < array.length(); i++) {
                    EmergencyPhone item = org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$emergencyphones().add(item);
                }
            }
        }
        if (json.has("deleted_emergencyphones")) {
            if (json.isNull("deleted_emergencyphones")) {
                obj.realmSet$deleted_emergencyphones(null);
            } else {
                obj.realmGet$deleted_emergencyphones().clear();
                JSONArray array = json.getJSONArray("deleted_emergencyphones");
                for (int i = 0; i < array.length(); i++) {
                    EmergencyPhone item = org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$deleted_emergencyphones().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain model instance, then copies it into the
     * Realm in one step. Unlike the JSONObject variant, it takes no update flag and ends in
     * copyToRealm.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static EmergencyIndex createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // This is a plain model instance, not this proxy, so nothing reaches the database until
        // copyToRealm at the end.
        EmergencyIndex obj = new EmergencyIndex();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("last_version")) {
                // peek is checked first because nextLong cannot consume a JSON null. A null token
                // is skipped and stored as a null key.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$last_version((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    obj.realmSet$last_version((Long) null);
                }
                // Set for a number and for an explicit null alike, since a null key is allowed;
                // only a missing name fails after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("emergencyphones")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$emergencyphones(null);
                } else {
                    // A fresh list is set and then filled through the getter. Each nested object
                    // is parsed from the same reader by the EmergencyEntity proxy and appended in
                    // stream order.
                    obj.realmSet$emergencyphones(new RealmList<EmergencyPhone>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        EmergencyPhone item = org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$emergencyphones().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("deleted_emergencyphones")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deleted_emergencyphones(null);
                } else {
                    obj.realmSet$deleted_emergencyphones(new RealmList<EmergencyPhone>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        EmergencyPhone item = org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$deleted_emergencyphones().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped along with their values, so extra JSON fields do not
                // stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so the reader has consumed the whole object even when
        // this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'last_version'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for putting a model object into this Realm. An object already managed by this
     * Realm file is returned unchanged. An update whose key matches a stored row goes to update,
     * and every other case goes to copy.
     */
    public static EmergencyIndex copyOrUpdate(Realm realm, EmergencyIndexEntityColumnInfo columnInfo, EmergencyIndex object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object from a Realm on another thread is rejected. Frozen objects skip
        // both this check and the next one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same file path means the object already lives in this Realm, so it is returned as
        // is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this call tree, so an
        // object reached twice, or through a cycle, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EmergencyIndex) cachedRealmObject;
        }

        org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyIndexEntityRealmProxy realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row holds the key. That
        // sends the object to copy, which still receives the original update flag for its nested
        // phones.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(EmergencyIndex.class);
            long pkColumnKey = columnInfo.last_versionColKey;
            long rowIndex = Table.NO_MATCH;
            if (object.realmGet$last_version() == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$last_version());
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The found row gets a proxy built with default values off. It is cached
                    // before update runs, so nested references back to this object reuse it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyIndexEntityRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static EmergencyIndex copy(Realm realm, EmergencyIndexEntityColumnInfo columnInfo, EmergencyIndex newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Creates a new row from a model object. The cache check lets a second reference to the
        // same source return the first copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EmergencyIndex) cachedRealmObject;
        }

        Table table = realm.getTable(EmergencyIndex.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only the scalar key goes through the builder. The link lists need the new row to exist,
        // so they are filled afterwards through its proxy.
        builder.addInteger(columnInfo.last_versionColKey, newObject.realmGet$last_version());

        Row row = builder.createNewObject();
        org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyIndexEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before the lists are walked means any nested path that reaches newObject again
        // resolves to this copy instead of copying it a second time.
        cache.put(newObject, realmObjectCopy);

        RealmList<EmergencyPhone> emergencyphonesList = newObject.realmGet$emergencyphones();
        // A null source list leaves the new row's list as created. A non-null list is cleared and
        // refilled in order, reusing cached phones and passing the rest to the EmergencyEntity
        // proxy's copyOrUpdate with the caller's update flag.
        if (emergencyphonesList != null) {
            RealmList<EmergencyPhone> emergencyphonesRealmList = realmObjectCopy.realmGet$emergencyphones();
            emergencyphonesRealmList.clear();
            for (int i = 0; i < emergencyphonesList.size(); i++) {
                EmergencyPhone emergencyphonesItem = emergencyphonesList.get(i);
                EmergencyPhone cacheemergencyphones = (EmergencyPhone) cache.get(emergencyphonesItem);
                if (cacheemergencyphones != null) {
                    emergencyphonesRealmList.add(cacheemergencyphones);
                } else {
                    emergencyphonesRealmList.add(org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.EmergencyEntityColumnInfo) realm.getSchema().getColumnInfo(EmergencyPhone.class), emergencyphonesItem, update, cache, flags));
                }
            }
        }

        RealmList<EmergencyPhone> deleted_emergencyphonesList = newObject.realmGet$deleted_emergencyphones();
        if (deleted_emergencyphonesList != null) {
            RealmList<EmergencyPhone> deleted_emergencyphonesRealmList = realmObjectCopy.realmGet$deleted_emergencyphones();
            deleted_emergencyphonesRealmList.clear();
            for (int i = 0; i < deleted_emergencyphonesList.size(); i++) {
                EmergencyPhone deleted_emergencyphonesItem = deleted_emergencyphonesList.get(i);
                EmergencyPhone cachedeleted_emergencyphones = (EmergencyPhone) cache.get(deleted_emergencyphonesItem);
                if (cachedeleted_emergencyphones != null) {
                    deleted_emergencyphonesRealmList.add(cachedeleted_emergencyphones);
                } else {
                    deleted_emergencyphonesRealmList.add(org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.EmergencyEntityColumnInfo) realm.getSchema().getColumnInfo(EmergencyPhone.class), deleted_emergencyphonesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object without keeping a proxy and returns its row key. An object already
     * managed by this Realm returns its own key. Otherwise a new row is created, but only when no
     * row already has the same key.
     */
    public static long insert(Realm realm, EmergencyIndex object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(EmergencyIndex.class);
        long tableNativePtr = table.getNativePtr();
        EmergencyIndexEntityColumnInfo columnInfo = (EmergencyIndexEntityColumnInfo) realm.getSchema().getColumnInfo(EmergencyIndex.class);
        long pkColumnKey = columnInfo.last_versionColKey;
        Object primaryKeyValue = object.realmGet$last_version();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$last_version());
        }
        // A stored row with the same last_version, including two null keys, leads to
        // throwDuplicatePrimaryKeyException instead of an overwrite.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$last_version());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the lists are written, so nested inserts that reach this
        // object reuse the key.
        cache.put(object, objKey);
        RealmList<EmergencyPhone> emergencyphonesList = object.realmGet$emergencyphones();
        if (emergencyphonesList != null) {
            // Items are appended in list order. An item already in the cache reuses its row key;
            // any other item is inserted by the EmergencyEntity proxy and the returned key is
            // appended.
            OsList emergencyphonesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.emergencyphonesColKey);
            for (EmergencyPhone emergencyphonesItem : emergencyphonesList) {
                Long cacheItemIndexemergencyphones = cache.get(emergencyphonesItem);
                if (cacheItemIndexemergencyphones == null) {
                    cacheItemIndexemergencyphones = org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.insert(realm, emergencyphonesItem, cache);
                }
                emergencyphonesOsList.addRow(cacheItemIndexemergencyphones);
            }
        }

        RealmList<EmergencyPhone> deleted_emergencyphonesList = object.realmGet$deleted_emergencyphones();
        if (deleted_emergencyphonesList != null) {
            OsList deleted_emergencyphonesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.deleted_emergencyphonesColKey);
            for (EmergencyPhone deleted_emergencyphonesItem : deleted_emergencyphonesList) {
                Long cacheItemIndexdeleted_emergencyphones = cache.get(deleted_emergencyphonesItem);
                if (cacheItemIndexdeleted_emergencyphones == null) {
                    cacheItemIndexdeleted_emergencyphones = org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.insert(realm, deleted_emergencyphonesItem, cache);
                }
                deleted_emergencyphonesOsList.addRow(cacheItemIndexdeleted_emergencyphones);
            }
        }

        return objKey;
    }

    /**
     * Bulk version of insert. The table, native pointer and column keys are fetched once, then
     * each object goes through the same steps as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EmergencyIndex.class);
        long tableNativePtr = table.getNativePtr();
        EmergencyIndexEntityColumnInfo columnInfo = (EmergencyIndexEntityColumnInfo) realm.getSchema().getColumnInfo(EmergencyIndex.class);
        long pkColumnKey = columnInfo.last_versionColKey;
        EmergencyIndex object = null;
        while (objects.hasNext()) {
            object = (EmergencyIndex) objects.next();
            // An object already in the cache was written earlier in this batch, so the same
            // instance listed twice does not hit the duplicate-key branch.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already managed by this Realm just records its existing key, and its lists
            // are left as they are.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = object.realmGet$last_version();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$last_version());
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$last_version());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);

            RealmList<EmergencyPhone> emergencyphonesList = object.realmGet$emergencyphones();
            if (emergencyphonesList != null) {
                OsList emergencyphonesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.emergencyphonesColKey);
                for (EmergencyPhone emergencyphonesItem : emergencyphonesList) {
                    Long cacheItemIndexemergencyphones = cache.get(emergencyphonesItem);
                    if (cacheItemIndexemergencyphones == null) {
                        cacheItemIndexemergencyphones = org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.insert(realm, emergencyphonesItem, cache);
                    }
                    emergencyphonesOsList.addRow(cacheItemIndexemergencyphones);
                }
            }

            RealmList<EmergencyPhone> deleted_emergencyphonesList = object.realmGet$deleted_emergencyphones();
            if (deleted_emergencyphonesList != null) {
                OsList deleted_emergencyphonesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.deleted_emergencyphonesColKey);
                for (EmergencyPhone deleted_emergencyphonesItem : deleted_emergencyphonesList) {
                    Long cacheItemIndexdeleted_emergencyphones = cache.get(deleted_emergencyphonesItem);
                    if (cacheItemIndexdeleted_emergencyphones == null) {
                        cacheItemIndexdeleted_emergencyphones = org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.insert(realm, deleted_emergencyphonesItem, cache);
                    }
                    deleted_emergencyphonesOsList.addRow(cacheItemIndexdeleted_emergencyphones);
                }
            }

        }
    }

    /**
     * Like insert, except that a matching key reuses the stored row instead of failing, and both
     * lists are rewritten to match the object.
     */
    public static long insertOrUpdate(Realm realm, EmergencyIndex object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(EmergencyIndex.class);
        long tableNativePtr = table.getNativePtr();
        EmergencyIndexEntityColumnInfo columnInfo = (EmergencyIndexEntityColumnInfo) realm.getSchema().getColumnInfo(EmergencyIndex.class);
        long pkColumnKey = columnInfo.last_versionColKey;
        long objKey = Table.NO_MATCH;
        if (object.realmGet$last_version() == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$last_version());
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$last_version());
        }
        cache.put(object, objKey);
        // The OsList is opened on the row first, because its current size decides between
        // overwriting slots and rebuilding the list.
        OsList emergencyphonesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.emergencyphonesColKey);
        RealmList<EmergencyPhone> emergencyphonesList = object.realmGet$emergencyphones();
        // With equal sizes, slot i is set to item i's row key. Otherwise, including a null list,
        // the stored list is emptied and items are appended, so a null list leaves no links.
        if (emergencyphonesList != null && emergencyphonesList.size() == emergencyphonesOsList.size()) {
            int objects = emergencyphonesList.size();
            for (int i = 0; i < objects; i++) {
                EmergencyPhone emergencyphonesItem = emergencyphonesList.get(i);
                Long cacheItemIndexemergencyphones = cache.get(emergencyphonesItem);
                if (cacheItemIndexemergencyphones == null) {
                    cacheItemIndexemergencyphones = org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.insertOrUpdate(realm, emergencyphonesItem, cache);
                }
                emergencyphonesOsList.setRow(i, cacheItemIndexemergencyphones);
            }
        } else {
            emergencyphonesOsList.removeAll();
            if (emergencyphonesList != null) {
                for (EmergencyPhone emergencyphonesItem : emergencyphonesList) {
                    Long cacheItemIndexemergencyphones = cache.get(emergencyphonesItem);
                    if (cacheItemIndexemergencyphones == null) {
                        cacheItemIndexemergencyphones = org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.insertOrUpdate(realm, emergencyphonesItem, cache);
                    }
                    emergencyphonesOsList.addRow(cacheItemIndexemergencyphones);
                }
            }
        }

        OsList deleted_emergencyphonesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.deleted_emergencyphonesColKey);
        RealmList<EmergencyPhone> deleted_emergencyphonesList = object.realmGet$deleted_emergencyphones();
        if (deleted_emergencyphonesList != null && deleted_emergencyphonesList.size() == deleted_emergencyphonesOsList.size()) {
            int objects = deleted_emergencyphonesList.size();
            for (int i = 0; i < objects; i++) {
                EmergencyPhone deleted_emergencyphonesItem = deleted_emergencyphonesList.get(i);
                Long cacheItemIndexdeleted_emergencyphones = cache.get(deleted_emergencyphonesItem);
                if (cacheItemIndexdeleted_emergencyphones == null) {
                    cacheItemIndexdeleted_emergencyphones = org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.insertOrUpdate(realm, deleted_emergencyphonesItem, cache);
                }
                deleted_emergencyphonesOsList.setRow(i, cacheItemIndexdeleted_emergencyphones);
            }
        } else {
            deleted_emergencyphonesOsList.removeAll();
            if (deleted_emergencyphonesList != null) {
                for (EmergencyPhone deleted_emergencyphonesItem : deleted_emergencyphonesList) {
                    Long cacheItemIndexdeleted_emergencyphones = cache.get(deleted_emergencyphonesItem);
                    if (cacheItemIndexdeleted_emergencyphones == null) {
                        cacheItemIndexdeleted_emergencyphones = org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.insertOrUpdate(realm, deleted_emergencyphonesItem, cache);
                    }
                    deleted_emergencyphonesOsList.addRow(cacheItemIndexdeleted_emergencyphones);
                }
            }
        }

        return objKey;
    }

    /**
     * Bulk version of insertOrUpdate with the same per-object steps. Objects already in the cache
     * are skipped, and objects managed by this Realm only record their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EmergencyIndex.class);
        long tableNativePtr = table.getNativePtr();
        EmergencyIndexEntityColumnInfo columnInfo = (EmergencyIndexEntityColumnInfo) realm.getSchema().getColumnInfo(EmergencyIndex.class);
        long pkColumnKey = columnInfo.last_versionColKey;
        EmergencyIndex object = null;
        while (objects.hasNext()) {
            object = (EmergencyIndex) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = Table.NO_MATCH;
            if (object.realmGet$last_version() == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$last_version());
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$last_version());
            }
            cache.put(object, objKey);
            OsList emergencyphonesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.emergencyphonesColKey);
            RealmList<EmergencyPhone> emergencyphonesList = object.realmGet$emergencyphones();
            if (emergencyphonesList != null && emergencyphonesList.size() == emergencyphonesOsList.size()) {
                int objectsSize = emergencyphonesList.size();
                for (int i = 0; i < objectsSize; i++) {
                    EmergencyPhone emergencyphonesItem = emergencyphonesList.get(i);
                    Long cacheItemIndexemergencyphones = cache.get(emergencyphonesItem);
                    if (cacheItemIndexemergencyphones == null) {
                        cacheItemIndexemergencyphones = org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.insertOrUpdate(realm, emergencyphonesItem, cache);
                    }
                    emergencyphonesOsList.setRow(i, cacheItemIndexemergencyphones);
                }
            } else {
                emergencyphonesOsList.removeAll();
                if (emergencyphonesList != null) {
                    for (EmergencyPhone emergencyphonesItem : emergencyphonesList) {
                        Long cacheItemIndexemergencyphones = cache.get(emergencyphonesItem);
                        if (cacheItemIndexemergencyphones == null) {
                            cacheItemIndexemergencyphones = org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.insertOrUpdate(realm, emergencyphonesItem, cache);
                        }
                        emergencyphonesOsList.addRow(cacheItemIndexemergencyphones);
                    }
                }
            }

            OsList deleted_emergencyphonesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.deleted_emergencyphonesColKey);
            RealmList<EmergencyPhone> deleted_emergencyphonesList = object.realmGet$deleted_emergencyphones();
            if (deleted_emergencyphonesList != null && deleted_emergencyphonesList.size() == deleted_emergencyphonesOsList.size()) {
                int deleted_emergencyphonesItemsSize = deleted_emergencyphonesList.size();
                for (int i = 0; i < deleted_emergencyphonesItemsSize; i++) {
                    EmergencyPhone deleted_emergencyphonesItem = deleted_emergencyphonesList.get(i);
                    Long cacheItemIndexdeleted_emergencyphones = cache.get(deleted_emergencyphonesItem);
                    if (cacheItemIndexdeleted_emergencyphones == null) {
                        cacheItemIndexdeleted_emergencyphones = org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.insertOrUpdate(realm, deleted_emergencyphonesItem, cache);
                    }
                    deleted_emergencyphonesOsList.setRow(i, cacheItemIndexdeleted_emergencyphones);
                }
            } else {
                deleted_emergencyphonesOsList.removeAll();
                if (deleted_emergencyphonesList != null) {
                    for (EmergencyPhone deleted_emergencyphonesItem : deleted_emergencyphonesList) {
                        Long cacheItemIndexdeleted_emergencyphones = cache.get(deleted_emergencyphonesItem);
                        if (cacheItemIndexdeleted_emergencyphones == null) {
                            cacheItemIndexdeleted_emergencyphones = org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.insertOrUpdate(realm, deleted_emergencyphonesItem, cache);
                        }
                        deleted_emergencyphonesOsList.addRow(cacheItemIndexdeleted_emergencyphones);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth levels, with
     * this object at depth 0. For example, maxDepth 0 gives null for both lists, and maxDepth 1
     * copies each phone at depth 1.
     */
    public static EmergencyIndex createDetachedCopy(EmergencyIndex realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<EmergencyIndex> cachedObject = (CacheData) cache.get(realmObject);
        EmergencyIndex unmanagedObject;
        // On the first visit, the copy is registered with its depth before any recursion, so a
        // path that leads back to this object finds it in the cache.
        if (cachedObject == null) {
            unmanagedObject = new EmergencyIndex();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return cachedObject.object;
            }
            // The earlier copy was made at a greater depth and may have had its lists cut off. It
            // is refilled from this shallower depth, and its recorded depth is lowered.
            unmanagedObject = cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$last_version(realmObject.realmGet$last_version());
        // At the depth limit, each list is set to null rather than copied.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$emergencyphones(null);
        } else {
            RealmList<EmergencyPhone> managedemergencyphonesList = realmObject.realmGet$emergencyphones();
            RealmList<EmergencyPhone> unmanagedemergencyphonesList = new RealmList<EmergencyPhone>();
            unmanagedObject.realmSet$emergencyphones(unmanagedemergencyphonesList);
            // The empty list is attached to the copy first, then filled with items copied at
            // nextDepth by the EmergencyEntity proxy.
            int nextDepth = currentDepth + 1;
            int size = managedemergencyphonesList.size();
            for (int i = 0; i < size; i++) {
                EmergencyPhone item = org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.createDetachedCopy(managedemergencyphonesList.get(i), nextDepth, maxDepth, cache);
                unmanagedemergencyphonesList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$deleted_emergencyphones(null);
        } else {
            RealmList<EmergencyPhone> manageddeleted_emergencyphonesList = realmObject.realmGet$deleted_emergencyphones();
            RealmList<EmergencyPhone> unmanageddeleted_emergencyphonesList = new RealmList<EmergencyPhone>();
            unmanagedObject.realmSet$deleted_emergencyphones(unmanageddeleted_emergencyphonesList);
            int nextDepth = currentDepth + 1;
            int size = manageddeleted_emergencyphonesList.size();
            for (int i = 0; i < size; i++) {
                EmergencyPhone item = org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.createDetachedCopy(manageddeleted_emergencyphonesList.get(i), nextDepth, maxDepth, cache);
                unmanageddeleted_emergencyphonesList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Writes every field of newObject onto the stored row behind realmObject and returns that same
     * proxy. Nested phones go through copyOrUpdate with update forced to true.
     */
    static EmergencyIndex update(Realm realm, EmergencyIndexEntityColumnInfo columnInfo, EmergencyIndex realmObject, EmergencyIndex newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(EmergencyIndex.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.last_versionColKey, newObject.realmGet$last_version());
        RealmList<EmergencyPhone> emergencyphonesList = newObject.realmGet$emergencyphones();
        // A null list in newObject is written as an empty list, so updating with null clears the
        // stored links.
        if (emergencyphonesList != null) {
            RealmList<EmergencyPhone> emergencyphonesManagedCopy = new RealmList<EmergencyPhone>();
            for (int i = 0; i < emergencyphonesList.size(); i++) {
                EmergencyPhone emergencyphonesItem = emergencyphonesList.get(i);
                EmergencyPhone cacheemergencyphones = (EmergencyPhone) cache.get(emergencyphonesItem);
                if (cacheemergencyphones != null) {
                    emergencyphonesManagedCopy.add(cacheemergencyphones);
                } else {
                    emergencyphonesManagedCopy.add(org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.EmergencyEntityColumnInfo) realm.getSchema().getColumnInfo(EmergencyPhone.class), emergencyphonesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.emergencyphonesColKey, emergencyphonesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.emergencyphonesColKey, new RealmList<EmergencyPhone>());
        }

        RealmList<EmergencyPhone> deleted_emergencyphonesList = newObject.realmGet$deleted_emergencyphones();
        if (deleted_emergencyphonesList != null) {
            RealmList<EmergencyPhone> deleted_emergencyphonesManagedCopy = new RealmList<EmergencyPhone>();
            for (int i = 0; i < deleted_emergencyphonesList.size(); i++) {
                EmergencyPhone deleted_emergencyphonesItem = deleted_emergencyphonesList.get(i);
                EmergencyPhone cachedeleted_emergencyphones = (EmergencyPhone) cache.get(deleted_emergencyphonesItem);
                if (cachedeleted_emergencyphones != null) {
                    deleted_emergencyphonesManagedCopy.add(cachedeleted_emergencyphones);
                } else {
                    deleted_emergencyphonesManagedCopy.add(org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.EmergencyEntityColumnInfo) realm.getSchema().getColumnInfo(EmergencyPhone.class), deleted_emergencyphonesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.deleted_emergencyphonesColKey, deleted_emergencyphonesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.deleted_emergencyphonesColKey, new RealmList<EmergencyPhone>());
        }

        // The builder's collected key and lists are applied to the existing object in one call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Wraps an existing row in a proxy by filling the thread's object context for the constructor.
     * Default values are off and no fields are excluded.
     */
    static org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyIndexEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EmergencyIndex.class), false, Collections.<String>emptyList());
        org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyIndexEntityRealmProxy obj = new org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyIndexEntityRealmProxy();
        // Cleared right after construction, so the next proxy built on this thread does not pick
        // up this row.
        objectContext.clear();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters below check validity before reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EmergencyIndexEntity = proxy[");
        stringBuilder.append("{last_version:");
        stringBuilder.append(realmGet$last_version() != null ? realmGet$last_version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emergencyphones:");
        // Lists are shown by size only; for example, two links print as
        // RealmList<EmergencyEntity>[2].
        stringBuilder.append("RealmList<EmergencyEntity>[").append(realmGet$emergencyphones().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted_emergencyphones:");
        stringBuilder.append("RealmList<EmergencyEntity>[").append(realmGet$deleted_emergencyphones().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the file path, table name and row key, so two proxies for the same row produce the
     * same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For example, key 4294967297 becomes 4294967297 ^ 1 =
        // 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point to the same row key in the same table of the same
     * Realm file, with the same frozen state and version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyIndexEntityRealmProxy aEmergencyIndexEntity = (org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyIndexEntityRealmProxy)o;

        BaseRealm currentRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aEmergencyIndexEntity.proxyState.getRealm$realm();
        String path = currentRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (currentRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Differing versions of the same file make the proxies unequal even when they point to the
        // same row.
        if (!currentRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEmergencyIndexEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aEmergencyIndexEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
