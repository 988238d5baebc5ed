/*
 * Backs a managed CityIndexEntity with one row of the Realm table "CityIndexEntity": its accessors
 * read and write the row's nullable integer primary key last_version and two link lists of
 * CityEntity rows, cities and deleted_cities, through column keys held in
 * CityIndexEntityColumnInfo. Each construction shown here first puts a realm, row and column info
 * into the thread-local BaseRealm.objectContext, which realm$injectObjectContext copies into
 * proxyState, and clears that context afterwards. The static methods bring data into the table by
 * several paths: JSON objects and streams, copyOrUpdate with copy or update for object graphs, and
 * insert and insertOrUpdate, which write rows directly and return object keys. Each path hands
 * list elements to the CityEntity proxy's matching method and shares one identity cache with it,
 * so an element met twice maps to one row. createDetachedCopy goes the other way and builds
 * unmanaged copies down to a depth limit.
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

import entity.CityEntity;
import entity.CityIndexEntity;

@SuppressWarnings("all")
public class org_obnolor_metropolitain_Dao_Entity_City_CityIndexEntityRealmProxy extends CityIndexEntity
        implements RealmObjectProxy {

    /**
     * Built once when the class loads. It describes the table layout this proxy expects and is
     * handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the opened schema, taken from the object context in
     * realm$injectObjectContext. Every row read and write below finds its column through this
     * object.
     */
    private CityIndexEntityColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded field names for this instance. It
     * stays null until realm$injectObjectContext runs.
     */
    private ProxyState<CityIndexEntity> proxyState;
    /**
     * Lazily made wrappers around the row's link lists. They are kept so repeated getter calls
     * return the same live list.
     */
    private RealmList<CityEntity> citiesRealmList;
    private RealmList<CityEntity> deleted_citiesRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * by now. Once construction is marked finished, the setters stop taking their
     * under-construction branches and write to the row.
     */
    org_obnolor_metropolitain_Dao_Entity_City_CityIndexEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps the first injected state, so a later call cannot swap in whatever
        // context the thread holds at that time.
        if (proxyState != null) {
            return;
        }
        // The context is the one set just before construction by newProxyInstance, copyOrUpdate or
        // createOrUpdateUsingJsonObject, so this must run while it is still set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (CityIndexEntityColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<CityIndexEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$last_version() {
        proxyState.getRealm$realm().checkIfValid();
        // The key column is nullable, as the findFirstNull lookups elsewhere show. Null is
        // therefore checked before getLong, whose primitive result is then boxed.
        if (proxyState.getRow$realm().isNull(columnInfo.last_versionColKey)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.last_versionColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$last_version(Long value) {
        // While under construction the setter does nothing, so a default field value cannot write
        // a key. The key is supplied when the row itself is created.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field
            return;
        }
        // After construction every call fails, even one that passes the current value. Validity is
        // checked first, so an invalid realm reports that error instead.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'last_version' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<CityEntity> realmGet$cities() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (citiesRealmList != null) {
            return citiesRealmList;
        } else {
            // The RealmList wraps the row's link list column, so changes made through it write to
            // the table directly.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.citiesColKey);
            citiesRealmList = new RealmList<CityEntity>(CityEntity.class, osList, proxyState.getRealm$realm());
            return citiesRealmList;
        }
    }

    @Override
    public void realmSet$cities(RealmList<CityEntity> value) {
        // Under construction, a list value can only come from a default initializer. It is dropped
        // when the context disallows defaults, or when it names this field as excluded, as
        // createOrUpdateUsingJsonObject does for lists present in its JSON.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cities")) {
                return;
            }
            // An unmanaged list cannot be linked as it is, so it is rebuilt. Null and
            // already-managed items are kept, while unmanaged items are copied into the realm with
            // copyToRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CityEntity> original = value;
                value = new RealmList<CityEntity>();
                for (CityEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.citiesColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CityEntity linkedObject = value.get(i);
                // Each element must pass checkValidObject before its object key is read through
                // the RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs before the null check, so passing null empties the stored list rather
            // than leaving it unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CityEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<CityEntity> realmGet$deleted_cities() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (deleted_citiesRealmList != null) {
            return deleted_citiesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.deleted_citiesColKey);
            deleted_citiesRealmList = new RealmList<CityEntity>(CityEntity.class, osList, proxyState.getRealm$realm());
            return deleted_citiesRealmList;
        }
    }

    @Override
    public void realmSet$deleted_cities(RealmList<CityEntity> value) {
        // Follows the same steps as realmSet$cities, using the deleted_cities column and its own
        // exclusion name.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("deleted_cities")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CityEntity> original = value;
                value = new RealmList<CityEntity>();
                for (CityEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.deleted_citiesColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CityEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CityEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for the three persisted properties added below. The class name must match
        // getSimpleClassName, ClassNameHelper and the lookup in CityIndexEntityColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CityIndexEntity", false, 3, 0);
        // primary key, indexed, not required
        builder.addPersistedProperty("last_version", RealmFieldType.INTEGER, true, false, false);
        // Both link lists point at the CityEntity table, so that class must be in the same schema.
        builder.addPersistedLinkProperty("cities", RealmFieldType.LIST, "CityEntity");
        builder.addPersistedLinkProperty("deleted_cities", RealmFieldType.LIST, "CityEntity");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CityIndexEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Reads the actual column keys from the opened schema rather than from
        // expectedObjectSchemaInfo.
        return new CityIndexEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CityIndexEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CityIndexEntity";
    }

    @SuppressWarnings("cast")
    public static CityIndexEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // List fields present in the JSON are excluded from default values when a new object is
        // created, because the code below fills them from the JSON. The capacity of 2 covers the
        // two list fields.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("cities")) {
            excludeFields.add("cities");
        }
        if (json.has("deleted_cities")) {
            excludeFields.add("deleted_cities");
        }
        org_obnolor_metropolitain_Dao_Entity_City_CityIndexEntityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CityIndexEntity.class);
            CityIndexEntityColumnInfo columnInfo = (CityIndexEntityColumnInfo) realm.getSchema().getColumnInfo(CityIndexEntity.class);
            long pkColumnKey = columnInfo.last_versionColKey;
            long rowIndex;
            // org.json's isNull is also true when the key is missing. With update set, a JSON
            // object without last_version therefore searches for a row whose key is null. If such
            // a row exists it is updated; otherwise the missing key throws further down.
            if (json.isNull("last_version")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("last_version"));
            }
            // A result of -1 means no row holds the key. The context is set with defaults disabled
            // and no exclusions, and it is cleared in finally so a failing constructor does not
            // leave it set on the thread.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CityIndexEntity.class), false, Collections.<String> emptyList());
                    obj = new org_obnolor_metropolitain_Dao_Entity_City_CityIndexEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // This is reached when update is false or no row matched. A new row is created with the
        // JSON key, and the exclusions keep defaults out of the lists the JSON supplies.
        if (obj == null) {
            if (json.has("last_version")) {
                if (json.isNull("last_version")) {
                    obj = (org_obnolor_metropolitain_Dao_Entity_City_CityIndexEntityRealmProxy) realm.createObjectInternal(CityIndexEntity.class, null, true, excludeFields);
                } else {
                    obj = (org_obnolor_metropolitain_Dao_Entity_City_CityIndexEntityRealmProxy) realm.createObjectInternal(CityIndexEntity.class, json.getLong("last_version"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'last_version'.");
            }
        }
        // A null list in the JSON empties the stored list. An array replaces the contents, and
        // each element is created or updated by the CityEntity proxy with the same update flag. An
        // absent key leaves the list untouched. For example, an array of 2 on a list that held 5
        // ends with exactly 2.
        if (json.has("cities")) {
            if (json.isNull("cities")) {
                obj.realmSet$cities(null);
            } else {
                obj.realmGet$cities().clear();
                JSONArray array = json.getJSONArray("cities");
                for (int i = 0; i < array.length(); i++) {
                    CityEntity item = org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$cities().add(item);
                }
            }
        }
        // Handles deleted_cities the same way as cities above.
        if (json.has("deleted_cities")) {
            if (json.isNull("deleted_cities")) {
                obj.realmSet$deleted_cities(null);
            } else {
                obj.realmGet$deleted_cities().clear();
                JSONArray array = json.getJSONArray("deleted_cities");
                for (int i = 0; i < array.length(); i++) {
                    CityEntity item = org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$deleted_cities().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static CityIndexEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged object first and copies it into the realm only after the whole JSON
        // object is read. The key may appear after the lists in the stream, and a row needs its
        // key when it is created.
        CityIndexEntity obj = new CityIndexEntity();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("last_version")) {
                // A JSON null still has to be consumed with skipValue before the key is set to
                // null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$last_version((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    obj.realmSet$last_version(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("cities")) {
                // The nested elements are read from the same reader by the CityEntity proxy's
                // stream method, one per array entry.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cities(null);
                } else {
                    obj.realmSet$cities(new RealmList<CityEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CityEntity item = org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$cities().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("deleted_cities")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deleted_cities(null);
                } else {
                    obj.realmSet$deleted_cities(new RealmList<CityEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CityEntity item = org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$deleted_cities().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // An unknown name is skipped together with its whole value, so extra fields do not
                // stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key is checked only after endObject, so a missing key is reported once the whole
        // object has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'last_version'.");
        }
        // copyToRealm writes the object and both lists and returns the managed copy.
        return realm.copyToRealm(obj);
    }

    public static CityIndexEntity copyOrUpdate(Realm realm, CityIndexEntityColumnInfo columnInfo, CityIndexEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that is managed by a non-frozen realm on this thread with the same file path
        // is returned unchanged. Frozen objects skip this check and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // An object managed by a realm on another thread is rejected outright.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed object made for it in this call. A
        // source met twice, or reached again through a cycle, therefore yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CityIndexEntity) cachedRealmObject;
        }

        org_obnolor_metropolitain_Dao_Entity_City_CityIndexEntityRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (update) {
            Table table = realm.getTable(CityIndexEntity.class);
            long pkColumnKey = columnInfo.last_versionColKey;
            long rowIndex;
            // The lookup uses the source object's key. A null key searches for the one row whose
            // key is null.
            Number value = object.realmGet$last_version();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, value.longValue());
            }
            // If no row matches the key, the call falls back to a plain copy. The update flag is
            // kept so that nested copies still look up existing rows.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Example: with update set and last_version 7 matching a row, a proxy for that
                    // row is cached and update overwrites the row. With no match, copy creates a
                    // new row keyed 7.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new org_obnolor_metropolitain_Dao_Entity_City_CityIndexEntityRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update writes onto the found row; copy creates a row and still passes the original
        // update flag down to the list elements.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static CityIndexEntity copy(Realm realm, CityIndexEntityColumnInfo columnInfo, CityIndexEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied earlier in this call is not copied again.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CityIndexEntity) cachedRealmObject;
        }

        Table table = realm.getTable(CityIndexEntity.class);
        // The ImportFlag set is handed to the builder, so it governs how the key value is written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.last_versionColKey, newObject.realmGet$last_version());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        org_obnolor_metropolitain_Dao_Entity_City_CityIndexEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<CityEntity> citiesList = newObject.realmGet$cities();
        if (citiesList != null) {
            RealmList<CityEntity> citiesManagedCopy = realmObjectCopy.realmGet$cities();
            // Clearing first means the managed list ends up with exactly the source's elements, in
            // the source's order.
            citiesManagedCopy.clear();
            for (int i = 0; i < citiesList.size(); i++) {
                CityEntity citiesItem = citiesList.get(i);
                // An element already copied in this call is linked again rather than copied a
                // second time.
                CityEntity cache3 = (CityEntity) cache.get(citiesItem);
                if (cache3 != null) {
                    citiesManagedCopy.add(cache3);
                } else {
                    // Any other element goes through the CityEntity proxy's copyOrUpdate with the
                    // caller's update flag, which may reuse an existing CityEntity row.
                    citiesManagedCopy.add(org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.CityEntityColumnInfo) realm.getSchema().getColumnInfo(CityEntity.class), citiesItem, update, cache, flags));
                }
            }
        }

        RealmList<CityEntity> deleted_citiesList = newObject.realmGet$deleted_cities();
        // The deleted_cities list is filled the same way. A null source list leaves the new row's
        // list unwritten.
        if (deleted_citiesList != null) {
            RealmList<CityEntity> deleted_citiesManagedCopy = realmObjectCopy.realmGet$deleted_cities();
            deleted_citiesManagedCopy.clear();
            for (int i = 0; i < deleted_citiesList.size(); i++) {
                CityEntity deleted_citiesItem = deleted_citiesList.get(i);
                CityEntity cache4 = (CityEntity) cache.get(deleted_citiesItem);
                if (cache4 != null) {
                    deleted_citiesManagedCopy.add(cache4);
                } else {
                    deleted_citiesManagedCopy.add(org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.CityEntityColumnInfo) realm.getSchema().getColumnInfo(CityEntity.class), deleted_citiesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes a row without building a proxy and returns its object key. The cache maps each
     * written object to its key, so a shared element is linked rather than written twice.
     */
    public static long insert(Realm realm, CityIndexEntity object, Map<RealmModel,Long> cache) {
        // An object already managed by a live realm with the same path is not written; its
        // existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CityIndexEntity.class);
        long tableNativePtr = table.getNativePtr();
        CityIndexEntityColumnInfo columnInfo = (CityIndexEntityColumnInfo) realm.getSchema().getColumnInfo(CityIndexEntity.class);
        long pkColumnKey = columnInfo.last_versionColKey;
        Number primaryKeyValue = object.realmGet$last_version();
        // Despite its name, this holds an object key: it comes from the find calls or
        // createRowWithPrimaryKey and is passed to getUncheckedRow.
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$last_version());
        }
        // A new row is created only when no row holds the key. An existing match is passed to
        // Table.throwDuplicatePrimaryKeyException instead of being reused, which is what separates
        // insert from insertOrUpdate.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$last_version());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the lists are walked, so an element that reaches this same
        // object through the cache gets this key instead of inserting it again.
        cache.put(object, rowIndex);
        RealmList<CityEntity> citiesList = object.realmGet$cities();
        // A null list writes nothing to the new row's list.
        if (citiesList != null) {
            OsList citiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.citiesColKey);
            for (CityEntity citiesItem : citiesList) {
                // A cached element reuses its key. Any other element is inserted by the CityEntity
                // proxy's insert, which adds it to the same cache.
                Long cacheItemIndexcities = cache.get(citiesItem);
                if (cacheItemIndexcities == null) {
                    cacheItemIndexcities = org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.insert(realm, citiesItem, cache);
                }
                citiesOsList.addRow(cacheItemIndexcities);
            }
        }

        RealmList<CityEntity> deleted_citiesList = object.realmGet$deleted_cities();
        if (deleted_citiesList != null) {
            OsList deleted_citiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deleted_citiesColKey);
            for (CityEntity deleted_citiesItem : deleted_citiesList) {
                Long cacheItemIndexdeleted_cities = cache.get(deleted_citiesItem);
                if (cacheItemIndexdeleted_cities == null) {
                    cacheItemIndexdeleted_cities = org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.insert(realm, deleted_citiesItem, cache);
                }
                deleted_citiesOsList.addRow(cacheItemIndexdeleted_cities);
            }
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Looks up the table, column info and key column once for the whole iterator rather than
        // once per object.
        Table table = realm.getTable(CityIndexEntity.class);
        long tableNativePtr = table.getNativePtr();
        CityIndexEntityColumnInfo columnInfo = (CityIndexEntityColumnInfo) realm.getSchema().getColumnInfo(CityIndexEntity.class);
        long pkColumnKey = columnInfo.last_versionColKey;
        CityIndexEntity object = null;
        while (objects.hasNext()) {
            // Every item must be a CityIndexEntity, or the cast throws ClassCastException.
            object = (CityIndexEntity) objects.next();
            // Objects already in the cache are skipped completely, so a duplicate in the iterator,
            // or one inserted earlier through another object's list, is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A same-realm managed object is only recorded with its existing key; nothing
                    // is written.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                Number primaryKeyValue = object.realmGet$last_version();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$last_version());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$last_version());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<CityEntity> citiesList = object.realmGet$cities();
                if (citiesList != null) {
                    OsList citiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.citiesColKey);
                    for (CityEntity citiesItem : citiesList) {
                        Long cacheItemIndexcities = cache.get(citiesItem);
                        if (cacheItemIndexcities == null) {
                            cacheItemIndexcities = org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.insert(realm, citiesItem, cache);
                        }
                        citiesOsList.addRow(cacheItemIndexcities);
                    }
                }

                RealmList<CityEntity> deleted_citiesList = object.realmGet$deleted_cities();
                if (deleted_citiesList != null) {
                    OsList deleted_citiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deleted_citiesColKey);
                    for (CityEntity deleted_citiesItem : deleted_citiesList) {
                        Long cacheItemIndexdeleted_cities = cache.get(deleted_citiesItem);
                        if (cacheItemIndexdeleted_cities == null) {
                            cacheItemIndexdeleted_cities = org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.insert(realm, deleted_citiesItem, cache);
                        }
                        deleted_citiesOsList.addRow(cacheItemIndexdeleted_cities);
                    }
                }
            }
        }
    }

    /**
     * Works like insert, except that an existing row with the same key is reused and its lists are
     * overwritten.
     */
    public static long insertOrUpdate(Realm realm, CityIndexEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CityIndexEntity.class);
        long tableNativePtr = table.getNativePtr();
        CityIndexEntityColumnInfo columnInfo = (CityIndexEntityColumnInfo) realm.getSchema().getColumnInfo(CityIndexEntity.class);
        long pkColumnKey = columnInfo.last_versionColKey;
        long rowIndex;
        Number primaryKeyValue = object.realmGet$last_version();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$last_version());
        }
        // There is no duplicate check here: a found row is written over instead.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$last_version());
        }
        cache.put(object, rowIndex);
        OsList citiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.citiesColKey);
        RealmList<CityEntity> citiesList = object.realmGet$cities();
        // Uses the same equal-length rule as realmSet$cities. Unlike insert, a null source list
        // clears the stored list.
        if (citiesList != null && citiesList.size() == citiesOsList.size()) {
            int objectcount = citiesList.size();
            for (int i = 0; i < objectcount; i++) {
                CityEntity citiesItem = citiesList.get(i);
                Long cacheItemIndexcities = cache.get(citiesItem);
                if (cacheItemIndexcities == null) {
                    // Elements go through the CityEntity proxy's insertOrUpdate, so existing
                    // CityEntity rows with matching keys may also be overwritten.
                    cacheItemIndexcities = org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.insertOrUpdate(realm, citiesItem, cache);
                }
                citiesOsList.setRow(i, cacheItemIndexcities);
            }
        } else {
            citiesOsList.removeAll();
            if (citiesList != null) {
                for (CityEntity citiesItem : citiesList) {
                    Long cacheItemIndexcities = cache.get(citiesItem);
                    if (cacheItemIndexcities == null) {
                        cacheItemIndexcities = org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.insertOrUpdate(realm, citiesItem, cache);
                    }
                    citiesOsList.addRow(cacheItemIndexcities);
                }
            }
        }

        // deleted_cities follows the same overwrite-or-rebuild rule as cities.
        OsList deleted_citiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deleted_citiesColKey);
        RealmList<CityEntity> deleted_citiesList = object.realmGet$deleted_cities();
        if (deleted_citiesList != null && deleted_citiesList.size() == deleted_citiesOsList.size()) {
            int objectcount = deleted_citiesList.size();
            for (int i = 0; i < objectcount; i++) {
                CityEntity deleted_citiesItem = deleted_citiesList.get(i);
                Long cacheItemIndexdeleted_cities = cache.get(deleted_citiesItem);
                if (cacheItemIndexdeleted_cities == null) {
                    cacheItemIndexdeleted_cities = org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.insertOrUpdate(realm, deleted_citiesItem, cache);
                }
                deleted_citiesOsList.setRow(i, cacheItemIndexdeleted_cities);
            }
        } else {
            deleted_citiesOsList.removeAll();
            if (deleted_citiesList != null) {
                for (CityEntity deleted_citiesItem : deleted_citiesList) {
                    Long cacheItemIndexdeleted_cities = cache.get(deleted_citiesItem);
                    if (cacheItemIndexdeleted_cities == null) {
                        cacheItemIndexdeleted_cities = org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.insertOrUpdate(realm, deleted_citiesItem, cache);
                    }
                    deleted_citiesOsList.addRow(cacheItemIndexdeleted_cities);
                }
            }
        }

        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Bulk form of insertOrUpdate. It does per-object work the same way and skips any object
        // already in the cache.
        Table table = realm.getTable(CityIndexEntity.class);
        long tableNativePtr = table.getNativePtr();
        CityIndexEntityColumnInfo columnInfo = (CityIndexEntityColumnInfo) realm.getSchema().getColumnInfo(CityIndexEntity.class);
        long pkColumnKey = columnInfo.last_versionColKey;
        CityIndexEntity object = null;
        while (objects.hasNext()) {
            object = (CityIndexEntity) objects.next();
            if(!cache.containsKey(object)) {
                // A same-realm managed object is only recorded; its lists are not rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex;
                Number primaryKeyValue = object.realmGet$last_version();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$last_version());
                }
                // A found row is reused; only a missing key creates a new row.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$last_version());
                }
                cache.put(object, rowIndex);
                OsList citiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.citiesColKey);
                RealmList<CityEntity> citiesList = object.realmGet$cities();
                // Same overwrite-in-place or clear-and-append choice as the single-object form.
                if (citiesList != null && citiesList.size() == citiesOsList.size()) {
                    int objectcount = citiesList.size();
                    for (int i = 0; i < objectcount; i++) {
                        CityEntity citiesItem = citiesList.get(i);
                        Long cacheItemIndexcities = cache.get(citiesItem);
                        if (cacheItemIndexcities == null) {
                            cacheItemIndexcities = org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.insertOrUpdate(realm, citiesItem, cache);
                        }
                        citiesOsList.setRow(i, cacheItemIndexcities);
                    }
                } else {
                    citiesOsList.removeAll();
                    if (citiesList != null) {
                        for (CityEntity citiesItem : citiesList) {
                            Long cacheItemIndexcities = cache.get(citiesItem);
                            if (cacheItemIndexcities == null) {
                                cacheItemIndexcities = org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.insertOrUpdate(realm, citiesItem, cache);
                            }
                            citiesOsList.addRow(cacheItemIndexcities);
                        }
                    }
                }

                OsList deleted_citiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deleted_citiesColKey);
                RealmList<CityEntity> deleted_citiesList = object.realmGet$deleted_cities();
                if (deleted_citiesList != null && deleted_citiesList.size() == deleted_citiesOsList.size()) {
                    int objectcount = deleted_citiesList.size();
                    for (int i = 0; i < objectcount; i++) {
                        CityEntity deleted_citiesItem = deleted_citiesList.get(i);
                        Long cacheItemIndexdeleted_cities = cache.get(deleted_citiesItem);
                        if (cacheItemIndexdeleted_cities == null) {
                            cacheItemIndexdeleted_cities = org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.insertOrUpdate(realm, deleted_citiesItem, cache);
                        }
                        deleted_citiesOsList.setRow(i, cacheItemIndexdeleted_cities);
                    }
                } else {
                    deleted_citiesOsList.removeAll();
                    if (deleted_citiesList != null) {
                        for (CityEntity deleted_citiesItem : deleted_citiesList) {
                            Long cacheItemIndexdeleted_cities = cache.get(deleted_citiesItem);
                            if (cacheItemIndexdeleted_cities == null) {
                                cacheItemIndexdeleted_cities = org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.insertOrUpdate(realm, deleted_citiesItem, cache);
                            }
                            deleted_citiesOsList.addRow(cacheItemIndexdeleted_cities);
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns null beyond maxDepth or for a null input, so a list element past the limit becomes a
     * null entry in its parent's unmanaged list.
     */
    public static CityIndexEntity createDetachedCopy(CityIndexEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache stores each managed object with the shallowest depth it was copied at. An
        // object reached several times therefore maps to one unmanaged instance.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CityIndexEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CityIndexEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth reaches at least as deep, so it
            // is returned as is. Example, with maxDepth 3: an object first met at depth 2 and then
            // at depth 1 keeps the same instance, which is refilled from depth 1 so its lists go
            // one level further.
            if (currentDepth >= cachedObject.minDepth) {
                return (CityIndexEntity) cachedObject.object;
            }
            unmanagedObject = (CityIndexEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of last_version
        unmanagedObject.realmSet$last_version(realmObject.realmGet$last_version());

        // Deep copy of cities
        if (currentDepth == maxDepth) {
            // At the limit, lists are set to null rather than empty. With maxDepth 0 only
            // last_version is copied; with maxDepth 1 both lists are filled, each CityEntity
            // copied at depth 1.
            unmanagedObject.realmSet$cities(null);
        } else {
            RealmList<CityEntity> managedcitiesList = realmObject.realmGet$cities();
            RealmList<CityEntity> unmanagedcitiesList = new RealmList<CityEntity>();
            // The new list is attached before it is filled. Items added later still show through
            // the same instance, including when a cycle returns this object from the cache
            // mid-fill.
            unmanagedObject.realmSet$cities(unmanagedcitiesList);
            int nextDepth = currentDepth + 1;
            int size = managedcitiesList.size();
            for (int i = 0; i < size; i++) {
                CityEntity item = org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.createDetachedCopy(managedcitiesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcitiesList.add(item);
            }
        }

        // Deep copy of deleted_cities
        if (currentDepth == maxDepth) {
            // Handles deleted_cities with the same depth rule as cities.
            unmanagedObject.realmSet$deleted_cities(null);
        } else {
            RealmList<CityEntity> manageddeleted_citiesList = realmObject.realmGet$deleted_cities();
            RealmList<CityEntity> unmanageddeleted_citiesList = new RealmList<CityEntity>();
            unmanagedObject.realmSet$deleted_cities(unmanageddeleted_citiesList);
            int nextDepth = currentDepth + 1;
            int size = manageddeleted_citiesList.size();
            for (int i = 0; i < size; i++) {
                CityEntity item = org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.createDetachedCopy(manageddeleted_citiesList.get(i), nextDepth, maxDepth, cache);
                unmanageddeleted_citiesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Writes newObject's values onto the row behind realmObject. The key written is the value that
     * found that row in copyOrUpdate, so it stays the same.
     */
    static CityIndexEntity update(Realm realm, CityIndexEntityColumnInfo columnInfo, CityIndexEntity realmObject, CityIndexEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(CityIndexEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.last_versionColKey, newObject.realmGet$last_version());

        // Add all non-"object reference" fields and then update "object reference" fields if necessary
        RealmList<CityEntity> citiesList = newObject.realmGet$cities();
        // Both lists are replaced whole. A null source list becomes an empty list, which clears
        // the stored one.
        if (citiesList != null) {
            RealmList<CityEntity> citiesManagedCopy = new RealmList<CityEntity>();
            for (int i = 0; i < citiesList.size(); i++) {
                CityEntity citiesItem = citiesList.get(i);
                CityEntity cache5 = (CityEntity) cache.get(citiesItem);
                if (cache5 != null) {
                    citiesManagedCopy.add(cache5);
                } else {
                    // Elements are always copied with update set, whatever flag the top-level call
                    // started with, so existing CityEntity rows with matching keys are
                    // overwritten.
                    citiesManagedCopy.add(org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.CityEntityColumnInfo) realm.getSchema().getColumnInfo(CityEntity.class), citiesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.citiesColKey, citiesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.citiesColKey, new RealmList<CityEntity>());
        }

        RealmList<CityEntity> deleted_citiesList = newObject.realmGet$deleted_cities();
        if (deleted_citiesList != null) {
            RealmList<CityEntity> deleted_citiesManagedCopy = new RealmList<CityEntity>();
            for (int i = 0; i < deleted_citiesList.size(); i++) {
                CityEntity deleted_citiesItem = deleted_citiesList.get(i);
                CityEntity cache6 = (CityEntity) cache.get(deleted_citiesItem);
                if (cache6 != null) {
                    deleted_citiesManagedCopy.add(cache6);
                } else {
                    deleted_citiesManagedCopy.add(org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.CityEntityColumnInfo) realm.getSchema().getColumnInfo(CityEntity.class), deleted_citiesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.deleted_citiesColKey, deleted_citiesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.deleted_citiesColKey, new RealmList<CityEntity>());
        }

        // All collected values are applied in one step to the existing row with this key. The
        // result is the proxy that copyOrUpdate made and cached for that row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    static org_obnolor_metropolitain_Dao_Entity_City_CityIndexEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Unlike the other construction sites, the clear below is not in a finally block, so a
        // failing constructor would leave the context set on the thread.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CityIndexEntity.class), false, Collections.<String>emptyList());
        org_obnolor_metropolitain_Dao_Entity_City_CityIndexEntityRealmProxy obj = new org_obnolor_metropolitain_Dao_Entity_City_CityIndexEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as one whose row was deleted or whose realm is closed, gives
        // fixed text instead of throwing.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists are shown only by their size. Example: CityIndexEntity =
        // proxy[{last_version:4},{cities:RealmList<CityEntity>[2]},{deleted_cities:RealmList<CityEntity>[0]}].
        StringBuilder stringBuilder = new StringBuilder("CityIndexEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("last_version:");
        stringBuilder.append(realmGet$last_version() != null ? realmGet$last_version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cities:");
        stringBuilder.append("RealmList<CityEntity>[").append(realmGet$cities().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted_cities:");
        stringBuilder.append("RealmList<CityEntity>[").append(realmGet$deleted_cities().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses the realm path, table name and object key. equals also compares the
        // version and the frozen flag, so equal objects always share a hash but equal hashes do
        // not imply equality.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 0x100000002 gives 2 ^ 1 = 3, and key
        // 5 gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a proxy never equals an unmanaged CityIndexEntity.
        if (o == null || getClass() != o.getClass()) return false;
        org_obnolor_metropolitain_Dao_Entity_City_CityIndexEntityRealmProxy aCityIndexEntity = (org_obnolor_metropolitain_Dao_Entity_City_CityIndexEntityRealmProxy)o;
        BaseRealm otherRealm = aCityIndexEntity.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row are unequal, and so are two views at different
        // realm versions.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCityIndexEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Only once realm, version and table all match does the object key decide equality.
        if (proxyState.getRow$realm().getObjectKey() != aCityIndexEntity.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Holds the three column keys of the CityIndexEntity table for one schema. Every accessor and
     * write path resolves columns through these fields.
     */
    static final class CityIndexEntityColumnInfo extends ColumnInfo {
        long last_versionColKey;
        long citiesColKey;
        long deleted_citiesColKey;

        CityIndexEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Declares three columns, one for each addColumnDetails call below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CityIndexEntity");
            // The Java field name and the internal column name are the same for every field here.
            // Each call returns the column's key from the opened schema.
            this.last_versionColKey = addColumnDetails("last_version", "last_version", objectSchemaInfo);
            this.citiesColKey = addColumnDetails("cities", "cities", objectSchemaInfo);
            this.deleted_citiesColKey = addColumnDetails("deleted_cities", "deleted_cities", objectSchemaInfo);
        }

        CityIndexEntityColumnInfo(ColumnInfo src, boolean mutable) {
            // The base class copies its own state, then copy(src, this) copies the three keys into
            // this instance.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Produces a copy of this column info with the requested mutability.
            return new CityIndexEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CityIndexEntityColumnInfo src = (CityIndexEntityColumnInfo) rawSrc;
            final CityIndexEntityColumnInfo dst = (CityIndexEntityColumnInfo) rawDst;
            // Each key field must be copied here. A column added to this class but missing from
            // this method would leave copies holding a stale key.
            dst.last_versionColKey = src.last_versionColKey;
            dst.citiesColKey = src.citiesColKey;
            dst.deleted_citiesColKey = src.deleted_citiesColKey;
        }
    }
}
