/*
 * Maps the VelleLioIndex model onto a Realm table named "VelleLioIndexEntity", which has a
 * nullable integer primary key, last_version, and two link lists to "VelleLioEntity" rows. A
 * managed instance of the proxy class reads and writes its row through a ProxyState.
 * realm$injectObjectContext fills that ProxyState from the thread-local BaseRealm.objectContext,
 * so each construction site in this class sets that context first and clears it afterwards. The
 * static methods move whole objects into the Realm: copyOrUpdate, copy and update work through
 * managed proxies and an OsObjectBuilder, insert and insertOrUpdate write rows directly and return
 * object keys, and two JSON readers build objects from a stream or a JSONObject. List items go to
 * the matching VelleLioEntity proxy method, and each call shares one identity cache, so an object
 * reached twice maps to one row. createDetachedCopy goes the other way and turns a managed object
 * into plain objects down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import vellelio.VelleLio;
import vellelio.VelleLioIndex;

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
 * Subclass of VelleLioIndex whose getters and setters work on a table row instead of on fields. An
 * instance always wraps a row, while plain VelleLioIndex instances serve as unmanaged input and as
 * detached output.
 */
public class org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioIndexEntityRealmProxy extends VelleLioIndex

    implements RealmObjectProxy {

    /**
     * Holds the column keys of the three persisted properties, resolved by name from the schema of
     * the opened Realm, so accessors address columns by key rather than by name.
     */
    static final class VelleLioIndexEntityColumnInfo extends ColumnInfo {
        long last_versionColKey;
        long youngcategoriesColKey;
        long deleted_youngcategoriesColKey;

        VelleLioIndexEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // super(3) sizes the column map for exactly the three columns registered below; a new
            // property needs a higher count and its own addColumnDetails call here.
            super(3);
            // The lookup uses the schema name, not the Java class name, so this string must match
            // ClassNameHelper and the schema builder below.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VelleLioIndexEntity");
            this.last_versionColKey = this.addColumnDetails("last_version", "last_version", objectSchemaInfo);
            this.youngcategoriesColKey = this.addColumnDetails("youngcategories", "youngcategories", objectSchemaInfo);
            this.deleted_youngcategoriesColKey = this.addColumnDetails("deleted_youngcategories", "deleted_youngcategories", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base constructor takes the shared column
         * data, and copy(src, this) then fills the three key fields of this subclass.
         */
        VelleLioIndexEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VelleLioIndexEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VelleLioIndexEntityColumnInfo src = (VelleLioIndexEntityColumnInfo) rawSrc;
            final VelleLioIndexEntityColumnInfo dst = (VelleLioIndexEntityColumnInfo) rawDst;
            dst.last_versionColKey = src.last_versionColKey;
            dst.youngcategoriesColKey = src.youngcategoriesColKey;
            dst.deleted_youngcategoriesColKey = src.deleted_youngcategoriesColKey;
        }
    }

    /**
     * Exposes the schema name under which VelleLioIndex is stored, which differs from the Java
     * class name.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VelleLioIndexEntity";
    }

    /**
     * Built once when the class is initialized and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table with room for three persisted properties and no computed ones; the
        // names, types and link targets here describe the schema this class expects to find.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VelleLioIndexEntity", false, 3, 0);
        // last_version is an INTEGER flagged as primary key and not required, which is why the
        // rest of the class looks up a null key with findFirstNull as well as numeric keys.
        builder.addPersistedProperty("last_version", RealmFieldType.INTEGER, true, false, false);
        // Both lists link to rows of the "VelleLioEntity" table, the schema name whose column info
        // the sibling VelleLioEntity proxy class supplies.
        builder.addPersistedLinkProperty("youngcategories", RealmFieldType.LIST, "VelleLioEntity");
        builder.addPersistedLinkProperty("deleted_youngcategories", RealmFieldType.LIST, "VelleLioEntity");
        return builder.build();
    }

    /**
     * Column keys for this object's table, taken from the context's column info in
     * realm$injectObjectContext.
     */
    private VelleLioIndexEntityColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and row; it is null until realm$injectObjectContext runs, and
     * every accessor dereferences it.
     */
    private ProxyState<VelleLioIndex> proxyState;
    /**
     * Lazily built wrapper around the youngcategories OsList, kept so that repeated getter calls
     * return the same RealmList instance.
     */
    private RealmList<VelleLio> youngcategoriesRealmList;
    /**
     * Lazily built wrapper around the deleted_youngcategories OsList, kept for the same reason as
     * the field above.
     */
    private RealmList<VelleLio> deleted_youngcategoriesRealmList;

    /**
     * Package-private, so proxies come only from code that has prepared objectContext; each site
     * in this class calls set before new and clear after. proxyState must already be filled when
     * this body runs; once construction is finished, setters write straight to the row and
     * realmSet$last_version throws.
     */
    org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioIndexEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the values stored by the caller's objectContext.set on this thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VelleLioIndexEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VelleLioIndex>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded field names matter only to the list setters,
        // which check them while the object is under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$last_version() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.last_versionColKey)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.last_versionColKey);
    }

    @Override
    public void realmSet$last_version(Long value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is only set while the object is being constructed.
            return;
        }
        // The validity check comes first, so a closed Realm reports that rather than the primary
        // key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'last_version' cannot be changed after object was created.");
    }

    @Override
    public RealmList<VelleLio> realmGet$youngcategories() {
        proxyState.getRealm$realm().checkIfValid();
        if (youngcategoriesRealmList != null) {
            return youngcategoriesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.youngcategoriesColKey);
            // The wrapper is bound to this Realm and to the VelleLio element class, which it uses
            // to build proxies for the linked rows.
            youngcategoriesRealmList = new RealmList<VelleLio>(VelleLio.class, osList, proxyState.getRealm$realm());
            return youngcategoriesRealmList;
        }
    }

    @Override
    public void realmSet$youngcategories(RealmList<VelleLio> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("youngcategories")) {
                return;
            }
            // Only an unmanaged list needs conversion; a managed list already holds managed items.
            if (value != null && !value.isManaged()) {
                // copyToRealm is called on Realm, so the base realm is cast to it.
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<VelleLio> original = value;
                value = new RealmList<VelleLio>();
                for (VelleLio item : original) {
                    // Null items and items that are already managed go into the new list as they
                    // are.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both branches below write into the stored OsList itself, so the cached
        // youngcategoriesRealmList wrapper keeps showing the current links.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.youngcategoriesColKey);
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are overwritten element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VelleLio linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Only the object key of each item is stored, and checkValidObject is called
                // before the cast to RealmObjectProxy and the key lookup.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A list of a different length, or a null value, empties the stored list first, so
            // null leaves it empty. For example, 3 stored links and a 5-item value end as 5 newly
            // appended links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VelleLio linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<VelleLio> realmGet$deleted_youngcategories() {
        proxyState.getRealm$realm().checkIfValid();
        if (deleted_youngcategoriesRealmList != null) {
            return deleted_youngcategoriesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.deleted_youngcategoriesColKey);
            deleted_youngcategoriesRealmList = new RealmList<VelleLio>(VelleLio.class, osList, proxyState.getRealm$realm());
            return deleted_youngcategoriesRealmList;
        }
    }

    @Override
    public void realmSet$deleted_youngcategories(RealmList<VelleLio> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("deleted_youngcategories")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<VelleLio> original = value;
                value = new RealmList<VelleLio>();
                for (VelleLio item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.deleted_youngcategoriesColKey);
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are overwritten element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VelleLio linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // As in the youngcategories setter, a length mismatch or a null value empties the
            // stored list before any appending.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VelleLio linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns early for an invalid object because every getter below reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VelleLioIndexEntity = proxy[");
        stringBuilder.append("{last_version:");
        // The getter is called twice; a null key prints as the text null.
        stringBuilder.append(realmGet$last_version() != null ? realmGet$last_version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{youngcategories:");
        // Lists print only their length, e.g. "RealmList<VelleLioEntity>[4]", not their
        // contents.
        stringBuilder.append("RealmList<VelleLioEntity>[").append(realmGet$youngcategories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted_youngcategories:");
        stringBuilder.append("RealmList<VelleLioEntity>[").append(realmGet$deleted_youngcategories().size()).append("]");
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact proxy class compares equal; an unmanaged VelleLioIndex is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioIndexEntityRealmProxy aVelleLioIndex = (org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioIndexEntityRealmProxy)o;

        BaseRealm otherRealm = aVelleLioIndex.proxyState.getRealm$realm();
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (this.proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
        // The version IDs of the two shared Realms are compared, so proxies reading different
        // snapshots of the same row are not equal.
        if (!this.proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVelleLioIndex.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.getRow$realm().getObjectKey() != aVelleLioIndex.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Returns a managed VelleLioIndex for object. It is the object itself when that is already a
     * live proxy of this Realm file, or the cached result when the object was handled earlier in
     * this call. With update true and an existing row holding the same last_version, it is that
     * row refreshed by update; otherwise it is a new row from copy.
     */
    public static VelleLioIndex copyOrUpdate(Realm realm, VelleLioIndexEntityColumnInfo columnInfo, VelleLioIndex object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A live proxy from a Realm on another thread is rejected before the path test,
                // even when the paths are equal.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already managed here and is
                // returned as is; a proxy of another file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for the whole call, so an object
        // listed twice or reached through a cycle is handled once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VelleLioIndex) cachedRealmObject;
        }

        org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioIndexEntityRealmProxy realmObject = null;
        // canUpdate starts as the caller's flag and falls to false when no row has the key, so
        // update only ever runs against an existing row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(VelleLioIndex.class);
            long pkColumnKey = columnInfo.last_versionColKey;
            long rowIndex = Table.NO_MATCH;
            Number value = object.realmGet$last_version();
            // A null last_version matches the row whose key cell is null, if there is one.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, value.longValue());
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Binds the found row to a new proxy through the thread-local context with
                    // default values off; the finally clears the context even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioIndexEntityRealmProxy();
                    // The proxy is cached before update runs, so any later lookup of this source
                    // object in the same call resolves to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // copy still gets the caller's update flag, so linked VelleLio objects can be updated
            // even when this object is new.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row that holds last_version, then fills both lists from newObject.
     * copyOrUpdate calls it when update is false or when no row has the key.
     */
    public static VelleLioIndex copy(Realm realm, VelleLioIndexEntityColumnInfo columnInfo, VelleLioIndex newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the earlier result without creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VelleLioIndex) cachedRealmObject;
        }

        Table table = realm.getTable(VelleLioIndex.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only the key column goes through the builder; the lists are filled afterwards through
        // the new proxy.
        builder.addInteger(columnInfo.last_versionColKey, newObject.realmGet$last_version());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioIndexEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        RealmList<VelleLio> youngcategoriesList = newObject.realmGet$youngcategories();
        if (youngcategoriesList != null) {
            RealmList<VelleLio> youngcategoriesRealmList = realmObjectCopy.realmGet$youngcategories();
            youngcategoriesRealmList.clear();
            for (int i = 0; i < youngcategoriesList.size(); i++) {
                VelleLio youngcategoriesItem = youngcategoriesList.get(i);
                // Items already handled in this call reuse their managed result; the others go
                // through VelleLio's copyOrUpdate with the same update flag, cache and flags.
                VelleLio cacheyoungcategories = (VelleLio) cache.get(youngcategoriesItem);
                if (cacheyoungcategories != null) {
                    youngcategoriesRealmList.add(cacheyoungcategories);
                } else {
                    org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.VelleLioEntityColumnInfo youngcategoriesEntityColumnInfo = (org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.VelleLioEntityColumnInfo) realm.getSchema().getColumnInfo(VelleLio.class);
                    VelleLio sharedVelleLio = youngcategoriesItem;
                    youngcategoriesRealmList.add(org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.copyOrUpdate(realm, youngcategoriesEntityColumnInfo, sharedVelleLio, update, cache, flags));
                }
            }
        }

        RealmList<VelleLio> deleted_youngcategoriesList = newObject.realmGet$deleted_youngcategories();
        if (deleted_youngcategoriesList != null) {
            RealmList<VelleLio> deleted_youngcategoriesRealmList = realmObjectCopy.realmGet$deleted_youngcategories();
            deleted_youngcategoriesRealmList.clear();
            for (int i = 0; i < deleted_youngcategoriesList.size(); i++) {
                VelleLio deleted_youngcategoriesItem = deleted_youngcategoriesList.get(i);
                VelleLio cachedeleted_youngcategories = (VelleLio) cache.get(deleted_youngcategoriesItem);
                if (cachedeleted_youngcategories != null) {
                    deleted_youngcategoriesRealmList.add(cachedeleted_youngcategories);
                } else {
                    org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.VelleLioEntityColumnInfo deletedyoungcategoriesEntityColumnInfo = (org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.VelleLioEntityColumnInfo) realm.getSchema().getColumnInfo(VelleLio.class);
                    VelleLio sharedDeletedyoungcategories = deleted_youngcategoriesItem;
                    deleted_youngcategoriesRealmList.add(org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.copyOrUpdate(realm, deletedyoungcategoriesEntityColumnInfo, sharedDeletedyoungcategories, update, cache, flags));
                }
            }
        }

        // The returned proxy is the instance stored in the cache above.
        return realmObjectCopy;
    }

    /**
     * Writes object and, recursively, its list items straight into the tables without building
     * proxies, and returns the row's object key. A live proxy of the same Realm file returns its
     * own key. Otherwise an existing row with an equal last_version, null included, leads to
     * throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, VelleLioIndex object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VelleLioIndex.class);
        long tableNativePtr = table.getNativePtr();
        VelleLioIndexEntityColumnInfo columnInfo = (VelleLioIndexEntityColumnInfo) realm.getSchema().getColumnInfo(VelleLioIndex.class);
        long pkColumnKey = columnInfo.last_versionColKey;
        Long value = object.realmGet$last_version();
        long rowIndex;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            // This branch has a non-null value, so the getter's result can be unboxed safely here.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$last_version());
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey receives the getter result as an object, so a null key
            // creates a row whose key cell is null.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$last_version());
        } else {
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // The key is recorded before the lists are written, so a later lookup of this object in
        // the same call reuses the row.
        cache.put(object, rowIndex);

        RealmList<VelleLio> youngcategoriesList = object.realmGet$youngcategories();
        if (youngcategoriesList != null) {
            // The row is new, so its list starts empty and items are only appended, in source
            // order.
            OsList youngcategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.youngcategoriesColKey);
            for (VelleLio youngcategoriesItem : youngcategoriesList) {
                // Items inserted earlier in this call reuse their key. For example, the same item
                // listed twice is inserted once and linked twice.
                Long cacheItemIndexyoungcategories = cache.get(youngcategoriesItem);
                if (cacheItemIndexyoungcategories == null) {
                    cacheItemIndexyoungcategories = org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.insert(realm, youngcategoriesItem, cache);
                }
                youngcategoriesOsList.addRow(cacheItemIndexyoungcategories);
            }
        }

        RealmList<VelleLio> deleted_youngcategoriesList = object.realmGet$deleted_youngcategories();
        if (deleted_youngcategoriesList != null) {
            OsList deleted_youngcategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deleted_youngcategoriesColKey);
            for (VelleLio deleted_youngcategoriesItem : deleted_youngcategoriesList) {
                Long cacheItemIndexdeleted_youngcategories = cache.get(deleted_youngcategoriesItem);
                if (cacheItemIndexdeleted_youngcategories == null) {
                    cacheItemIndexdeleted_youngcategories = org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.insert(realm, deleted_youngcategoriesItem, cache);
                }
                deleted_youngcategoriesOsList.addRow(cacheItemIndexdeleted_youngcategories);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert that resolves the table, column info and key column once for the whole
     * iterator. Objects already in the cache are skipped, and live proxies of this file only
     * record their key. All other objects follow the single-object rules, including the
     * duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VelleLioIndex.class);
        long tableNativePtr = table.getNativePtr();
        VelleLioIndexEntityColumnInfo columnInfo = (VelleLioIndexEntityColumnInfo) realm.getSchema().getColumnInfo(VelleLioIndex.class);
        long pkColumnKey = columnInfo.last_versionColKey;
        VelleLioIndex object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type.
            object = (VelleLioIndex) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = object.realmGet$last_version();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$last_version());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$last_version());
                } else {
                    // A duplicate key ends the loop by throwing; rows already written for earlier
                    // objects are not undone here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                RealmList<VelleLio> youngcategoriesList = object.realmGet$youngcategories();
                if (youngcategoriesList != null) {
                    OsList youngcategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.youngcategoriesColKey);
                    for (VelleLio youngcategoriesItem : youngcategoriesList) {
                        Long cacheItemIndexyoungcategories = cache.get(youngcategoriesItem);
                        if (cacheItemIndexyoungcategories == null) {
                            cacheItemIndexyoungcategories = org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.insert(realm, youngcategoriesItem, cache);
                        }
                        youngcategoriesOsList.addRow(cacheItemIndexyoungcategories);
                    }
                }

                RealmList<VelleLio> deleted_youngcategoriesList = object.realmGet$deleted_youngcategories();
                if (deleted_youngcategoriesList != null) {
                    OsList deleted_youngcategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deleted_youngcategoriesColKey);
                    for (VelleLio deleted_youngcategoriesItem : deleted_youngcategoriesList) {
                        Long cacheItemIndexdeleted_youngcategories = cache.get(deleted_youngcategoriesItem);
                        if (cacheItemIndexdeleted_youngcategories == null) {
                            cacheItemIndexdeleted_youngcategories = org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.insert(realm, deleted_youngcategoriesItem, cache);
                        }
                        deleted_youngcategoriesOsList.addRow(cacheItemIndexdeleted_youngcategories);
                    }
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same last_version is reused instead of
     * rejected and both lists are rewritten to match the source. Linked items go through
     * VelleLio's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, VelleLioIndex object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VelleLioIndex.class);
        long tableNativePtr = table.getNativePtr();
        VelleLioIndexEntityColumnInfo columnInfo = (VelleLioIndexEntityColumnInfo) realm.getSchema().getColumnInfo(VelleLioIndex.class);
        long pkColumnKey = columnInfo.last_versionColKey;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = object.realmGet$last_version();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$last_version());
        }
        // A row is created only when no row has the key; a found row is written over in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$last_version());
        }
        cache.put(object, rowIndex);

        // The OsList is opened before the sizes are compared because the stored length decides
        // between overwriting positions and rebuilding the list.
        OsList youngcategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.youngcategoriesColKey);
        RealmList<VelleLio> youngcategoriesList = object.realmGet$youngcategories();
        if (youngcategoriesList != null && youngcategoriesList.size() == youngcategoriesOsList.size()) {
            // Lists of equal length are overwritten element by element.
            int objectCount = youngcategoriesList.size();
            for (int i = 0; i < objectCount; i++) {
                VelleLio youngcategoriesItem = youngcategoriesList.get(i);
                Long cacheItemIndexyoungcategories = cache.get(youngcategoriesItem);
                if (cacheItemIndexyoungcategories == null) {
                    cacheItemIndexyoungcategories = org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.insertOrUpdate(realm, youngcategoriesItem, cache);
                }
                youngcategoriesOsList.setRow(i, cacheItemIndexyoungcategories);
            }
        } else {
            // A different length or a null source empties the stored list, which is then refilled
            // if the source exists. For example, 3 stored links and a 2-item source end with
            // exactly those 2 links, and a null source leaves the list empty.
            youngcategoriesOsList.removeAll();
            if (youngcategoriesList != null) {
                for (VelleLio youngcategoriesItem : youngcategoriesList) {
                    Long cacheItemIndexyoungcategories = cache.get(youngcategoriesItem);
                    if (cacheItemIndexyoungcategories == null) {
                        cacheItemIndexyoungcategories = org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.insertOrUpdate(realm, youngcategoriesItem, cache);
                    }
                    youngcategoriesOsList.addRow(cacheItemIndexyoungcategories);
                }
            }
        }

        // deleted_youngcategories is rewritten by the same overwrite-or-rebuild rules as
        // youngcategories above.
        OsList deleted_youngcategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deleted_youngcategoriesColKey);
        RealmList<VelleLio> deleted_youngcategoriesList = object.realmGet$deleted_youngcategories();
        if (deleted_youngcategoriesList != null && deleted_youngcategoriesList.size() == deleted_youngcategoriesOsList.size()) {
            // Lists of equal length are overwritten element by element.
            int objectCount = deleted_youngcategoriesList.size();
            for (int i = 0; i < objectCount; i++) {
                VelleLio deleted_youngcategoriesItem = deleted_youngcategoriesList.get(i);
                Long cacheItemIndexdeleted_youngcategories = cache.get(deleted_youngcategoriesItem);
                if (cacheItemIndexdeleted_youngcategories == null) {
                    cacheItemIndexdeleted_youngcategories = org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.insertOrUpdate(realm, deleted_youngcategoriesItem, cache);
                }
                deleted_youngcategoriesOsList.setRow(i, cacheItemIndexdeleted_youngcategories);
            }
        } else {
            deleted_youngcategoriesOsList.removeAll();
            if (deleted_youngcategoriesList != null) {
                for (VelleLio deleted_youngcategoriesItem : deleted_youngcategoriesList) {
                    Long cacheItemIndexdeleted_youngcategories = cache.get(deleted_youngcategoriesItem);
                    if (cacheItemIndexdeleted_youngcategories == null) {
                        cacheItemIndexdeleted_youngcategories = org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.insertOrUpdate(realm, deleted_youngcategoriesItem, cache);
                    }
                    deleted_youngcategoriesOsList.addRow(cacheItemIndexdeleted_youngcategories);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate that resolves table lookups once. Objects already in the cache
     * are skipped, and a live proxy of this file only records its key, so its lists are not
     * rewritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VelleLioIndex.class);
        long tableNativePtr = table.getNativePtr();
        VelleLioIndexEntityColumnInfo columnInfo = (VelleLioIndexEntityColumnInfo) realm.getSchema().getColumnInfo(VelleLioIndex.class);
        long pkColumnKey = columnInfo.last_versionColKey;
        VelleLioIndex object = null;
        while (objects.hasNext()) {
            object = (VelleLioIndex) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = object.realmGet$last_version();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$last_version());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$last_version());
                }
                cache.put(object, rowIndex);

                OsList youngcategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.youngcategoriesColKey);
                RealmList<VelleLio> youngcategoriesList = object.realmGet$youngcategories();
                if (youngcategoriesList != null && youngcategoriesList.size() == youngcategoriesOsList.size()) {
                    // Lists of equal length are overwritten element by element.
                    int objectCount = youngcategoriesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        VelleLio youngcategoriesItem = youngcategoriesList.get(i);
                        Long cacheItemIndexyoungcategories = cache.get(youngcategoriesItem);
                        if (cacheItemIndexyoungcategories == null) {
                            cacheItemIndexyoungcategories = org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.insertOrUpdate(realm, youngcategoriesItem, cache);
                        }
                        youngcategoriesOsList.setRow(i, cacheItemIndexyoungcategories);
                    }
                } else {
                    youngcategoriesOsList.removeAll();
                    if (youngcategoriesList != null) {
                        for (VelleLio youngcategoriesItem : youngcategoriesList) {
                            Long cacheItemIndexyoungcategories = cache.get(youngcategoriesItem);
                            if (cacheItemIndexyoungcategories == null) {
                                cacheItemIndexyoungcategories = org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.insertOrUpdate(realm, youngcategoriesItem, cache);
                            }
                            youngcategoriesOsList.addRow(cacheItemIndexyoungcategories);
                        }
                    }
                }

                OsList deleted_youngcategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deleted_youngcategoriesColKey);
                RealmList<VelleLio> deleted_youngcategoriesList = object.realmGet$deleted_youngcategories();
                if (deleted_youngcategoriesList != null && deleted_youngcategoriesList.size() == deleted_youngcategoriesOsList.size()) {
                    // Lists of equal length are overwritten element by element.
                    int objectCount = deleted_youngcategoriesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        VelleLio deleted_youngcategoriesItem = deleted_youngcategoriesList.get(i);
                        Long cacheItemIndexdeleted_youngcategories = cache.get(deleted_youngcategoriesItem);
                        if (cacheItemIndexdeleted_youngcategories == null) {
                            cacheItemIndexdeleted_youngcategories = org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.insertOrUpdate(realm, deleted_youngcategoriesItem, cache);
                        }
                        deleted_youngcategoriesOsList.setRow(i, cacheItemIndexdeleted_youngcategories);
                    }
                } else {
                    deleted_youngcategoriesOsList.removeAll();
                    if (deleted_youngcategoriesList != null) {
                        for (VelleLio deleted_youngcategoriesItem : deleted_youngcategoriesList) {
                            Long cacheItemIndexdeleted_youngcategories = cache.get(deleted_youngcategoriesItem);
                            if (cacheItemIndexdeleted_youngcategories == null) {
                                cacheItemIndexdeleted_youngcategories = org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.insertOrUpdate(realm, deleted_youngcategoriesItem, cache);
                            }
                            deleted_youngcategoriesOsList.addRow(cacheItemIndexdeleted_youngcategories);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds unmanaged copies of a managed object, following links down to maxDepth. Beyond the
     * limit it returns null, and at exactly maxDepth both lists are set to null instead of copied.
     * The cache keeps one copy per source object together with the smallest depth at which it was
     * reached.
     */
    public static VelleLioIndex createDetachedCopy(VelleLioIndex realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        VelleLioIndex unmanagedObject;
        // On the first visit the empty copy is cached before its fields are filled, so cyclic
        // links resolve to it.
        if (cachedObject == null) {
            unmanagedObject = new VelleLioIndex();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (VelleLioIndex) cachedObject.object;
        } else {
            unmanagedObject = (VelleLioIndex) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // Deep copy of last_version
        unmanagedObject.realmSet$last_version(realmObject.realmGet$last_version());

        // Deep copy of youngcategories
        if (currentDepth == maxDepth) {
            // At the depth limit the list becomes null rather than empty.
            unmanagedObject.realmSet$youngcategories(null);
        } else {
            RealmList<VelleLio> managedyoungcategoriesList = realmObject.realmGet$youngcategories();
            RealmList<VelleLio> unmanagedyoungcategoriesList = new RealmList<VelleLio>();
            // The empty list is attached to the copy first and then filled in place.
            unmanagedObject.realmSet$youngcategories(unmanagedyoungcategoriesList);
            // Items are copied at currentDepth + 1; with maxDepth 1 and the root at 0, each item
            // is copied at depth 1.
            int nextDepth = currentDepth + 1;
            int size = managedyoungcategoriesList.size();
            for (int i = 0; i < size; i++) {
                VelleLio item = managedyoungcategoriesList.get(i);
                VelleLio unmanagedItem = org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedyoungcategoriesList.add(unmanagedItem);
            }
        }

        // Deep copy of deleted_youngcategories
        if (currentDepth == maxDepth) {
            // deleted_youngcategories follows the same depth cut-off as youngcategories.
            unmanagedObject.realmSet$deleted_youngcategories(null);
        } else {
            RealmList<VelleLio> manageddeleted_youngcategoriesList = realmObject.realmGet$deleted_youngcategories();
            RealmList<VelleLio> unmanageddeleted_youngcategoriesList = new RealmList<VelleLio>();
            unmanagedObject.realmSet$deleted_youngcategories(unmanageddeleted_youngcategoriesList);
            int nextDepth = currentDepth + 1;
            int size = manageddeleted_youngcategoriesList.size();
            for (int i = 0; i < size; i++) {
                VelleLio item = manageddeleted_youngcategoriesList.get(i);
                VelleLio unmanagedItem = org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanageddeleted_youngcategoriesList.add(unmanagedItem);
            }
        }

        return unmanagedObject;
    }

    /**
     * Writes newObject's key and both lists over the existing row behind realmObject, then returns
     * realmObject. A null source list is written as an empty list, so the stored list is cleared
     * rather than kept. Linked items always go through VelleLio's copyOrUpdate with update true.
     */
    static VelleLioIndex update(Realm realm, VelleLioIndexEntityColumnInfo columnInfo, VelleLioIndex realmObject, VelleLioIndex newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(VelleLioIndex.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The key column is written with the same value that was used to find the row.
        builder.addInteger(columnInfo.last_versionColKey, newObject.realmGet$last_version());

        RealmList<VelleLio> youngcategoriesList = newObject.realmGet$youngcategories();
        if (youngcategoriesList != null) {
            RealmList<VelleLio> youngcategoriesManagedCopy = new RealmList<VelleLio>();
            for (int i = 0; i < youngcategoriesList.size(); i++) {
                VelleLio youngcategoriesItem = youngcategoriesList.get(i);
                VelleLio cacheyoungcategories = (VelleLio) cache.get(youngcategoriesItem);
                if (cacheyoungcategories != null) {
                    youngcategoriesManagedCopy.add(cacheyoungcategories);
                } else {
                    org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.VelleLioEntityColumnInfo youngcategoriesEntityColumnInfo = (org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.VelleLioEntityColumnInfo) realm.getSchema().getColumnInfo(VelleLio.class);
                    VelleLio sharedVelleLio = youngcategoriesItem;
                    youngcategoriesManagedCopy.add(org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.copyOrUpdate(realm, youngcategoriesEntityColumnInfo, sharedVelleLio, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.youngcategoriesColKey, youngcategoriesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.youngcategoriesColKey, new RealmList<VelleLio>());
        }

        RealmList<VelleLio> deleted_youngcategoriesList = newObject.realmGet$deleted_youngcategories();
        if (deleted_youngcategoriesList != null) {
            RealmList<VelleLio> deleted_youngcategoriesManagedCopy = new RealmList<VelleLio>();
            for (int i = 0; i < deleted_youngcategoriesList.size(); i++) {
                VelleLio deleted_youngcategoriesItem = deleted_youngcategoriesList.get(i);
                VelleLio cachedeleted_youngcategories = (VelleLio) cache.get(deleted_youngcategoriesItem);
                if (cachedeleted_youngcategories != null) {
                    deleted_youngcategoriesManagedCopy.add(cachedeleted_youngcategories);
                } else {
                    org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.VelleLioEntityColumnInfo deletedyoungcategoriesEntityColumnInfo = (org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.VelleLioEntityColumnInfo) realm.getSchema().getColumnInfo(VelleLio.class);
                    VelleLio sharedDeletedyoungcategories = deleted_youngcategoriesItem;
                    deleted_youngcategoriesManagedCopy.add(org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.copyOrUpdate(realm, deletedyoungcategoriesEntityColumnInfo, sharedDeletedyoungcategories, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.deleted_youngcategoriesColKey, deleted_youngcategoriesManagedCopy);
        } else {
            // As above, a null source list is written as an empty list.
            builder.addObjectList(columnInfo.deleted_youngcategoriesColKey, new RealmList<VelleLio>());
        }

        // Applies every value collected in the builder to the row that matches the key; this
        // object's row is not written before this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Resolves this table's column keys from the given schema.
     */
    public static VelleLioIndexEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VelleLioIndexEntityColumnInfo(schemaInfo);
    }

    /**
     * Returns the schema name, the same string as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "VelleLioIndexEntity";
    }

    /**
     * android.util.JsonReader needs API level 11. Reads one JSON object into a plain
     * VelleLioIndex, skipping unknown names, and stores it with copyToRealm. The key may be null
     * but must be present, or an IllegalArgumentException is thrown after the whole object has
     * been consumed.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static VelleLioIndex createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        VelleLioIndex obj = new VelleLioIndex();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("last_version")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextLong fails on a value that is not a whole number within the range of a
                    // long.
                    obj.realmSet$last_version((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    obj.realmSet$last_version(null);
                }
                // An explicit null still counts as having the key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("youngcategories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$youngcategories(null);
                } else {
                    // An array gives the object a fresh list; each element is read by VelleLio's
                    // stream reader and appended.
                    obj.realmSet$youngcategories(new RealmList<VelleLio>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        VelleLio item = org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$youngcategories().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("deleted_youngcategories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deleted_youngcategories(null);
                } else {
                    obj.realmSet$deleted_youngcategories(new RealmList<VelleLio>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        VelleLio item = org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$deleted_youngcategories().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'last_version'.");
        }
        // This path always creates through copyToRealm; createOrUpdateUsingJsonObject is the
        // variant that can reuse an existing row.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds or updates an object from a JSONObject. With update true, a row whose last_version
     * matches is reused; otherwise a new row is created with the key taken from the JSON. Lists
     * absent from the JSON keep their stored or default contents, a JSON null clears a list, and
     * an array replaces it.
     */
    public static VelleLioIndex createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity two covers the two list names, the only entries ever added.
        final List<String> excludeFields = new ArrayList<String>(2);
        VelleLioIndex obj = null;
        if (update) {
            Table table = realm.getTable(VelleLioIndex.class);
            VelleLioIndexEntityColumnInfo columnInfo = (VelleLioIndexEntityColumnInfo) realm.getSchema().getColumnInfo(VelleLioIndex.class);
            long pkColumnKey = columnInfo.last_versionColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so JSON without last_version
            // looks up the row with a null key. If there is none, the missing key is rejected
            // below.
            if (json.isNull("last_version")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("last_version"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are off for the reused row, so its fields change only through
                    // the JSON below.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VelleLioIndex.class), false, Collections.emptyList());
                    obj = new org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioIndexEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A list present in the JSON is excluded so that createObjectInternal does not apply
            // its default before the JSON value is written.
            if (json.has("youngcategories")) {
                excludeFields.add("youngcategories");
            }
            if (json.has("deleted_youngcategories")) {
                excludeFields.add("deleted_youngcategories");
            }
            if (json.has("last_version")) {
                if (json.isNull("last_version")) {
                    // The true argument lets the new object accept default values, except for the
                    // excluded lists.
                    obj = (org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioIndexEntityRealmProxy) realm.createObjectInternal(VelleLioIndex.class, null, true, excludeFields);
                } else {
                    obj = (org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioIndexEntityRealmProxy) realm.createObjectInternal(VelleLioIndex.class, json.getLong("last_version"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'last_version'.");
            }
        }

        if (json.has("youngcategories")) {
            if (json.isNull("youngcategories")) {
                obj.realmSet$youngcategories(null);
            } else {
                // The stored list is cleared first, so the array replaces it rather than extending
                // it. Each element is created or updated by VelleLio's JSON reader with the same
                // update flag.
                obj.realmGet$youngcategories().clear();
                JSONArray array = json.getJSONArray("youngcategories");
                for (int i = 0; i < array.length(); i++) {
                    VelleLio item = org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$youngcategories().add(item);
                }
            }
        }
        if (json.has("deleted_youngcategories")) {
            if (json.isNull("deleted_youngcategories")) {
                obj.realmSet$deleted_youngcategories(null);
            } else {
                obj.realmGet$deleted_youngcategories().clear();
                JSONArray array = json.getJSONArray("deleted_youngcategories");
                for (int i = 0; i < array.length(); i++) {
                    VelleLio item = org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$deleted_youngcategories().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Wraps an existing row in a new proxy. The context is set with default values off and no
     * exclusions, the constructor reads it, and the context is cleared again so later
     * constructions on this thread do not inherit it.
     */
    static org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioIndexEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VelleLioIndex.class), false, Collections.emptyList());
        org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioIndexEntityRealmProxy obj = new org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioIndexEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the schema info built once at class initialization; every call gets the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }
}
