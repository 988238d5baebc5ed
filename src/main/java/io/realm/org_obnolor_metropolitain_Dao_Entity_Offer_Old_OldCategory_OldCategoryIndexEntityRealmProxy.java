/*
 * Maps a CategoryIndex model onto the Realm table "OldCategoryIndexEntity", whose nullable integer
 * primary key is last_version and whose two link lists, categories and deleted_categories, point
 * at "OldCategoryEntity" rows. A proxy instance is a live view of one row:
 * realm$injectObjectContext takes the Realm, row and column keys from the thread-local
 * BaseRealm.objectContext, which a creator sets just before construction and clears just after.
 * The getters and setters then read and write that row. The static methods move whole object
 * graphs in and out: JSON import, copyOrUpdate/copy/update for copying unmanaged objects into the
 * Realm, insert/insertOrUpdate for writing rows directly and returning object keys, and
 * createDetachedCopy for building unmanaged copies down to a depth limit. Each graph operation
 * carries a per-call identity cache, so an object reached twice maps to one row and cycles
 * terminate, and Category items are handed to the same-named methods of the OldCategoryEntity
 * proxy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import oldcategory.Category;
import oldcategory.CategoryIndex;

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
 * Subclass of CategoryIndex whose realmGet$/realmSet$ accessors go through proxyState to the
 * underlying row instead of Java fields; the static members serve the Realm runtime for this
 * model.
 */
public class org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryIndexEntityRealmProxy extends CategoryIndex
    implements RealmObjectProxy {

    /**
     * Column keys for the three persisted properties, resolved by name from the live schema when
     * the Realm opens, because keys depend on the file rather than on this class.
     */
    static final class OldCategoryIndexEntityColumnInfo extends ColumnInfo {
        long last_versionColKey;
        long categoriesColKey;
        long deleted_categoriesColKey;

        OldCategoryIndexEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 3 matches the three addColumnDetails calls that follow.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OldCategoryIndexEntity");
            // Each call registers the Java field name and the internal column name, which are the
            // same here, and returns the column key that the accessors use.
            this.last_versionColKey = addColumnDetails("last_version", "last_version", objectSchemaInfo);
            this.categoriesColKey = addColumnDetails("categories", "categories", objectSchemaInfo);
            this.deleted_categoriesColKey = addColumnDetails("deleted_categories", "deleted_categories", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean); it passes the mutable flag to ColumnInfo and then
         * copies the three keys through copy(src, this).
         */
        OldCategoryIndexEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OldCategoryIndexEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be OldCategoryIndexEntityColumnInfo instances, or the casts throw
         * ClassCastException; every key field is copied, so adding a column means adding a line
         * here.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OldCategoryIndexEntityColumnInfo src = (OldCategoryIndexEntityColumnInfo) rawSrc;
            final OldCategoryIndexEntityColumnInfo dst = (OldCategoryIndexEntityColumnInfo) rawDst;
            dst.last_versionColKey = src.last_versionColKey;
            dst.categoriesColKey = src.categoriesColKey;
            dst.deleted_categoriesColKey = src.deleted_categoriesColKey;
        }
    }

    /**
     * Built once when the class loads, and describes the table layout this model expects: one
     * nullable integer primary key and two link lists.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it without a check.
     */
    private OldCategoryIndexEntityColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value policy and excluded fields for this proxy; it is also
     * null until injection.
     */
    private ProxyState<CategoryIndex> proxyState;
    /**
     * Lazily created list views, cached so repeated getter calls return the same RealmList
     * instance backed by the row's OsList.
     */
    private RealmList<Category> categoriesRealmList;
    private RealmList<Category> deleted_categoriesRealmList;

    /**
     * proxyState has no initializer, so a value assigned during the superclass constructor
     * survives into this body; the call ends the construction phase in which the setters apply
     * default-value rules and ignore primary-key writes.
     */
    org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryIndexEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Repeated injection is a no-op, so state set once is never replaced by a later context.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local and must already be populated by the caller (for example
        // newProxyInstance or copyOrUpdate), or the values read below belong to whatever was left
        // on this thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OldCategoryIndexEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CategoryIndex>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$last_version() {
        // Checks the owning Realm is still usable before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The key column is nullable, and getLong cannot express null, so the null flag is checked
        // first and a boxed Long is returned.
        if (proxyState.getRow$realm().isNull(columnInfo.last_versionColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.last_versionColKey);
    }

    @Override
    public void realmSet$last_version(Long value) {
        // During construction the key has already been fixed when the row was created, so a
        // default value from a CategoryIndex field initializer is dropped here.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        } else {
            // After construction any write, including one with the current value, throws, because
            // the primary key identifies the row.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'last_version' cannot be changed after object was created.");
        }
    }

    @Override
    public RealmList<Category> realmGet$categories() {
        // The validity check runs even when the cached list is returned, so a closed Realm is
        // reported here rather than on first list access.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (categoriesRealmList != null) {
            return categoriesRealmList;
        } else {
            // create the list and cache it
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoriesColKey);
            // The RealmList wraps the row's OsList, so changes through it write straight to the
            // database.
            categoriesRealmList = new RealmList<Category>(Category.class, osList, proxyState.getRealm$realm());
            return categoriesRealmList;
        }
    }

    @Override
    public void realmSet$categories(RealmList<Category> value) {
        // Construction-time writes come from field initializers; they are honoured only if the
        // context accepts defaults and the JSON import has not listed "categories" as a field it
        // will fill itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("categories")) {
                return;
            }
            // An unmanaged list cannot be linked directly, so a new list is built in which nulls
            // and managed items are kept and each unmanaged item is replaced by its copyToRealm
            // result.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Category> original = value;
                value = new RealmList<Category>();
                for (Category item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here the method writes the row: after construction the caller's list is used as
        // given, and its items must already be managed.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoriesColKey);
        int objects = (value == null) ? 0 : value.size();
        // Equal sizes overwrite positions in place; otherwise the stored list is emptied and
        // refilled. Example: 3 stored links and a 3-item value give three setRow calls, while 3
        // stored and 2 given give removeAll and then two addRow calls.
        if (value != null && objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Rejects an item that is not a valid managed object of this Realm before it is
                // cast to RealmObjectProxy for its row key.
                proxyState.checkValidObject(linkedObject);
                // Stores a link to the item's object key at index i, replacing the previous link
                // there.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null value leaves the list empty, because removeAll has already run.
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<Category> realmGet$deleted_categories() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (deleted_categoriesRealmList != null) {
            return deleted_categoriesRealmList;
        } else {
            // create the list and cache it
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.deleted_categoriesColKey);
            deleted_categoriesRealmList = new RealmList<Category>(Category.class, osList, proxyState.getRealm$realm());
            return deleted_categoriesRealmList;
        }
    }

    @Override
    public void realmSet$deleted_categories(RealmList<Category> value) {
        // Same construction-time rules as realmSet$categories, checked against the excluded field
        // name "deleted_categories".
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("deleted_categories")) {
                return;
            }
            // Unmanaged items are copied into the Realm so that every list entry has a row key to
            // link to.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Category> original = value;
                value = new RealmList<Category>();
                for (Category item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.deleted_categoriesColKey);
        int objects = (value == null) ? 0 : value.size();
        // In-place overwrite when the sizes match, clear-and-append otherwise; a null value ends
        // with an empty list.
        if (value != null && objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares a table that is not embedded, with three persisted properties and no computed ones;
     * the flags on last_version mark it as primary key, not indexed and not required, so null is
     * an accepted key value.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OldCategoryIndexEntity", false, 3, 0);
        builder.addPersistedProperty("last_version", RealmFieldType.INTEGER, true, false, false);
        // Both lists link to the same target table, "OldCategoryEntity", and are typed LIST.
        builder.addPersistedLinkProperty("categories", RealmFieldType.LIST, "OldCategoryEntity");
        builder.addPersistedLinkProperty("deleted_categories", RealmFieldType.LIST, "OldCategoryEntity");
        return builder.build();
    }

    /**
     * Returns the instance built at class load rather than building a new schema object on each
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called when a schema is available, because the column keys are read from it.
     */
    public static OldCategoryIndexEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OldCategoryIndexEntityColumnInfo(schemaInfo);
    }

    /**
     * Internal table name, which differs from the Java class name CategoryIndex.
     */
    public static String getSimpleClassName() {
        return "OldCategoryIndexEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OldCategoryIndexEntity";
    }

    /**
     * With update set, the row whose key equals the JSON's last_version is reused if it exists;
     * otherwise a row is created with that key. The list fields present in the JSON are then
     * replaced. Example: {"last_version":5,"categories":[{...}]} with update true and an existing
     * row 5 reuses row 5, empties its categories and appends one imported category. A missing key
     * with no reused row throws IllegalArgumentException.
     */
    public static CategoryIndex createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Sized for the two list fields that can be excluded from default values.
        final List<String> excludeFields = new ArrayList<String>(2);
        CategoryIndex obj = null;
        if (update) {
            Table table = realm.getTable(CategoryIndex.class);
            OldCategoryIndexEntityColumnInfo columnInfo = (OldCategoryIndexEntityColumnInfo) realm.getSchema().getColumnInfo(CategoryIndex.class);
            long pkColumnKey = columnInfo.last_versionColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so with update set a JSON
            // without last_version is matched against a row whose key is null.
            if (json.isNull("last_version")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("last_version"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false and nothing is excluded, so wrapping an existing
                    // row never overwrites its stored values with field initializers.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CategoryIndex.class), false, Collections.<String> emptyList());
                    obj = new io.realm.org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryIndexEntityRealmProxy();
                } finally {
                    // Cleared in finally, so a failing constructor does not leave this row in the
                    // thread-local context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Fields the JSON will fill are excluded so that their default values are not written
            // first and then replaced.
            if (json.has("categories")) {
                excludeFields.add("categories");
            }
            if (json.has("deleted_categories")) {
                excludeFields.add("deleted_categories");
            }
            if (json.has("last_version")) {
                if (json.isNull("last_version")) {
                    // A JSON null key creates a row whose primary key is null.
                    obj = (io.realm.org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryIndexEntityRealmProxy) realm.createObjectInternal(CategoryIndex.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryIndexEntityRealmProxy) realm.createObjectInternal(CategoryIndex.class, json.getLong("last_version"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'last_version'.");
            }
        }

        // An absent key leaves the stored list untouched, an explicit null empties it through the
        // setter, and an array replaces the contents.
        if (json.has("categories")) {
            if (json.isNull("categories")) {
                obj.realmSet$categories(null);
            } else {
                obj.realmGet$categories().clear();
                JSONArray array = json.getJSONArray("categories");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is imported with the same update flag, so nested categories are
                    // also matched by their own keys when update is set.
                    Category item = org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$categories().add(item);
                }
            }
        }
        if (json.has("deleted_categories")) {
            if (json.isNull("deleted_categories")) {
                obj.realmSet$deleted_categories(null);
            } else {
                obj.realmGet$deleted_categories().clear();
                JSONArray array = json.getJSONArray("deleted_categories");
                for (int i = 0; i < array.length(); i++) {
                    Category item = org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$deleted_categories().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged CategoryIndex and then copies the
     * whole graph with copyToRealm, which does not update existing rows. Fields may come in any
     * order, and unknown names are skipped.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static CategoryIndex createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        CategoryIndex obj = new CategoryIndex();
        reader.beginObject();
        // Set when the key name appears, even with a null value, because a null key is accepted.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("last_version")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$last_version((long) reader.nextLong());
                } else {
                    // skipValue consumes the null token so the reader moves on to the next name.
                    reader.skipValue();
                    obj.realmSet$last_version(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("categories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$categories(null);
                } else {
                    // An empty unmanaged list is set first, and the getter then returns it for the
                    // appends below.
                    obj.realmSet$categories(new RealmList<Category>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The nested call consumes one whole element object from the shared reader
                        // and returns an unmanaged Category for the final copyToRealm.
                        Category item = org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$categories().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("deleted_categories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deleted_categories(null);
                } else {
                    obj.realmSet$deleted_categories(new RealmList<Category>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Category item = org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$deleted_categories().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unrecognised values, including nested objects and arrays, are skipped whole, so
                // extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, because the key may be the last field.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'last_version'.");
        }
        // Copies the unmanaged graph, nested categories included, into the Realm and returns the
        // managed result.
        return realm.copyToRealm(obj);
    }

    /**
     * Managed, non-frozen objects of this Realm are returned unchanged, and managed objects of
     * another thread cause an exception. Everything else either updates the row with the same key,
     * when update is set and that row exists, or is copied into a new row. Frozen objects fall
     * through to copying.
     */
    public static CategoryIndex copyOrUpdate(Realm realm, OldCategoryIndexEntityColumnInfo columnInfo, CategoryIndex object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a same-file object from another
                // thread is rejected rather than returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for this one call, so an object
        // reached twice through lists resolves to one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CategoryIndex) cachedRealmObject;
        }

        CategoryIndex realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CategoryIndex.class);
            long pkColumnKey = columnInfo.last_versionColKey;
            long rowIndex = Table.NO_MATCH;
            // Null keys are looked up with findFirstNull, since null cannot be passed to
            // findFirstLong.
            Number value = object.realmGet$last_version();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, value.longValue());
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryIndexEntityRealmProxy();
                    // Cached before update() runs, so a category list that leads back to this
                    // object resolves to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row with this key exists, so the object is created by copy() even though
                // update was requested.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row carrying newObject's key, then fills both link lists, resolving each item
     * through the cache or through Category copyOrUpdate with the caller's update flag. Example:
     * categories [a, b, a] copies a and b once, and the second a is found in the cache, giving
     * three links to two rows.
     */
    public static CategoryIndex copy(Realm realm, OldCategoryIndexEntityColumnInfo columnInfo, CategoryIndex newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CategoryIndex) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(CategoryIndex.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.last_versionColKey, newObject.realmGet$last_version());

        // Create the underlying object and cache it before setting any object/objectlist references
        org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryIndexEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Category> categoriesList = newObject.realmGet$categories();
        // A null source list leaves the new row's list empty.
        if (categoriesList != null) {
            RealmList<Category> categoriesRealmList = realmObjectCopy.realmGet$categories();
            // The new row's list is cleared before appending, so the result holds exactly the
            // source items in order.
            categoriesRealmList.clear();
            for (int i = 0; i < categoriesList.size(); i++) {
                Category categoriesItem = categoriesList.get(i);
                Category cachecategories = (Category) cache.get(categoriesItem);
                if (cachecategories != null) {
                    categoriesRealmList.add(cachecategories);
                } else {
                    categoriesRealmList.add(org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.OldCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(Category.class), categoriesItem, update, cache, flags));
                }
            }
        }

        // Same resolution as categories: cached counterparts first, otherwise Category
        // copyOrUpdate.
        RealmList<Category> deleted_categoriesList = newObject.realmGet$deleted_categories();
        if (deleted_categoriesList != null) {
            RealmList<Category> deleted_categoriesRealmList = realmObjectCopy.realmGet$deleted_categories();
            deleted_categoriesRealmList.clear();
            for (int i = 0; i < deleted_categoriesList.size(); i++) {
                Category deleted_categoriesItem = deleted_categoriesList.get(i);
                Category cachedeleted_categories = (Category) cache.get(deleted_categoriesItem);
                if (cachedeleted_categories != null) {
                    deleted_categoriesRealmList.add(cachedeleted_categories);
                } else {
                    deleted_categoriesRealmList.add(org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.OldCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(Category.class), deleted_categoriesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged copy whose link lists are followed down to maxDepth; lists at maxDepth
     * are set to null. Example: maxDepth 0 copies only last_version and leaves both lists null;
     * maxDepth 1 fills both lists with categories copied at depth 1, whose own links are cut off.
     * Returns null when realmObject is null or currentDepth exceeds maxDepth.
     */
    public static CategoryIndex createDetachedCopy(CategoryIndex realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CategoryIndex unmanagedObject;
        // The cache records the shallowest depth at which each object was copied, so shared and
        // cyclic references reuse one unmanaged instance.
        if (cachedObject == null) {
            unmanagedObject = new CategoryIndex();
            // Registered before the lists are walked, so a cycle back to this object finds it in
            // the cache.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a lower depth is reused as is
            if (currentDepth >= cachedObject.minDepth) {
                return (CategoryIndex) cachedObject.object;
            }
            // Reached again at a shallower depth: the same instance is refilled so its lists can
            // go deeper than the first copy allowed.
            unmanagedObject = (CategoryIndex) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // On an unmanaged CategoryIndex this sets the plain field, so the primary-key rule in this
        // proxy's setter does not apply.
        unmanagedObject.realmSet$last_version(realmObject.realmGet$last_version());

        // Linked lists are only copied while the maximum depth is not reached
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$categories(null);
        } else {
            RealmList<Category> managedCategoriesList = realmObject.realmGet$categories();
            RealmList<Category> unmanagedCategoriesList = new RealmList<Category>();
            unmanagedObject.realmSet$categories(unmanagedCategoriesList);
            // Children are one level deeper, and the recursion stops once the depth passes
            // maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedCategoriesList.size();
            for (int i = 0; i < size; i++) {
                Category item = org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.createDetachedCopy(managedCategoriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedCategoriesList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$deleted_categories(null);
        } else {
            // Same depth rule as categories, applied to deleted_categories and sharing the same
            // cache.
            RealmList<Category> managedDeletedCategoriesList = realmObject.realmGet$deleted_categories();
            RealmList<Category> unmanagedDeletedCategoriesList = new RealmList<Category>();
            unmanagedObject.realmSet$deleted_categories(unmanagedDeletedCategoriesList);
            int nextDepth = currentDepth + 1;
            int size = managedDeletedCategoriesList.size();
            for (int i = 0; i < size; i++) {
                Category item = org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.createDetachedCopy(managedDeletedCategoriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedDeletedCategoriesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Writes the object as a new row without building a proxy and returns the row's object key. A
     * managed, non-frozen object of this Realm just returns its existing key. An existing row with
     * the same primary key triggers the duplicate-key exception, so this method never overwrites
     * data.
     */
    public static long insert(Realm realm, CategoryIndex object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Path equality counts as the same Realm; unlike copyOrUpdate no thread check is made
            // here.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CategoryIndex.class);
        long tableNativePtr = table.getNativePtr();
        OldCategoryIndexEntityColumnInfo columnInfo = (OldCategoryIndexEntityColumnInfo) realm.getSchema().getColumnInfo(CategoryIndex.class);
        long pkColumnKey = columnInfo.last_versionColKey;
        // Held as Object so that a null key can be told apart before the native lookups, which
        // take a primitive long.
        Object value = object.realmGet$last_version();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$last_version());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$last_version());
        } else {
            // Reached when the key is already taken, and throws the duplicate primary key error
            // instead of reusing the row.
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // Recorded before the lists are written, so items that link back to this object resolve to
        // this row instead of inserting again.
        cache.put(object, rowIndex);

        RealmList<Category> categoriesList = object.realmGet$categories();
        if (categoriesList != null) {
            // The new row's list starts empty, so items are appended and never overwritten.
            OsList categoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesColKey);
            for (Category categoriesItem : categoriesList) {
                Long cacheItemIndexcategories = cache.get(categoriesItem);
                if (cacheItemIndexcategories == null) {
                    // Items not yet in the cache are inserted recursively, and that call puts
                    // their keys in the cache for later duplicates.
                    cacheItemIndexcategories = org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.insert(realm, categoriesItem, cache);
                }
                categoriesOsList.addRow(cacheItemIndexcategories);
            }
        }

        RealmList<Category> deleted_categoriesList = object.realmGet$deleted_categories();
        if (deleted_categoriesList != null) {
            // Same append-only filling as categories, for the deleted_categories column.
            OsList deleted_categoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deleted_categoriesColKey);
            for (Category deleted_categoriesItem : deleted_categoriesList) {
                Long cacheItemIndexdeleted_categories = cache.get(deleted_categoriesItem);
                if (cacheItemIndexdeleted_categories == null) {
                    cacheItemIndexdeleted_categories = org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.insert(realm, deleted_categoriesItem, cache);
                }
                deleted_categoriesOsList.addRow(cacheItemIndexdeleted_categories);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert: the table and column keys are looked up once, then each object is
     * written as in the single-object version. Objects already in the cache, including repeats
     * within the iterator, are skipped, so each one is inserted at most once per call.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CategoryIndex.class);
        long tableNativePtr = table.getNativePtr();
        OldCategoryIndexEntityColumnInfo columnInfo = (OldCategoryIndexEntityColumnInfo) realm.getSchema().getColumnInfo(CategoryIndex.class);
        long pkColumnKey = columnInfo.last_versionColKey;
        CategoryIndex object = null;
        while (objects.hasNext()) {
            // The iterator must yield CategoryIndex instances, or this cast throws
            // ClassCastException.
            object = (CategoryIndex) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects of this Realm only record their existing key, so later
                        // list items that reference them resolve without another write.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Object value = object.realmGet$last_version();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$last_version());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$last_version());
                } else {
                    // A key already in the table throws, as in single-object insert.
                    Table.throwDuplicatePrimaryKeyException(value);
                }
                cache.put(object, rowIndex);

                RealmList<Category> categoriesList = object.realmGet$categories();
                if (categoriesList != null) {
                    OsList categoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesColKey);
                    for (Category categoriesItem : categoriesList) {
                        Long cacheItemIndexcategories = cache.get(categoriesItem);
                        if (cacheItemIndexcategories == null) {
                            cacheItemIndexcategories = org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.insert(realm, categoriesItem, cache);
                        }
                        categoriesOsList.addRow(cacheItemIndexcategories);
                    }
                }

                RealmList<Category> deleted_categoriesList = object.realmGet$deleted_categories();
                if (deleted_categoriesList != null) {
                    OsList deleted_categoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deleted_categoriesColKey);
                    for (Category deleted_categoriesItem : deleted_categoriesList) {
                        Long cacheItemIndexdeleted_categories = cache.get(deleted_categoriesItem);
                        if (cacheItemIndexdeleted_categories == null) {
                            cacheItemIndexdeleted_categories = org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.insert(realm, deleted_categoriesItem, cache);
                        }
                        deleted_categoriesOsList.addRow(cacheItemIndexdeleted_categories);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but a row with the same primary key is reused instead of raising an error, and
     * both link lists are reconciled with the source. A null source list empties the stored list.
     * Example: 2 stored links and 2 source items are overwritten in place; 2 stored and 3 source
     * are cleared, then 3 are appended.
     */
    public static long insertOrUpdate(Realm realm, CategoryIndex object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CategoryIndex.class);
        long tableNativePtr = table.getNativePtr();
        OldCategoryIndexEntityColumnInfo columnInfo = (OldCategoryIndexEntityColumnInfo) realm.getSchema().getColumnInfo(CategoryIndex.class);
        long pkColumnKey = columnInfo.last_versionColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$last_version();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$last_version());
        }
        // Only a missing key creates a row; an existing row keeps its key and gets new list
        // contents.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$last_version());
        }
        cache.put(object, rowIndex);

        OsList categoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesColKey);
        RealmList<Category> categoriesList = object.realmGet$categories();
        // Equal sizes take the setRow path, which replaces links by position without removing
        // entries.
        if (categoriesList != null && categoriesList.size() == categoriesOsList.size()) {
            int objects = categoriesList.size();
            for (int i = 0; i < objects; i++) {
                Category categoriesItem = categoriesList.get(i);
                Long cacheItemIndexcategories = cache.get(categoriesItem);
                if (cacheItemIndexcategories == null) {
                    // Items are written with insertOrUpdate, so a nested category whose key
                    // already exists is updated rather than rejected.
                    cacheItemIndexcategories = org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
                }
                categoriesOsList.setRow(i, cacheItemIndexcategories);
            }
        } else {
            // Different sizes, or a null source, clear the stored list first; after removeAll a
            // null source leaves it empty.
            categoriesOsList.removeAll();
            if (categoriesList != null) {
                for (Category categoriesItem : categoriesList) {
                    Long cacheItemIndexcategories = cache.get(categoriesItem);
                    if (cacheItemIndexcategories == null) {
                        cacheItemIndexcategories = org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
                    }
                    categoriesOsList.addRow(cacheItemIndexcategories);
                }
            }
        }

        // Same reconciliation for deleted_categories, applied to the same row.
        OsList deleted_categoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deleted_categoriesColKey);
        RealmList<Category> deleted_categoriesList = object.realmGet$deleted_categories();
        if (deleted_categoriesList != null && deleted_categoriesList.size() == deleted_categoriesOsList.size()) {
            int objects = deleted_categoriesList.size();
            for (int i = 0; i < objects; i++) {
                Category deleted_categoriesItem = deleted_categoriesList.get(i);
                Long cacheItemIndexdeleted_categories = cache.get(deleted_categoriesItem);
                if (cacheItemIndexdeleted_categories == null) {
                    cacheItemIndexdeleted_categories = org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.insertOrUpdate(realm, deleted_categoriesItem, cache);
                }
                deleted_categoriesOsList.setRow(i, cacheItemIndexdeleted_categories);
            }
        } else {
            deleted_categoriesOsList.removeAll();
            if (deleted_categoriesList != null) {
                for (Category deleted_categoriesItem : deleted_categoriesList) {
                    Long cacheItemIndexdeleted_categories = cache.get(deleted_categoriesItem);
                    if (cacheItemIndexdeleted_categories == null) {
                        cacheItemIndexdeleted_categories = org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.insertOrUpdate(realm, deleted_categoriesItem, cache);
                    }
                    deleted_categoriesOsList.addRow(cacheItemIndexdeleted_categories);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: shared lookups are made once, cached objects are skipped, and
     * each remaining object is matched by key and created when no row has it. Its two lists are
     * then reconciled exactly as in the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CategoryIndex.class);
        long tableNativePtr = table.getNativePtr();
        OldCategoryIndexEntityColumnInfo columnInfo = (OldCategoryIndexEntityColumnInfo) realm.getSchema().getColumnInfo(CategoryIndex.class);
        long pkColumnKey = columnInfo.last_versionColKey;
        CategoryIndex object = null;
        while (objects.hasNext()) {
            // The iterator must yield CategoryIndex instances; objects that are already in the
            // cache are not written again.
            object = (CategoryIndex) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$last_version();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$last_version());
                }
                // Unlike bulk insert there is no duplicate check: a matching row is reused and its
                // lists are rewritten.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$last_version());
                }
                cache.put(object, rowIndex);

                OsList categoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesColKey);
                RealmList<Category> categoriesList = object.realmGet$categories();
                // The in-place path needs the sizes to match; the loop variable is named
                // objectsCount because the iterator parameter already uses the name objects.
                if (categoriesList != null && categoriesList.size() == categoriesOsList.size()) {
                    int objectsCount = categoriesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        Category categoriesItem = categoriesList.get(i);
                        Long cacheItemIndexcategories = cache.get(categoriesItem);
                        if (cacheItemIndexcategories == null) {
                            cacheItemIndexcategories = org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
                        }
                        categoriesOsList.setRow(i, cacheItemIndexcategories);
                    }
                } else {
                    categoriesOsList.removeAll();
                    if (categoriesList != null) {
                        for (Category categoriesItem : categoriesList) {
                            Long cacheItemIndexcategories = cache.get(categoriesItem);
                            if (cacheItemIndexcategories == null) {
                                cacheItemIndexcategories = org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
                            }
                            categoriesOsList.addRow(cacheItemIndexcategories);
                        }
                    }
                }

                OsList deleted_categoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deleted_categoriesColKey);
                RealmList<Category> deleted_categoriesList = object.realmGet$deleted_categories();
                // Same size test and rewrite for deleted_categories.
                if (deleted_categoriesList != null && deleted_categoriesList.size() == deleted_categoriesOsList.size()) {
                    int objectsCount = deleted_categoriesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        Category deleted_categoriesItem = deleted_categoriesList.get(i);
                        Long cacheItemIndexdeleted_categories = cache.get(deleted_categoriesItem);
                        if (cacheItemIndexdeleted_categories == null) {
                            cacheItemIndexdeleted_categories = org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.insertOrUpdate(realm, deleted_categoriesItem, cache);
                        }
                        deleted_categoriesOsList.setRow(i, cacheItemIndexdeleted_categories);
                    }
                } else {
                    deleted_categoriesOsList.removeAll();
                    if (deleted_categoriesList != null) {
                        for (Category deleted_categoriesItem : deleted_categoriesList) {
                            Long cacheItemIndexdeleted_categories = cache.get(deleted_categoriesItem);
                            if (cacheItemIndexdeleted_categories == null) {
                                cacheItemIndexdeleted_categories = org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.insertOrUpdate(realm, deleted_categoriesItem, cache);
                            }
                            deleted_categoriesOsList.addRow(cacheItemIndexdeleted_categories);
                        }
                    }
                }

            }
        }
    }

    /**
     * Wraps an existing row in a proxy: the context is filled, the constructor picks it up through
     * injection, and the context is cleared so the next proxy built on this thread does not
     * inherit this row.
     */
    static org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryIndexEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so field initializers cannot overwrite values already
        // stored in the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CategoryIndex.class), false, Collections.<String> emptyList());
        io.realm.org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryIndexEntityRealmProxy obj = new io.realm.org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryIndexEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the existing row with newObject's key and lists through an OsObjectBuilder and
     * returns the proxy that copyOrUpdate made for that row. List items come from the cache or
     * from Category copyOrUpdate with update forced to true, so nested categories with existing
     * keys are updated as well.
     */
    static CategoryIndex update(Realm realm, OldCategoryIndexEntityColumnInfo columnInfo, CategoryIndex realmObject, CategoryIndex newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(CategoryIndex.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.last_versionColKey, newObject.realmGet$last_version());

        RealmList<Category> categoriesList = newObject.realmGet$categories();
        if (categoriesList != null) {
            RealmList<Category> categoriesManagedCopy = new RealmList<Category>();
            for (int i = 0; i < categoriesList.size(); i++) {
                Category categoriesItem = categoriesList.get(i);
                Category cachecategories = (Category) cache.get(categoriesItem);
                if (cachecategories != null) {
                    categoriesManagedCopy.add(cachecategories);
                } else {
                    categoriesManagedCopy.add(org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.OldCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(Category.class), categoriesItem, true, cache, flags));
                }
            }
            // The builder replaces the whole stored list with this managed copy, in source order.
            builder.addObjectList(columnInfo.categoriesColKey, categoriesManagedCopy);
        } else {
            // A null source list is written as an empty list, which clears the stored links.
            builder.addObjectList(columnInfo.categoriesColKey, new RealmList<Category>());
        }

        RealmList<Category> deleted_categoriesList = newObject.realmGet$deleted_categories();
        if (deleted_categoriesList != null) {
            RealmList<Category> deleted_categoriesManagedCopy = new RealmList<Category>();
            for (int i = 0; i < deleted_categoriesList.size(); i++) {
                Category deleted_categoriesItem = deleted_categoriesList.get(i);
                Category cachedeleted_categories = (Category) cache.get(deleted_categoriesItem);
                if (cachedeleted_categories != null) {
                    deleted_categoriesManagedCopy.add(cachedeleted_categories);
                } else {
                    deleted_categoriesManagedCopy.add(org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.OldCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(Category.class), deleted_categoriesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.deleted_categoriesColKey, deleted_categoriesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.deleted_categoriesColKey, new RealmList<Category>());
        }

        // Applies all collected values to the row found by primary key; until this call nothing
        // has been written for this object.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Produces a summary in which lists appear only as their sizes, for example
     * "OldCategoryIndexEntity =
     * proxy[{last_version:5},{categories:RealmList<OldCategoryEntity>[2]},{deleted_categories:RealmList<OldCategoryEntity>[0]}]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Invalid objects, such as deleted rows, are reported with a fixed text instead of reading
        // a row that no longer exists.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OldCategoryIndexEntity = proxy[");
        stringBuilder.append("{last_version:");
        stringBuilder.append(realmGet$last_version() != null ? realmGet$last_version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categories:");
        stringBuilder.append("RealmList<OldCategoryEntity>[").append(realmGet$categories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted_categories:");
        stringBuilder.append("RealmList<OldCategoryEntity>[").append(realmGet$deleted_categories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same identity that equals compares (file path, table name and object key), so
     * equal proxies share a hash. The Realm version is left out, which only adds collisions and
     * keeps equality consistent.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half before the
        // cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they view the same row: same class, same Realm file, same frozen
     * state, same Realm version, same table and same object key. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryIndexEntityRealmProxy aCategoryIndex = (org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryIndexEntityRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aCategoryIndex.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row seen at different versions, for example a frozen snapshot and a
        // live one, are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCategoryIndex.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared last, once the file, version and table are known to match.
        if (proxyState.getRow$realm().getObjectKey() != aCategoryIndex.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
