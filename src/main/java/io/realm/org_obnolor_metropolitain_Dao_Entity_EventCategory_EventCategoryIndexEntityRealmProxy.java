/*
 * Maps the EventCategoryIndex model onto a Realm table named EventCategoryIndexEntity, which holds
 * a nullable integer primary key, last_version, and two lists of links to EventCategoryEntity
 * rows: eventcategories and deleted_eventcategories. A proxy instance is built only while the
 * thread-local object context holds a realm, a row and column info; realm$injectObjectContext
 * moves them into proxyState, and the accessors then read and write the bound row through column
 * keys resolved once per schema. The static methods move whole object graphs into and out of the
 * table: from JSON objects or streams, from unmanaged instances by copy or update, by direct
 * native insert, and back out as detached unmanaged copies. Every path that reaches a linked
 * category hands it to the EventCategoryEntity proxy and passes along a shared identity cache, so
 * each source object maps to one row even when the graph repeats or loops.
 */
package io.realm;

import eventcategory.EventCategory;
import eventcategory.EventCategoryIndex;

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

/**
 * Managed counterpart of EventCategoryIndex: every getter and setter is overridden to go through
 * the bound row instead of Java fields, so an instance is only usable after its proxyState has
 * been filled from the object context.
 */
@SuppressWarnings("all")
public class org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryIndexEntityRealmProxy extends EventCategoryIndex
    implements RealmObjectProxy {

    /**
     * Holds the three column keys of the EventCategoryIndexEntity table, looked up by name from
     * the live schema, so accessors can address columns by key instead of by string on every call.
     */
    static final class EventCategoryIndexEntityColumnInfo extends ColumnInfo {
        /**
         * Each key is a value the schema hands back for a column name, not a position; all three
         * are filled in both constructors and copied together by copy(src, dst).
         */
        long last_versionColKey;
        long eventcategoriesColKey;
        long deleted_eventcategoriesColKey;

        /**
         * super(3) sizes the base for exactly the three columns registered below; the Java field
         * name and the internal column name passed to addColumnDetails are the same string for
         * each field.
         */
        EventCategoryIndexEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            // The internal class name here must match the one in createExpectedObjectSchemaInfo
            // and ClassNameHelper, or the lookup finds no object schema for these columns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventCategoryIndexEntity");
            this.last_versionColKey = addColumnDetails("last_version", "last_version", objectSchemaInfo);
            this.eventcategoriesColKey = addColumnDetails("eventcategories", "eventcategories", objectSchemaInfo);
            this.deleted_eventcategoriesColKey = addColumnDetails("deleted_eventcategories", "deleted_eventcategories", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base constructor takes the mutable flag, and
         * copy(src, this) then moves the three keys across.
         */
        EventCategoryIndexEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a snapshot of this column info with the requested mutability by going through
         * the copy constructor, which in turn calls the two-argument copy below.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new EventCategoryIndexEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so they must both be
         * EventCategoryIndexEntityColumnInfo instances; a plain ColumnInfo causes a
         * ClassCastException before any key is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EventCategoryIndexEntityColumnInfo src = (EventCategoryIndexEntityColumnInfo) rawSrc;
            final EventCategoryIndexEntityColumnInfo dst = (EventCategoryIndexEntityColumnInfo) rawDst;
            dst.last_versionColKey = src.last_versionColKey;
            dst.eventcategoriesColKey = src.eventcategoriesColKey;
            dst.deleted_eventcategoriesColKey = src.deleted_eventcategoriesColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so none of them
     * can be called on a proxy that was not built through the object context.
     */
    private EventCategoryIndexEntityColumnInfo columnInfo;
    /**
     * Carries the realm, row, construction flag, default-value flag and excluded field names for
     * this proxy; it doubles as the marker that injection already happened.
     */
    private ProxyState<EventCategoryIndex> proxyState;
    /**
     * Both list wrappers are created lazily on first read and then reused, so repeated getter
     * calls return the same RealmList over the same native list.
     */
    private RealmList<EventCategory> eventcategoriesRealmList;
    private RealmList<EventCategory> deleted_eventcategoriesRealmList;

    /**
     * proxyState must already be non-null when this body runs, having been injected from the
     * object context; marking construction finished here is what makes later setter calls write to
     * the row, and makes last_version refuse changes.
     */
    org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryIndexEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls realm, row, column info, default-value flag and excluded fields out of the
     * thread-local object context; callers set that context just before constructing a proxy and
     * clear it right after.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen at most once, so a second call cannot rebind an existing proxy to
        // whatever row the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, which is why every caller pairs set with clear around a
        // single constructor call.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EventCategoryIndexEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EventCategoryIndex>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values only matter while the proxy is under construction, where the list
        // setters use them to decide whether to keep a default value.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the key column holds null, otherwise the stored long boxed; checkIfValid
     * first rejects use of a closed realm or access from another thread.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$last_version() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test must come before getLong, since the column is nullable and a null cell has
        // no long value to read.
        if (proxyState.getRow$realm().isNull(columnInfo.last_versionColKey)) {
            return null;
        }
        // The cast makes the boxing of the primitive long into the Long return type explicit.
        return (long) proxyState.getRow$realm().getLong(columnInfo.last_versionColKey);
    }

    /**
     * The primary key is immutable once the object exists: during construction the call is
     * ignored, and afterwards it always ends in a RealmException, because the second test is the
     * exact negation of the first.
     */
    @Override
    public void realmSet$last_version(Long value) {
        // Ignoring the value here lets field initializers in the model constructor run without
        // touching the key, which was already set when the row was created.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // At this point construction is known to be finished, so this condition is always true and
        // the throw always happens, but only after checkIfValid has had the chance to report an
        // invalid realm first.
        if (!proxyState.isUnderConstruction()) {
            throw new RealmException("Primary key field 'last_version' cannot be changed after object was created.");
        }
    }

    /**
     * Wraps the native link list in a RealmList typed to EventCategory and caches it, so later
     * calls skip the row lookup and return the same list.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<EventCategory> realmGet$eventcategories() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (eventcategoriesRealmList != null) {
            return eventcategoriesRealmList;
        } else {
            // getModelList reads the list column of the bound row; the resulting OsList is live,
            // so changes through the RealmList write straight into the table.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eventcategoriesColKey);
            eventcategoriesRealmList = new RealmList<EventCategory>(EventCategory.class, osList, proxyState.getRealm$realm());
            return eventcategoriesRealmList;
        }
    }

    /**
     * Replaces the whole link list; during construction it may drop the value or first turn
     * unmanaged items into managed ones, then it writes object keys into the native list.
     */
    @Override
    public void realmSet$eventcategories(RealmList<EventCategory> value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, whatever the model constructor assigns to this
            // field is discarded and the list stays as it was created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed as excluded are about to be filled from another source, such as JSON,
            // so a constructor default must not be written over them.
            if (proxyState.getExcludeFields$realm().contains("eventcategories")) {
                return;
            }
            // An unmanaged list may hold unmanaged items, which have no row keys; each is copied
            // into the realm, while null entries and already managed items pass through unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<EventCategory> original = value;
                value = new RealmList<EventCategory>();
                for (EventCategory item : original) {
                    // Null items are added as-is and are later passed to checkValidObject, so a
                    // null entry reaches the validation step rather than being skipped.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Example: a value of size 3 against a stored list of size 3 overwrites slots 0 to 2 with
        // setRow; a value of size 2 against size 3 clears the list and appends two keys; null
        // clears and stops.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eventcategoriesColKey);
        int objects = (value == null) ? 0 : value.size();
        int objectIndices = (int) osList.size();
        // Equal sizes allow an in-place overwrite, which changes each slot rather than removing
        // and re-adding every link.
        if (value != null && objects == objectIndices) {
            // Same size: overwrite the existing rows in place
            for (int i = 0; i < objects; i++) {
                EventCategory linkedObject = value.get(i);
                // Each item is validated before its proxy state is read for the object key; the
                // cast to RealmObjectProxy on the next line needs a managed item.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Any size mismatch, or a null value, starts from an empty native list, so the result
            // never keeps trailing links from the old content.
            osList.removeAll();

            // A null value therefore means an empty list rather than an error; it is checked only
            // after removeAll so the old links are still dropped.
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                EventCategory linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy wrap-and-cache as the eventcategories getter, but over the deleted_eventcategories
     * column and its own cached field, so the two lists never share a wrapper.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<EventCategory> realmGet$deleted_eventcategories() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (deleted_eventcategoriesRealmList != null) {
            return deleted_eventcategoriesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.deleted_eventcategoriesColKey);
            deleted_eventcategoriesRealmList = new RealmList<EventCategory>(EventCategory.class, osList, proxyState.getRealm$realm());
            return deleted_eventcategoriesRealmList;
        }
    }

    /**
     * Same rules as the eventcategories setter applied to deleted_eventcategories: construction
     * defaults may be dropped or excluded, unmanaged items are copied in, equal sizes overwrite in
     * place, and null clears the list.
     */
    @Override
    public void realmSet$deleted_eventcategories(RealmList<EventCategory> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("deleted_eventcategories")) {
                return;
            }
            // Copying unmanaged items into the realm here is needed because only managed items
            // have an object key to store in the native list.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<EventCategory> original = value;
                value = new RealmList<EventCategory>();
                for (EventCategory item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.deleted_eventcategoriesColKey);
        int objects = (value == null) ? 0 : value.size();
        int objectIndices = (int) osList.size();
        if (value != null && objects == objectIndices) {
            // Same size: overwrite the existing rows in place
            for (int i = 0; i < objects; i++) {
                EventCategory linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();

            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                EventCategory linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Exposes the injected state so other proxies and the static helpers can reach this object's
     * realm and row, for example to read its object key.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table layout the code expects: an INTEGER property last_version and two LIST
     * links to EventCategoryEntity; the names given here must agree with those used by the column
     * info and by every JSON key read below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 3 matches the three properties added below; the class name must be the same internal
        // name used everywhere else in this file.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventCategoryIndexEntity", false, 3, 0);
        builder.addPersistedProperty("last_version", RealmFieldType.INTEGER, true, false, false);
        // The link target is named by its internal table name, EventCategoryEntity, which is why
        // toString prints the lists with that name.
        builder.addPersistedLinkProperty("eventcategories", RealmFieldType.LIST, "EventCategoryEntity");
        builder.addPersistedLinkProperty("deleted_eventcategories", RealmFieldType.LIST, "EventCategoryEntity");
        return builder.build();
    }

    /**
     * Returns the schema built at class load; each call returns the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys from the given schema; the keys depend on that schema, so they are
     * not cached in a static field.
     */
    public static EventCategoryIndexEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventCategoryIndexEntityColumnInfo(schemaInfo);
    }

    /**
     * Internal table name of this model, the same string as INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "EventCategoryIndexEntity";
    }

    /**
     * Gives the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "EventCategoryIndexEntity";
    }

    /**
     * Builds or updates a managed object from a JSONObject: with update, an existing row with the
     * same last_version is reused; otherwise a new row is created with that key, and then each
     * list present in the JSON replaces the stored list.
     */
    @SuppressWarnings("cast")
    public static EventCategoryIndex createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 fits the two list fields, the only names ever added to this list.
        final List<String> excludeFields = new ArrayList<String>(2);
        EventCategoryIndex obj = null;
        // The lookup runs only in update mode; a JSON null key searches for the row whose key is
        // null, any other value is read with getLong.
        if (update) {
            Table table = realm.getTable(EventCategoryIndex.class);
            EventCategoryIndexEntityColumnInfo columnInfo = (EventCategoryIndexEntityColumnInfo) realm.getSchema().getColumnInfo(EventCategoryIndex.class);
            long pkColumnKey = columnInfo.last_versionColKey;
            long objKey = Table.NO_MATCH;
            // When last_version is absent from the JSON, isNull reports true, so update mode
            // searches for the null-key row instead of failing here.
            if (json.isNull("last_version")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstLong(pkColumnKey, json.getLong("last_version"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The try/finally clears the thread-local context even if proxy construction
                // throws, so a later construction on this thread cannot bind to this row by
                // mistake.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(EventCategoryIndex.class), false, Collections.<String> emptyList());
                    obj = new io.realm.org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryIndexEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Listing the present list fields as
        // excluded stops constructor defaults from being written into lists the JSON is about to
        // fill.
        if (obj == null) {
            if (json.has("eventcategories")) {
                excludeFields.add("eventcategories");
            }
            if (json.has("deleted_eventcategories")) {
                excludeFields.add("deleted_eventcategories");
            }
            // A missing key fails with IllegalArgumentException, while an explicit JSON null
            // creates the row with a null key.
            if (json.has("last_version")) {
                if (json.isNull("last_version")) {
                    obj = (io.realm.org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryIndexEntityRealmProxy) realm.createObjectInternal(EventCategoryIndex.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryIndexEntityRealmProxy) realm.createObjectInternal(EventCategoryIndex.class, json.getLong("last_version"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'last_version'.");
            }
        }
        // Absent lists are left untouched, JSON null clears the list through the setter, and an
        // array replaces the contents. Example: {"last_version":5,"eventcategories":[{...},{...}]}
        // finds or creates row 5, clears its list, then appends two categories.
        if (json.has("eventcategories")) {
            if (json.isNull("eventcategories")) {
                obj.realmSet$eventcategories(null);
            } else {
                // Clearing first turns the array into a full replacement, not an append; the
                // getter returns the cached wrapper, so every later call in the loop hits the same
                // native list.
                obj.realmGet$eventcategories().clear();
                JSONArray array = json.getJSONArray("eventcategories");
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes through the category proxy's JSON reader with the same
                    // update flag, so an element whose key already exists may update that category
                    // rather than create a second one.
                    EventCategory item = org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$eventcategories().add(item);
                }
            }
        }
        // Same absent, null and array handling as eventcategories, applied to
        // deleted_eventcategories.
        if (json.has("deleted_eventcategories")) {
            if (json.isNull("deleted_eventcategories")) {
                obj.realmSet$deleted_eventcategories(null);
            } else {
                obj.realmGet$deleted_eventcategories().clear();
                JSONArray array = json.getJSONArray("deleted_eventcategories");
                for (int i = 0; i < array.length(); i++) {
                    EventCategory item = org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$deleted_eventcategories().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged EventCategoryIndex, then copies it
     * into the realm. Fields may appear in any order, unknown names are skipped, and a missing key
     * fails only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static EventCategoryIndex createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain unmanaged instance, not a proxy, so its setters store values in Java fields and
        // nothing touches the realm until copyToRealm at the end.
        EventCategoryIndex obj = new EventCategoryIndex();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are compared exactly, so a key spelled with different case is treated as
            // unknown and skipped.
            if (name.equals("last_version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$last_version(null);
                } else {
                    obj.realmSet$last_version((long) reader.nextLong());
                }
                // Recorded for both a null and a numeric value, so an explicit null counts as
                // present and later yields a row with a null key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("eventcategories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$eventcategories(null);
                } else {
                    // A fresh list is set before reading the array so that items can be appended
                    // through the getter.
                    obj.realmSet$eventcategories(new RealmList<EventCategory>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The category reader creates each item in the realm immediately, so this
                        // unmanaged list fills with managed items while its parent is still
                        // unmanaged.
                        EventCategory item = org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$eventcategories().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("deleted_eventcategories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deleted_eventcategories(null);
                } else {
                    obj.realmSet$deleted_eventcategories(new RealmList<EventCategory>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        EventCategory item = org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$deleted_eventcategories().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // skipValue consumes the whole value, including nested objects or arrays, so the
                // reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the stream is already past this object when the exception is
        // thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'last_version'.");
        }
        // copyToRealm makes the managed row and returns the managed object; the unmanaged instance
        // is not returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds an existing row to a new proxy by setting the thread-local context just long enough
     * for the constructor to pick it up; defaults are not accepted and no fields are excluded.
     */
    static org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryIndexEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Bind the row to a new proxy through the shared object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EventCategoryIndex.class), false, Collections.<String> emptyList());
        io.realm.org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryIndexEntityRealmProxy obj = new io.realm.org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryIndexEntityRealmProxy();
        // Clearing right after construction keeps the next proxy built on this thread from reusing
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one: an object already managed by a realm at the same
     * path comes back unchanged, a cached one returns its earlier copy, otherwise update mode
     * looks for a row with the same key and falls back to copy when none exists.
     */
    public static EventCategoryIndex copyOrUpdate(Realm realm, EventCategoryIndexEntityColumnInfo columnInfo, EventCategoryIndex object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied or updated like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // An object from a realm on another thread is rejected before any other check,
                // since its row cannot be used here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Objects from a realm at a different path are not returned as-is; they fall
                // through and are copied into this realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed proxies already produced during this operation,
        // so an object seen twice in the graph yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventCategoryIndex) cachedRealmObject;
        }

        EventCategoryIndex realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(EventCategoryIndex.class);
            long pkColumnKey = columnInfo.last_versionColKey;
            long objKey = Table.NO_MATCH;
            // A null key searches for the null-key row; otherwise the key is looked up as a long.
            Number value = (Number) object.realmGet$last_version();
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstLong(pkColumnKey, value.longValue());
            }
            // No matching row turns update off for this object, so the copy path creates the row
            // instead.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The found row is wrapped in a proxy and cached before update runs, so links
                    // back to this object from inside its lists resolve to this proxy.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryIndexEntityRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Note the copy path still receives the original update flag, so linked categories may be
        // updated even when this object was newly created.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for an object with no cached copy: the key is written first, the proxy is
     * cached, and only then are the two lists filled, item by item, from the cache or through the
     * category proxy's copyOrUpdate.
     */
    public static EventCategoryIndex copy(Realm realm, EventCategoryIndexEntityColumnInfo columnInfo, EventCategoryIndex newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the earlier copy, so the same source object is never written to two
        // rows.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EventCategoryIndex) cachedRealmObject;
        }

        // The builder collects column values and writes them when createNewObject is called; the
        // import flags travel with it.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(EventCategoryIndex.class), flags);
        builder.addInteger(columnInfo.last_versionColKey, newObject.realmGet$last_version());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The row exists before the lists are touched, so the proxy can be cached now and a cycle
        // through a category back to this object resolves from the cache.
        org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryIndexEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<EventCategory> eventcategoriesList = newObject.realmGet$eventcategories();
        // A null source list leaves the new row's list as created; a non-null one is cleared and
        // refilled in source order.
        if (eventcategoriesList != null) {
            RealmList<EventCategory> eventcategoriesRealmList = realmObjectCopy.realmGet$eventcategories();
            eventcategoriesRealmList.clear();
            for (int i = 0; i < eventcategoriesList.size(); i++) {
                EventCategory eventcategoriesItem = eventcategoriesList.get(i);
                // Items already copied earlier in this operation are reused from the cache, so an
                // item appearing in both lists is added twice but stored once.
                EventCategory cacheeventcategories = (EventCategory) cache.get(eventcategoriesItem);
                if (cacheeventcategories != null) {
                    eventcategoriesRealmList.add(cacheeventcategories);
                } else {
                    // Uncached items are handed to the category proxy with the same update flag
                    // and cache, so their own links follow the same rules.
                    eventcategoriesRealmList.add(org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.EventCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(EventCategory.class), eventcategoriesItem, update, cache, flags));
                }
            }
        }

        // Same fill as eventcategories, for deleted_eventcategories, using the same cache so an
        // item shared by both lists maps to one row.
        RealmList<EventCategory> deleted_eventcategoriesList = newObject.realmGet$deleted_eventcategories();
        if (deleted_eventcategoriesList != null) {
            RealmList<EventCategory> deleted_eventcategoriesRealmList = realmObjectCopy.realmGet$deleted_eventcategories();
            deleted_eventcategoriesRealmList.clear();
            for (int i = 0; i < deleted_eventcategoriesList.size(); i++) {
                EventCategory deleted_eventcategoriesItem = deleted_eventcategoriesList.get(i);
                EventCategory cachedeleted_eventcategories = (EventCategory) cache.get(deleted_eventcategoriesItem);
                if (cachedeleted_eventcategories != null) {
                    deleted_eventcategoriesRealmList.add(cachedeleted_eventcategories);
                } else {
                    deleted_eventcategoriesRealmList.add(org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.EventCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(EventCategory.class), deleted_eventcategoriesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object directly through native calls and returns its object key; an object
     * already managed by a realm at the same path returns its existing key without writing
     * anything.
     */
    public static long insert(Realm realm, EventCategoryIndex object, Map<RealmModel,Long> cache) {
        // Frozen objects are never short-circuited here; they are inserted as new data like
        // unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EventCategoryIndex.class);
        long tableNativePtr = table.getNativePtr();
        EventCategoryIndexEntityColumnInfo columnInfo = (EventCategoryIndexEntityColumnInfo) realm.getSchema().getColumnInfo(EventCategoryIndex.class);
        long pkColumnKey = columnInfo.last_versionColKey;
        long objKey = Table.NO_MATCH;
        // The key is read once for the null test and again for the lookup and row creation below;
        // both reads go through the same getter.
        Long primaryKeyValue = object.realmGet$last_version();
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$last_version());
        }
        // A new row is created with the key; an existing row with that key is not reused, unlike
        // insertOrUpdate.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$last_version());
        } else {
            // The found key goes to Table.throwDuplicatePrimaryKeyException instead of being
            // overwritten.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the lists are filled, so a category whose own links point back to this
        // object finds its key in the cache.
        cache.put(object, objKey);

        // Because the row is new, its lists start empty and items are simply appended; uncached
        // items are inserted by the category proxy, which adds them to the same cache.
        RealmList<EventCategory> eventcategoriesList = object.realmGet$eventcategories();
        if (eventcategoriesList != null) {
            // An OsList is opened on the new row for this list column; addRow appends object keys
            // directly to the native list.
            OsList eventcategoriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.eventcategoriesColKey);
            for (EventCategory eventcategoriesItem : eventcategoriesList) {
                Long cacheItemIndexeventcategories = cache.get(eventcategoriesItem);
                if (cacheItemIndexeventcategories == null) {
                    cacheItemIndexeventcategories = org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.insert(realm, eventcategoriesItem, cache);
                }
                eventcategoriesOsList.addRow(cacheItemIndexeventcategories);
            }
        }

        RealmList<EventCategory> deleted_eventcategoriesList = object.realmGet$deleted_eventcategories();
        if (deleted_eventcategoriesList != null) {
            OsList deleted_eventcategoriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.deleted_eventcategoriesColKey);
            for (EventCategory deleted_eventcategoriesItem : deleted_eventcategoriesList) {
                Long cacheItemIndexdeleted_eventcategories = cache.get(deleted_eventcategoriesItem);
                if (cacheItemIndexdeleted_eventcategories == null) {
                    cacheItemIndexdeleted_eventcategories = org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.insert(realm, deleted_eventcategoriesItem, cache);
                }
                deleted_eventcategoriesOsList.addRow(cacheItemIndexdeleted_eventcategories);
            }
        }

        return objKey;
    }

    /**
     * Batch form of insert: table, native pointer, column info and key column are resolved once
     * and reused for every object the iterator yields.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EventCategoryIndex.class);
        long tableNativePtr = table.getNativePtr();
        EventCategoryIndexEntityColumnInfo columnInfo = (EventCategoryIndexEntityColumnInfo) realm.getSchema().getColumnInfo(EventCategoryIndex.class);
        long pkColumnKey = columnInfo.last_versionColKey;
        EventCategoryIndex object = null;
        // Every element is cast to EventCategoryIndex, so the iterator must yield only that model
        // type.
        while (objects.hasNext()) {
            object = (EventCategoryIndex) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator or an
            // object inserted earlier as a link is written once.
            if(!cache.containsKey(object)) {
                // Objects already managed by a realm at the same path only record their existing
                // key and move on without writing.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here each object follows the single insert steps: key lookup, row creation
                // or duplicate report, caching, then appending both lists.
                long objKey = Table.NO_MATCH;
                Long primaryKeyValue = object.realmGet$last_version();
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

                RealmList<EventCategory> eventcategoriesList = object.realmGet$eventcategories();
                if (eventcategoriesList != null) {
                    OsList eventcategoriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.eventcategoriesColKey);
                    for (EventCategory eventcategoriesItem : eventcategoriesList) {
                        Long cacheItemIndexeventcategories = cache.get(eventcategoriesItem);
                        if (cacheItemIndexeventcategories == null) {
                            cacheItemIndexeventcategories = org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.insert(realm, eventcategoriesItem, cache);
                        }
                        eventcategoriesOsList.addRow(cacheItemIndexeventcategories);
                    }
                }

                RealmList<EventCategory> deleted_eventcategoriesList = object.realmGet$deleted_eventcategories();
                if (deleted_eventcategoriesList != null) {
                    OsList deleted_eventcategoriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.deleted_eventcategoriesColKey);
                    for (EventCategory deleted_eventcategoriesItem : deleted_eventcategoriesList) {
                        Long cacheItemIndexdeleted_eventcategories = cache.get(deleted_eventcategoriesItem);
                        if (cacheItemIndexdeleted_eventcategories == null) {
                            cacheItemIndexdeleted_eventcategories = org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.insert(realm, deleted_eventcategoriesItem, cache);
                        }
                        deleted_eventcategoriesOsList.addRow(cacheItemIndexdeleted_eventcategories);
                    }
                }

            }
        }
    }

    /**
     * Inserts or overwrites one object by key and returns its object key: a missing row is
     * created, an existing one is reused, and both lists are rewritten to match the object.
     */
    public static long insertOrUpdate(Realm realm, EventCategoryIndex object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EventCategoryIndex.class);
        long tableNativePtr = table.getNativePtr();
        EventCategoryIndexEntityColumnInfo columnInfo = (EventCategoryIndexEntityColumnInfo) realm.getSchema().getColumnInfo(EventCategoryIndex.class);
        long pkColumnKey = columnInfo.last_versionColKey;
        long objKey = Table.NO_MATCH;
        // The key is read as a Number for the null test; a null key targets the row whose key is
        // null.
        Number value = (Number) object.realmGet$last_version();
        if (value == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$last_version());
        }
        // Unlike insert, a found row is kept and its data is overwritten.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$last_version());
        }
        // Cached before the lists are written so links back to this object resolve to this key.
        cache.put(object, objKey);

        // Example: a source list of 2 over a stored list of 2 overwrites both slots; a source of 3
        // over 2 clears and appends 3; a null source clears the stored list and leaves it empty.
        OsList eventcategoriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.eventcategoriesColKey);
        RealmList<EventCategory> eventcategoriesList = object.realmGet$eventcategories();
        // A null source list fails this test and falls into the clearing branch, so null empties
        // the stored list rather than keeping it.
        if (eventcategoriesList != null && eventcategoriesList.size() == eventcategoriesOsList.size()) {
            // Replace all items in the native list
            int objects = eventcategoriesList.size();
            for (int i = 0; i < objects; i++) {
                EventCategory eventcategoriesItem = eventcategoriesList.get(i);
                Long cacheItemIndexeventcategories = cache.get(eventcategoriesItem);
                if (cacheItemIndexeventcategories == null) {
                    cacheItemIndexeventcategories = org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.insertOrUpdate(realm, eventcategoriesItem, cache);
                }
                eventcategoriesOsList.setRow(i, cacheItemIndexeventcategories);
            }
        } else {
            // removeAll runs before the null check, which is what makes a null source list end up
            // empty.
            eventcategoriesOsList.removeAll();
            if (eventcategoriesList != null) {
                for (EventCategory eventcategoriesItem : eventcategoriesList) {
                    Long cacheItemIndexeventcategories = cache.get(eventcategoriesItem);
                    if (cacheItemIndexeventcategories == null) {
                        cacheItemIndexeventcategories = org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.insertOrUpdate(realm, eventcategoriesItem, cache);
                    }
                    eventcategoriesOsList.addRow(cacheItemIndexeventcategories);
                }
            }
        }

        // Same replace-in-place or clear-and-append rule for deleted_eventcategories, with items
        // inserted or updated by the category proxy through the shared cache.
        OsList deleted_eventcategoriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.deleted_eventcategoriesColKey);
        RealmList<EventCategory> deleted_eventcategoriesList = object.realmGet$deleted_eventcategories();
        if (deleted_eventcategoriesList != null && deleted_eventcategoriesList.size() == deleted_eventcategoriesOsList.size()) {
            // Replace all items in the native list
            int objects = deleted_eventcategoriesList.size();
            for (int i = 0; i < objects; i++) {
                EventCategory deleted_eventcategoriesItem = deleted_eventcategoriesList.get(i);
                Long cacheItemIndexdeleted_eventcategories = cache.get(deleted_eventcategoriesItem);
                if (cacheItemIndexdeleted_eventcategories == null) {
                    cacheItemIndexdeleted_eventcategories = org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.insertOrUpdate(realm, deleted_eventcategoriesItem, cache);
                }
                deleted_eventcategoriesOsList.setRow(i, cacheItemIndexdeleted_eventcategories);
            }
        } else {
            deleted_eventcategoriesOsList.removeAll();
            if (deleted_eventcategoriesList != null) {
                for (EventCategory deleted_eventcategoriesItem : deleted_eventcategoriesList) {
                    Long cacheItemIndexdeleted_eventcategories = cache.get(deleted_eventcategoriesItem);
                    if (cacheItemIndexdeleted_eventcategories == null) {
                        cacheItemIndexdeleted_eventcategories = org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.insertOrUpdate(realm, deleted_eventcategoriesItem, cache);
                    }
                    deleted_eventcategoriesOsList.addRow(cacheItemIndexdeleted_eventcategories);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: lookups are resolved once, then each uncached object is
     * matched by key, created when missing, and has both lists rewritten by the size rule.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EventCategoryIndex.class);
        long tableNativePtr = table.getNativePtr();
        EventCategoryIndexEntityColumnInfo columnInfo = (EventCategoryIndexEntityColumnInfo) realm.getSchema().getColumnInfo(EventCategoryIndex.class);
        long pkColumnKey = columnInfo.last_versionColKey;
        EventCategoryIndex object = null;
        while (objects.hasNext()) {
            object = (EventCategoryIndex) objects.next();
            // Objects already in the cache were handled earlier in this call or as links, so they
            // are not rewritten.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = Table.NO_MATCH;
                Number value = (Number) object.realmGet$last_version();
                if (value == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$last_version());
                }
                // A matching row is reused without any duplicate error, which is the difference
                // from the batch insert.
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$last_version());
                }
                cache.put(object, objKey);

                // Each object gets fresh OsList handles on its own row; handles are not shared
                // between iterations.
                OsList eventcategoriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.eventcategoriesColKey);
                RealmList<EventCategory> eventcategoriesList = object.realmGet$eventcategories();
                if (eventcategoriesList != null && eventcategoriesList.size() == eventcategoriesOsList.size()) {
                    // Replace all items in the native list
                    int objectCount = eventcategoriesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        EventCategory eventcategoriesItem = eventcategoriesList.get(i);
                        Long cacheItemIndexeventcategories = cache.get(eventcategoriesItem);
                        if (cacheItemIndexeventcategories == null) {
                            cacheItemIndexeventcategories = org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.insertOrUpdate(realm, eventcategoriesItem, cache);
                        }
                        eventcategoriesOsList.setRow(i, cacheItemIndexeventcategories);
                    }
                } else {
                    eventcategoriesOsList.removeAll();
                    if (eventcategoriesList != null) {
                        for (EventCategory eventcategoriesItem : eventcategoriesList) {
                            Long cacheItemIndexeventcategories = cache.get(eventcategoriesItem);
                            if (cacheItemIndexeventcategories == null) {
                                cacheItemIndexeventcategories = org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.insertOrUpdate(realm, eventcategoriesItem, cache);
                            }
                            eventcategoriesOsList.addRow(cacheItemIndexeventcategories);
                        }
                    }
                }

                OsList deleted_eventcategoriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.deleted_eventcategoriesColKey);
                RealmList<EventCategory> deleted_eventcategoriesList = object.realmGet$deleted_eventcategories();
                if (deleted_eventcategoriesList != null && deleted_eventcategoriesList.size() == deleted_eventcategoriesOsList.size()) {
                    // Replace all items in the native list
                    int objectCount = deleted_eventcategoriesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        EventCategory deleted_eventcategoriesItem = deleted_eventcategoriesList.get(i);
                        Long cacheItemIndexdeleted_eventcategories = cache.get(deleted_eventcategoriesItem);
                        if (cacheItemIndexdeleted_eventcategories == null) {
                            cacheItemIndexdeleted_eventcategories = org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.insertOrUpdate(realm, deleted_eventcategoriesItem, cache);
                        }
                        deleted_eventcategoriesOsList.setRow(i, cacheItemIndexdeleted_eventcategories);
                    }
                } else {
                    deleted_eventcategoriesOsList.removeAll();
                    if (deleted_eventcategoriesList != null) {
                        for (EventCategory deleted_eventcategoriesItem : deleted_eventcategoriesList) {
                            Long cacheItemIndexdeleted_eventcategories = cache.get(deleted_eventcategoriesItem);
                            if (cacheItemIndexdeleted_eventcategories == null) {
                                cacheItemIndexdeleted_eventcategories = org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.insertOrUpdate(realm, deleted_eventcategoriesItem, cache);
                            }
                            deleted_eventcategoriesOsList.addRow(cacheItemIndexdeleted_eventcategories);
                        }
                    }
                }

            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object down to maxDepth link levels. Example with
     * maxDepth 1: the root at depth 0 gets its key and both lists, the categories at depth 1 are
     * copied by their own proxy, and anything deeper becomes null.
     */
    public static EventCategoryIndex createDetachedCopy(EventCategoryIndex realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null object or one past the depth limit yields null, which is what gets stored in a
        // list slot for items cut off by depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EventCategoryIndex unmanagedObject;
        // The first visit stores the new copy with its depth before any field is filled, so cycles
        // through the lists return this same instance.
        if (cachedObject == null) {
            unmanagedObject = new EventCategoryIndex();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (EventCategoryIndex)cachedObject.object;
            }
            // Reached when the object was first copied deeper than it is now; the same instance is
            // refilled and its depth lowered so its lists can reach further down.
            unmanagedObject = (EventCategoryIndex) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        EventCategoryIndex unmanagedCopy = unmanagedObject;
        EventCategoryIndex realmSource = realmObject;
        // The key is always copied, even at the depth limit.
        unmanagedCopy.realmSet$last_version(realmSource.realmGet$last_version());

        // Deep copy of eventcategories
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than left empty, so a null list
            // marks a cut-off, not an empty one.
            unmanagedCopy.realmSet$eventcategories(null);
        } else {
            RealmList<EventCategory> managedeventcategoriesList = realmSource.realmGet$eventcategories();
            RealmList<EventCategory> unmanagedeventcategoriesList = new RealmList<EventCategory>();
            unmanagedCopy.realmSet$eventcategories(unmanagedeventcategoriesList);
            // Items are copied one level deeper, with the same cache, so a category shared by both
            // lists becomes one unmanaged instance.
            int nextDepth = currentDepth + 1;
            int size = managedeventcategoriesList.size();
            for (int i = 0; i < size; i++) {
                EventCategory item = org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.createDetachedCopy(managedeventcategoriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedeventcategoriesList.add(item);
            }
        }

        // Deep copy of deleted_eventcategories
        if (currentDepth == maxDepth) {
            // Same depth cut-off for deleted_eventcategories; each list's items are copied
            // independently but through the shared cache.
            unmanagedCopy.realmSet$deleted_eventcategories(null);
        } else {
            RealmList<EventCategory> manageddeleted_eventcategoriesList = realmSource.realmGet$deleted_eventcategories();
            RealmList<EventCategory> unmanageddeleted_eventcategoriesList = new RealmList<EventCategory>();
            unmanagedCopy.realmSet$deleted_eventcategories(unmanageddeleted_eventcategoriesList);
            int nextDepth = currentDepth + 1;
            int size = manageddeleted_eventcategoriesList.size();
            for (int i = 0; i < size; i++) {
                EventCategory item = org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.createDetachedCopy(manageddeleted_eventcategoriesList.get(i), nextDepth, maxDepth, cache);
                unmanageddeleted_eventcategoriesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with the values of newObject and returns the already bound proxy;
     * the key and both lists are collected in the builder and written in a single step.
     */
    static EventCategoryIndex update(Realm realm, EventCategoryIndexEntityColumnInfo columnInfo, EventCategoryIndex realmObject, EventCategoryIndex newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(EventCategoryIndex.class), flags);
        // The key is written back unchanged in value, since the row was found by this very key.
        builder.addInteger(columnInfo.last_versionColKey, newObject.realmGet$last_version());

        RealmList<EventCategory> eventcategoriesList = newObject.realmGet$eventcategories();
        // Items become managed objects first, from the cache or through the category copyOrUpdate
        // with update forced to true, because the builder stores links to managed rows.
        if (eventcategoriesList != null) {
            RealmList<EventCategory> eventcategoriesManagedCopy = new RealmList<EventCategory>();
            for (int i = 0; i < eventcategoriesList.size(); i++) {
                EventCategory eventcategoriesItem = eventcategoriesList.get(i);
                EventCategory cacheeventcategories = (EventCategory) cache.get(eventcategoriesItem);
                if (cacheeventcategories != null) {
                    eventcategoriesManagedCopy.add(cacheeventcategories);
                } else {
                    eventcategoriesManagedCopy.add(org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.EventCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(EventCategory.class), eventcategoriesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.eventcategoriesColKey, eventcategoriesManagedCopy);
        } else {
            // A null source list is written as an empty list, so update always clears a list the
            // source left null.
            builder.addObjectList(columnInfo.eventcategoriesColKey, new RealmList<EventCategory>());
        }

        RealmList<EventCategory> deleted_eventcategoriesList = newObject.realmGet$deleted_eventcategories();
        if (deleted_eventcategoriesList != null) {
            RealmList<EventCategory> deleted_eventcategoriesManagedCopy = new RealmList<EventCategory>();
            for (int i = 0; i < deleted_eventcategoriesList.size(); i++) {
                EventCategory deleted_eventcategoriesItem = deleted_eventcategoriesList.get(i);
                EventCategory cachedeleted_eventcategories = (EventCategory) cache.get(deleted_eventcategoriesItem);
                if (cachedeleted_eventcategories != null) {
                    deleted_eventcategoriesManagedCopy.add(cachedeleted_eventcategories);
                } else {
                    deleted_eventcategoriesManagedCopy.add(org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.EventCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(EventCategory.class), deleted_eventcategoriesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.deleted_eventcategoriesColKey, deleted_eventcategoriesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.deleted_eventcategoriesColKey, new RealmList<EventCategory>());
        }

        // All collected values are written to the existing row here; until this call nothing in
        // the row has changed.
        builder.updateExistingTopLevelObject();
        // The proxy passed in is returned, and it reads the new values from the same row.
        return realmObject;
    }

    /**
     * Shows the key and only the sizes of the two lists, for example EventCategoryIndexEntity =
     * proxy[{last_version:5},{eventcategories:RealmList<EventCategoryEntity>[2]},{deleted_eventcategories:RealmList<EventCategoryEntity>[0]}];
     * an invalid object prints just "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EventCategoryIndexEntity = proxy[");
        stringBuilder.append("{last_version:");
        stringBuilder.append(realmGet$last_version() != null ? realmGet$last_version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventcategories:");
        // Reading the size goes through the list getter, which creates and caches the wrapper if
        // it was not read before.
        stringBuilder.append("RealmList<EventCategoryEntity>[").append(realmGet$eventcategories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted_eventcategories:");
        stringBuilder.append("RealmList<EventCategoryEntity>[").append(realmGet$deleted_eventcategories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, table name and object key with the usual 17 and 31 scheme, so
     * proxies for the same row in the same realm file hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int by XOR of its high and low halves, so keys that
        // differ only in the upper 32 bits still hash differently.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and share realm path, frozen state,
     * realm version, table name and object key; every field the hash uses is compared here, so
     * equal proxies always have equal hashes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means an unmanaged EventCategoryIndex is never equal to a proxy,
        // even with the same key.
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryIndexEntityRealmProxy aEventCategoryIndexEntity = (io.realm.org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryIndexEntityRealmProxy)o;

        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm thisRealm = aEventCategoryIndexEntity.proxyState.getRealm$realm();
        String path1 = otherRealm.getPath();
        String path2 = thisRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row are treated as different objects.
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Proxies from realms at different versions are unequal even when they point at the same
        // row.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEventCategoryIndexEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared last, after the cheaper realm and table checks have passed.
        if (proxyState.getRow$realm().getObjectKey() != aEventCategoryIndexEntity.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
