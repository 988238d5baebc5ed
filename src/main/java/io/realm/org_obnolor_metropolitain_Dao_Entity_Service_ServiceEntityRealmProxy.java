/*
 * Stores ServiceEntity objects in a Realm database by subclassing the model and sending every
 * field access to a native row. A nested column-info class maps nineteen property names to column
 * keys. Each accessor reads that map, checks that the owning Realm is still valid, and then reads
 * or writes the row; writes made while the proxy is still being built take a separate path. Static
 * helpers create rows from JSON objects or streams, copy unmanaged objects in, bulk-insert them
 * and build detached copies, all keyed by the integer primary key id. The categories_ids list
 * links to rows whose per-element work is passed to
 * org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy.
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

import service.ServiceCategoryEntity;
import service.ServiceEntity;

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
 * Managed form of ServiceEntity. Every realmGet$/realmSet$ override reads or writes the row held
 * in proxyState instead of a Java field, so an instance is only usable after
 * realm$injectObjectContext has filled proxyState and columnInfo. Instances are only made inside
 * this class, by newProxyInstance, copyOrUpdate or the JSON update path, and each of them first
 * sets the thread-local object context.
 */
@SuppressWarnings("all")
public class org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy extends ServiceEntity
    implements RealmObjectProxy {

    /**
     * Holds one column key per persisted property of ServiceEntity, looked up by name from the
     * schema once per Realm. Accessors index the row with these keys, so the field order here does
     * not have to match the column order in the file.
     */
    static final class ServiceEntityColumnInfo extends ColumnInfo {
        /**
         * Column key of the primary key. Every lookup by id in copyOrUpdate, insert,
         * insertOrUpdate and the JSON update path searches this column.
         */
        long idColKey;
        long uuidColKey;
        long online_onlyColKey;
        long invisibleColKey;
        long openExternalColKey;
        long titleColKey;
        long subtitleColKey;
        long list_orderColKey;
        /**
         * Key of the link-list column. The row returns it as an OsList through getModelList and
         * not as a scalar value.
         */
        long categories_idsColKey;
        long versionColKey;
        long typeColKey;
        long specific_idColKey;
        long specific_urlColKey;
        long start_dateColKey;
        long end_dateColKey;
        long technical_nameColKey;
        long urlColKey;
        long diacritic_titleColKey;
        long diacritic_descriptionColKey;

        /**
         * Builds the key map from the live schema. Each addColumnDetails call resolves the named
         * property in the ServiceEntity object schema, records it in the base class and returns
         * its key.
         */
        ServiceEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes the column count to the base class. It must equal the nineteen
            // addColumnDetails calls below and the count given to the schema builder in
            // createExpectedObjectSchemaInfo.
            super(19);
            // Looks the class up by its internal name "ServiceEntity", which is the same string
            // returned by getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ServiceEntity");
            // Both name arguments are the same string because each Java field name here equals its
            // column name. No property is renamed.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.uuidColKey = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.online_onlyColKey = addColumnDetails("online_only", "online_only", objectSchemaInfo);
            this.invisibleColKey = addColumnDetails("invisible", "invisible", objectSchemaInfo);
            this.openExternalColKey = addColumnDetails("openExternal", "openExternal", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.subtitleColKey = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.list_orderColKey = addColumnDetails("list_order", "list_order", objectSchemaInfo);
            this.categories_idsColKey = addColumnDetails("categories_ids", "categories_ids", objectSchemaInfo);
            this.versionColKey = addColumnDetails("version", "version", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.specific_idColKey = addColumnDetails("specific_id", "specific_id", objectSchemaInfo);
            this.specific_urlColKey = addColumnDetails("specific_url", "specific_url", objectSchemaInfo);
            this.start_dateColKey = addColumnDetails("start_date", "start_date", objectSchemaInfo);
            this.end_dateColKey = addColumnDetails("end_date", "end_date", objectSchemaInfo);
            this.technical_nameColKey = addColumnDetails("technical_name", "technical_name", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.diacritic_titleColKey = addColumnDetails("diacritic_title", "diacritic_title", objectSchemaInfo);
            this.diacritic_descriptionColKey = addColumnDetails("diacritic_description", "diacritic_description", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor takes the mutability flag,
         * and the call below then duplicates every key from src into the new instance.
         */
        ServiceEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call every key field would stay at zero, because the base constructor
            // knows nothing about the fields declared in this subclass.
            copy(src, this);
        }

        /**
         * Produces an independent ServiceEntityColumnInfo with the requested mutability by passing
         * this instance to the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ServiceEntityColumnInfo(this, mutable);
        }

        /**
         * Copies all nineteen keys field by field. The casts assume both arguments are
         * ServiceEntityColumnInfo, and any other ColumnInfo subclass raises ClassCastException. A
         * property added to the class must also be added here, or copies will carry a stale key
         * for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ServiceEntityColumnInfo src = (ServiceEntityColumnInfo) rawSrc;
            final ServiceEntityColumnInfo dst = (ServiceEntityColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.uuidColKey = src.uuidColKey;
            dst.online_onlyColKey = src.online_onlyColKey;
            dst.invisibleColKey = src.invisibleColKey;
            dst.openExternalColKey = src.openExternalColKey;
            dst.titleColKey = src.titleColKey;
            dst.subtitleColKey = src.subtitleColKey;
            dst.list_orderColKey = src.list_orderColKey;
            dst.categories_idsColKey = src.categories_idsColKey;
            dst.versionColKey = src.versionColKey;
            dst.typeColKey = src.typeColKey;
            dst.specific_idColKey = src.specific_idColKey;
            dst.specific_urlColKey = src.specific_urlColKey;
            dst.start_dateColKey = src.start_dateColKey;
            dst.end_dateColKey = src.end_dateColKey;
            dst.technical_nameColKey = src.technical_nameColKey;
            dst.urlColKey = src.urlColKey;
            dst.diacritic_titleColKey = src.diacritic_titleColKey;
            dst.diacritic_descriptionColKey = src.diacritic_descriptionColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every Realm. It describes the schema this
     * proxy expects, for comparison with the schema actually stored in a file.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Key map for the Realm that owns this object, taken from the thread-local context in
     * realm$injectObjectContext. Every accessor reads it.
     */
    private ServiceEntityColumnInfo columnInfo;
    /**
     * Ties this object to its Realm and row and tracks whether construction is still running. It
     * stays null until realm$injectObjectContext runs, and the constructor and every accessor
     * dereference it.
     */
    private ProxyState<ServiceEntity> proxyState;
    /**
     * Cached wrapper around the native link list, created on the first realmGet$categories_ids
     * call and reused afterwards, so repeated calls return the same RealmList instance.
     */
    private RealmList<ServiceCategoryEntity> categories_idsRealmList;

    /**
     * The body dereferences proxyState, so it relies on realm$injectObjectContext having filled it
     * from the thread-local context before the body runs. Each creator in this class calls
     * objectContext.set before new and clears the context afterwards.
     */
    org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy() {
        // Ends the construction phase. From here on the setters take their normal checked path,
        // and realmSet$id throws instead of silently ignoring the value.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and the excluded field list from the
     * thread-local context. A second call returns at once, so the state captured first is never
     * overwritten.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so creating a proxy only sees values that were set on the
        // same thread just before it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ServiceEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ServiceEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made during construction are written as defaults or
        // dropped. newProxyInstance and the update lookups pass false, so their rows keep the
        // values already stored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of fields whose setters skip work during construction. Only
        // realmSet$categories_ids consults this list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key. checkIfValid raises if the Realm is closed or used from the wrong
     * thread, and a null column gives null instead of 0.
     */
    @Override
    public Integer realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        // The column stores a 64-bit long and the cast keeps its low 32 bits. For example, a
        // stored 4294967297 would come back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The key is fixed when the row is created. During construction the value is ignored, and
     * afterwards any call throws, even one that passes the current id.
     */
    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created
            return;
        }
        // Validity is checked first, so a closed Realm reports that problem instead of the primary
        // key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns the stored string or null. No default is substituted when the column is empty.
     */
    @Override
    public String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uuidColKey);
    }

    /**
     * Same two-phase pattern as every scalar setter below. While constructing, the value is
     * written straight to the table with the default flag set, or dropped when defaults are not
     * accepted. After construction the Realm is checked and the row is updated, with null clearing
     * the column.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // Accepting defaults is false when an existing row is wrapped, so a model initializer
            // running at that point cannot overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through row.getTable() with the object key and the trailing true flag,
                // which marks the value as a default and not as a user update.
                row.getTable().setNull(columnInfo.uuidColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.uuidColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction every write checks validity first. Realm itself rejects writes made
        // outside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uuidColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uuidColKey, value);
    }

    /**
     * Nullable Boolean. An unset column reads as null, never as false.
     */
    @Override
    public Boolean realmGet$online_only() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.online_onlyColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.online_onlyColKey);
    }

    /**
     * Stores online_only. Null is allowed because the schema does not mark the column as required.
     */
    @Override
    public void realmSet$online_only(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.online_onlyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.online_onlyColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.online_onlyColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.online_onlyColKey, value);
    }

    /**
     * Reads invisible the same way as online_only. Null means the column holds no value.
     */
    @Override
    public Boolean realmGet$invisible() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.invisibleColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.invisibleColKey);
    }

    /**
     * Writes invisible. During construction the value becomes a default, or is ignored when
     * defaults are off.
     */
    @Override
    public void realmSet$invisible(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.invisibleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.invisibleColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.invisibleColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.invisibleColKey, value);
    }

    /**
     * Reads openExternal as a nullable Boolean.
     */
    @Override
    public Boolean realmGet$openExternal() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.openExternalColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.openExternalColKey);
    }

    /**
     * Writes openExternal. Null clears the column and true or false stores the flag.
     */
    @Override
    public void realmSet$openExternal(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.openExternalColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.openExternalColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.openExternalColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.openExternalColKey, value);
    }

    /**
     * Reads title, which is null when unset.
     */
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Writes title through the same construction and managed branches as uuid.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    /**
     * Reads subtitle, which is null when unset.
     */
    @Override
    public String realmGet$subtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subtitleColKey);
    }

    /**
     * Writes subtitle. A null value clears the column in both phases.
     */
    @Override
    public void realmSet$subtitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subtitleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.subtitleColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subtitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subtitleColKey, value);
    }

    /**
     * Reads list_order. A null column returns null, and otherwise the stored long is narrowed to
     * int as in realmGet$id.
     */
    @Override
    public Integer realmGet$list_order() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.list_orderColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.list_orderColKey);
    }

    /**
     * Writes list_order. The Integer is widened to long for storage, so any int round-trips
     * unchanged.
     */
    @Override
    public void realmSet$list_order(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.list_orderColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.list_orderColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.list_orderColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.list_orderColKey, value);
    }

    /**
     * Returns a live list backed by the native link column. The first call wraps the OsList in a
     * RealmList and caches it, and later calls return that cached object, so changes made through
     * either reference show up in both.
     */
    @Override
    public RealmList<ServiceCategoryEntity> realmGet$categories_ids() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (categories_idsRealmList != null) {
            // The cached list is returned after the validity check. Even a reused list therefore
            // fails fast once the Realm is closed.
            return categories_idsRealmList;
        } else {
            // getModelList returns the native list of object keys stored in the categories_ids
            // column of this row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categories_idsColKey);
            // The element class, native list and owning Realm are passed so that get() can wrap
            // stored keys back into managed ServiceCategoryEntity objects.
            categories_idsRealmList = new RealmList<ServiceCategoryEntity>(ServiceCategoryEntity.class, osList, proxyState.getRealm$realm());
            return categories_idsRealmList;
        }
    }

    /**
     * Replaces the whole link list. During construction it returns early when defaults are off or
     * the field is excluded. Otherwise it swaps an unmanaged list for one of managed copies and
     * then falls through to the normal write. The write reuses positions when the sizes match and
     * rebuilds the list otherwise.
     */
    @Override
    public void realmSet$categories_ids(RealmList<ServiceCategoryEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON update path adds categories_ids to the exclude list when the JSON has that
            // key, so that the list filled from JSON is not first written here as a default.
            if (proxyState.getExcludeFields$realm().contains("categories_ids")) {
                return;
            }
            // A managed list already holds managed elements and is used as it is. Only an
            // unmanaged list needs copying, and a null list passes through to the write below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ServiceCategoryEntity> original = value;
                value = new RealmList<ServiceCategoryEntity>();
                for (ServiceCategoryEntity item : original) {
                    // Null entries and objects already managed are kept as they are. Only
                    // unmanaged items are copied into the Realm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm inserts the item and returns its managed counterpart, whose
                        // row key can then be stored in the link list.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // There is no early return in the construction branch when the value is accepted, so this
        // write also runs during construction.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categories_idsColKey);
        // Number of links to write. It is 0 for a null value, which makes both loops skip.
        int objects = (value != null) ? value.size() : 0;
        // When the new list has exactly as many elements as the stored one, links are overwritten
        // in place with setRow. For example, 3 stored and 3 new gives setRow at 0, 1 and 2, while
        // 3 stored and 2 new goes to the else branch.
        if ((value != null) && (value.size() == osList.size())) {
            // Update Mode
            for (int i = 0; i < objects; i++) {
                ServiceCategoryEntity linkedObject = value.get(i);
                // checkValidObject raises when the element is not a valid managed object of this
                // Realm, which covers unmanaged elements in a managed list.
                proxyState.checkValidObject(linkedObject);
                // Only the object key of the linked row is stored, and the list points at that row
                // in the link target table.
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Wipe old links and copy values
            osList.removeAll();
            // After removeAll, a null value leaves the list empty, so null and an empty list both
            // end with no links.
            if (value == null) {
                return;
            }
            // Add new links
            for (int i = 0; i < objects; i++) {
                ServiceCategoryEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends each key in order, so the stored order follows the order of value.
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads version as a nullable Long. Unlike the Integer getters it returns the full 64-bit
     * value with no narrowing.
     */
    @Override
    public Long realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.versionColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.versionColKey);
    }

    /**
     * Writes version and keeps all 64 bits of the Long.
     */
    @Override
    public void realmSet$version(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.versionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.versionColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.versionColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.versionColKey, value);
    }

    /**
     * Reads the type string, which is null when unset.
     */
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Writes type. Any string is accepted, because no check on the value is made here.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    /**
     * Reads specific_id and narrows the stored long to int, as the other Integer getters do.
     */
    @Override
    public Integer realmGet$specific_id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.specific_idColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.specific_idColKey);
    }

    /**
     * Writes specific_id. This is an ordinary column with no uniqueness constraint, unlike id.
     */
    @Override
    public void realmSet$specific_id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.specific_idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.specific_idColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.specific_idColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.specific_idColKey, value);
    }

    /**
     * Reads specific_url, which is null when unset.
     */
    @Override
    public String realmGet$specific_url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.specific_urlColKey);
    }

    /**
     * Writes specific_url through the usual construction and managed branches.
     */
    @Override
    public void realmSet$specific_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.specific_urlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.specific_urlColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.specific_urlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.specific_urlColKey, value);
    }

    /**
     * Reads start_date as an Integer column. Values are stored as plain numbers with no date
     * conversion.
     */
    @Override
    public Integer realmGet$start_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.start_dateColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.start_dateColKey);
    }

    /**
     * Writes start_date as a long. The numeric value is stored unchanged.
     */
    @Override
    public void realmSet$start_date(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.start_dateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.start_dateColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.start_dateColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.start_dateColKey, value);
    }

    /**
     * Reads end_date. As with start_date, the number is returned unchanged and narrowed to int.
     */
    @Override
    public Integer realmGet$end_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.end_dateColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.end_dateColKey);
    }

    /**
     * Writes end_date. Nothing here compares it against start_date.
     */
    @Override
    public void realmSet$end_date(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.end_dateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.end_dateColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.end_dateColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.end_dateColKey, value);
    }

    /**
     * Reads technical_name, which is null when unset.
     */
    @Override
    public String realmGet$technical_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.technical_nameColKey);
    }

    /**
     * Writes technical_name through the usual two-phase setter pattern.
     */
    @Override
    public void realmSet$technical_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.technical_nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.technical_nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.technical_nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.technical_nameColKey, value);
    }

    /**
     * Reads url, which is null when unset.
     */
    @Override
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    /**
     * Writes url. Null clears the column.
     */
    @Override
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.urlColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
    }

    /**
     * Reads diacritic_title, which is null when unset.
     */
    @Override
    public String realmGet$diacritic_title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.diacritic_titleColKey);
    }

    /**
     * Writes diacritic_title. The value is stored as given, with no normalization.
     */
    @Override
    public void realmSet$diacritic_title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.diacritic_titleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.diacritic_titleColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.diacritic_titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.diacritic_titleColKey, value);
    }

    /**
     * Reads diacritic_description, which is null when unset.
     */
    @Override
    public String realmGet$diacritic_description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.diacritic_descriptionColKey);
    }

    /**
     * Writes diacritic_description, the last of the nineteen persisted properties.
     */
    @Override
    public void realmSet$diacritic_description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.diacritic_descriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.diacritic_descriptionColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.diacritic_descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.diacritic_descriptionColKey, value);
    }

    /**
     * Describes the expected ServiceEntity schema. Its property order and types must agree with
     * the column-info constructor and the accessors, or the stored schema will not match the
     * model.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments are the internal class name, false for not embedded, 19 persisted properties
        // and 0 computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ServiceEntity", false, 19, 0);
        // The three flags are primary key, indexed and required. id is the only property marked as
        // primary key, and no property is marked required, so every scalar column accepts null.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("online_only", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("invisible", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("openExternal", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subtitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("list_order", RealmFieldType.INTEGER, false, false, false);
        // A LIST link property: each row holds an ordered list of keys into the table named
        // ServiceCategoryIdEntity.
        builder.addPersistedLinkProperty("categories_ids", RealmFieldType.LIST, "ServiceCategoryIdEntity");
        builder.addPersistedProperty("version", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("specific_id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("specific_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("start_date", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("end_date", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("technical_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("diacritic_title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("diacritic_description", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built once at class load, so callers share one object and no new schema
     * info is built per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh key map for the given schema. One is needed for each distinct schema a Realm
     * opens.
     */
    public static ServiceEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ServiceEntityColumnInfo(schemaInfo);
    }

    /**
     * Returns the same internal name used for the schema lookup and the builder.
     */
    public static String getSimpleClassName() {
        return "ServiceEntity";
    }

    /**
     * Exposes the internal table class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ServiceEntity";
    }

    /**
     * Creates or updates a ServiceEntity from a JSONObject. With update true it first looks for an
     * existing row by id and wraps it. Otherwise it creates a new row with that id and throws
     * IllegalArgumentException if the JSON has no id key. After that each JSON key that is present
     * is applied through the setters, an explicit JSON null clears the field, and keys that are
     * missing leave the field untouched.
     */
    @SuppressWarnings("cast")
    public static ServiceEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Starts with room for one entry, because categories_ids is the only field that can be
        // excluded here.
        final List<String> excludeFields = new ArrayList<String>(1);
        org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy obj = null;
        // Without update, no lookup is made and the row is always created new. A second object
        // with the same id then makes createObjectInternal fail on the duplicate key.
        if (update) {
            Table table = realm.getTable(ServiceEntity.class);
            ServiceEntityColumnInfo columnInfo = (ServiceEntityColumnInfo) realm.getSchema().getColumnInfo(ServiceEntity.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id is searched with findFirstNull, so one row with a null primary key
            // can be matched and updated.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            // Only a match wraps an existing row. On no match obj stays null, and the creation
            // branch below runs even though update was requested.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false flag turns off defaults, so setters run during this construction
                    // cannot overwrite the stored row before the JSON values are applied.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ServiceEntity.class), false, Collections.<String> emptyList());
                    obj = new org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy();
                } finally {
                    // The context is cleared in finally so that a failed construction cannot leave
                    // it set for the next proxy made on this thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding the list here keeps any default list from being written during creation.
            // The list is filled from the JSON further down.
            if (json.has("categories_ids")) {
                excludeFields.add("categories_ids");
            }
            // createObjectInternal creates the row with the given primary key. A null id is passed
            // as null, and otherwise json.getInt converts the value.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy) realm.createObjectInternal(ServiceEntity.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy) realm.createObjectInternal(ServiceEntity.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // Thrown only on the creation path. A matched update never reaches this check.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each block that follows has the same three cases: key absent leaves the field alone,
        // JSON null sets null, and any other value is converted by the JSONObject getter and then
        // set.
        if (json.has("uuid")) {
            if (json.isNull("uuid")) {
                obj.realmSet$uuid(null);
            } else {
                obj.realmSet$uuid((String) json.getString("uuid"));
            }
        }
        if (json.has("online_only")) {
            if (json.isNull("online_only")) {
                obj.realmSet$online_only(null);
            } else {
                obj.realmSet$online_only((Boolean) json.getBoolean("online_only"));
            }
        }
        if (json.has("invisible")) {
            if (json.isNull("invisible")) {
                obj.realmSet$invisible(null);
            } else {
                obj.realmSet$invisible((Boolean) json.getBoolean("invisible"));
            }
        }
        if (json.has("openExternal")) {
            if (json.isNull("openExternal")) {
                obj.realmSet$openExternal(null);
            } else {
                obj.realmSet$openExternal((Boolean) json.getBoolean("openExternal"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("subtitle")) {
            if (json.isNull("subtitle")) {
                obj.realmSet$subtitle(null);
            } else {
                obj.realmSet$subtitle((String) json.getString("subtitle"));
            }
        }
        if (json.has("list_order")) {
            if (json.isNull("list_order")) {
                obj.realmSet$list_order(null);
            } else {
                // json.getInt converts numeric strings and doubles as org.json does, and throws
                // JSONException for values it cannot convert.
                obj.realmSet$list_order((int) json.getInt("list_order"));
            }
        }
        // Replaces the whole list. An explicit JSON null empties it, and an array is turned into
        // newly created or updated linked objects in array order.
        if (json.has("categories_ids")) {
            if (json.isNull("categories_ids")) {
                obj.realmSet$categories_ids(null);
            } else {
                // Clears before appending, so on the update path the old links are dropped instead
                // of kept in front of the new ones.
                obj.realmGet$categories_ids().clear();
                JSONArray array = json.getJSONArray("categories_ids");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is itself created or updated by the linked proxy with the same
                    // update flag. A non-object element makes getJSONObject throw.
                    ServiceCategoryEntity item = org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$categories_ids().add(item);
                }
            }
        }
        if (json.has("version")) {
            if (json.isNull("version")) {
                obj.realmSet$version(null);
            } else {
                // json.getLong keeps the full 64-bit version value.
                obj.realmSet$version((long) json.getLong("version"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("specific_id")) {
            if (json.isNull("specific_id")) {
                obj.realmSet$specific_id(null);
            } else {
                obj.realmSet$specific_id((int) json.getInt("specific_id"));
            }
        }
        if (json.has("specific_url")) {
            if (json.isNull("specific_url")) {
                obj.realmSet$specific_url(null);
            } else {
                obj.realmSet$specific_url((String) json.getString("specific_url"));
            }
        }
        if (json.has("start_date")) {
            if (json.isNull("start_date")) {
                obj.realmSet$start_date(null);
            } else {
                obj.realmSet$start_date((int) json.getInt("start_date"));
            }
        }
        if (json.has("end_date")) {
            if (json.isNull("end_date")) {
                obj.realmSet$end_date(null);
            } else {
                obj.realmSet$end_date((int) json.getInt("end_date"));
            }
        }
        if (json.has("technical_name")) {
            if (json.isNull("technical_name")) {
                obj.realmSet$technical_name(null);
            } else {
                obj.realmSet$technical_name((String) json.getString("technical_name"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                obj.realmSet$url(null);
            } else {
                obj.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("diacritic_title")) {
            if (json.isNull("diacritic_title")) {
                obj.realmSet$diacritic_title(null);
            } else {
                obj.realmSet$diacritic_title((String) json.getString("diacritic_title"));
            }
        }
        if (json.has("diacritic_description")) {
            if (json.isNull("diacritic_description")) {
                obj.realmSet$diacritic_description(null);
            } else {
                obj.realmSet$diacritic_description((String) json.getString("diacritic_description"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged ServiceEntity and then copies it
     * into the Realm. Unlike the JSONObject path it never updates an existing row. Unknown keys
     * are skipped, duplicate keys let the last value win, and a missing id raises only after the
     * whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static ServiceEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected on a plain unmanaged object first, because the stream gives keys in
        // any order and the primary key may arrive after other fields.
        ServiceEntity obj = new ServiceEntity();
        // Records whether an id key was seen at all, so that an explicit null id still counts as
        // present.
        boolean hasId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek is checked before reading, because nextInt throws on a JSON null token. The
                // null branch consumes the token with skipValue.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                hasId = true;
            } else if (name.equals("uuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uuid(null);
                }
            } else if (name.equals("online_only")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$online_only((Boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$online_only(null);
                }
            } else if (name.equals("invisible")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$invisible((Boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$invisible(null);
                }
            } else if (name.equals("openExternal")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$openExternal((Boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$openExternal(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("subtitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$subtitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$subtitle(null);
                }
            } else if (name.equals("list_order")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$list_order((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$list_order(null);
                }
            } else if (name.equals("categories_ids")) {
                // A null array clears the list, and otherwise a fresh RealmList is set and filled
                // element by element.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$categories_ids(null);
                } else {
                    obj.realmSet$categories_ids(new RealmList<ServiceCategoryEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read by the linked proxy's stream reader, which
                        // leaves the reader positioned at the next element.
                        ServiceCategoryEntity item = org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$categories_ids().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("version")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$version((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    obj.realmSet$version(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$type(null);
                }
            } else if (name.equals("specific_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$specific_id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$specific_id(null);
                }
            } else if (name.equals("specific_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$specific_url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$specific_url(null);
                }
            } else if (name.equals("start_date")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$start_date((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$start_date(null);
                }
            } else if (name.equals("end_date")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$end_date((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$end_date(null);
                }
            } else if (name.equals("technical_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$technical_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$technical_name(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$url(null);
                }
            } else if (name.equals("diacritic_title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$diacritic_title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$diacritic_title(null);
                }
            } else if (name.equals("diacritic_description")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$diacritic_description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$diacritic_description(null);
                }
            } else {
                // Unrecognized keys are skipped with skipValue, which also skips nested objects
                // and arrays entirely.
                reader.skipValue();
            }
        }
        // endObject must run before the id check, so the reader is left past the object whether or
        // not the check then throws.
        reader.endObject();
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm inserts the collected object and its list and returns the managed proxy.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. Defaults are turned off and nothing is excluded. The
     * context is set right before construction and cleared right after, so the constructor can
     * read it on this thread.
     */
    static org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ServiceEntity.class), false, Collections.<String>emptyList());
        org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy obj = new org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ServiceEntity for object. An object already managed by this Realm path is
     * returned as it is, and a cached copy is returned from the cache. With update true and a row
     * holding the same id, that row is overwritten through update(). Otherwise copy() inserts a
     * new row. A proxy from another thread raises IllegalArgumentException.
     */
    public static ServiceEntity copyOrUpdate(Realm realm, ServiceEntityColumnInfo columnInfo, ServiceEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut, so even one from the same file is copied or updated
        // instead of returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Objects are tied to the thread of their Realm, and reading them from this thread
                // would not be allowed.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so it is returned
                // with no copy. A different path falls through and is copied across files.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results within one copy operation, so a shared
        // or cyclic reference is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ServiceEntity) cachedRealmObject;
        }
        org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ServiceEntity.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // Reads id through the model getter. For an unmanaged object that returns the Java
            // field value.
            Object primaryKeyValue = object.realmGet$id();
            // A null id matches the row whose primary key is null, if there is one.
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, ((int) primaryKeyValue));
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The existing row is wrapped with defaults off, so the empty proxy does not
                    // overwrite columns before update() runs.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy();
                    // Cached before update() runs, so a category that refers back to this object
                    // resolves to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // When no row carries this key, an update turns into a plain insert. Nested copies
                // made by copy() still receive the caller's flag.
                canUpdate = false;
            }
        }

        // update() runs only when an existing row was found and wrapped. Otherwise copy() creates
        // a new row and still receives the original update flag for the links.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts newObject as a new row. All scalar fields are collected in an OsObjectBuilder and
     * created in one step, and the new proxy is cached before the categories list is copied. Each
     * list element comes from the cache or from the linked proxy's copyOrUpdate with the same
     * update flag.
     */
    public static ServiceEntity copy(Realm realm, ServiceEntityColumnInfo columnInfo, ServiceEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns an earlier copy of the same source object when one is cached, so two references
        // to it inside one call map to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ServiceEntity) cachedRealmObject;
        }

        Table table = realm.getTable(ServiceEntity.class);
        // The flags set passed in is forwarded with the builder, which applies any import
        // behaviour those flags ask for.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.uuidColKey, newObject.realmGet$uuid());
        builder.addBoolean(columnInfo.online_onlyColKey, newObject.realmGet$online_only());
        builder.addBoolean(columnInfo.invisibleColKey, newObject.realmGet$invisible());
        builder.addBoolean(columnInfo.openExternalColKey, newObject.realmGet$openExternal());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.subtitleColKey, newObject.realmGet$subtitle());
        builder.addInteger(columnInfo.list_orderColKey, newObject.realmGet$list_order());
        builder.addInteger(columnInfo.versionColKey, newObject.realmGet$version());
        builder.addString(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addInteger(columnInfo.specific_idColKey, newObject.realmGet$specific_id());
        builder.addString(columnInfo.specific_urlColKey, newObject.realmGet$specific_url());
        builder.addInteger(columnInfo.start_dateColKey, newObject.realmGet$start_date());
        builder.addInteger(columnInfo.end_dateColKey, newObject.realmGet$end_date());
        builder.addString(columnInfo.technical_nameColKey, newObject.realmGet$technical_name());
        builder.addString(columnInfo.urlColKey, newObject.realmGet$url());
        builder.addString(columnInfo.diacritic_titleColKey, newObject.realmGet$diacritic_title());
        builder.addString(columnInfo.diacritic_descriptionColKey, newObject.realmGet$diacritic_description());

        // Create the object and cache it before the linked objects are copied
        org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // The object is cached before the links are walked, so a linked object pointing back at
        // newObject finds this row in the cache.
        cache.put(newObject, realmObject);

        // A null source list leaves the new row's list empty, and the clear below only runs for a
        // non-null source.
        RealmList<ServiceCategoryEntity> categories_idsList = newObject.realmGet$categories_ids();
        if (categories_idsList != null) {
            RealmList<ServiceCategoryEntity> categories_idsRealmList = realmObject.realmGet$categories_ids();
            // Clears the list of the new row before appending, so only the elements of the source
            // list end up in it.
            categories_idsRealmList.clear();
            for (int i = 0; i < categories_idsList.size(); i++) {
                ServiceCategoryEntity categories_idsItem = categories_idsList.get(i);
                // Looks for a managed copy already made in this operation before making another
                // one.
                ServiceCategoryEntity cachecategories_ids = (ServiceCategoryEntity) cache.get(categories_idsItem);
                if (cachecategories_ids != null) {
                    categories_idsRealmList.add(cachecategories_ids);
                } else {
                    // Nested objects get the same update flag and cache, so shared categories are
                    // created or updated only once per call.
                    categories_idsRealmList.add(org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy.ServiceCategoryIdEntityColumnInfo) realm.getSchema().getColumnInfo(ServiceCategoryEntity.class), categories_idsItem, update, cache, flags));
                }
            }
        }

        // Returns the managed proxy, not newObject. Callers must use the returned object from here
        // on.
        return realmObject;
    }

    /**
     * Writes object as a new row through low-level table calls and returns its object key. An
     * object already managed by this Realm path returns its existing key. A row with the same id
     * raises a duplicate key exception. Null fields are skipped, leaving the column at its default
     * for a new row.
     */
    public static long insert(Realm realm, ServiceEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Objects managed by the same Realm file are not written again, and their existing key
            // is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ServiceEntity.class);
        // The raw native pointer is read once here and passed to the static native setters below.
        long tableNativePtr = table.getNativePtr();
        ServiceEntityColumnInfo columnInfo = (ServiceEntityColumnInfo) realm.getSchema().getColumnInfo(ServiceEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // The id is looked up before creating, so an existing key is detected and reported instead
        // of being overwritten.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            // Throws for an existing id. This is the difference from insertOrUpdate, which reuses
            // the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the list is walked, so a category that loops back to this object reuses
        // this row key instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$uuid = object.realmGet$uuid();
        // Null is skipped instead of written, because a row created just now has no earlier value
        // to clear.
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidColKey, rowIndex, realmGet$uuid, false);
        }
        Boolean realmGet$online_only = object.realmGet$online_only();
        if (realmGet$online_only != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.online_onlyColKey, rowIndex, realmGet$online_only, false);
        }
        Boolean realmGet$invisible = object.realmGet$invisible();
        if (realmGet$invisible != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.invisibleColKey, rowIndex, realmGet$invisible, false);
        }
        Boolean realmGet$openExternal = object.realmGet$openExternal();
        if (realmGet$openExternal != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.openExternalColKey, rowIndex, realmGet$openExternal, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$subtitle = object.realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, rowIndex, realmGet$subtitle, false);
        }
        Integer realmGet$list_order = object.realmGet$list_order();
        if (realmGet$list_order != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.list_orderColKey, rowIndex, realmGet$list_order, false);
        }

        // A null list is left alone. Each element's key comes from the cache or from inserting it
        // through the linked proxy's insert.
        RealmList<ServiceCategoryEntity> categories_idsList = object.realmGet$categories_ids();
        if (categories_idsList != null) {
            // Binds an OsList to the list column of the row just created, so addRow appends to
            // that row's links.
            OsList categories_idsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categories_idsColKey);
            for (ServiceCategoryEntity categories_idsItem : categories_idsList) {
                // The cache maps each already-written model to its row key. A category shared by
                // several services is therefore inserted once and linked many times.
                Long cacheItemIndexcategories_ids = cache.get(categories_idsItem);
                if (cacheItemIndexcategories_ids == null) {
                    cacheItemIndexcategories_ids = org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy.insert(realm, categories_idsItem, cache);
                }
                // Appends in iteration order. A null element in the source list is not handled
                // here.
                categories_idsOsList.addRow(cacheItemIndexcategories_ids);
            }
        }

        Long realmGet$version = object.realmGet$version();
        if (realmGet$version != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.versionColKey, rowIndex, realmGet$version, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        Integer realmGet$specific_id = object.realmGet$specific_id();
        if (realmGet$specific_id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.specific_idColKey, rowIndex, realmGet$specific_id, false);
        }
        String realmGet$specific_url = object.realmGet$specific_url();
        if (realmGet$specific_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.specific_urlColKey, rowIndex, realmGet$specific_url, false);
        }
        Integer realmGet$start_date = object.realmGet$start_date();
        if (realmGet$start_date != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.start_dateColKey, rowIndex, realmGet$start_date, false);
        }
        Integer realmGet$end_date = object.realmGet$end_date();
        if (realmGet$end_date != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.end_dateColKey, rowIndex, realmGet$end_date, false);
        }
        String realmGet$technical_name = object.realmGet$technical_name();
        if (realmGet$technical_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.technical_nameColKey, rowIndex, realmGet$technical_name, false);
        }
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        }
        String realmGet$diacritic_title = object.realmGet$diacritic_title();
        if (realmGet$diacritic_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.diacritic_titleColKey, rowIndex, realmGet$diacritic_title, false);
        }
        String realmGet$diacritic_description = object.realmGet$diacritic_description();
        if (realmGet$diacritic_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.diacritic_descriptionColKey, rowIndex, realmGet$diacritic_description, false);
        }
        // Returns the object key of the written row, which callers can store or link to.
        return rowIndex;
    }

    /**
     * Bulk form of insert. Table, column info and native pointer are fetched once, and then each
     * object is processed in turn. Objects already in the cache are skipped, objects managed by
     * this Realm only have their key cached, and all others are written as new rows. An existing
     * id throws partway through the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ServiceEntity.class);
        long tableNativePtr = table.getNativePtr();
        ServiceEntityColumnInfo columnInfo = (ServiceEntityColumnInfo) realm.getSchema().getColumnInfo(ServiceEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        ServiceEntity object = null;
        while (objects.hasNext()) {
            object = (ServiceEntity) objects.next();
            // Skips objects already written during this batch, including ones reached earlier as
            // links, so duplicates in the iterator are written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A managed object from the same Realm path needs no write. Only its key is
                    // cached, so later links to it resolve.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Integer primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                } else {
                    // The exception stops the loop, and rows written for earlier objects in the
                    // batch are not rolled back here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the list is walked, for the same cycle and sharing reasons as in
                // single insert.
                cache.put(object, rowIndex);
                String realmGet$uuid = object.realmGet$uuid();
                if (realmGet$uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uuidColKey, rowIndex, realmGet$uuid, false);
                }
                Boolean realmGet$online_only = object.realmGet$online_only();
                if (realmGet$online_only != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.online_onlyColKey, rowIndex, realmGet$online_only, false);
                }
                Boolean realmGet$invisible = object.realmGet$invisible();
                if (realmGet$invisible != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.invisibleColKey, rowIndex, realmGet$invisible, false);
                }
                Boolean realmGet$openExternal = object.realmGet$openExternal();
                if (realmGet$openExternal != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.openExternalColKey, rowIndex, realmGet$openExternal, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                }
                String realmGet$subtitle = object.realmGet$subtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, rowIndex, realmGet$subtitle, false);
                }
                Integer realmGet$list_order = object.realmGet$list_order();
                if (realmGet$list_order != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.list_orderColKey, rowIndex, realmGet$list_order, false);
                }

                RealmList<ServiceCategoryEntity> categories_idsList = object.realmGet$categories_ids();
                if (categories_idsList != null) {
                    OsList categories_idsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categories_idsColKey);
                    for (ServiceCategoryEntity categories_idsItem : categories_idsList) {
                        Long cacheItemIndexcategories_ids = cache.get(categories_idsItem);
                        if (cacheItemIndexcategories_ids == null) {
                            cacheItemIndexcategories_ids = org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy.insert(realm, categories_idsItem, cache);
                        }
                        categories_idsOsList.addRow(cacheItemIndexcategories_ids);
                    }
                }

                Long realmGet$version = object.realmGet$version();
                if (realmGet$version != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.versionColKey, rowIndex, realmGet$version, false);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                }
                Integer realmGet$specific_id = object.realmGet$specific_id();
                if (realmGet$specific_id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.specific_idColKey, rowIndex, realmGet$specific_id, false);
                }
                String realmGet$specific_url = object.realmGet$specific_url();
                if (realmGet$specific_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.specific_urlColKey, rowIndex, realmGet$specific_url, false);
                }
                Integer realmGet$start_date = object.realmGet$start_date();
                if (realmGet$start_date != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.start_dateColKey, rowIndex, realmGet$start_date, false);
                }
                Integer realmGet$end_date = object.realmGet$end_date();
                if (realmGet$end_date != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.end_dateColKey, rowIndex, realmGet$end_date, false);
                }
                String realmGet$technical_name = object.realmGet$technical_name();
                if (realmGet$technical_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.technical_nameColKey, rowIndex, realmGet$technical_name, false);
                }
                String realmGet$url = object.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
                }
                String realmGet$diacritic_title = object.realmGet$diacritic_title();
                if (realmGet$diacritic_title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.diacritic_titleColKey, rowIndex, realmGet$diacritic_title, false);
                }
                String realmGet$diacritic_description = object.realmGet$diacritic_description();
                if (realmGet$diacritic_description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.diacritic_descriptionColKey, rowIndex, realmGet$diacritic_description, false);
                }
            }
        }
    }

    /**
     * Writes object into the row with its id, creating the row if needed, and returns the row key.
     * Unlike insert it never rejects an existing id, and every nullable field is written, with
     * null stored as null, so old values do not linger. The categories list is overwritten in
     * place when sizes match and rebuilt otherwise.
     */
    public static long insertOrUpdate(Realm realm, ServiceEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ServiceEntity.class);
        long tableNativePtr = table.getNativePtr();
        ServiceEntityColumnInfo columnInfo = (ServiceEntityColumnInfo) realm.getSchema().getColumnInfo(ServiceEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        // An existing row is reused with no error. Only a missing id creates a new row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        // Cached before any field or link is written, so a category that refers back to this
        // object resolves to this row.
        cache.put(object, rowIndex);
        String realmGet$uuid = object.realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidColKey, rowIndex, realmGet$uuid, false);
        } else {
            // Stores null explicitly. An updated row would otherwise keep its old uuid when the
            // new object has none.
            Table.nativeSetNull(tableNativePtr, columnInfo.uuidColKey, rowIndex, false);
        }
        Boolean realmGet$online_only = object.realmGet$online_only();
        if (realmGet$online_only != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.online_onlyColKey, rowIndex, realmGet$online_only, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.online_onlyColKey, rowIndex, false);
        }
        Boolean realmGet$invisible = object.realmGet$invisible();
        if (realmGet$invisible != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.invisibleColKey, rowIndex, realmGet$invisible, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invisibleColKey, rowIndex, false);
        }
        Boolean realmGet$openExternal = object.realmGet$openExternal();
        if (realmGet$openExternal != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.openExternalColKey, rowIndex, realmGet$openExternal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.openExternalColKey, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$subtitle = object.realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColKey, rowIndex, false);
        }
        Integer realmGet$list_order = object.realmGet$list_order();
        if (realmGet$list_order != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.list_orderColKey, rowIndex, realmGet$list_order, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.list_orderColKey, rowIndex, false);
        }

        // The native list is opened before checking the source, because its current size decides
        // which of the two branches below runs.
        OsList categories_idsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categories_idsColKey);
        RealmList<ServiceCategoryEntity> categories_idsList = object.realmGet$categories_ids();
        // Sizes equal, for example 2 stored and 2 new, means the links are overwritten at
        // positions 0 and 1 with no removal. Sizes 2 and 3, or a null source, rebuild the list
        // from scratch.
        if (categories_idsList != null && categories_idsList.size() == categories_idsOsList.size()) {
            // Lists of equal length are updated element by element
            int objects = categories_idsList.size();
            for (int i = 0; i < objects; i++) {
                ServiceCategoryEntity categories_idsItem = categories_idsList.get(i);
                Long cacheItemIndexcategories_ids = cache.get(categories_idsItem);
                if (cacheItemIndexcategories_ids == null) {
                    // Nested categories use insertOrUpdate too, so an existing category row with
                    // the same key is updated instead of rejected.
                    cacheItemIndexcategories_ids = org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy.insertOrUpdate(realm, categories_idsItem, cache);
                }
                categories_idsOsList.setRow(i, cacheItemIndexcategories_ids);
            }
        } else {
            // A null source list ends with every link removed. The object then has no categories
            // even if the stored row had some.
            categories_idsOsList.removeAll();
            if (categories_idsList != null) {
                for (ServiceCategoryEntity categories_idsItem : categories_idsList) {
                    Long cacheItemIndexcategories_ids = cache.get(categories_idsItem);
                    if (cacheItemIndexcategories_ids == null) {
                        cacheItemIndexcategories_ids = org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy.insertOrUpdate(realm, categories_idsItem, cache);
                    }
                    categories_idsOsList.addRow(cacheItemIndexcategories_ids);
                }
            }
        }

        Long realmGet$version = object.realmGet$version();
        if (realmGet$version != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.versionColKey, rowIndex, realmGet$version, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.versionColKey, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        Integer realmGet$specific_id = object.realmGet$specific_id();
        if (realmGet$specific_id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.specific_idColKey, rowIndex, realmGet$specific_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.specific_idColKey, rowIndex, false);
        }
        String realmGet$specific_url = object.realmGet$specific_url();
        if (realmGet$specific_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.specific_urlColKey, rowIndex, realmGet$specific_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.specific_urlColKey, rowIndex, false);
        }
        Integer realmGet$start_date = object.realmGet$start_date();
        if (realmGet$start_date != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.start_dateColKey, rowIndex, realmGet$start_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.start_dateColKey, rowIndex, false);
        }
        Integer realmGet$end_date = object.realmGet$end_date();
        if (realmGet$end_date != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.end_dateColKey, rowIndex, realmGet$end_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.end_dateColKey, rowIndex, false);
        }
        String realmGet$technical_name = object.realmGet$technical_name();
        if (realmGet$technical_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.technical_nameColKey, rowIndex, realmGet$technical_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.technical_nameColKey, rowIndex, false);
        }
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
        }
        String realmGet$diacritic_title = object.realmGet$diacritic_title();
        if (realmGet$diacritic_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.diacritic_titleColKey, rowIndex, realmGet$diacritic_title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.diacritic_titleColKey, rowIndex, false);
        }
        String realmGet$diacritic_description = object.realmGet$diacritic_description();
        if (realmGet$diacritic_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.diacritic_descriptionColKey, rowIndex, realmGet$diacritic_description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.diacritic_descriptionColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, sharing the table, column info and native pointer across the
     * iterator. Cached objects are skipped, objects managed by this Realm only have their key
     * cached, and each other object is written into the row with its id, with nulls written
     * explicitly and the categories list reconciled the same way as in the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ServiceEntity.class);
        long tableNativePtr = table.getNativePtr();
        ServiceEntityColumnInfo columnInfo = (ServiceEntityColumnInfo) realm.getSchema().getColumnInfo(ServiceEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        ServiceEntity object = null;
        while (objects.hasNext()) {
            object = (ServiceEntity) objects.next();
            // The cache check lets repeated objects in the iterator, or objects already written as
            // links, be processed only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Object primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Existing ids are reused with no error, so a batch holding the same id twice
                    // ends with the values of the later object, provided both are distinct
                    // objects.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$uuid = object.realmGet$uuid();
                if (realmGet$uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uuidColKey, rowIndex, realmGet$uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uuidColKey, rowIndex, false);
                }
                Boolean realmGet$online_only = object.realmGet$online_only();
                if (realmGet$online_only != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.online_onlyColKey, rowIndex, realmGet$online_only, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.online_onlyColKey, rowIndex, false);
                }
                Boolean realmGet$invisible = object.realmGet$invisible();
                if (realmGet$invisible != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.invisibleColKey, rowIndex, realmGet$invisible, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.invisibleColKey, rowIndex, false);
                }
                Boolean realmGet$openExternal = object.realmGet$openExternal();
                if (realmGet$openExternal != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.openExternalColKey, rowIndex, realmGet$openExternal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.openExternalColKey, rowIndex, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
                }
                String realmGet$subtitle = object.realmGet$subtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, rowIndex, realmGet$subtitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColKey, rowIndex, false);
                }
                Integer realmGet$list_order = object.realmGet$list_order();
                if (realmGet$list_order != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.list_orderColKey, rowIndex, realmGet$list_order, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.list_orderColKey, rowIndex, false);
                }

                // Opened for every row, new or old. A new row starts with an empty list, so any
                // non-empty source takes the rebuild branch.
                OsList categories_idsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categories_idsColKey);
                RealmList<ServiceCategoryEntity> categories_idsList = object.realmGet$categories_ids();
                if (categories_idsList != null && categories_idsList.size() == categories_idsOsList.size()) {
                    // Lists of equal length are updated element by element
                    int objectsSize = categories_idsList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        ServiceCategoryEntity categories_idsItem = categories_idsList.get(i);
                        Long cacheItemIndexcategories_ids = cache.get(categories_idsItem);
                        if (cacheItemIndexcategories_ids == null) {
                            cacheItemIndexcategories_ids = org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy.insertOrUpdate(realm, categories_idsItem, cache);
                        }
                        categories_idsOsList.setRow(i, cacheItemIndexcategories_ids);
                    }
                } else {
                    categories_idsOsList.removeAll();
                    if (categories_idsList != null) {
                        for (ServiceCategoryEntity categories_idsItem : categories_idsList) {
                            Long cacheItemIndexcategories_ids = cache.get(categories_idsItem);
                            if (cacheItemIndexcategories_ids == null) {
                                cacheItemIndexcategories_ids = org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy.insertOrUpdate(realm, categories_idsItem, cache);
                            }
                            categories_idsOsList.addRow(cacheItemIndexcategories_ids);
                        }
                    }
                }

                Long realmGet$version = object.realmGet$version();
                if (realmGet$version != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.versionColKey, rowIndex, realmGet$version, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.versionColKey, rowIndex, false);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
                }
                Integer realmGet$specific_id = object.realmGet$specific_id();
                if (realmGet$specific_id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.specific_idColKey, rowIndex, realmGet$specific_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.specific_idColKey, rowIndex, false);
                }
                String realmGet$specific_url = object.realmGet$specific_url();
                if (realmGet$specific_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.specific_urlColKey, rowIndex, realmGet$specific_url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.specific_urlColKey, rowIndex, false);
                }
                Integer realmGet$start_date = object.realmGet$start_date();
                if (realmGet$start_date != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.start_dateColKey, rowIndex, realmGet$start_date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.start_dateColKey, rowIndex, false);
                }
                Integer realmGet$end_date = object.realmGet$end_date();
                if (realmGet$end_date != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.end_dateColKey, rowIndex, realmGet$end_date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.end_dateColKey, rowIndex, false);
                }
                String realmGet$technical_name = object.realmGet$technical_name();
                if (realmGet$technical_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.technical_nameColKey, rowIndex, realmGet$technical_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.technical_nameColKey, rowIndex, false);
                }
                String realmGet$url = object.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
                }
                String realmGet$diacritic_title = object.realmGet$diacritic_title();
                if (realmGet$diacritic_title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.diacritic_titleColKey, rowIndex, realmGet$diacritic_title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.diacritic_titleColKey, rowIndex, false);
                }
                String realmGet$diacritic_description = object.realmGet$diacritic_description();
                if (realmGet$diacritic_description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.diacritic_descriptionColKey, rowIndex, realmGet$diacritic_description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.diacritic_descriptionColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed ServiceEntity, following links down to maxDepth. The
     * cache maps each managed object to its unmanaged copy together with the shallowest depth at
     * which it was copied. A null input or a depth past maxDepth returns null.
     */
    public static ServiceEntity createDetachedCopy(ServiceEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 the top object is copied and its list set to null, and any
        // call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looks for an earlier copy of the same managed object within this detach operation.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ServiceEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ServiceEntity();
            // The new copy is cached before the fields are filled, so a cycle that reaches this
            // object again gets this instance instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An earlier copy made at this depth or shallower already followed at least as many
            // links, so it is returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (ServiceEntity) cachedObject.object;
            }
            // The object was first reached deeper, with fewer levels left. For example it was
            // cached at depth 2 and is now reached at depth 1, so its fields are filled again to
            // follow one more level of links.
            unmanagedObject = (ServiceEntity) cachedObject.object;
            // The smaller depth is recorded, so later visits at depth 1 or deeper return the copy
            // at once.
            cachedObject.minDepth = currentDepth;
        }
        // Scalar fields are copied by value from the managed getters, so the copy no longer
        // depends on the Realm.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$online_only(realmObject.realmGet$online_only());
        unmanagedObject.realmSet$invisible(realmObject.realmGet$invisible());
        unmanagedObject.realmSet$openExternal(realmObject.realmGet$openExternal());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$subtitle(realmObject.realmGet$subtitle());
        unmanagedObject.realmSet$list_order(realmObject.realmGet$list_order());

        // Deep copy of categories_ids
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null instead of empty, which shows that links
            // were not followed.
            unmanagedObject.realmSet$categories_ids(null);
        } else {
            RealmList<ServiceCategoryEntity> managedcategories_idsList = realmObject.realmGet$categories_ids();
            RealmList<ServiceCategoryEntity> unmanagedcategories_idsList = new RealmList<ServiceCategoryEntity>();
            // The list is attached before it is filled, so the copy already refers to it if a
            // cycle reaches this object during the loop.
            unmanagedObject.realmSet$categories_ids(unmanagedcategories_idsList);
            // Each element is copied one level deeper, for example depth 0 with maxDepth 2 copies
            // the categories at depth 1.
            int nextDepth = currentDepth + 1;
            int size = managedcategories_idsList.size();
            for (int i = 0; i < size; i++) {
                // Elements at or beyond maxDepth come back as null from the linked proxy and are
                // still added to the list.
                ServiceCategoryEntity item = org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy.createDetachedCopy(managedcategories_idsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcategories_idsList.add(item);
            }
        }

        // The remaining scalars are copied after the list, following the property order of the
        // schema.
        unmanagedObject.realmSet$version(realmObject.realmGet$version());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$specific_id(realmObject.realmGet$specific_id());
        unmanagedObject.realmSet$specific_url(realmObject.realmGet$specific_url());
        unmanagedObject.realmSet$start_date(realmObject.realmGet$start_date());
        unmanagedObject.realmSet$end_date(realmObject.realmGet$end_date());
        unmanagedObject.realmSet$technical_name(realmObject.realmGet$technical_name());
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        unmanagedObject.realmSet$diacritic_title(realmObject.realmGet$diacritic_title());
        unmanagedObject.realmSet$diacritic_description(realmObject.realmGet$diacritic_description());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with the values of newObject in one builder
     * step. Nested categories go through copyOrUpdate with update forced to true, so matching
     * category rows are updated as well. A null source list is written as an empty list, which
     * removes every stored link.
     */
    static ServiceEntity update(Realm realm, ServiceEntityColumnInfo columnInfo, ServiceEntity realmObject, ServiceEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ServiceEntity.class);
        // All columns, the primary key included, are collected here and written together by
        // updateExistingTopLevelObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.uuidColKey, newObject.realmGet$uuid());
        builder.addBoolean(columnInfo.online_onlyColKey, newObject.realmGet$online_only());
        builder.addBoolean(columnInfo.invisibleColKey, newObject.realmGet$invisible());
        builder.addBoolean(columnInfo.openExternalColKey, newObject.realmGet$openExternal());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.subtitleColKey, newObject.realmGet$subtitle());
        builder.addInteger(columnInfo.list_orderColKey, newObject.realmGet$list_order());

        RealmList<ServiceCategoryEntity> categories_idsRealmList = newObject.realmGet$categories_ids();
        if (categories_idsRealmList != null) {
            // Collects managed counterparts of the source elements, because the builder stores
            // links to managed rows.
            RealmList<ServiceCategoryEntity> categories_idsManagedCopy = new RealmList<ServiceCategoryEntity>();
            for (int i = 0; i < categories_idsRealmList.size(); i++) {
                ServiceCategoryEntity categories_idsItem = categories_idsRealmList.get(i);
                ServiceCategoryEntity cachecategories_ids = (ServiceCategoryEntity) cache.get(categories_idsItem);
                if (cachecategories_ids != null) {
                    categories_idsManagedCopy.add(cachecategories_ids);
                } else {
                    // update is passed as true whatever the caller's flag was, since this method
                    // only runs for an update.
                    categories_idsManagedCopy.add(org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy.ServiceCategoryIdEntityColumnInfo) realm.getSchema().getColumnInfo(ServiceCategoryEntity.class), categories_idsItem, true, cache, flags));
                }
            }
            // The list is handed over whole, which replaces the stored link list with these
            // elements in this order.
            builder.addObjectList(columnInfo.categories_idsColKey, categories_idsManagedCopy);
        } else {
            // Writing an empty list for a null source clears any links the row had before.
            builder.addObjectList(columnInfo.categories_idsColKey, new RealmList<ServiceCategoryEntity>());
        }

        builder.addInteger(columnInfo.versionColKey, newObject.realmGet$version());
        builder.addString(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addInteger(columnInfo.specific_idColKey, newObject.realmGet$specific_id());
        builder.addString(columnInfo.specific_urlColKey, newObject.realmGet$specific_url());
        builder.addInteger(columnInfo.start_dateColKey, newObject.realmGet$start_date());
        builder.addInteger(columnInfo.end_dateColKey, newObject.realmGet$end_date());
        builder.addString(columnInfo.technical_nameColKey, newObject.realmGet$technical_name());
        builder.addString(columnInfo.urlColKey, newObject.realmGet$url());
        builder.addString(columnInfo.diacritic_titleColKey, newObject.realmGet$diacritic_title());
        builder.addString(columnInfo.diacritic_descriptionColKey, newObject.realmGet$diacritic_description());

        // Writes every collected value into the row whose primary key matches, instead of creating
        // a new object.
        builder.updateExistingTopLevelObject();
        // Returns the proxy wrapped in copyOrUpdate, which now shows the updated row.
        return realmObject;
    }

    /**
     * Builds a debug string of every field in schema order, for example "ServiceEntity =
     * proxy[{id:7},{uuid:null},...]". The list is shown only as its element count. Any field read
     * raises if the Realm is used from the wrong thread.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or closed Realm gives a fixed marker instead of an exception from the
        // getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ServiceEntity = proxy[");
        stringBuilder.append("{id:");
        // Each getter is called twice, once for the null test and once for the value, and each
        // call reads the row again.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{online_only:");
        stringBuilder.append(realmGet$online_only() != null ? realmGet$online_only() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invisible:");
        stringBuilder.append(realmGet$invisible() != null ? realmGet$invisible() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{openExternal:");
        stringBuilder.append(realmGet$openExternal() != null ? realmGet$openExternal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{list_order:");
        stringBuilder.append(realmGet$list_order() != null ? realmGet$list_order() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categories_ids:");
        // Prints only the size, for example RealmList<ServiceCategoryIdEntity>[3], so the linked
        // objects are not loaded or printed.
        stringBuilder.append("RealmList<ServiceCategoryIdEntity>[").append(realmGet$categories_ids().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version() != null ? realmGet$version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{specific_id:");
        stringBuilder.append(realmGet$specific_id() != null ? realmGet$specific_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{specific_url:");
        stringBuilder.append(realmGet$specific_url() != null ? realmGet$specific_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{start_date:");
        stringBuilder.append(realmGet$start_date() != null ? realmGet$start_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{end_date:");
        stringBuilder.append(realmGet$end_date() != null ? realmGet$end_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{technical_name:");
        stringBuilder.append(realmGet$technical_name() != null ? realmGet$technical_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diacritic_title:");
        stringBuilder.append(realmGet$diacritic_title() != null ? realmGet$diacritic_title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diacritic_description:");
        stringBuilder.append(realmGet$diacritic_description() != null ? realmGet$diacritic_description() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state so helpers in this class and elsewhere can reach the Realm and row
     * of any RealmObjectProxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row and not its field values: the Realm file path, the table name
     * and the object key. Two proxies for the same row hash alike even when their field values
     * were read at different times.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 combination. For example path hash 10, table hash 20 and key 5 give
        // ((17*31+10)*31+20)*31+5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by xoring its high half into its low half. Key 5 stays
        // 5, and key 4294967296 becomes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * file, with matching frozen state and the same Realm version. Field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass, so a plain unmanaged ServiceEntity never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy aServiceEntity = (org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy)o;

        BaseRealm otherRealm = aServiceEntity.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Compares the paths and treats two null paths as equal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen and a live view of the same row are never equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions count as different, so a frozen snapshot and a later one of the same
        // row compare unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aServiceEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // Final check on the object key. Everything before it has shown that the keys belong to
        // the same table and file.
        if (proxyState.getRow$realm().getObjectKey() != aServiceEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
