/*
 * Backs SuggestedFavoriteEntity with a row in the "SuggestedFavoriteEntity" table, which has three
 * nullable integer columns with service_id as the primary key. The nested column info resolves
 * each property's column key from the schema, and the instance accessors read and write the
 * proxy's row through those keys. Static helpers move data in from outside: copyOrUpdate chooses
 * between copy (new row) and update (existing row), insert and insertOrUpdate write straight
 * through native table calls, and the JSON methods parse input first. Proxy instances get their
 * realm, row and column info from the thread-local BaseRealm.objectContext, so callers set that
 * context before constructing a proxy and clear it afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import favoris.SuggestedFavoriteEntity;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public  class org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy extends SuggestedFavoriteEntity
    implements RealmObjectProxy {

    /**
     * Holds the native column keys for the three persisted properties, looked up by name in the
     * "SuggestedFavoriteEntity" object schema so that accessors can address columns without
     * repeated name lookups.
     */
    static final class SuggestedFavoriteEntityColumnInfo extends ColumnInfo {
        long service_idColKey;
        long category_idColKey;
        long ordernumColKey;

        SuggestedFavoriteEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 3 matches the three addColumnDetails calls below; adding a property
            // means raising this count as well.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SuggestedFavoriteEntity");
            this.service_idColKey = addColumnDetails("service_id", "service_id", objectSchemaInfo);
            this.category_idColKey = addColumnDetails("category_id", "category_id", objectSchemaInfo);
            this.ordernumColKey = addColumnDetails("ordernum", "ordernum", objectSchemaInfo);
        }

        /**
         * Copy constructor: the parent copies its own state and copy(src, this) then carries over
         * the three keys, so the new instance addresses the same columns as src.
         */
        SuggestedFavoriteEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SuggestedFavoriteEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be this subclass; any other ColumnInfo fails here with a
            // ClassCastException.
            final SuggestedFavoriteEntityColumnInfo src = (SuggestedFavoriteEntityColumnInfo) rawSrc;
            final SuggestedFavoriteEntityColumnInfo dst = (SuggestedFavoriteEntityColumnInfo) rawDst;
            dst.service_idColKey = src.service_idColKey;
            dst.category_idColKey = src.category_idColKey;
            dst.ordernumColKey = src.ordernumColKey;
        }
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SuggestedFavoriteEntity";
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them from the thread-local
     * context.
     */
    private SuggestedFavoriteEntityColumnInfo columnInfo;
    private ProxyState<SuggestedFavoriteEntity> proxyState;

    org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy() {
        // No field initializer resets proxyState, so a value assigned during superclass
        // construction survives; by the time this body runs it must already have been set through
        // realm$injectObjectContext, or this line throws a NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Returning early makes injection happen once, so a second call cannot swap the row or
        // realm under an existing proxy.
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever context the current thread last set; callers such as newProxyInstance and
        // copyOrUpdate set it just before constructing a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SuggestedFavoriteEntityColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<SuggestedFavoriteEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made while the object is still being constructed are
        // written to the row or dropped, as the setters below check.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());

    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$service_id() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell maps to a null Integer, so callers must handle null rather than expect 0.
        if (proxyState.getRow$realm().isNull(columnInfo.service_idColKey)) {
            return null;
        }
        // Cells are stored as long and narrowed back to int; the setters store only int values, so
        // for example a stored 7 comes back as 7.
        return (int) proxyState.getRow$realm().getLong(columnInfo.service_idColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$service_id(Integer value) {
        // While the proxy is under construction, the primary key was already fixed when the row
        // was created, so the incoming value is dropped.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction every call ends in this exception, even when the value equals the
        // current key.
        throw new RealmException("Primary key field 'service_id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$category_id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.category_idColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.category_idColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$category_id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // During construction, values are written only when the context accepted default
            // values; otherwise the call is silently ignored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // Writes go through the table using the row's object key, with a trailing true
                // flag that the normal path below does not pass.
                row.getTable().setNull(columnInfo.category_idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.category_idColKey, row.getObjectKey(), (int) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the cell and any other value is stored as its int value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.category_idColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.category_idColKey, (int) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$ordernum() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ordernumColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.ordernumColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$ordernum(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // Same construction-time rule as category_id: values are dropped unless default values
            // were accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ordernumColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.ordernumColKey, row.getObjectKey(), (int) value, true);
            }
            return;
        }
        // The realm is checked before the row is touched, both for a null clear and for a stored
        // value.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ordernumColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.ordernumColKey, (int) value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table as the code expects it: name "SuggestedFavoriteEntity" and three
        // integer properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SuggestedFavoriteEntity", false, 3, 0);
        // arguments: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("service_id", RealmFieldType.INTEGER, true, false, false);
        // Neither primary key nor required, so category_id accepts null; ordernum below is
        // declared the same way.
        builder.addPersistedProperty("category_id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("ordernum", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SuggestedFavoriteEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SuggestedFavoriteEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SuggestedFavoriteEntity";
    }

    /**
     * Streams one JSON object into an unmanaged SuggestedFavoriteEntity and then copies it into
     * the realm. Unknown keys are skipped, so {"service_id":4,"x":1} yields an object with
     * service_id 4 and leaves the other two fields unset.
     */
    @TargetApi(11)
    public static SuggestedFavoriteEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final SuggestedFavoriteEntity obj = new SuggestedFavoriteEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("service_id")) {
                // A JSON null still has to be consumed with skipValue before moving on, or the
                // next nextName call would find the reader sitting on a value.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$service_id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$service_id(null);
                }
                // Set even when the value was null: an explicit null key counts as present, and
                // only a fully absent key triggers the exception below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("category_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$category_id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$category_id(null);
                }
            } else if (name.equals("ordernum")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$ordernum((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$ordernum(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after endObject, so the whole object has been consumed before the
        // missing key is reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'service_id'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the input unchanged when it is already managed by a realm with the same path on this
     * thread, and throws if that realm belongs to another thread. Frozen proxies skip this check
     * and are copied. Otherwise, when update is true it looks up the row by service_id; a match is
     * wrapped in a proxy and passed to update, while a miss falls through to copy.
     */
    public static SuggestedFavoriteEntity copyOrUpdate(Realm realm, SuggestedFavoriteEntityColumnInfo columnInfo, SuggestedFavoriteEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked")
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // The cache maps source objects to proxies already produced in this operation, so the same
        // source object is turned into one row only once.
        if (cachedRealmObject != null) {
            return (SuggestedFavoriteEntity) cachedRealmObject;
        }
        SuggestedFavoriteEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SuggestedFavoriteEntity.class);
            long pkColumnKey = columnInfo.service_idColKey;
            long rowIndex = Table.NO_MATCH;
            Number value = object.realmGet$service_id();
            if (value == null) {
                // A null key is itself a valid key value, so a row whose service_id is null can be
                // matched and updated.
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, value.longValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set before the constructor runs so that injection picks
                    // up this row, and the finally block clears it even if construction throws, so
                    // no later construction reuses a stale row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy();
                    // The wrapped row is cached under the source object before update runs.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, with update true and service_id 9 already stored, update rewrites that row;
        // with no row for 9, copy creates one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all three field values, nulls included, and returns a proxy bound
     * to it; the flags set passed in is handed to the builder.
     */
    public static SuggestedFavoriteEntity copy(Realm realm, SuggestedFavoriteEntityColumnInfo columnInfo, SuggestedFavoriteEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked")
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SuggestedFavoriteEntity) cachedRealmObject;
        }

        final Table table = realm.getTable(SuggestedFavoriteEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.service_idColKey, newObject.realmGet$service_id());
        builder.addInteger(columnInfo.category_idColKey, newObject.realmGet$category_id());
        builder.addInteger(columnInfo.ordernumColKey, newObject.realmGet$ordernum());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached before returning, so later references to the same source object in this operation
        // resolve to this row instead of creating another.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Wraps an existing row in a proxy, taking the column info from the realm's schema, and clears
     * the thread-local context right after construction.
     */
    static org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SuggestedFavoriteEntity.class), false, Collections.<String> emptyList());
        org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy obj = new org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Writes one object straight through native table calls and returns the row's key, without
     * creating a proxy. An object already managed by a realm with the same path just returns its
     * existing key. A key that already exists in the table raises a duplicate-key exception, so
     * inserting service_id 5 twice fails on the second call.
     */
    public static long insert(Realm realm, SuggestedFavoriteEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SuggestedFavoriteEntity.class);
        long tableNativePtr = table.getNativePtr();
        SuggestedFavoriteEntityColumnInfo columnInfo = (SuggestedFavoriteEntityColumnInfo) realm.getSchema().getColumnInfo(SuggestedFavoriteEntity.class);
        long pkColumnKey = columnInfo.service_idColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object.realmGet$service_id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            // The getter is called again here; for a null key this branch is not taken, so
            // intValue is never applied to null.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$service_id().intValue());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its primary key already in place; the other columns are
            // filled in afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$service_id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the non-key fields are written, so the cache maps the object to its row
        // key.
        cache.put(object, rowIndex);
        Integer realmGet$category_id = object.realmGet$category_id();
        // Null field values are not written at all; the new row keeps whatever the cell holds at
        // creation.
        if (realmGet$category_id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.category_idColKey, rowIndex, (long) realmGet$category_id, false);
        }
        Integer realmGet$ordernum = object.realmGet$ordernum();
        if (realmGet$ordernum != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ordernumColKey, rowIndex, (long)realmGet$ordernum, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, column info and key column are looked up once, outside the
     * loop. Objects already present in the cache are skipped, so an instance that appears twice in
     * the iterator is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SuggestedFavoriteEntity.class);
        long tableNativePtr = table.getNativePtr();
        SuggestedFavoriteEntityColumnInfo columnInfo = (SuggestedFavoriteEntityColumnInfo) realm.getSchema().getColumnInfo(SuggestedFavoriteEntity.class);
        long pkColumnKey = columnInfo.service_idColKey;
        SuggestedFavoriteEntity object = null;
        while (objects.hasNext()) {
            object = (SuggestedFavoriteEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Already-managed objects from the same realm are only recorded with their
                        // existing key, and no row is written for them.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = object.realmGet$service_id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$service_id().intValue());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$service_id());
                } else {
                    // As in the single insert, a key that already exists in the table aborts with
                    // an exception.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Integer realmGet$category_id = object.realmGet$category_id();
                if (realmGet$category_id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.category_idColKey, rowIndex, (long) realmGet$category_id, false);
                }
                Integer realmGet$ordernum = object.realmGet$ordernum();
                if (realmGet$ordernum != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ordernumColKey, rowIndex, (long)realmGet$ordernum, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row that already has this key is reused instead of raising an error. Null
     * fields are explicitly written as null, so for an existing row with ordernum 3, an object
     * whose ordernum is null clears it.
     */
    public static long insertOrUpdate(Realm realm, SuggestedFavoriteEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SuggestedFavoriteEntity.class);
        long tableNativePtr = table.getNativePtr();
        SuggestedFavoriteEntityColumnInfo columnInfo = (SuggestedFavoriteEntityColumnInfo) realm.getSchema().getColumnInfo(SuggestedFavoriteEntity.class);
        long pkColumnKey = columnInfo.service_idColKey;
        long rowIndex = Table.NO_MATCH;
        if (object.realmGet$service_id() == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$service_id().intValue());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Reached only when no row has this key; otherwise the found row is overwritten in
            // place.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$service_id());
        }
        cache.put(object, rowIndex);
        Integer realmGet$category_id = object.realmGet$category_id();
        if (realmGet$category_id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.category_idColKey, rowIndex, (long) realmGet$category_id, false);
        } else {
            // Clearing the cell here, unlike insert, keeps an old value from surviving the update.
            Table.nativeSetNull(tableNativePtr, columnInfo.category_idColKey, rowIndex, false);
        }
        Integer realmGet$ordernum = object.realmGet$ordernum();
        if (realmGet$ordernum != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ordernumColKey, rowIndex, (long)realmGet$ordernum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ordernumColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: lookups are hoisted out of the loop, cached objects are
     * skipped, and each remaining object either reuses the row matching its key or creates a new
     * one.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SuggestedFavoriteEntity.class);
        long tableNativePtr = table.getNativePtr();
        SuggestedFavoriteEntityColumnInfo columnInfo = (SuggestedFavoriteEntityColumnInfo) realm.getSchema().getColumnInfo(SuggestedFavoriteEntity.class);
        long pkColumnKey = columnInfo.service_idColKey;
        SuggestedFavoriteEntity object = null;
        while (objects.hasNext()) {
            object = (SuggestedFavoriteEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        // A managed object from the same realm is recorded by key and never
                        // rewritten.
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                if (object.realmGet$service_id() == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$service_id().intValue());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$service_id());
                }
                cache.put(object, rowIndex);
                Integer realmGet$category_id = object.realmGet$category_id();
                if (realmGet$category_id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.category_idColKey, rowIndex, (long) realmGet$category_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.category_idColKey, rowIndex, false);
                }
                Integer realmGet$ordernum = object.realmGet$ordernum();
                if (realmGet$ordernum != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ordernumColKey, rowIndex, (long)realmGet$ordernum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ordernumColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update true, a row matching
     * service_id is wrapped and reused; otherwise a new row is created with the key taken from the
     * JSON. The other two fields are set only when their keys are present, so an absent key leaves
     * an existing value untouched, and a present null clears it.
     */
    public static SuggestedFavoriteEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        SuggestedFavoriteEntity obj = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SuggestedFavoriteEntity.class);
            long pkColumnKey = ((SuggestedFavoriteEntityColumnInfo) realm.getSchema().getColumnInfo(SuggestedFavoriteEntity.class)).service_idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so with update true a JSON
            // object without service_id can match a row whose key is null and update it instead of
            // throwing below.
            if (json.isNull("service_id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("service_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set around construction and cleared in finally, the same
                    // pattern as copyOrUpdate.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SuggestedFavoriteEntity.class), false, Collections.<String> emptyList());
                    obj = new org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched; here a missing service_id throws,
            // while an explicit null creates a row with a null key.
            if (json.has("service_id")) {
                if (json.isNull("service_id")) {
                    obj = (org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy) realm.createObjectInternal(SuggestedFavoriteEntity.class, null, true, excludeFields);
                } else {
                    obj = (org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy) realm.createObjectInternal(SuggestedFavoriteEntity.class, ((int) json.getInt("service_id")), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'service_id'.");
            }
        }
        if (json.has("category_id")) {
            if (json.isNull("category_id")) {
                // obj is a managed proxy that has finished construction, so these setters write to
                // the row at once.
                obj.realmSet$category_id(null);
            } else {
                obj.realmSet$category_id((int) json.getInt("category_id"));
            }
        }
        if (json.has("ordernum")) {
            if (json.isNull("ordernum")) {
                obj.realmSet$ordernum(null);
            } else {
                obj.realmSet$ordernum((int) json.getInt("ordernum"));
            }
        }
        return obj;
    }

    /**
     * Produces an unmanaged copy of a managed object, honoring a depth limit: for example, with
     * maxDepth 0, depth 0 copies and depth 1 returns null. The cache records the shallowest depth
     * at which each source was copied; a later visit at the same or a greater depth reuses that
     * copy, while a shallower visit refills it and lowers the recorded depth.
     */
    public static SuggestedFavoriteEntity createDetachedCopy(SuggestedFavoriteEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SuggestedFavoriteEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SuggestedFavoriteEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SuggestedFavoriteEntity)cachedObject.object;
            }
            unmanagedObject = (SuggestedFavoriteEntity)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The three values are copied onto the unmanaged object; its setters are the plain
        // entity's, not this proxy's.
        unmanagedObject.realmSet$service_id(realmObject.realmGet$service_id());
        unmanagedObject.realmSet$category_id(realmObject.realmGet$category_id());
        unmanagedObject.realmSet$ordernum(realmObject.realmGet$ordernum());
        return unmanagedObject;
    }

    /**
     * Writes all three values from newObject, nulls included, onto the existing row through the
     * builder and returns the proxy that already points at that row.
     */
    static SuggestedFavoriteEntity update(Realm realm, org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy.SuggestedFavoriteEntityColumnInfo columnInfo, SuggestedFavoriteEntity realmObject, SuggestedFavoriteEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(SuggestedFavoriteEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.service_idColKey, newObject.realmGet$service_id());
        builder.addInteger(columnInfo.category_idColKey, newObject.realmGet$category_id());
        builder.addInteger(columnInfo.ordernumColKey, newObject.realmGet$ordernum());

        // The builder's flags, passed in from the caller, apply to this write as well.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy whose row or realm is no longer valid prints a fixed marker instead of reading
        // its fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SuggestedFavoriteEntity = proxy[");
        stringBuilder.append("{service_id:");
        // Each null field prints as the text null; the result reads like SuggestedFavoriteEntity =
        // proxy[{service_id:4},{category_id:null},{ordernum:2}].
        stringBuilder.append(realmGet$service_id() != null ? realmGet$service_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category_id:");
        stringBuilder.append(realmGet$category_id() != null ? realmGet$category_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ordernum:");
        stringBuilder.append(realmGet$ordernum() != null ? realmGet$ordernum() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and row key with the usual 31-multiplier scheme; equals
     * compares these same three values among others, so equal proxies always share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half into its low half; a key of 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row: same class, realm path, frozen
     * state, realm version, table name and object key. Field values are never compared, so two
     * rows holding identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy aSuggestedFavoriteEntity = (org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy)o;

        io.realm.BaseRealm realm = proxyState.getRealm$realm();
        io.realm.BaseRealm otherRealm = aSuggestedFavoriteEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of one row taken from different realm versions, for example two frozen
        // snapshots, compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSuggestedFavoriteEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aSuggestedFavoriteEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
