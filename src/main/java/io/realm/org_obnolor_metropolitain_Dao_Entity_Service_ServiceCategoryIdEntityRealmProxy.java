/*
 * Binds a persisted-object type to a Realm table named "ServiceCategoryIdEntity", which has a
 * string primary key uuid and two nullable integer columns, category_id and list_order. Proxy
 * instances read and write their fields straight from a database row through proxyState, using
 * column keys cached in the nested ColumnInfo subclass. The static helpers build proxies in a
 * fixed order: put a row and column info into the thread-local BaseRealm object context, call the
 * constructor, which picks them up, then clear the context. Other static methods copy or insert
 * plain objects, parse JSON into rows and make detached copies; the key can be set only while an
 * object is being constructed.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import service.ServiceCategoryEntity;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy extends ServiceCategoryEntity
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the three columns, resolved once from the schema, so the accessors
     * can index a row without looking up column names on each access.
     */
    static final class ServiceCategoryIdEntityColumnInfo extends ColumnInfo {
        long uuidColKey;
        long category_idColKey;
        long list_orderColKey;

        ServiceCategoryIdEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three addColumnDetails calls that follow.
            super(3);
            // Looks up the schema by the name "ServiceCategoryIdEntity", the same string used in
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper; all four
            // must be kept in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ServiceCategoryIdEntity");
            this.uuidColKey = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.category_idColKey = addColumnDetails("category_id", "category_id", objectSchemaInfo);
            this.list_orderColKey = addColumnDetails("list_order", "list_order", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean); after the base constructor runs, copy(src, this) fills in the
         * three keys held by this subclass.
         */
        ServiceCategoryIdEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ServiceCategoryIdEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ServiceCategoryIdEntityColumnInfo src = (ServiceCategoryIdEntityColumnInfo) rawSrc;
            final ServiceCategoryIdEntityColumnInfo dst = (ServiceCategoryIdEntityColumnInfo) rawDst;
            dst.uuidColKey = src.uuidColKey;
            dst.category_idColKey = src.category_idColKey;
            dst.list_orderColKey = src.list_orderColKey;
        }
    }

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it without a check.
     */
    private ServiceCategoryIdEntityColumnInfo columnInfo;
    /**
     * Holds the bound realm and row plus the construction flags; also null until injection.
     */
    private ProxyState<ServiceCategoryEntity> proxyState;
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy() {
        // Relies on proxyState already having been set by realm$injectObjectContext; each place in
        // this class that calls this constructor first loads the thread-local object context.
        // Marking construction finished here switches the setters from their construction-time
        // path to normal writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the injection run at most once, so a proxy stays bound to the row it got first.
        if (this.proxyState != null) {
            return;
        }
        // Takes the realm, row, column info, default-value flag and excluded fields that the
        // caller placed in the thread-local context just before constructing; the callers in this
        // class clear that context right after the constructor returns.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ServiceCategoryIdEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        // The realm is checked before the row is read, so an invalid realm is reported before any
        // row access; every getter and setter here does the same.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uuidColKey);
    }

    @Override
    public void realmSet$uuid(String value) {
        // During construction the call is ignored because the key is already supplied when the row
        // is created. Afterwards any call throws, even one that passes the current value.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$category_id() {
        proxyState.getRealm$realm().checkIfValid();
        // getLong returns a primitive and cannot return null, so a null cell has to be detected
        // first and reported as a null Integer.
        if (proxyState.getRow$realm().isNull(columnInfo.category_idColKey)) {
            return null;
        }
        // The stored long is narrowed back to int; the setters only ever store int values widened
        // to long.
        return (int) proxyState.getRow$realm().getLong(columnInfo.category_idColKey);
    }

    @Override
    public void realmSet$category_id(Integer value) {
        // During construction a value is written only when the context allowed default values; it
        // is written through the table with the object key and the final flag set to true, instead
        // of through the row setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.category_idColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.category_idColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null Integer clears the cell; otherwise the int is widened to long and stored.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.category_idColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.category_idColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$list_order() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null handling as realmGet$category_id.
        if (proxyState.getRow$realm().isNull(columnInfo.list_orderColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.list_orderColKey);
    }

    @Override
    public void realmSet$list_order(Integer value) {
        // Same construction-time and null handling as realmSet$category_id, applied to the
        // list_order column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.list_orderColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.list_orderColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.list_orderColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.list_orderColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Static helpers read this to tell whether an object is already bound to a realm and row.
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 3 and 0 match the three persisted properties added below and the absence of any
        // others.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ServiceCategoryIdEntity", false, 3, 0);
        // uuid is flagged as the primary key, and none of the three columns is marked required, so
        // each may hold null, the key included.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("category_id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("list_order", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this table's column keys against the given schema.
     */
    public static ServiceCategoryIdEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ServiceCategoryIdEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ServiceCategoryIdEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ServiceCategoryIdEntity";
    }

    /**
     * Imports one JSON object by primary key. With update true an existing row with the same uuid
     * is wrapped and changed; otherwise a new row is created with the uuid from JSON. Only fields
     * present in the JSON are then written, so for {"uuid":"a","list_order":2} on an existing row
     * only list_order changes.
     */
    @SuppressWarnings("cast")
    public static ServiceCategoryEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ServiceCategoryEntity.class);
            ServiceCategoryIdEntityColumnInfo columnInfo = (ServiceCategoryIdEntityColumnInfo) realm.getSchema().getColumnInfo(ServiceCategoryEntity.class);
            long pkColumnKey = columnInfo.uuidColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so a JSON object with no uuid
            // searches for a row whose key is null; if such a row exists it is updated and the
            // missing-key exception below is not reached.
            if (json.isNull("uuid")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("uuid"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the found row with acceptDefaultValue false before constructing, so
                    // the constructor picks up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ServiceCategoryEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread-local context for the next object built on this thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when no row was found or update is false; the key has to be given at
            // creation because realmSet$uuid refuses changes once construction ends.
            if (json.has("uuid")) {
                if (json.isNull("uuid")) {
                    obj = (org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy) realm.createObjectInternal(ServiceCategoryEntity.class, null, true, excludeFields);
                } else {
                    obj = (org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy) realm.createObjectInternal(ServiceCategoryEntity.class, json.getString("uuid"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
        }
        // A missing key leaves the field untouched, while an explicit JSON null clears it.
        if (json.has("category_id")) {
            if (json.isNull("category_id")) {
                obj.realmSet$category_id(null);
            } else {
                // getInt throws JSONException when the value cannot be converted to an int.
                obj.realmSet$category_id((int) json.getInt("category_id"));
            }
        }
        if (json.has("list_order")) {
            if (json.isNull("list_order")) {
                obj.realmSet$list_order(null);
            } else {
                obj.realmSet$list_order((int) json.getInt("list_order"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static ServiceCategoryEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected into an unmanaged object first and copied into the realm only at
        // the end, so no row is created until the whole JSON object has been read and its key
        // seen.
        final ServiceCategoryEntity obj = new ServiceCategoryEntity();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uuid")) {
                // peek comes first because nextString and nextInt fail on a JSON null; a null is
                // consumed with skipValue and stored as null, and an explicit null uuid still
                // counts as a key found.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uuid((String) reader.nextString());
                    foundPrimaryKey = true;
                } else {
                    reader.skipValue();
                    obj.realmSet$uuid((String) null);
                    foundPrimaryKey = true;
                }
            } else if (name.equals("category_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$category_id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$category_id(null);
                }
            } else if (name.equals("list_order")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$list_order((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$list_order(null);
                }
            } else {
                // Unknown names are skipped so that extra JSON fields do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object is consumed, so uuid may appear in any
        // position.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // copyToRealm turns the parsed unmanaged object into a managed row and returns it.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given one. An object already managed by a realm with the
     * same path is returned as is, one from another thread is rejected, a source already in the
     * cache returns its earlier proxy, and any other object either updates the row with its uuid
     * or is copied into a new row.
     */
    public static ServiceCategoryEntity copyOrUpdate(Realm realm, ServiceCategoryIdEntityColumnInfo columnInfo, ServiceCategoryEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are handled like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A managed object from a realm with a different path on the same thread falls
                // through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made earlier in the same operation, so one
        // source is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ServiceCategoryEntity) cachedRealmObject;
        }

        ServiceCategoryEntity realmObject = null;
        // With update true but no row matching the uuid, canUpdate turns false and copy creates a
        // new row; the original update flag is still passed on to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ServiceCategoryEntity.class);
            long pkColumnKey = columnInfo.uuidColKey;
            String value = object.realmGet$uuid();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy();
                    // The proxy is cached before update runs, so a later lookup of the same source
                    // returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all three values at once through OsObjectBuilder with the given
     * import flags, then wraps it in a proxy.
     */
    public static ServiceCategoryEntity copy(Realm realm, ServiceCategoryIdEntityColumnInfo columnInfo, ServiceCategoryEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ServiceCategoryEntity) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ServiceCategoryEntity.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uuidColKey, newObject.realmGet$uuid());
        builder.addInteger(columnInfo.category_idColKey, newObject.realmGet$category_id());
        builder.addInteger(columnInfo.list_orderColKey, newObject.realmGet$list_order());

        // createNewObject creates the row, and newProxyInstance binds a fresh proxy to it.
        org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the result makes repeated copies of the same source return this one proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Loads the row and this table's column info into the thread-local context, constructs the
     * proxy, which reads them, then clears the context.
     */
    static org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ServiceCategoryEntity.class), false, Collections.<String> emptyList());
        org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy obj = new org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Writes the object's values with direct Table calls without making a proxy, and returns the
     * new row's object key. An object already managed by a realm with the same path returns its
     * existing key and writes nothing.
     */
    public static long insert(Realm realm, ServiceCategoryEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ServiceCategoryEntity.class);
        long tableNativePtr = table.getNativePtr();
        ServiceCategoryIdEntityColumnInfo columnInfo = (ServiceCategoryIdEntityColumnInfo) realm.getSchema().getColumnInfo(ServiceCategoryEntity.class);
        long pkColumnKey = columnInfo.uuidColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$uuid();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // A row already holding this uuid makes throwDuplicatePrimaryKeyException throw, so insert
        // never overwrites; inserting two objects with uuid "a" fails on the second.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row key for this source before its fields are written.
        cache.put(object, rowIndex);
        Number realmGet$category_id = object.realmGet$category_id();
        // Null fields are skipped, so a new row keeps those columns as created.
        if (realmGet$category_id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.category_idColKey, rowIndex, realmGet$category_id.longValue(), false);
        }
        Number realmGet$list_order = object.realmGet$list_order();
        if (realmGet$list_order != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.list_orderColKey, rowIndex, realmGet$list_order.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert; the table, native pointer and column info are resolved once for all
     * objects. Sources already in the cache, such as repeats in the iterator, are skipped, and
     * managed objects of the same realm only record their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ServiceCategoryEntity.class);
        long tableNativePtr = table.getNativePtr();
        ServiceCategoryIdEntityColumnInfo columnInfo = (ServiceCategoryIdEntityColumnInfo) realm.getSchema().getColumnInfo(ServiceCategoryEntity.class);
        long pkColumnKey = columnInfo.uuidColKey;
        ServiceCategoryEntity object = null;
        while (objects.hasNext()) {
            object = (ServiceCategoryEntity) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$uuid();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Number realmGet$category_id = object.realmGet$category_id();
            if (realmGet$category_id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.category_idColKey, rowIndex, realmGet$category_id.longValue(), false);
            }
            Number realmGet$list_order = object.realmGet$list_order();
            if (realmGet$list_order != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.list_orderColKey, rowIndex, realmGet$list_order.longValue(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same uuid is reused and overwritten instead of
     * rejected, and the new or reused row key is returned.
     */
    public static long insertOrUpdate(Realm realm, ServiceCategoryEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ServiceCategoryEntity.class);
        long tableNativePtr = table.getNativePtr();
        ServiceCategoryIdEntityColumnInfo columnInfo = (ServiceCategoryIdEntityColumnInfo) realm.getSchema().getColumnInfo(ServiceCategoryEntity.class);
        long pkColumnKey = columnInfo.uuidColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$uuid();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Number realmGet$category_id = object.realmGet$category_id();
        if (realmGet$category_id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.category_idColKey, rowIndex, realmGet$category_id.longValue(), false);
        } else {
            // Unlike insert, null is written explicitly so that an old value on a reused row is
            // cleared and the row mirrors the object.
            Table.nativeSetNull(tableNativePtr, columnInfo.category_idColKey, rowIndex, false);
        }
        Number realmGet$list_order = object.realmGet$list_order();
        if (realmGet$list_order != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.list_orderColKey, rowIndex, realmGet$list_order.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.list_orderColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skipping rules as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ServiceCategoryEntity.class);
        long tableNativePtr = table.getNativePtr();
        ServiceCategoryIdEntityColumnInfo columnInfo = (ServiceCategoryIdEntityColumnInfo) realm.getSchema().getColumnInfo(ServiceCategoryEntity.class);
        long pkColumnKey = columnInfo.uuidColKey;
        ServiceCategoryEntity object = null;
        while (objects.hasNext()) {
            object = (ServiceCategoryEntity) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$uuid();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Number realmGet$category_id = object.realmGet$category_id();
            if (realmGet$category_id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.category_idColKey, rowIndex, realmGet$category_id.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.category_idColKey, rowIndex, false);
            }
            Number realmGet$list_order = object.realmGet$list_order();
            if (realmGet$list_order != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.list_orderColKey, rowIndex, realmGet$list_order.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.list_orderColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object. A depth beyond maxDepth, such as currentDepth
     * 2 with maxDepth 1, or a null object returns null; the cache makes each source yield a single
     * copy.
     */
    public static ServiceCategoryEntity createDetachedCopy(ServiceCategoryEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        ServiceCategoryEntity unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ServiceCategoryEntity) cachedObject.object;
            }
            unmanagedObject = (ServiceCategoryEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new ServiceCategoryEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Deep copy of uuid
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        // Deep copy of category_id
        unmanagedObject.realmSet$category_id(realmObject.realmGet$category_id());
        // Deep copy of list_order
        unmanagedObject.realmSet$list_order(realmObject.realmGet$list_order());
        return unmanagedObject;
    }

    /**
     * Writes all three values of newObject onto the existing row with the same uuid and returns
     * the proxy that caller already bound to that row; the uuid is written again with its
     * unchanged value.
     */
    static ServiceCategoryEntity update(Realm realm, ServiceCategoryIdEntityColumnInfo columnInfo, ServiceCategoryEntity realmObject, ServiceCategoryEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ServiceCategoryEntity.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uuidColKey, newObject.realmGet$uuid());
        builder.addInteger(columnInfo.category_idColKey, newObject.realmGet$category_id());
        builder.addInteger(columnInfo.list_orderColKey, newObject.realmGet$list_order());

        // Applies the values collected by the builder to the existing row instead of creating a
        // new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a placeholder instead of reading a row that cannot be accessed.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For uuid "a", category_id 3 and list_order null the result is ServiceCategoryIdEntity =
        // proxy[{uuid:a},{category_id:3},{list_order:null}].
        StringBuilder stringBuilder = new StringBuilder("ServiceCategoryIdEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category_id:");
        stringBuilder.append(realmGet$category_id() != null ? realmGet$category_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{list_order:");
        stringBuilder.append(realmGet$list_order() != null ? realmGet$list_order() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, table name and object key, the same identity fields equals
        // compares, so equal proxies get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its two halves; key 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a proxy is never equal to a plain
        // ServiceCategoryEntity.
        if (o == null || getClass() != o.getClass()) return false;

        org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy aServiceCategoryIdEntity = (org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aServiceCategoryIdEntity.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Frozen state and version must also match, so one row seen at two different versions is
        // not equal to itself.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aServiceCategoryIdEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The row's object key is compared last, after realm, version and table all match.
        if (proxyState.getRow$realm().getObjectKey() != aServiceCategoryIdEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
