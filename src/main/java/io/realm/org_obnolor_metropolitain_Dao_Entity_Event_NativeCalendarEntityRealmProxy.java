/*
 * Binds the CalendarEntity model to the Realm table "NativeCalendarEntity". It is a proxy subclass
 * whose getters and setters read and write a database row instead of Java fields, plus static
 * helpers that move objects between unmanaged and managed form. The six persisted columns are
 * resolved once into NativeCalendarEntityColumnInfo, and every accessor and helper indexes the row
 * through those keys. A proxy takes its realm, row and column info from the thread-local
 * BaseRealm.objectContext, which each creation site sets just before calling the constructor and
 * clears right after. The JSON import, copy, insert and detach paths each carry a cache keyed by
 * source object, so linked EventEntity, CylaFen and PrilaNorEntity objects that are shared or
 * circular are handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import prilanor.PrilaNorEntity;

import cylafen.CylaFen;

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

import event2.EventEntity;
import event2.CalendarEntity;

/**
 * Managed form of CalendarEntity: every getter and setter is overridden to work on one row, so an
 * instance is only meaningful once bound through the object context. proxyState must already be
 * non-null when the constructor body runs. For that reason each creation site in this class
 * populates BaseRealm.objectContext before calling new, so realm$injectObjectContext can fill it
 * in.
 */
public  class org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy extends CalendarEntity
    implements RealmObjectProxy {

    /**
     * Caches the native column key of each persisted field so accessors never look columns up by
     * name at runtime. The super(6) call sizes the base for exactly six columns. A new persisted
     * field needs a key here, a line in the schema constructor and a line in copy.
     */
    static final class NativeCalendarEntityColumnInfo extends ColumnInfo {

        /**
         * These keys are valid only for the realm file whose schema produced this info. Another
         * file can give the same field a different key, so keys must not be shared across files.
         */
        long idColKey;
        long nameColKey;
        long displayedNameColKey;
        long eventsFollowedColKey;
        long youngOffersFollowedColKey;
        long oldOffersFollowedColKey;

        /**
         * Each key is resolved by property name from the opened file's schema. The Java field name
         * and the stored column name are the same for all six fields, so each addColumnDetails
         * call passes the same string twice.
         */
        NativeCalendarEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NativeCalendarEntity");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.displayedNameColKey = addColumnDetails("displayedName", "displayedName", objectSchemaInfo);
            this.eventsFollowedColKey = addColumnDetails("eventsFollowed", "eventsFollowed", objectSchemaInfo);
            this.youngOffersFollowedColKey = addColumnDetails("youngOffersFollowed", "youngOffersFollowed", objectSchemaInfo);
            this.oldOffersFollowedColKey = addColumnDetails("oldOffersFollowed", "oldOffersFollowed", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor records the mutability flag, and copy(src,
         * this) then transfers all six keys from the source.
         */
        NativeCalendarEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new NativeCalendarEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing column info of another model throws
         * ClassCastException. Any field left out here keeps its default value in the copy and
         * would then address the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NativeCalendarEntityColumnInfo src = (NativeCalendarEntityColumnInfo) rawSrc;
            final NativeCalendarEntityColumnInfo dst = (NativeCalendarEntityColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.displayedNameColKey = src.displayedNameColKey;
            dst.eventsFollowedColKey = src.eventsFollowedColKey;
            dst.youngOffersFollowedColKey = src.youngOffersFollowedColKey;
            dst.oldOffersFollowedColKey = src.oldOffersFollowedColKey;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. Every accessor reads its column key through this
     * field, so it must be set before any getter or setter runs.
     */
    private NativeCalendarEntityColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. Its non-null state is also the guard that
     * makes that method take effect only once.
     */
    private ProxyState<CalendarEntity> proxyState;
    /**
     * The three list fields below are built lazily by their getters. Each is then reused, so
     * repeated getter calls return the same live RealmList over the row's native link list.
     */
    private RealmList<EventEntity> eventsFollowedRealmList;
    private RealmList<PrilaNorEntity> oldOffersFollowedRealmList;
    private RealmList<CylaFen> youngOffersFollowedRealmList;

    /**
     * Ends the construction phase. Before this line, setter calls take the under-construction
     * branch, which writes only when default values are accepted. After it, setters write directly
     * or, for id, throw.
     */
    org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info, default-value flag and excluded field names from the
     * object context. The early return keeps a second call from replacing state that is already
     * bound. Callers must set the context before constructing and clear it afterwards, as
     * newProxyInstance does.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is thread-local, so the values read here are whatever the
        // current thread set just before the constructor ran.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NativeCalendarEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CalendarEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made during construction write to the row at all. Every
        // creation path in this class passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of list fields that the list setters must skip while the object is under
        // construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is read, so a closed or otherwise invalid realm fails here
     * instead of inside native code.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed once the object exists: after construction, any call throws, even
     * one that passes the current value. During construction it writes nothing. The creation paths
     * in this class supply the id when the row itself is made.
     */
    @Override
    public void realmSet$id(long value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * There are two write paths. During construction the value goes through the table with the
     * default flag set (the trailing true), and is skipped entirely when defaults are not
     * accepted. Afterwards it goes straight to the row after a validity check. Null clears the
     * column, which the schema declares nullable.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // copy, update, newProxyInstance and the JSON update path all set this flag to false.
            // As a result, values assigned while the model is being constructed never overwrite
            // data already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$displayedName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displayedNameColKey);
    }

    /**
     * Same two-path write as realmSet$name, applied to the displayedName column.
     */
    @Override
    public void realmSet$displayedName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayedNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.displayedNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayedNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.displayedNameColKey, value);
        }
    }

    /**
     * Returns a live view of the row's link list, created on the first call and reused afterwards.
     * The cache is never rebuilt, so it stays tied to this proxy's row.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<EventEntity> realmGet$eventsFollowed() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (eventsFollowedRealmList != null) {
            return eventsFollowedRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eventsFollowedColKey);
            eventsFollowedRealmList = new RealmList<EventEntity>(EventEntity.class, osList, proxyState.getRealm$realm());
            return eventsFollowedRealmList;
        }
    }

    /**
     * Replaces the whole link list. During construction, an unmanaged input list is first rebuilt
     * with each unmanaged element copied in via copyToRealm; null and managed elements are kept as
     * they are. Each element must then pass checkValidObject before its object key is linked.
     */
    @Override
    public void realmSet$eventsFollowed(RealmList<EventEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds this field name to the excluded set when the JSON
            // carries it. That way the JSON value, not a value assigned during construction, ends
            // up in the list.
            if (proxyState.getExcludeFields$realm().contains("eventsFollowed")) {
                return;
            }
            // A managed input list is used as given. Only an unmanaged list is rebuilt, so the
            // caller's list object itself is never modified.
            if (value != null && !value.isManaged()) {
                // The cast requires a Realm instance, and copyToRealm needs a write transaction to
                // be open.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<EventEntity> original = value;
                value = new RealmList<EventEntity>();
                for (EventEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.eventsFollowedColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == links.size()) {
            // Example: a 3-element input against a stored list of 3 overwrites slots 0, 1 and 2 in
            // place. Sizes 2 and 3 take the else branch instead, which empties the list and
            // appends 2 keys.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                EventEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Only the linked row's object key is stored. checkValidObject runs first so that
                // elements this realm cannot link to are rejected before any slot changes.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Emptying happens before the null check, so a null input leaves an empty list rather
            // than the old contents.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                EventEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy, cached live view as realmGet$eventsFollowed. Elements are read as CylaFen from
     * the youngOffersFollowed column.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<CylaFen> realmGet$youngOffersFollowed() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (youngOffersFollowedRealmList != null) {
            return youngOffersFollowedRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.youngOffersFollowedColKey);
            youngOffersFollowedRealmList = new RealmList<CylaFen>(CylaFen.class, osList, proxyState.getRealm$realm());
            return youngOffersFollowedRealmList;
        }
    }

    /**
     * Same replace logic as realmSet$eventsFollowed. Under construction, unmanaged CylaFen
     * elements are copied in first; nothing happens when defaults are off or the field is
     * excluded.
     */
    @Override
    public void realmSet$youngOffersFollowed(RealmList<CylaFen> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("youngOffersFollowed")) {
                return;
            }
            // Only an unmanaged input list is rebuilt. Each unmanaged element becomes a managed
            // copy, while nulls and already-managed elements pass through unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CylaFen> original = value;
                value = new RealmList<CylaFen>();
                for (CylaFen item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.youngOffersFollowedColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CylaFen linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null input stops after emptying, leaving the column with no links.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CylaFen linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazy, cached live view over the oldOffersFollowed link column, typed as PrilaNorEntity.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<PrilaNorEntity> realmGet$oldOffersFollowed() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (oldOffersFollowedRealmList != null) {
            return oldOffersFollowedRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.oldOffersFollowedColKey);
            oldOffersFollowedRealmList = new RealmList<PrilaNorEntity>(PrilaNorEntity.class, osList, proxyState.getRealm$realm());
            return oldOffersFollowedRealmList;
        }
    }

    /**
     * Same replace logic as the other two list setters. Under construction, unmanaged
     * PrilaNorEntity elements are copied in first, and excluded or defaults-off calls change
     * nothing.
     */
    @Override
    public void realmSet$oldOffersFollowed(RealmList<PrilaNorEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("oldOffersFollowed")) {
                return;
            }
            // A managed list is linked as is. An unmanaged one is rebuilt so that every element is
            // managed before its key is read below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PrilaNorEntity> original = value;
                value = new RealmList<PrilaNorEntity>();
                for (PrilaNorEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.oldOffersFollowedColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PrilaNorEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // The key is taken from each element's own proxy state, so every element must be a
                // managed proxy by this point.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PrilaNorEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares 6 persisted fields and 0 computed ones. id is an indexed, non-null integer primary
     * key, and both strings are nullable. The youngOffersFollowed list targets the class named
     * "CylaFenEntity" even though its Java element type is CylaFen.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NativeCalendarEntity", false, 6, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("displayedName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("eventsFollowed", RealmFieldType.LIST, "EventEntity");
        builder.addPersistedLinkProperty("youngOffersFollowed", RealmFieldType.LIST, "CylaFenEntity");
        builder.addPersistedLinkProperty("oldOffersFollowed", RealmFieldType.LIST, "PrilaNorEntity");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the realm's actual schema, so the keys reflect the opened file rather than the
     * expected schema declared above.
     */
    public static NativeCalendarEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NativeCalendarEntityColumnInfo(schemaInfo);
    }

    /**
     * The stored class name differs from the Java class name CalendarEntity. Table lookups go
     * through CalendarEntity.class, which the schema maps to this name.
     */
    public static String getSimpleClassName() {
        return "NativeCalendarEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "NativeCalendarEntity";
    }

    /**
     * Imports one JSON object. With update true and a non-null id that matches a row, that row is
     * wrapped and overwritten; otherwise a new object is created with the JSON id. Only keys
     * present in the JSON are written, so absent keys keep their stored values. Nested arrays
     * recurse into the linked proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static CalendarEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A capacity of 3 covers the three list field names, the only entries ever added.
        final List<String> excludeFields = new ArrayList<String>(3);
        org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CalendarEntity.class);
            NativeCalendarEntityColumnInfo columnInfo = (NativeCalendarEntityColumnInfo) realm.getSchema().getColumnInfo(CalendarEntity.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, so even with update true the code falls through to
            // the create branch.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false and the exclude list is empty, so binding the
                    // proxy to the existing row writes nothing to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CalendarEntity.class), false, Collections.emptyList());
                    obj = new io.realm.org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy();
                } finally {
                    // Clearing in finally keeps the row from staying in this thread's context if
                    // constructing the proxy throws.
                    objectContext.clear();
                }
            }
        }
        // Reached on a plain import, or on update when no row matched the id.
        if (obj == null) {
            // List fields present in the JSON are excluded while the object is created, because
            // the code below fills them from the JSON.
            if (json.has("eventsFollowed")) {
                excludeFields.add("eventsFollowed");
            }
            if (json.has("youngOffersFollowed")) {
                excludeFields.add("youngOffersFollowed");
            }
            if (json.has("oldOffersFollowed")) {
                excludeFields.add("oldOffersFollowed");
            }
            // A JSON object without an id key throws. An explicit null id is passed on to
            // createObjectInternal as a null primary key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy) realm.createObjectInternal(CalendarEntity.class, null, true, excludeFields);
                } else {
                    // json.getLong throws JSONException when the value cannot be read as a number.
                    obj = (io.realm.org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy) realm.createObjectInternal(CalendarEntity.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Using has together with isNull separates the cases. Example: with no name key the stored
        // name stays, with "name": null it becomes null, and with "name": "A" it becomes A.
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("displayedName")) {
            if (json.isNull("displayedName")) {
                obj.realmSet$displayedName(null);
            } else {
                obj.realmSet$displayedName((String) json.getString("displayedName"));
            }
        }
        if (json.has("eventsFollowed")) {
            if (json.isNull("eventsFollowed")) {
                // A JSON null goes through the setter, which empties the native list and stops.
                obj.realmSet$eventsFollowed(null);
            } else {
                // Each element becomes an EventEntity through that class's own JSON import. The
                // getter returns the cached live list, so every add writes straight to this row's
                // link column.
                obj.realmGet$eventsFollowed().clear();
                JSONArray array = json.getJSONArray("eventsFollowed");
                for (int i = 0; i < array.length(); i++) {
                    EventEntity item = org_obnolor_metropolitain_Dao_Entity_Event_EventEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$eventsFollowed().add(item);
                }
            }
        }
        // A non-null array replaces the current list: it is cleared first and then refilled in
        // JSON order. Each element goes through the CylaFenEntity proxy's own JSON import with
        // the same update flag.
        if (json.has("youngOffersFollowed")) {
            if (json.isNull("youngOffersFollowed")) {
                obj.realmSet$youngOffersFollowed(null);
            } else {
                obj.realmGet$youngOffersFollowed().clear();
                JSONArray array = json.getJSONArray("youngOffersFollowed");
                for (int i = 0; i < array.length(); i++) {
                    CylaFen item = org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$youngOffersFollowed().add(item);
                }
            }
        }
        // A non-null array replaces the current list: it is cleared first and then refilled in
        // JSON order. Each element goes through the PrilaNorEntity proxy's own JSON import with
        // the same update flag.
        if (json.has("oldOffersFollowed")) {
            if (json.isNull("oldOffersFollowed")) {
                obj.realmSet$oldOffersFollowed(null);
            } else {
                obj.realmGet$oldOffersFollowed().clear();
                JSONArray array = json.getJSONArray("oldOffersFollowed");
                for (int i = 0; i < array.length(); i++) {
                    PrilaNorEntity item = org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$oldOffersFollowed().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged CalendarEntity and copies it into the realm at the
     * end. Unlike the JSONObject path, it never looks up an existing row. Unknown keys are
     * skipped, a null or missing id throws, and list elements are parsed by the linked proxies
     * from the same reader.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static CalendarEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // This is the plain model, not the proxy. Its setters hold values in fields, so the id can
        // be set here before any row exists.
        final CalendarEntity obj = new CalendarEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((long) reader.nextLong());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("displayedName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$displayedName(null);
                } else {
                    obj.realmSet$displayedName((String) reader.nextString());
                }
            } else if (name.equals("eventsFollowed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$eventsFollowed(null);
                } else {
                    // A fresh list is installed before elements are read, so the getter below
                    // returns a list to append to.
                    obj.realmSet$eventsFollowed(new RealmList<EventEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The linked proxy reads exactly one array element from the shared reader,
                        // leaving it positioned at the next element or at the array end.
                        EventEntity item = org_obnolor_metropolitain_Dao_Entity_Event_EventEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$eventsFollowed().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("youngOffersFollowed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$youngOffersFollowed(null);
                } else {
                    obj.realmSet$youngOffersFollowed(new RealmList<CylaFen>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CylaFen item = org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$youngOffersFollowed().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("oldOffersFollowed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$oldOffersFollowed(null);
                } else {
                    obj.realmSet$oldOffersFollowed(new RealmList<PrilaNorEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PrilaNorEntity item = org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$oldOffersFollowed().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped whole, including any nested object or array value.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the object ends, so id may appear in any position among the keys. Example:
        // {"name":"A"} with no id throws here before any copy.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the unmanaged object and its filled lists into managed rows and
        // returns the managed result.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying one model into this realm. A live proxy of the same file is returned
     * as is, and one from another thread throws. Otherwise the cache is checked, then, if update
     * is true, the id is looked up: a match goes to update, while no match or update false goes to
     * copy.
     */
    public static CalendarEntity copyOrUpdate(Realm realm, NativeCalendarEntityColumnInfo columnInfo, CalendarEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip the same-realm shortcut and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Comparison is by file path, so a proxy from a different Realm instance on this
                // thread, open on the same file, is returned without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Covers objects reached more than once through links: the copy made on the first visit is
        // reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CalendarEntity) cachedRealmObject;
        }

        org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CalendarEntity.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy();
                    // Cached before update runs, so links that lead back to this object resolve to
                    // this proxy instead of recursing again.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and id 7 already stored, the call updates row 7. With id 8
        // absent, canUpdate turns false and copy makes a new row, still passing update true so
        // linked objects may be updated.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object. Scalar fields go into an OsObjectBuilder, the
     * row is created, and the new proxy is cached. Each list is then filled by reusing cached
     * elements or passing others to the linked class's copyOrUpdate with the same update flag and
     * import flags.
     */
    public static CalendarEntity copy(Realm realm, NativeCalendarEntityColumnInfo columnInfo, CalendarEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CalendarEntity) cachedRealmObject;
        }

        Table table = realm.getTable(CalendarEntity.class);
        // The import flags control how the builder writes, and the same set is passed on to every
        // nested copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.displayedNameColKey, newObject.realmGet$displayedName());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<EventEntity> eventsFollowedList = newObject.realmGet$eventsFollowed();
        // A null source list is skipped, so the new row's list stays empty.
        if (eventsFollowedList != null) {
            RealmList<EventEntity> eventsFollowedManagedList = realmObjectCopy.realmGet$eventsFollowed();
            eventsFollowedManagedList.clear();
            for (int i = 0; i < eventsFollowedList.size(); i++) {
                EventEntity eventsFollowedItem = eventsFollowedList.get(i);
                // A cache hit means this element was already copied during the current call tree,
                // possibly as an ancestor of this object.
                EventEntity cacheeventsFollowed = (EventEntity) cache.get(eventsFollowedItem);
                if (cacheeventsFollowed != null) {
                    eventsFollowedManagedList.add(cacheeventsFollowed);
                } else {
                    eventsFollowedManagedList.add(org_obnolor_metropolitain_Dao_Entity_Event_EventEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Event_EventEntityRealmProxy.EventEntityColumnInfo) realm.getSchema().getColumnInfo(EventEntity.class), eventsFollowedItem, update, cache, flags));
                }
            }
        }

        RealmList<CylaFen> youngOffersFollowedList = newObject.realmGet$youngOffersFollowed();
        if (youngOffersFollowedList != null) {
            RealmList<CylaFen> youngOffersFollowedManagedList = realmObjectCopy.realmGet$youngOffersFollowed();
            youngOffersFollowedManagedList.clear();
            for (int i = 0; i < youngOffersFollowedList.size(); i++) {
                CylaFen youngOffersFollowedItem = youngOffersFollowedList.get(i);
                // Same cache-then-copyOrUpdate resolution for CylaFen elements, using the column
                // info registered for CylaFen.class.
                CylaFen cacheyoungOffersFollowed = (CylaFen) cache.get(youngOffersFollowedItem);
                if (cacheyoungOffersFollowed != null) {
                    youngOffersFollowedManagedList.add(cacheyoungOffersFollowed);
                } else {
                    youngOffersFollowedManagedList.add(org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy.CylaFenEntityColumnInfo) realm.getSchema().getColumnInfo(CylaFen.class), youngOffersFollowedItem, update, cache, flags));
                }
            }
        }

        RealmList<PrilaNorEntity> oldOffersFollowedList = newObject.realmGet$oldOffersFollowed();
        if (oldOffersFollowedList != null) {
            RealmList<PrilaNorEntity> oldOffersFollowedManagedList = realmObjectCopy.realmGet$oldOffersFollowed();
            oldOffersFollowedManagedList.clear();
            for (int i = 0; i < oldOffersFollowedList.size(); i++) {
                PrilaNorEntity oldOffersFollowedItem = oldOffersFollowedList.get(i);
                // Same resolution for PrilaNorEntity elements. Order in the new list follows the
                // source list index by index.
                PrilaNorEntity cacheoldOffersFollowed = (PrilaNorEntity) cache.get(oldOffersFollowedItem);
                if (cacheoldOffersFollowed != null) {
                    oldOffersFollowedManagedList.add(cacheoldOffersFollowed);
                } else {
                    oldOffersFollowedManagedList.add(org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy.PrilaNorEntityColumnInfo) realm.getSchema().getColumnInfo(PrilaNorEntity.class), oldOffersFollowedItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Fast insert that writes straight to native tables and returns the row key without building
     * proxies. A live proxy of the same file only returns its key. A row with the same id makes it
     * throw; otherwise a row is created, cached and filled. Null strings and null lists are left
     * unwritten, and list elements come from the cache or their own proxy's insert.
     */
    public static long insert(Realm realm, CalendarEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CalendarEntity.class);
        long tableNativePtr = table.getNativePtr();
        org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy.NativeCalendarEntityColumnInfo columnInfo = (org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy.NativeCalendarEntityColumnInfo) realm.getSchema().getColumnInfo(CalendarEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        Number realmGet$id = ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (realmGet$id != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$id());
        } else {
            // Unlike insertOrUpdate, finding the id is an error here. Example: inserting id 3 when
            // row 3 exists throws instead of overwriting.
            Table.throwDuplicatePrimaryKeyException(realmGet$id);
        }
        // Cached right after the row is made, so list elements that link back to this object reuse
        // this row key instead of inserting a second row.
        cache.put(object, rowIndex);
        String realmGet$name = ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            // The trailing false marks the write as a real value rather than a default.
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$displayedName = ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$displayedName();
        if (realmGet$displayedName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayedNameColKey, rowIndex, realmGet$displayedName, false);
        }

        RealmList<EventEntity> eventsFollowedList = ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$eventsFollowed();
        if (eventsFollowedList != null) {
            // The OsList is bound to this row's link column, and each addRow appends one object
            // key in source order.
            OsList eventsFollowedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventsFollowedColKey);
            for (EventEntity eventsFollowedItem : eventsFollowedList) {
                // A cached key means the element was already inserted earlier in this call tree.
                Long cacheItemIndexeventsFollowed = cache.get(eventsFollowedItem);
                if (cacheItemIndexeventsFollowed == null) {
                    cacheItemIndexeventsFollowed = org_obnolor_metropolitain_Dao_Entity_Event_EventEntityRealmProxy.insert(realm, eventsFollowedItem, cache);
                }
                eventsFollowedOsList.addRow(cacheItemIndexeventsFollowed);
            }
        }

        RealmList<CylaFen> youngOffersFollowedList = ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$youngOffersFollowed();
        if (youngOffersFollowedList != null) {
            OsList youngOffersFollowedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.youngOffersFollowedColKey);
            for (CylaFen youngOffersFollowedItem : youngOffersFollowedList) {
                Long cacheItemIndexyoungOffersFollowed = cache.get(youngOffersFollowedItem);
                if (cacheItemIndexyoungOffersFollowed == null) {
                    cacheItemIndexyoungOffersFollowed = org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy.insert(realm, youngOffersFollowedItem, cache);
                }
                youngOffersFollowedOsList.addRow(cacheItemIndexyoungOffersFollowed);
            }
        }

        RealmList<PrilaNorEntity> oldOffersFollowedList = ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$oldOffersFollowed();
        if (oldOffersFollowedList != null) {
            OsList oldOffersFollowedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.oldOffersFollowedColKey);
            for (PrilaNorEntity oldOffersFollowedItem : oldOffersFollowedList) {
                Long cacheItemIndexoldOffersFollowed = cache.get(oldOffersFollowedItem);
                if (cacheItemIndexoldOffersFollowed == null) {
                    cacheItemIndexoldOffersFollowed = org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy.insert(realm, oldOffersFollowedItem, cache);
                }
                oldOffersFollowedOsList.addRow(cacheItemIndexoldOffersFollowed);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert with the same per-object steps. The table, native pointer and column
     * info are fetched once for the whole iterator. Objects already in the cache are skipped, and
     * live same-file proxies are only recorded with their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CalendarEntity.class);
        long tableNativePtr = table.getNativePtr();
        org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy.NativeCalendarEntityColumnInfo columnInfo = (org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy.NativeCalendarEntityColumnInfo) realm.getSchema().getColumnInfo(CalendarEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        CalendarEntity object = null;
        while (objects.hasNext()) {
            object = (CalendarEntity) objects.next();
            // An object can already be cached when it was inserted as a list element of an earlier
            // object in this batch.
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
            Number realmGet$id = ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (realmGet$id != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$id());
            } else {
                // A duplicate id throws and ends the loop. Rows written for earlier objects in the
                // batch remain part of the open write transaction.
                Table.throwDuplicatePrimaryKeyException(realmGet$id);
            }
            cache.put(object, rowIndex);
            String realmGet$name = ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$displayedName = ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$displayedName();
            if (realmGet$displayedName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayedNameColKey, rowIndex, realmGet$displayedName, false);
            }

            RealmList<EventEntity> eventsFollowedList = ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$eventsFollowed();
            if (eventsFollowedList != null) {
                // Each object gets its own OsList bound to its new row, and the cache is shared
                // across the whole batch.
                OsList eventsFollowedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventsFollowedColKey);
                for (EventEntity eventsFollowedItem : eventsFollowedList) {
                    Long cacheItemIndexeventsFollowed = cache.get(eventsFollowedItem);
                    if (cacheItemIndexeventsFollowed == null) {
                        cacheItemIndexeventsFollowed = org_obnolor_metropolitain_Dao_Entity_Event_EventEntityRealmProxy.insert(realm, eventsFollowedItem, cache);
                    }
                    eventsFollowedOsList.addRow(cacheItemIndexeventsFollowed);
                }
            }

            RealmList<CylaFen> youngOffersFollowedList = ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$youngOffersFollowed();
            if (youngOffersFollowedList != null) {
                OsList youngOffersFollowedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.youngOffersFollowedColKey);
                for (CylaFen youngOffersFollowedItem : youngOffersFollowedList) {
                    Long cacheItemIndexyoungOffersFollowed = cache.get(youngOffersFollowedItem);
                    if (cacheItemIndexyoungOffersFollowed == null) {
                        cacheItemIndexyoungOffersFollowed = org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy.insert(realm, youngOffersFollowedItem, cache);
                    }
                    youngOffersFollowedOsList.addRow(cacheItemIndexyoungOffersFollowed);
                }
            }

            RealmList<PrilaNorEntity> oldOffersFollowedList = ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$oldOffersFollowed();
            if (oldOffersFollowedList != null) {
                OsList oldOffersFollowedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.oldOffersFollowedColKey);
                for (PrilaNorEntity oldOffersFollowedItem : oldOffersFollowedList) {
                    Long cacheItemIndexoldOffersFollowed = cache.get(oldOffersFollowedItem);
                    if (cacheItemIndexoldOffersFollowed == null) {
                        cacheItemIndexoldOffersFollowed = org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy.insert(realm, oldOffersFollowedItem, cache);
                    }
                    oldOffersFollowedOsList.addRow(cacheItemIndexoldOffersFollowed);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same id is overwritten instead of rejected. Every column is
     * written: null strings are stored as null, and each list is reconciled with the source, so a
     * null source empties it. List elements go through the linked proxies' insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, CalendarEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CalendarEntity.class);
        long tableNativePtr = table.getNativePtr();
        org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy.NativeCalendarEntityColumnInfo columnInfo = (org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy.NativeCalendarEntityColumnInfo) realm.getSchema().getColumnInfo(CalendarEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        if (Long.valueOf(((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; a match reuses the existing row key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // The explicit null overwrites any value the row held from an earlier write.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$displayedName = ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$displayedName();
        if (realmGet$displayedName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayedNameColKey, rowIndex, realmGet$displayedName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayedNameColKey, rowIndex, false);
        }

        // Bound before sizes are compared, because an existing row may already hold links from an
        // earlier write.
        OsList eventsFollowedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventsFollowedColKey);
        RealmList<EventEntity> eventsFollowedList = ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$eventsFollowed();
        // Example: stored [a,b] and source [c,d] set slot 0 to c and slot 1 to d. Stored [a,b,c]
        // and source [d] take the else branch and end as [d].
        if (eventsFollowedList != null && eventsFollowedList.size() == eventsFollowedOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = eventsFollowedList.size();
            for (int i = 0; i < objects; i++) {
                EventEntity eventsFollowedItem = eventsFollowedList.get(i);
                Long cacheItemIndexeventsFollowed = cache.get(eventsFollowedItem);
                if (cacheItemIndexeventsFollowed == null) {
                    cacheItemIndexeventsFollowed = org_obnolor_metropolitain_Dao_Entity_Event_EventEntityRealmProxy.insertOrUpdate(realm, eventsFollowedItem, cache);
                }
                eventsFollowedOsList.setRow(i, cacheItemIndexeventsFollowed);
            }
        } else {
            // The list is emptied before the null check, so a null source list leaves no links in
            // the column.
            eventsFollowedOsList.removeAll();
            if (eventsFollowedList != null) {
                for (EventEntity eventsFollowedItem : eventsFollowedList) {
                    Long cacheItemIndexeventsFollowed = cache.get(eventsFollowedItem);
                    if (cacheItemIndexeventsFollowed == null) {
                        cacheItemIndexeventsFollowed = org_obnolor_metropolitain_Dao_Entity_Event_EventEntityRealmProxy.insertOrUpdate(realm, eventsFollowedItem, cache);
                    }
                    eventsFollowedOsList.addRow(cacheItemIndexeventsFollowed);
                }
            }
        }

        // Same reconcile for youngOffersFollowed: equal sizes overwrite in place, anything else
        // empties and appends, with elements resolved through the CylaFen proxy.
        OsList youngOffersFollowedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.youngOffersFollowedColKey);
        RealmList<CylaFen> youngOffersFollowedList = ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$youngOffersFollowed();
        if (youngOffersFollowedList != null && youngOffersFollowedList.size() == youngOffersFollowedOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = youngOffersFollowedList.size();
            for (int i = 0; i < objects; i++) {
                CylaFen youngOffersFollowedItem = youngOffersFollowedList.get(i);
                Long cacheItemIndexyoungOffersFollowed = cache.get(youngOffersFollowedItem);
                if (cacheItemIndexyoungOffersFollowed == null) {
                    cacheItemIndexyoungOffersFollowed = org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy.insertOrUpdate(realm, youngOffersFollowedItem, cache);
                }
                youngOffersFollowedOsList.setRow(i, cacheItemIndexyoungOffersFollowed);
            }
        } else {
            youngOffersFollowedOsList.removeAll();
            if (youngOffersFollowedList != null) {
                for (CylaFen youngOffersFollowedItem : youngOffersFollowedList) {
                    Long cacheItemIndexyoungOffersFollowed = cache.get(youngOffersFollowedItem);
                    if (cacheItemIndexyoungOffersFollowed == null) {
                        cacheItemIndexyoungOffersFollowed = org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy.insertOrUpdate(realm, youngOffersFollowedItem, cache);
                    }
                    youngOffersFollowedOsList.addRow(cacheItemIndexyoungOffersFollowed);
                }
            }
        }

        // Same reconcile for oldOffersFollowed, with elements resolved through the PrilaNorEntity
        // proxy's insertOrUpdate.
        OsList oldOffersFollowedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.oldOffersFollowedColKey);
        RealmList<PrilaNorEntity> oldOffersFollowedList = ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$oldOffersFollowed();
        if (oldOffersFollowedList != null && oldOffersFollowedList.size() == oldOffersFollowedOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = oldOffersFollowedList.size();
            for (int i = 0; i < objects; i++) {
                PrilaNorEntity oldOffersFollowedItem = oldOffersFollowedList.get(i);
                Long cacheItemIndexoldOffersFollowed = cache.get(oldOffersFollowedItem);
                if (cacheItemIndexoldOffersFollowed == null) {
                    cacheItemIndexoldOffersFollowed = org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy.insertOrUpdate(realm, oldOffersFollowedItem, cache);
                }
                oldOffersFollowedOsList.setRow(i, cacheItemIndexoldOffersFollowed);
            }
        } else {
            oldOffersFollowedOsList.removeAll();
            if (oldOffersFollowedList != null) {
                for (PrilaNorEntity oldOffersFollowedItem : oldOffersFollowedList) {
                    Long cacheItemIndexoldOffersFollowed = cache.get(oldOffersFollowedItem);
                    if (cacheItemIndexoldOffersFollowed == null) {
                        cacheItemIndexoldOffersFollowed = org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy.insertOrUpdate(realm, oldOffersFollowedItem, cache);
                    }
                    oldOffersFollowedOsList.addRow(cacheItemIndexoldOffersFollowed);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It shares one cache and one column lookup across the iterator,
     * skips objects already cached, and records live same-file proxies by their existing key. Each
     * other object is created or overwritten exactly as in the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CalendarEntity.class);
        long tableNativePtr = table.getNativePtr();
        org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy.NativeCalendarEntityColumnInfo columnInfo = (org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy.NativeCalendarEntityColumnInfo) realm.getSchema().getColumnInfo(CalendarEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        CalendarEntity object = null;
        while (objects.hasNext()) {
            object = (CalendarEntity) objects.next();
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
            if (Long.valueOf(((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$id()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$id());
            }
            // Rows are matched by id one object at a time, so two objects in one batch with the
            // same id both write to that one row, and the later one wins.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$name = ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$displayedName = ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$displayedName();
            if (realmGet$displayedName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayedNameColKey, rowIndex, realmGet$displayedName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayedNameColKey, rowIndex, false);
            }

            // Lists are reconciled per object, in the same way and the same order as the
            // single-object form.
            OsList eventsFollowedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventsFollowedColKey);
            RealmList<EventEntity> eventsFollowedList = ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$eventsFollowed();
            if (eventsFollowedList != null && eventsFollowedList.size() == eventsFollowedOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objects_x = eventsFollowedList.size();
                for (int i = 0; i < objects_x; i++) {
                    EventEntity eventsFollowedItem = eventsFollowedList.get(i);
                    Long cacheItemIndexeventsFollowed = cache.get(eventsFollowedItem);
                    if (cacheItemIndexeventsFollowed == null) {
                        cacheItemIndexeventsFollowed = org_obnolor_metropolitain_Dao_Entity_Event_EventEntityRealmProxy.insertOrUpdate(realm, eventsFollowedItem, cache);
                    }
                    eventsFollowedOsList.setRow(i, cacheItemIndexeventsFollowed);
                }
            } else {
                eventsFollowedOsList.removeAll();
                if (eventsFollowedList != null) {
                    for (EventEntity eventsFollowedItem : eventsFollowedList) {
                        Long cacheItemIndexeventsFollowed = cache.get(eventsFollowedItem);
                        if (cacheItemIndexeventsFollowed == null) {
                            cacheItemIndexeventsFollowed = org_obnolor_metropolitain_Dao_Entity_Event_EventEntityRealmProxy.insertOrUpdate(realm, eventsFollowedItem, cache);
                        }
                        eventsFollowedOsList.addRow(cacheItemIndexeventsFollowed);
                    }
                }
            }

            OsList youngOffersFollowedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.youngOffersFollowedColKey);
            RealmList<CylaFen> youngOffersFollowedList = ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$youngOffersFollowed();
            if (youngOffersFollowedList != null && youngOffersFollowedList.size() == youngOffersFollowedOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objects_x = youngOffersFollowedList.size();
                for (int i = 0; i < objects_x; i++) {
                    CylaFen youngOffersFollowedItem = youngOffersFollowedList.get(i);
                    Long cacheItemIndexyoungOffersFollowed = cache.get(youngOffersFollowedItem);
                    if (cacheItemIndexyoungOffersFollowed == null) {
                        cacheItemIndexyoungOffersFollowed = org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy.insertOrUpdate(realm, youngOffersFollowedItem, cache);
                    }
                    youngOffersFollowedOsList.setRow(i, cacheItemIndexyoungOffersFollowed);
                }
            } else {
                youngOffersFollowedOsList.removeAll();
                if (youngOffersFollowedList != null) {
                    for (CylaFen youngOffersFollowedItem : youngOffersFollowedList) {
                        Long cacheItemIndexyoungOffersFollowed = cache.get(youngOffersFollowedItem);
                        if (cacheItemIndexyoungOffersFollowed == null) {
                            cacheItemIndexyoungOffersFollowed = org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy.insertOrUpdate(realm, youngOffersFollowedItem, cache);
                        }
                        youngOffersFollowedOsList.addRow(cacheItemIndexyoungOffersFollowed);
                    }
                }
            }

            OsList oldOffersFollowedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.oldOffersFollowedColKey);
            RealmList<PrilaNorEntity> oldOffersFollowedList = ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) object).realmGet$oldOffersFollowed();
            if (oldOffersFollowedList != null && oldOffersFollowedList.size() == oldOffersFollowedOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objects_x = oldOffersFollowedList.size();
                for (int i = 0; i < objects_x; i++) {
                    PrilaNorEntity oldOffersFollowedItem = oldOffersFollowedList.get(i);
                    Long cacheItemIndexoldOffersFollowed = cache.get(oldOffersFollowedItem);
                    if (cacheItemIndexoldOffersFollowed == null) {
                        cacheItemIndexoldOffersFollowed = org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy.insertOrUpdate(realm, oldOffersFollowedItem, cache);
                    }
                    oldOffersFollowedOsList.setRow(i, cacheItemIndexoldOffersFollowed);
                }
            } else {
                oldOffersFollowedOsList.removeAll();
                if (oldOffersFollowedList != null) {
                    for (PrilaNorEntity oldOffersFollowedItem : oldOffersFollowedList) {
                        Long cacheItemIndexoldOffersFollowed = cache.get(oldOffersFollowedItem);
                        if (cacheItemIndexoldOffersFollowed == null) {
                            cacheItemIndexoldOffersFollowed = org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy.insertOrUpdate(realm, oldOffersFollowedItem, cache);
                        }
                        oldOffersFollowedOsList.addRow(cacheItemIndexoldOffersFollowed);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged CalendarEntity from a managed one, going at most maxDepth levels into
     * linked objects. At currentDepth == maxDepth, scalars are copied but lists are set to null;
     * beyond that, null is returned. The cache maps each managed object to its copy and the
     * shallowest depth it was made at, so shared or circular links produce one copy.
     */
    public static CalendarEntity createDetachedCopy(CalendarEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1, this object is copied at depth 0 and its list elements are
        // copied at depth 1 by their own proxies.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CalendarEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CalendarEntity();
            // Cached before any field is read, so a link back to this object returns this same
            // copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a deeper level than the current one.
            if (currentDepth >= cachedObject.minDepth) {
                return (CalendarEntity) cachedObject.object;
            }
            // Reached when the object was first copied deeper than now. The same instance is
            // refilled and minDepth is lowered. Example: first seen at depth 2 with maxDepth 2,
            // its lists were null; seen again at depth 1, it gets real lists.
            unmanagedObject = (CalendarEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$displayedName(realmObject.realmGet$displayedName());

        // Lists are left out once the maximum depth is reached
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$eventsFollowed(null);
        } else {
            RealmList<EventEntity> managedEventsFollowedList = realmObject.realmGet$eventsFollowed();
            RealmList<EventEntity> unmanagedEventsFollowedList = new RealmList<EventEntity>();
            // The new list is attached to the copy first, then filled in source order with copies
            // made one level deeper.
            unmanagedObject.realmSet$eventsFollowed(unmanagedEventsFollowedList);
            int nextDepth = currentDepth + 1;
            int size = managedEventsFollowedList.size();
            for (int i = 0; i < size; i++) {
                EventEntity item = org_obnolor_metropolitain_Dao_Entity_Event_EventEntityRealmProxy.createDetachedCopy(managedEventsFollowedList.get(i), nextDepth, maxDepth, cache);
                unmanagedEventsFollowedList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$youngOffersFollowed(null);
        } else {
            RealmList<CylaFen> managedYoungOffersFollowedList = realmObject.realmGet$youngOffersFollowed();
            RealmList<CylaFen> unmanagedYoungOffersFollowedList = new RealmList<CylaFen>();
            // Same depth-limited copy for youngOffersFollowed, delegated to the CylaFen proxy at
            // depth currentDepth plus one.
            unmanagedObject.realmSet$youngOffersFollowed(unmanagedYoungOffersFollowedList);
            int nextDepth = currentDepth + 1;
            int size = managedYoungOffersFollowedList.size();
            for (int i = 0; i < size; i++) {
                CylaFen item = org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy.createDetachedCopy(managedYoungOffersFollowedList.get(i), nextDepth, maxDepth, cache);
                unmanagedYoungOffersFollowedList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$oldOffersFollowed(null);
        } else {
            RealmList<PrilaNorEntity> managedOldOffersFollowedList = realmObject.realmGet$oldOffersFollowed();
            RealmList<PrilaNorEntity> unmanagedOldOffersFollowedList = new RealmList<PrilaNorEntity>();
            // Same depth-limited copy for oldOffersFollowed, delegated to the PrilaNorEntity
            // proxy.
            unmanagedObject.realmSet$oldOffersFollowed(unmanagedOldOffersFollowedList);
            int nextDepth = currentDepth + 1;
            int size = managedOldOffersFollowedList.size();
            for (int i = 0; i < size; i++) {
                PrilaNorEntity item = org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy.createDetachedCopy(managedOldOffersFollowedList.get(i), nextDepth, maxDepth, cache);
                unmanagedOldOffersFollowedList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy: it sets this thread's object context, constructs the
     * proxy, then clears the context.
     */
    static org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CalendarEntity.class), false, Collections.emptyList());
        io.realm.org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy obj = new io.realm.org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites an existing row from newObject. Scalars and all three lists go into one
     * OsObjectBuilder and are written by updateExistingTopLevelObject; a null source list is
     * written as an empty list. Linked elements come from the cache or copyOrUpdate with update
     * forced to true, so linked rows with a matching id are overwritten too. Returns the proxy
     * passed in.
     */
    static CalendarEntity update(Realm realm, NativeCalendarEntityColumnInfo columnInfo, CalendarEntity realmObject, CalendarEntity newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(CalendarEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.nameColKey, ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.displayedNameColKey, ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) newObject).realmGet$displayedName());

        // Add all object references and lists of object references into the Builder
        RealmList<EventEntity> eventsFollowedList = ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) newObject).realmGet$eventsFollowed();
        if (eventsFollowedList != null) {
            RealmList<EventEntity> eventsFollowedManagedCopy = new RealmList<EventEntity>();
            for (int i = 0; i < eventsFollowedList.size(); i++) {
                EventEntity eventsFollowedItem = eventsFollowedList.get(i);
                EventEntity cacheeventsFollowed = (EventEntity) cache.get(eventsFollowedItem);
                if (cacheeventsFollowed != null) {
                    eventsFollowedManagedCopy.add(cacheeventsFollowed);
                } else {
                    // Update is forced to true here, whatever flag the outer call used.
                    eventsFollowedManagedCopy.add(org_obnolor_metropolitain_Dao_Entity_Event_EventEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Event_EventEntityRealmProxy.EventEntityColumnInfo) realm.getSchema().getColumnInfo(EventEntity.class), eventsFollowedItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.eventsFollowedColKey, eventsFollowedManagedCopy);
        } else {
            // A null source list is written as an empty list, so update always clears the old
            // links in that case.
            builder.addObjectList(columnInfo.eventsFollowedColKey, new RealmList<EventEntity>());
        }

        RealmList<CylaFen> youngOffersFollowedList = ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) newObject).realmGet$youngOffersFollowed();
        if (youngOffersFollowedList != null) {
            RealmList<CylaFen> youngOffersFollowedManagedCopy = new RealmList<CylaFen>();
            for (int i = 0; i < youngOffersFollowedList.size(); i++) {
                CylaFen youngOffersFollowedItem = youngOffersFollowedList.get(i);
                CylaFen cacheyoungOffersFollowed = (CylaFen) cache.get(youngOffersFollowedItem);
                if (cacheyoungOffersFollowed != null) {
                    youngOffersFollowedManagedCopy.add(cacheyoungOffersFollowed);
                } else {
                    youngOffersFollowedManagedCopy.add(org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy.CylaFenEntityColumnInfo) realm.getSchema().getColumnInfo(CylaFen.class), youngOffersFollowedItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.youngOffersFollowedColKey, youngOffersFollowedManagedCopy);
        } else {
            builder.addObjectList(columnInfo.youngOffersFollowedColKey, new RealmList<CylaFen>());
        }

        RealmList<PrilaNorEntity> oldOffersFollowedList = ((org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface) newObject).realmGet$oldOffersFollowed();
        if (oldOffersFollowedList != null) {
            RealmList<PrilaNorEntity> oldOffersFollowedManagedCopy = new RealmList<PrilaNorEntity>();
            for (int i = 0; i < oldOffersFollowedList.size(); i++) {
                PrilaNorEntity oldOffersFollowedItem = oldOffersFollowedList.get(i);
                PrilaNorEntity cacheoldOffersFollowed = (PrilaNorEntity) cache.get(oldOffersFollowedItem);
                if (cacheoldOffersFollowed != null) {
                    oldOffersFollowedManagedCopy.add(cacheoldOffersFollowed);
                } else {
                    oldOffersFollowedManagedCopy.add(org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy.PrilaNorEntityColumnInfo) realm.getSchema().getColumnInfo(PrilaNorEntity.class), oldOffersFollowedItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.oldOffersFollowedColKey, oldOffersFollowedManagedCopy);
        } else {
            builder.addObjectList(columnInfo.oldOffersFollowedColKey, new RealmList<PrilaNorEntity>());
        }

        // Nothing reaches the row until this call, which applies every column collected above to
        // the existing object.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a proxy that is no longer valid. Otherwise it prints scalars
     * and only the size of each list. Example: NativeCalendarEntity =
     * proxy[{id:5},{name:null},{displayedName:A},{eventsFollowed:RealmList<EventEntity>[2]},...].
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NativeCalendarEntity = proxy[");
        {
            stringBuilder.append("{id:");
            stringBuilder.append(realmGet$id());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{name:");
            stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{displayedName:");
            stringBuilder.append(realmGet$displayedName() != null ? realmGet$displayedName() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{eventsFollowed:");
            stringBuilder.append("RealmList<EventEntity>[").append(realmGet$eventsFollowed().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{youngOffersFollowed:");
            stringBuilder.append("RealmList<CylaFenEntity>[").append(realmGet$youngOffersFollowed().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{oldOffersFollowed:");
            stringBuilder.append("RealmList<PrilaNorEntity>[").append(realmGet$oldOffersFollowed().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * realm file, with the same frozen state and the same version. Field values are not compared,
     * so two rows with identical data are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy aNativeCalendarEntity = (org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aNativeCalendarEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Same row, different version: a live instance and a frozen snapshot, or two snapshots
        // taken at different versions, compare as unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNativeCalendarEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared as primitives; given the same table and file, equal keys mean
        // the same row.
        if (proxyState.getRow$realm().getObjectKey() != aNativeCalendarEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines file path, table name and object key with the usual 17 and 31 scheme. Version and
     * frozen state are left out, so equal proxies always hash alike, while different versions of
     * one row share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 5 contributes 5, while key 2^32 + 1
        // becomes 2^32 after the XOR and casts to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }
}
