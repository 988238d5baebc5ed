/*
 * Backs DashboardEntity objects with rows in a Realm table and moves data between plain objects,
 * JSON and that table. Column keys are resolved per schema into DashboardEntityColumnInfo. Each
 * instance reads and writes its row through a ProxyState filled from the thread's
 * BaseRealm.objectContext, which the factories set before constructing a proxy and clear
 * afterwards. Rows are keyed by lastVersionTimestamp, dashboardItems links to DashboardItemEntity
 * rows, and deletedItemsIds stores nullable integers. The copy, insert and JSON paths share an
 * identity cache from a source object to its managed proxy or object key, and they hand each
 * linked item to the matching method of the DashboardItemEntity proxy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import dashboard.DashboardEntity;
import dashboard.DashboardItemEntity;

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

/**
 * Subclass of DashboardEntity whose accessors are overridden to read and write the underlying row
 * instead of Java fields. An instance can only be used once realm$injectObjectContext has set
 * columnInfo and proxyState.
 */
public class org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardEntityRealmProxy extends DashboardEntity implements
        RealmObjectProxy {

    /**
     * Holds the native column keys of the three persisted properties, looked up by name in the
     * DashboardEntity table schema. The keys are plain longs, so copying them is just three field
     * assignments.
     */
    static final class DashboardEntityColumnInfo extends ColumnInfo {
        long lastVersionTimestampColKey;
        long dashboardItemsColKey;
        long deletedItemsIdsColKey;

        DashboardEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 3 matches the three addColumnDetails calls below, and the two must
            // change together when a property is added.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DashboardEntity");
            // Each call records the column under both its Java name and its internal name,
            // identical here. It returns the key that every row read or write in this class uses.
            this.lastVersionTimestampColKey = addColumnDetails("lastVersionTimestamp", "lastVersionTimestamp", objectSchemaInfo);
            this.dashboardItemsColKey = addColumnDetails("dashboardItems", "dashboardItems", objectSchemaInfo);
            this.deletedItemsIdsColKey = addColumnDetails("deletedItemsIds", "deletedItemsIds", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes the mutability flag, and
         * copy(src, this) then fills in the three keys.
         */
        DashboardEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DashboardEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is the ColumnInfo of a
            // different table.
            final DashboardEntityColumnInfo src = (DashboardEntityColumnInfo) rawSrc;
            final DashboardEntityColumnInfo dst = (DashboardEntityColumnInfo) rawDst;
            dst.lastVersionTimestampColKey = src.lastVersionTimestampColKey;
            dst.dashboardItemsColKey = src.dashboardItemsColKey;
            dst.deletedItemsIdsColKey = src.deletedItemsIdsColKey;
        }
    }

    @SuppressWarnings("hiding")
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares three persisted properties and no computed ones. The name must equal the one
        // read in DashboardEntityColumnInfo and returned by getSimpleClassName.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DashboardEntity", false, 3, 0);
        // primary key, not indexed, required
        builder.addPersistedProperty("lastVersionTimestamp", RealmFieldType.INTEGER, true, false, true);
        // A list of links into the DashboardItemEntity table. Its elements are object keys,
        // written through addRow and setRow further down.
        builder.addPersistedLinkProperty("dashboardItems", RealmFieldType.LIST, "DashboardItemEntity");
        // Integer list whose elements are not required, which is why every writer below has an
        // addNull branch for null Integer values.
        builder.addPersistedValueListProperty("deletedItemsIds", RealmFieldType.INTEGER_LIST, false);
        return builder.build();
    }

    /**
     * Set together by realm$injectObjectContext and not reassigned afterwards, because that method
     * returns early once proxyState exists.
     */
    private DashboardEntityColumnInfo columnInfo;
    private ProxyState<DashboardEntity> proxyState;
    /**
     * Lazily built wrappers over the row's native lists, cached so that repeated getter calls
     * return the same RealmList instance.
     */
    private RealmList<DashboardItemEntity> dashboardItemsRealmList;
    private RealmList<Integer> deletedItemsIdsRealmList;

    org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardEntityRealmProxy() {
        // Relies on proxyState already being present. Every factory here stores the realm, row and
        // column info in the thread's object context before calling new, and
        // realm$injectObjectContext copies them in. Marking construction finished switches the
        // setters out of their default-value handling.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Repeated calls keep the existing state instead of re-reading a context that may already
        // have been cleared.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that the caller filled just before constructing this
        // proxy. The row, the column info and the exclude list all come from there.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DashboardEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DashboardEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the exclude list only matter while the object is under
        // construction. During that time the setters decide whether values assigned by the
        // entity's own initialisers get written.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$lastVersionTimestamp() {
        // The validity check throws if the Realm is closed or is used from another thread, and it
        // runs before the native row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastVersionTimestampColKey);
    }

    @Override
    public void realmSet$lastVersionTimestamp(long value) {
        // During construction the row already carries the key it was created with, so a value
        // assigned by the entity's initialiser is dropped without error.
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            // Validity is checked first, so a closed or wrong-thread Realm reports that error
            // instead of the primary-key message.
            proxyState.getRealm$realm().checkIfValid();
            // Primary key fields are not allowed to be changed after they have been set.
            throw new io.realm.exceptions.RealmException("Primary key field 'lastVersionTimestamp' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<DashboardItemEntity> realmGet$dashboardItems() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dashboardItemsRealmList != null) {
            return dashboardItemsRealmList;
        } else {
            // The OsList is bound to this row and this column, so building the RealmList once and
            // caching it is enough for every later call.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dashboardItemsColKey);
            dashboardItemsRealmList = new RealmList<DashboardItemEntity>(DashboardItemEntity.class, osList, proxyState.getRealm$realm());
            return dashboardItemsRealmList;
        }
    }

    @Override
    public void realmSet$dashboardItems(RealmList<DashboardItemEntity> value) {
        // While under construction, the value comes from the entity's initialiser. It is ignored
        // unless default values are accepted and the field is absent from the exclude list; JSON
        // import fills that list with the fields it sets itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("dashboardItems")) {
                return;
            }
            // an unmanaged list gets its unmanaged items copied into the Realm
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<DashboardItemEntity> original = value;
                value = new RealmList<DashboardItemEntity>();
                // Null entries and items that are already managed are kept as they are. Every
                // other item is copied into this Realm so the link column can reference it.
                for (DashboardItemEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.dashboardItemsColKey);
        // Equal sizes overwrite link slots in place with setRow; otherwise the native list is
        // emptied and refilled. Example: 3 stored links and 3 new items give three setRow calls,
        // while 2 new items give removeAll followed by two addRow calls.
        if (value != null && value.size() == modelList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DashboardItemEntity linkedObject = value.get(i);
                // checkValidObject rejects an item that is not a valid managed object of this
                // Realm before its object key is read through the proxy cast.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            // A null value leaves the link list empty after the removeAll above.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DashboardItemEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Integer> realmGet$deletedItemsIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (deletedItemsIdsRealmList != null) {
            return deletedItemsIdsRealmList;
        } else {
            // A value list needs the element type INTEGER_LIST to pick the native accessor, unlike
            // the link list, which uses getModelList.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.deletedItemsIdsColKey, RealmFieldType.INTEGER_LIST);
            deletedItemsIdsRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
            return deletedItemsIdsRealmList;
        }
    }

    @Override
    public void realmSet$deletedItemsIds(RealmList<Integer> value) {
        // Follows the same construction rules as dashboardItems, but needs no copy step because
        // integers are stored by value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("deletedItemsIds")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.deletedItemsIdsColKey, RealmFieldType.INTEGER_LIST);
        // Replaces the whole list: it is cleared, then each element is appended, so the stored
        // order matches the iteration order of value.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Integer item : value) {
            // A null element becomes a null entry, which the schema allows because the list
            // elements are not required.
            if (item == null) {
                osList.addNull();
            } else {
                osList.addLong(item);
            }
        }
    }

    @SuppressWarnings("ArrayToString")
    public static String getSimpleClassName() {
        return "DashboardEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DashboardEntity";
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema. Proxies cast the ColumnInfo they receive from
     * the object context back to this type.
     */
    public static DashboardEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DashboardEntityColumnInfo(schemaInfo);
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update set, an existing row whose
     * key equals the JSON lastVersionTimestamp is reused through a proxy; otherwise a new row is
     * created with that key. dashboardItems is then rebuilt item by item through the item proxy
     * with the same update flag, and deletedItemsIds is handed to ProxyUtils.
     */
    public static DashboardEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Names of the fields that the JSON supplies itself. The setters skip writing constructor
        // defaults for these while the new object is being built.
        final List<String> excludeFields = new ArrayList<String>(2);
        DashboardEntity obj = null;
        if (update) {
            Table table = realm.getTable(DashboardEntity.class);
            DashboardEntityColumnInfo columnInfo = (DashboardEntityColumnInfo) realm.getSchema().getColumnInfo(DashboardEntity.class);
            long pkColumnKey = columnInfo.lastVersionTimestampColKey;
            long rowIndex = Table.NO_MATCH;
            // A null or absent key leaves rowIndex at NO_MATCH, so the code falls through to
            // creating a new row.
            if (!json.isNull("lastVersionTimestamp")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("lastVersionTimestamp"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The try/finally clears the thread-local context even if constructing the proxy
                // throws, so a stale row is never picked up by the next proxy built on this
                // thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DashboardEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row has that key.
        if (obj == null) {
            if (json.has("dashboardItems")) {
                excludeFields.add("dashboardItems");
            }
            if (json.has("deletedItemsIds")) {
                excludeFields.add("deletedItemsIds");
            }
            // The key field must be present. A JSON null is passed on as a null key rather than
            // being rejected here.
            if (json.has("lastVersionTimestamp")) {
                if (json.isNull("lastVersionTimestamp")) {
                    obj = (io.realm.org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardEntityRealmProxy) realm.createObjectInternal(DashboardEntity.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardEntityRealmProxy) realm.createObjectInternal(DashboardEntity.class, json.getLong("lastVersionTimestamp"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'lastVersionTimestamp'.");
            }
        }

        // A present but null value clears the links through the setter. A non-null array first
        // clears the existing links, then appends one item per element, each created or updated by
        // its key under the same update flag. If the field is absent, the current links stay as
        // they are.
        if (json.has("dashboardItems")) {
            if (json.isNull("dashboardItems")) {
                obj.realmSet$dashboardItems(null);
            } else {
                obj.realmGet$dashboardItems().clear();
                JSONArray array = json.getJSONArray("dashboardItems");
                for (int i = 0; i < array.length(); i++) {
                    DashboardItemEntity item = org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardItemEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$dashboardItems().add(item);
                }
            }
        }
        ProxyUtils.setRealmListWithJsonObject(obj.realmGet$deletedItemsIds(), json, "deletedItemsIds");
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DashboardEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DashboardEntity obj = new DashboardEntity();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lastVersionTimestamp")) {
                // The null is consumed before throwing, so the reader is already past that value
                // when the exception surfaces.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastVersionTimestamp' to null.");
                } else {
                    obj.realmSet$lastVersionTimestamp(reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("dashboardItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$dashboardItems(null);
                } else {
                    // A fresh unmanaged list is installed first, then each array element is parsed
                    // by the item proxy and appended in order.
                    obj.realmSet$dashboardItems(new RealmList<DashboardItemEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DashboardItemEntity item = org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardItemEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$dashboardItems().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("deletedItemsIds")) {
                obj.realmSet$deletedItemsIds(ProxyUtils.<Integer> createRealmListWithJsonStream(Integer.class, reader));
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a missing key fails after all
        // other fields were consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'lastVersionTimestamp'.");
        }
        // copyToRealm turns the unmanaged object and its item list into managed rows and returns
        // the managed result.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to an existing row by setting the thread-local context around the
     * constructor. The context is cleared afterwards so later constructions on this thread do not
     * reuse this row.
     */
    static org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DashboardEntity.class), false, Collections.<String>emptyList());
        io.realm.org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardEntityRealmProxy obj = new io.realm.org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed DashboardEntity for object. A live proxy from another thread is rejected,
     * one that already lives in this Realm file is returned as is, and one already copied in this
     * call tree comes from cache. Otherwise, with update set and a row matching the key, update
     * overwrites that row; in every other case copy creates a new row.
     */
    public static DashboardEntity copyOrUpdate(Realm realm, DashboardEntityColumnInfo columnInfo, DashboardEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this check and are treated like unmanaged objects, so their data
        // gets copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() !=  null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this Realm, so nothing is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DashboardEntity) cachedRealmObject;
        } else {
            DashboardEntity realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(DashboardEntity.class);
                long pkColumnKey = columnInfo.lastVersionTimestampColKey;
                long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$lastVersionTimestamp());
                // No row has this key, so control falls back to copy, which still receives the
                // original update flag for nested items.
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                        realmObject = new io.realm.org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardEntityRealmProxy();
                        // Cached before update runs, so any later reference to the same source
                        // object in this call reuses this managed proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject. Scalars and the integer list go through OsObjectBuilder in
     * one write, and links are added afterwards because they need the new row to exist.
     */
    public static DashboardEntity copy(Realm realm, DashboardEntityColumnInfo columnInfo, DashboardEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DashboardEntity) cachedRealmObject;
        } else {
            Table table = realm.getTable(DashboardEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.lastVersionTimestampColKey, newObject.realmGet$lastVersionTimestamp());
            builder.addIntegerList(columnInfo.deletedItemsIdsColKey, newObject.realmGet$deletedItemsIds());


            // Create the underlying object and cache it before setting any object/objectlist references
            Row row = builder.createNewObject();
            io.realm.org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<DashboardItemEntity> dashboardItemsList = newObject.realmGet$dashboardItems();
            if (dashboardItemsList != null) {
                RealmList<DashboardItemEntity> dashboardItemsRealmList = realmObjectCopy.realmGet$dashboardItems();
                // The new row's list is cleared and then filled in source order. Items already
                // copied in this call tree are reused from cache; the item proxy copies or updates
                // the others with the same update flag.
                dashboardItemsRealmList.clear();
                for (int i = 0; i < dashboardItemsList.size(); i++) {
                    DashboardItemEntity dashboardItemsItem = dashboardItemsList.get(i);
                    DashboardItemEntity cachedel = (DashboardItemEntity) cache.get(dashboardItemsItem);
                    if (cachedel != null) {
                        dashboardItemsRealmList.add(cachedel);
                    } else {
                        dashboardItemsRealmList.add(org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardItemEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardItemEntityRealmProxy.DashboardItemEntityColumnInfo) realm.getSchema().getColumnInfo(DashboardItemEntity.class), dashboardItemsItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes object as a new row without creating proxies and returns its object key. An object
     * already managed by this Realm file returns its key unchanged. A key that already exists in
     * the table raises a duplicate-primary-key exception, so insert does not overwrite.
     */
    public static long insert(Realm realm, DashboardEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() !=  null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DashboardEntity.class);
        long tableNativePtr = table.getNativePtr();
        DashboardEntityColumnInfo columnInfo = (DashboardEntityColumnInfo) realm.getSchema().getColumnInfo(DashboardEntity.class);
        long pkColumnKey = columnInfo.lastVersionTimestampColKey;
        Object primaryKeyValue = object.realmGet$lastVersionTimestamp();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$lastVersionTimestamp());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$lastVersionTimestamp());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the items are inserted, so the same source object met again later maps
        // to this key.
        cache.put(object, rowIndex);
        RealmList<DashboardItemEntity> dashboardItemsList = object.realmGet$dashboardItems();
        if (dashboardItemsList != null) {
            // Wraps the fresh row's link column. Items already in cache reuse their stored key;
            // the item proxy inserts the others first.
            OsList dashboardItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dashboardItemsColKey);
            for (DashboardItemEntity dashboardItemsItem : dashboardItemsList) {
                Long cacheItemIndexdashboardItems = cache.get(dashboardItemsItem);
                if (cacheItemIndexdashboardItems == null) {
                    cacheItemIndexdashboardItems = org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardItemEntityRealmProxy.insert(realm, dashboardItemsItem, cache);
                }
                dashboardItemsOsList.addRow(cacheItemIndexdashboardItems);
            }
        }

        RealmList<Integer> deletedItemsIdsList = object.realmGet$deletedItemsIds();
        if (deletedItemsIdsList != null) {
            // The row was just created, so elements are appended without a removeAll.
            OsList deletedItemsIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deletedItemsIdsColKey);
            for (Integer deletedItemsIdsItem : deletedItemsIdsList) {
                if (deletedItemsIdsItem == null) {
                    deletedItemsIdsOsList.addNull();
                } else {
                    deletedItemsIdsOsList.addLong(deletedItemsIdsItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that looks up the table and column info once for all objects.
     * Same-Realm proxies are recorded with their existing key instead of being written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DashboardEntity.class);
        long tableNativePtr = table.getNativePtr();
        DashboardEntityColumnInfo columnInfo = (DashboardEntityColumnInfo) realm.getSchema().getColumnInfo(DashboardEntity.class);
        long pkColumnKey = columnInfo.lastVersionTimestampColKey;
        DashboardEntity object = null;
        while (objects.hasNext()) {
            object = (DashboardEntity) objects.next();
            // Skips objects handled earlier in this cache, including an object that appears twice
            // in the iterator.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() !=  null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Object primaryKeyValue = object.realmGet$lastVersionTimestamp();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$lastVersionTimestamp());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$lastVersionTimestamp());
            } else {
                // An existing key throws here and stops the batch. Rows written for earlier
                // objects are not undone by this method.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            RealmList<DashboardItemEntity> dashboardItemsList = object.realmGet$dashboardItems();
            if (dashboardItemsList != null) {
                OsList dashboardItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dashboardItemsColKey);
                for (DashboardItemEntity dashboardItemsItem : dashboardItemsList) {
                    Long cacheItemIndexdashboardItems = cache.get(dashboardItemsItem);
                    if (cacheItemIndexdashboardItems == null) {
                        cacheItemIndexdashboardItems = org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardItemEntityRealmProxy.insert(realm, dashboardItemsItem, cache);
                    }
                    dashboardItemsOsList.addRow(cacheItemIndexdashboardItems);
                }
            }

            RealmList<Integer> deletedItemsIdsList = object.realmGet$deletedItemsIds();
            if (deletedItemsIdsList != null) {
                OsList deletedItemsIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deletedItemsIdsColKey);
                for (Integer deletedItemsIdsItem : deletedItemsIdsList) {
                    if (deletedItemsIdsItem == null) {
                        deletedItemsIdsOsList.addNull();
                    } else {
                        deletedItemsIdsOsList.addLong(deletedItemsIdsItem);
                    }
                }
            }
        }
    }

    /**
     * Like insert, except that a row with the same key is reused and overwritten instead of
     * rejected, and both lists are rewritten to match object.
     */
    public static long insertOrUpdate(Realm realm, DashboardEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() !=  null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DashboardEntity.class);
        long tableNativePtr = table.getNativePtr();
        DashboardEntityColumnInfo columnInfo = (DashboardEntityColumnInfo) realm.getSchema().getColumnInfo(DashboardEntity.class);
        long pkColumnKey = columnInfo.lastVersionTimestampColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$lastVersionTimestamp();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$lastVersionTimestamp());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$lastVersionTimestamp());
        }
        cache.put(object, rowIndex);

        OsList dashboardItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dashboardItemsColKey);
        RealmList<DashboardItemEntity> dashboardItemsList = object.realmGet$dashboardItems();
        // Equal sizes overwrite each link slot in place; otherwise the list is emptied and
        // refilled. Example: 4 stored links and 4 new items give four setRow calls, while 5 new
        // items give removeAll then five addRow calls. A null source list leaves the stored links
        // empty.
        if (dashboardItemsList != null && dashboardItemsList.size() == dashboardItemsOsList.size()) {
            // Update Mode
            int objectCount = dashboardItemsList.size();
            for (int i = 0; i < objectCount; i++) {
                DashboardItemEntity dashboardItemsItem = dashboardItemsList.get(i);
                Long cacheItemIndexdashboardItems = cache.get(dashboardItemsItem);
                if (cacheItemIndexdashboardItems == null) {
                    cacheItemIndexdashboardItems = org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardItemEntityRealmProxy.insertOrUpdate(realm, dashboardItemsItem, cache);
                }
                dashboardItemsOsList.setRow(i, cacheItemIndexdashboardItems);
            }
        } else {
            // Remove All + Insert Mode
            dashboardItemsOsList.removeAll();
            if (dashboardItemsList != null) {
                for (DashboardItemEntity dashboardItemsItem : dashboardItemsList) {
                    Long cacheItemIndexdashboardItems = cache.get(dashboardItemsItem);
                    if (cacheItemIndexdashboardItems == null) {
                        cacheItemIndexdashboardItems = org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardItemEntityRealmProxy.insertOrUpdate(realm, dashboardItemsItem, cache);
                    }
                    dashboardItemsOsList.addRow(cacheItemIndexdashboardItems);
                }
            }
        }

        RealmList<Integer> deletedItemsIdsList = object.realmGet$deletedItemsIds();
        OsList deletedItemsIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deletedItemsIdsColKey);
        // The list is cleared before refilling, so a null source list leaves it empty instead of
        // keeping the old IDs.
        deletedItemsIdsOsList.removeAll();
        if (deletedItemsIdsList != null) {
            for (Integer deletedItemsIdsItem : deletedItemsIdsList) {
                if (deletedItemsIdsItem == null) {
                    deletedItemsIdsOsList.addNull();
                } else {
                    deletedItemsIdsOsList.addLong(deletedItemsIdsItem);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate that looks up the table and column info once for the whole
     * iterator. Objects already in cache are skipped, and objects managed by this Realm file are
     * recorded with their own key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DashboardEntity.class);
        long tableNativePtr = table.getNativePtr();
        DashboardEntityColumnInfo columnInfo = (DashboardEntityColumnInfo) realm.getSchema().getColumnInfo(DashboardEntity.class);
        long pkColumnKey = columnInfo.lastVersionTimestampColKey;
        DashboardEntity object = null;
        while (objects.hasNext()) {
            object = (DashboardEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() !=  null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$lastVersionTimestamp();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$lastVersionTimestamp());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$lastVersionTimestamp());
            }
            cache.put(object, rowIndex);

            // Items are resolved through the cache first, otherwise through insertOrUpdate on the
            // item proxy. Their keys fill the list slot by slot when sizes match, or after
            // removeAll when they differ.
            OsList dashboardItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dashboardItemsColKey);
            RealmList<DashboardItemEntity> dashboardItemsList = object.realmGet$dashboardItems();
            if (dashboardItemsList != null && dashboardItemsList.size() == dashboardItemsOsList.size()) {
                // Update Mode
                int objectCount = dashboardItemsList.size();
                for (int i = 0; i < objectCount; i++) {
                    DashboardItemEntity dashboardItemsItem = dashboardItemsList.get(i);
                    Long cacheItemIndexdashboardItems = cache.get(dashboardItemsItem);
                    if (cacheItemIndexdashboardItems == null) {
                        cacheItemIndexdashboardItems = org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardItemEntityRealmProxy.insertOrUpdate(realm, dashboardItemsItem, cache);
                    }
                    dashboardItemsOsList.setRow(i, cacheItemIndexdashboardItems);
                }
            } else {
                // Remove All + Insert Mode
                dashboardItemsOsList.removeAll();
                if (dashboardItemsList != null) {
                    for (DashboardItemEntity dashboardItemsItem : dashboardItemsList) {
                        Long cacheItemIndexdashboardItems = cache.get(dashboardItemsItem);
                        if (cacheItemIndexdashboardItems == null) {
                            cacheItemIndexdashboardItems = org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardItemEntityRealmProxy.insertOrUpdate(realm, dashboardItemsItem, cache);
                        }
                        dashboardItemsOsList.addRow(cacheItemIndexdashboardItems);
                    }
                }
            }

            RealmList<Integer> deletedItemsIdsList = object.realmGet$deletedItemsIds();
            OsList deletedItemsIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deletedItemsIdsColKey);
            // Old IDs are dropped first so the stored list ends up equal to the source list, with
            // null entries kept.
            deletedItemsIdsOsList.removeAll();
            if (deletedItemsIdsList != null) {
                for (Integer deletedItemsIdsItem : deletedItemsIdsList) {
                    if (deletedItemsIdsItem == null) {
                        deletedItemsIdsOsList.addNull();
                    } else {
                        deletedItemsIdsOsList.addLong(deletedItemsIdsItem);
                    }
                }
            }

        }
    }

    /**
     * Makes an unmanaged copy of realmObject that follows links down to maxDepth levels; it
     * returns null past maxDepth or for null input. cache maps each managed object to its copy and
     * the shallowest depth it was copied at, so shared or cyclic references produce a single copy.
     */
    public static DashboardEntity createDetachedCopy(DashboardEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DashboardEntity standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new DashboardEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DashboardEntity)cachedObject.object;
            }
            standaloneObject = (DashboardEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        standaloneObject.realmSet$lastVersionTimestamp(realmObject.realmGet$lastVersionTimestamp());

        // Deep copy of dashboardItems
        if (currentDepth == maxDepth) {
            standaloneObject.realmSet$dashboardItems(null);
        } else {
            RealmList<DashboardItemEntity> manageddashboardItemsList = realmObject.realmGet$dashboardItems();
            RealmList<DashboardItemEntity> standalonedashboardItemsList = new RealmList<DashboardItemEntity>();
            standaloneObject.realmSet$dashboardItems(standalonedashboardItemsList);
            // Each item is copied at currentDepth + 1, which is at most maxDepth in this branch,
            // by the item proxy sharing the same cache.
            int nextDepth = currentDepth + 1;
            int size = manageddashboardItemsList.size();
            for (int i = 0; i < size; i++) {
                DashboardItemEntity item = org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardItemEntityRealmProxy.createDetachedCopy(manageddashboardItemsList.get(i), nextDepth, maxDepth, cache);
                standalonedashboardItemsList.add(item);
            }
        }

        // The integer list is copied at every depth because it holds no links. Its elements are
        // added into a new unmanaged list.
        standaloneObject.realmSet$deletedItemsIds(new RealmList<Integer>());
        standaloneObject.realmGet$deletedItemsIds().addAll(realmObject.realmGet$deletedItemsIds());
        return standaloneObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject and returns
     * realmObject. Items are resolved through cache or through copyOrUpdate with update forced to
     * true, so linked items are also updated by their key.
     */
    static DashboardEntity update(Realm realm, DashboardEntityColumnInfo columnInfo, DashboardEntity realmObject, DashboardEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(DashboardEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.lastVersionTimestampColKey, newObject.realmGet$lastVersionTimestamp());
        RealmList<DashboardItemEntity> dashboardItemsList = newObject.realmGet$dashboardItems();
        if (dashboardItemsList != null) {
            RealmList<DashboardItemEntity> dashboardItemsManagedCopy = new RealmList<DashboardItemEntity>();
            for (int i = 0; i < dashboardItemsList.size(); i++) {
                DashboardItemEntity dashboardItemsItem = dashboardItemsList.get(i);
                DashboardItemEntity cachedItem = (DashboardItemEntity) cache.get(dashboardItemsItem);
                if (cachedItem != null) {
                    dashboardItemsManagedCopy.add(cachedItem);
                } else {
                    dashboardItemsManagedCopy.add(org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardItemEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardItemEntityRealmProxy.DashboardItemEntityColumnInfo) realm.getSchema().getColumnInfo(DashboardItemEntity.class), dashboardItemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.dashboardItemsColKey, dashboardItemsManagedCopy);
        } else {
            // A null source list is written as an empty one, so an update clears the stored links
            // rather than keeping them.
            builder.addObjectList(columnInfo.dashboardItemsColKey, new RealmList<DashboardItemEntity>());
        }
        builder.addIntegerList(columnInfo.deletedItemsIdsColKey, newObject.realmGet$deletedItemsIds());

        // Writes all the collected values into the existing row in one call, including the key
        // column, which holds the same value.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid proxy, for example a deleted object or a closed Realm, prints a fixed string
        // instead of throwing on row access.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DashboardEntity = proxy[");
        stringBuilder.append("{lastVersionTimestamp:");
        stringBuilder.append(realmGet$lastVersionTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dashboardItems:");
        // Lists are shown by size only, for example RealmList<DashboardItemEntity>[3], so the
        // linked items themselves are not printed.
        stringBuilder.append("RealmList<DashboardItemEntity>[").append(realmGet$dashboardItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deletedItemsIds:");
        stringBuilder.append("RealmList<Integer>[").append(realmGet$deletedItemsIds().size()).append("]");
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
        // The hash combines the Realm file path, the table name and the object key, which are part
        // of what equals compares, and never uses field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5, while key 4294967297 (high word 1, low
        // word 1) gives 1 XOR 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can compare equal, so an unmanaged DashboardEntity
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardEntityRealmProxy aDashboardEntity = (org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDashboardEntity.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Sharing a file is not enough: frozen and live instances are kept distinct, and so are
        // two different versions of the data.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDashboardEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Finally, both must point to the same object key in the same table.
        if (proxyState.getRow$realm().getObjectKey() != aDashboardEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
