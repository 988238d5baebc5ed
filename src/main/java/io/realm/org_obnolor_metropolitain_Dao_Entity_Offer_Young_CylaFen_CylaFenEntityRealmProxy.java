/*
 * Binds the CylaFen model to a Realm table named "CylaFenEntity" with 23 nullable columns, keyed
 * by an integer id. The proxy subclass sends every field read and write straight to a native Row
 * through ProxyState. It finds each column through keys that CylaFenEntityColumnInfo resolves once
 * from the schema. Static helpers bring data in by several routes: JSONObject and JsonReader
 * parsing, copyOrUpdate/copy/update through OsObjectBuilder, and insert/insertOrUpdate, which
 * write to the table through its native pointer and return object keys; createDetachedCopy goes
 * the other way, into plain CylaFen objects. A new proxy is built by filling the thread's
 * BaseRealm.objectContext, constructing the proxy, then clearing the context, because
 * realm$injectObjectContext reads the realm, row and column info from that context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import cylafen.CylaFen;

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

/**
 * The managed form of CylaFen: each realmGet$/realmSet$ override goes to the bound row instead of
 * to the superclass fields, and every access first checks that the owning realm can still be used.
 */
public class org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy extends CylaFen
    implements RealmObjectProxy {

    /**
     * Holds one column key per persisted property, in the same order as the schema that
     * createExpectedObjectSchemaInfo builds. Keys are looked up by name, so renaming a property
     * means changing the name strings here and in that schema together.
     */
    static final class CylaFenEntityColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column; every lookup by id in the static helpers goes through
         * this value.
         */
        long idColKey;
        long titleColKey;
        long descriptionColKey;
        long gratisColKey;
        long available_from_dateColKey;
        long available_until_dateColKey;
        long scheduleColKey;
        long offer_typeColKey;
        long nice_commerce_idColKey;
        long statusColKey;
        long longitudeColKey;
        long latitudeColKey;
        long commercantNameColKey;
        long categorieColKey;
        long likeColKey;
        long webSiteColKey;
        long telephoneColKey;
        long addressColKey;
        long zip_codeColKey;
        long cityColKey;
        long original_category_imageColKey;
        long thumb_category_imageColKey;
        long agendaIdColKey;

        /**
         * Resolves each column key from the "CylaFenEntity" object schema. super(23) sizes the
         * base for 23 columns, which must equal the number of addColumnDetails calls below. Each
         * call passes the Java field name and the stored column name, which are the same here.
         */
        CylaFenEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(23);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CylaFenEntity");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.gratisColKey = addColumnDetails("gratis", "gratis", objectSchemaInfo);
            this.available_from_dateColKey = addColumnDetails("available_from_date", "available_from_date", objectSchemaInfo);
            this.available_until_dateColKey = addColumnDetails("available_until_date", "available_until_date", objectSchemaInfo);
            this.scheduleColKey = addColumnDetails("schedule", "schedule", objectSchemaInfo);
            this.offer_typeColKey = addColumnDetails("offer_type", "offer_type", objectSchemaInfo);
            this.nice_commerce_idColKey = addColumnDetails("nice_commerce_id", "nice_commerce_id", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.longitudeColKey = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.latitudeColKey = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.commercantNameColKey = addColumnDetails("commercantName", "commercantName", objectSchemaInfo);
            this.categorieColKey = addColumnDetails("categorie", "categorie", objectSchemaInfo);
            this.likeColKey = addColumnDetails("like", "like", objectSchemaInfo);
            this.webSiteColKey = addColumnDetails("webSite", "webSite", objectSchemaInfo);
            this.telephoneColKey = addColumnDetails("telephone", "telephone", objectSchemaInfo);
            this.addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
            this.zip_codeColKey = addColumnDetails("zip_code", "zip_code", objectSchemaInfo);
            this.cityColKey = addColumnDetails("city", "city", objectSchemaInfo);
            this.original_category_imageColKey = addColumnDetails("original_category_image", "original_category_image", objectSchemaInfo);
            this.thumb_category_imageColKey = addColumnDetails("thumb_category_image", "thumb_category_image", objectSchemaInfo);
            this.agendaIdColKey = addColumnDetails("agendaId", "agendaId", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base copies its shared state and the mutable flag, then
         * copy(src, this) moves the 23 keys across.
         */
        CylaFenEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class produce a mutable or immutable copy of this column info, with the
         * same keys.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CylaFenEntityColumnInfo(this, mutable);
        }

        /**
         * Copies every key field by field. Both arguments must be CylaFenEntityColumnInfo or the
         * casts throw ClassCastException. A new column needs a line here too, or copies would keep
         * only the field's default value for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CylaFenEntityColumnInfo src = (CylaFenEntityColumnInfo) rawSrc;
            final CylaFenEntityColumnInfo dst = (CylaFenEntityColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.titleColKey = src.titleColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.gratisColKey = src.gratisColKey;
            dst.available_from_dateColKey = src.available_from_dateColKey;
            dst.available_until_dateColKey = src.available_until_dateColKey;
            dst.scheduleColKey = src.scheduleColKey;
            dst.offer_typeColKey = src.offer_typeColKey;
            dst.nice_commerce_idColKey = src.nice_commerce_idColKey;
            dst.statusColKey = src.statusColKey;
            dst.longitudeColKey = src.longitudeColKey;
            dst.latitudeColKey = src.latitudeColKey;
            dst.commercantNameColKey = src.commercantNameColKey;
            dst.categorieColKey = src.categorieColKey;
            dst.likeColKey = src.likeColKey;
            dst.webSiteColKey = src.webSiteColKey;
            dst.telephoneColKey = src.telephoneColKey;
            dst.addressColKey = src.addressColKey;
            dst.zip_codeColKey = src.zip_codeColKey;
            dst.cityColKey = src.cityColKey;
            dst.original_category_imageColKey = src.original_category_imageColKey;
            dst.thumb_category_imageColKey = src.thumb_category_imageColKey;
            dst.agendaIdColKey = src.agendaIdColKey;
        }
    }

    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo hands out this same
     * instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext; the getters and setters index the row with these
     * keys.
     */
    private CylaFenEntityColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the construction flag, the default-value flag and the excluded
     * fields for this object. It is null until injection, and realm$injectObjectContext uses that
     * null to avoid injecting twice.
     */
    private ProxyState<CylaFen> proxyState;

    /**
     * Ends the construction phase. After this, setters write through the normal Row path and the
     * id setter throws. proxyState must already hold the context data by this point; every
     * creation path below fills the thread's object context before calling new.
     */
    org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Does nothing on a second call, because proxyState is already set. On the first call it reads
     * the per-thread RealmObjectContext, which the caller must have filled with set(...) before
     * building the proxy. It then copies the realm, row, column info, default-value flag and
     * excluded fields into a new ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the set(...), the construction and this read must all
        // happen on the same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CylaFenEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CylaFen>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * A null column gives null. Otherwise the stored 64-bit value is narrowed to int: a stored 42L
     * comes back as Integer 42. checkIfValid throws when the realm can no longer be used, for
     * example after it has been closed.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * During construction the call returns without effect, so an id set by the superclass
     * constructor never reaches the row, which already received its key from createObjectInternal
     * or the object builder. After construction it always throws RealmException, once checkIfValid
     * has passed.
     */
    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * The column is nullable, so a stored null comes back as null rather than an empty string.
     */
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Works in two phases. While the object is being built, the acceptDefaultValue flag decides
     * whether a value set by the superclass constructor lands in the row. newProxyInstance and the
     * update lookups pass false, so those defaults are dropped and the existing row keeps its
     * data. When defaults are accepted, the write goes through Table, and the trailing true marks
     * it as a default value. After construction the plain Row setter is used.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row was bound during injection, so it is usable here before construction ends.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }

        // The validity check runs only on the post-construction path; null is then stored through
        // setNull instead of setString.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    /**
     * Reads the description column; null is returned as is.
     */
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Follows the same two-phase rule as the title setter, for the description column: defaults
     * are written only when the creation context accepts them.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    /**
     * A Boolean column that allows null, so callers must tell null apart from false; the null
     * check runs before getBoolean.
     */
    @Override
    public Boolean realmGet$gratis() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.gratisColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.gratisColKey);
    }

    /**
     * The null branch comes before setBoolean in both phases, so a null value is never unboxed; it
     * is stored as a column null.
     */
    @Override
    public void realmSet$gratis(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gratisColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.gratisColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gratisColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.gratisColKey, value);
    }

    /**
     * Stored in a 64-bit integer column and narrowed to int on read, for example 100L becomes
     * Integer 100.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$available_from_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.available_from_dateColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.available_from_dateColKey);
    }

    /**
     * The Integer widens to long for setLong, for example 100 becomes 100L. Null is handled before
     * that, so there is no unboxing of null.
     */
    @Override
    public void realmSet$available_from_date(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.available_from_dateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.available_from_dateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.available_from_dateColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.available_from_dateColKey, value);
    }

    /**
     * Same integer handling as available_from_date: null stays null, and other values are narrowed
     * from the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$available_until_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.available_until_dateColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.available_until_dateColKey);
    }

    /**
     * Writes available_until_date with the same default-value and null rules as the other setters;
     * nothing here checks it against available_from_date.
     */
    @Override
    public void realmSet$available_until_date(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.available_until_dateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.available_until_dateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.available_until_dateColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.available_until_dateColKey, value);
    }

    /**
     * Reads the schedule string straight from the row; null is returned when the column holds
     * null.
     */
    @Override
    public String realmGet$schedule() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scheduleColKey);
    }

    /**
     * String setter for schedule: defaults go through Table during construction only when
     * accepted, and later writes go through Row.
     */
    @Override
    public void realmSet$schedule(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scheduleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.scheduleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scheduleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scheduleColKey, value);
    }

    /**
     * Reads offer_type as stored; no conversion is applied.
     */
    @Override
    public String realmGet$offer_type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.offer_typeColKey);
    }

    /**
     * Stores offer_type as given, including an empty string, which is distinct from null.
     */
    @Override
    public void realmSet$offer_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.offer_typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.offer_typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.offer_typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.offer_typeColKey, value);
    }

    /**
     * Integer column read through getLong and narrowed to int; a null column gives null.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$nice_commerce_id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.nice_commerce_idColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.nice_commerce_idColKey);
    }

    /**
     * Widens nice_commerce_id to long for storage; null clears the column instead.
     */
    @Override
    public void realmSet$nice_commerce_id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nice_commerce_idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.nice_commerce_idColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nice_commerce_idColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.nice_commerce_idColKey, value);
    }

    /**
     * Reads status as stored; null when the column holds null.
     */
    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * String setter for status, with the same construction-phase rule as the title setter.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
    }

    /**
     * Double column; the null check comes first because getDouble yields a primitive and could not
     * report null.
     */
    @Override
    public Double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.longitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeColKey);
    }

    /**
     * setDouble receives the unboxed value only after the null branch has returned, so longitude
     * null becomes a column null.
     */
    @Override
    public void realmSet$longitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.longitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.longitudeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longitudeColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.longitudeColKey, value);
    }

    /**
     * Same double handling as longitude, for the latitude column.
     */
    @Override
    public Double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.latitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeColKey);
    }

    /**
     * Writes latitude; the value is stored as given, and no range is enforced here.
     */
    @Override
    public void realmSet$latitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.latitudeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latitudeColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.latitudeColKey, value);
    }

    /**
     * Reads commercantName straight from the row.
     */
    @Override
    public String realmGet$commercantName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.commercantNameColKey);
    }

    /**
     * String setter for commercantName, with the usual two phases.
     */
    @Override
    public void realmSet$commercantName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commercantNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.commercantNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commercantNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.commercantNameColKey, value);
    }

    /**
     * Reads categorie as stored; null when the column holds null.
     */
    @Override
    public String realmGet$categorie() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categorieColKey);
    }

    /**
     * String setter for categorie; a null argument clears the column.
     */
    @Override
    public void realmSet$categorie(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categorieColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.categorieColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categorieColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categorieColKey, value);
    }

    /**
     * Integer column read through getLong and narrowed to int, for example 3L becomes 3.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$like() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.likeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.likeColKey);
    }

    /**
     * Widens like to long for storage; null clears the column.
     */
    @Override
    public void realmSet$like(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.likeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.likeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.likeColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.likeColKey, value);
    }

    /**
     * Reads webSite as stored; the value is not checked in any way.
     */
    @Override
    public String realmGet$webSite() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.webSiteColKey);
    }

    /**
     * String setter for webSite, with the usual construction-phase handling.
     */
    @Override
    public void realmSet$webSite(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.webSiteColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.webSiteColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.webSiteColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.webSiteColKey, value);
    }

    /**
     * Reads telephone as a plain string, so any formatting is whatever was stored.
     */
    @Override
    public String realmGet$telephone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.telephoneColKey);
    }

    /**
     * String setter for telephone; null clears the column.
     */
    @Override
    public void realmSet$telephone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.telephoneColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.telephoneColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.telephoneColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.telephoneColKey, value);
    }

    /**
     * Reads address straight from the row.
     */
    @Override
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressColKey);
    }

    /**
     * String setter for address, with the same rules as title.
     */
    @Override
    public void realmSet$address(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressColKey, value);
    }

    /**
     * zip_code is a string column, so leading zeros are kept as written.
     */
    @Override
    public String realmGet$zip_code() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.zip_codeColKey);
    }

    /**
     * String setter for zip_code; no format is checked.
     */
    @Override
    public void realmSet$zip_code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zip_codeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.zip_codeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zip_codeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.zip_codeColKey, value);
    }

    /**
     * Reads city straight from the row.
     */
    @Override
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cityColKey);
    }

    /**
     * String setter for city, with the usual two phases.
     */
    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cityColKey, value);
    }

    /**
     * Reads original_category_image as a plain string.
     */
    @Override
    public String realmGet$original_category_image() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.original_category_imageColKey);
    }

    /**
     * String setter for original_category_image; null clears the column.
     */
    @Override
    public void realmSet$original_category_image(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.original_category_imageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.original_category_imageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.original_category_imageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.original_category_imageColKey, value);
    }

    /**
     * Reads thumb_category_image as a plain string.
     */
    @Override
    public String realmGet$thumb_category_image() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.thumb_category_imageColKey);
    }

    /**
     * String setter for thumb_category_image, with the same construction-phase rule.
     */
    @Override
    public void realmSet$thumb_category_image(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thumb_category_imageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.thumb_category_imageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumb_category_imageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.thumb_category_imageColKey, value);
    }

    /**
     * The only integer property read back as Long, so the full 64-bit stored value comes back
     * without narrowing.
     */
    @Override
    public Long realmGet$agendaId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.agendaIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.agendaIdColKey);
    }

    /**
     * Stores agendaId as a 64-bit value; null clears the column.
     */
    @Override
    public void realmSet$agendaId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.agendaIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.agendaIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.agendaIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.agendaIdColKey, value);
    }

    /**
     * Returns "Invalid object" for a deleted object or a closed realm rather than calling getters
     * that would throw. Otherwise it lists the fields in schema order, for example "CylaFenEntity
     * = proxy[{id:7},{title:null},...]". Each non-null getter runs twice, once for the test and
     * once for the value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CylaFenEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gratis:");
        stringBuilder.append(realmGet$gratis() != null ? realmGet$gratis() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{available_from_date:");
        stringBuilder.append(realmGet$available_from_date() != null ? realmGet$available_from_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{available_until_date:");
        stringBuilder.append(realmGet$available_until_date() != null ? realmGet$available_until_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{schedule:");
        stringBuilder.append(realmGet$schedule() != null ? realmGet$schedule() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offer_type:");
        stringBuilder.append(realmGet$offer_type() != null ? realmGet$offer_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nice_commerce_id:");
        stringBuilder.append(realmGet$nice_commerce_id() != null ? realmGet$nice_commerce_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commercantName:");
        stringBuilder.append(realmGet$commercantName() != null ? realmGet$commercantName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categorie:");
        stringBuilder.append(realmGet$categorie() != null ? realmGet$categorie() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{like:");
        stringBuilder.append(realmGet$like() != null ? realmGet$like() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{webSite:");
        stringBuilder.append(realmGet$webSite() != null ? realmGet$webSite() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{telephone:");
        stringBuilder.append(realmGet$telephone() != null ? realmGet$telephone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zip_code:");
        stringBuilder.append(realmGet$zip_code() != null ? realmGet$zip_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{original_category_image:");
        stringBuilder.append(realmGet$original_category_image() != null ? realmGet$original_category_image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumb_category_image:");
        stringBuilder.append(realmGet$thumb_category_image() != null ? realmGet$thumb_category_image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agendaId:");
        stringBuilder.append(realmGet$agendaId() != null ? realmGet$agendaId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState so that static helpers such as copyOrUpdate and insert can reach the
     * realm and row of any proxy through the RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the object key, so two proxies of the same row
     * hash alike. The frozen flag and the version, which equals also compares, are left out;
     * objects that are equal still get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For key 5: 5 ^ 0 = 5. For key 2^32 + 1: (2^32 + 1) ^
        // 1 = 2^32, and the int cast leaves 0.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Equality means the same database row as seen from the same state: same class, same realm
     * path, same frozen flag, same snapshot version, same table name and same object key. Field
     * values are never compared, so two rows with identical contents are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy aCylaFen = (org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy)o;

        BaseRealm otherRealm = aCylaFen.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Compares paths in a way that allows null: both null counts as a match.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of one row read from different versions of the realm compare unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aCylaFen.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aCylaFen.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Returns the shared schema description built when the class was initialised.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Overwrites every column of the existing row bound to realmObject with newObject's values,
     * nulls included, in one OsObjectBuilder pass; flags are handed to the builder. The id is
     * written too and matches the row, since copyOrUpdate found the row by that id. It returns the
     * same proxy, which now reads the new values.
     */
    static CylaFen update(Realm realm, CylaFenEntityColumnInfo columnInfo, CylaFen realmObject, CylaFen newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(CylaFen.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.addBoolean(columnInfo.gratisColKey, newObject.realmGet$gratis());
        builder.addInteger(columnInfo.available_from_dateColKey, newObject.realmGet$available_from_date());
        builder.addInteger(columnInfo.available_until_dateColKey, newObject.realmGet$available_until_date());
        builder.addString(columnInfo.scheduleColKey, newObject.realmGet$schedule());
        builder.addString(columnInfo.offer_typeColKey, newObject.realmGet$offer_type());
        builder.addInteger(columnInfo.nice_commerce_idColKey, newObject.realmGet$nice_commerce_id());
        builder.addString(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addDouble(columnInfo.longitudeColKey, newObject.realmGet$longitude());
        builder.addDouble(columnInfo.latitudeColKey, newObject.realmGet$latitude());
        builder.addString(columnInfo.commercantNameColKey, newObject.realmGet$commercantName());
        builder.addString(columnInfo.categorieColKey, newObject.realmGet$categorie());
        builder.addInteger(columnInfo.likeColKey, newObject.realmGet$like());
        builder.addString(columnInfo.webSiteColKey, newObject.realmGet$webSite());
        builder.addString(columnInfo.telephoneColKey, newObject.realmGet$telephone());
        builder.addString(columnInfo.addressColKey, newObject.realmGet$address());
        builder.addString(columnInfo.zip_codeColKey, newObject.realmGet$zip_code());
        builder.addString(columnInfo.cityColKey, newObject.realmGet$city());
        builder.addString(columnInfo.original_category_imageColKey, newObject.realmGet$original_category_image());
        builder.addString(columnInfo.thumb_category_imageColKey, newObject.realmGet$thumb_category_image());
        builder.addInteger(columnInfo.agendaIdColKey, newObject.realmGet$agendaId());

        // Applies all the collected values to the existing row in one native call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes "CylaFenEntity" as not embedded, with 23 persisted and 0 computed properties.
        // The 23 must match the property calls below and the ColumnInfo size.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CylaFenEntity", false, 23, 0);
        // Arguments after the type are primary key, indexed and required. Only id has the
        // primary-key flag, and required is false everywhere, so every column accepts null, id
        // included.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("gratis", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("available_from_date", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("available_until_date", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("schedule", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("offer_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nice_commerce_id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("longitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("latitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("commercantName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("categorie", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("like", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("webSite", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("telephone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("zip_code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("original_category_image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("thumb_category_image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("agendaId", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Resolves column keys against the given schema; the result is what realm$injectObjectContext
     * later receives through the object context.
     */
    public static CylaFenEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CylaFenEntityColumnInfo(schemaInfo);
    }

    /**
     * The stored class name "CylaFenEntity" differs from the Java class name CylaFen. The schema,
     * the column info and ClassNameHelper all use this stored name.
     */
    public static String getSimpleClassName() {
        return "CylaFenEntity";
    }

    /**
     * Holds the stored class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CylaFenEntity";
    }

    /**
     * Works in two phases: find or create the managed object, then copy each JSON key that is
     * present through the setters. When a key is missing, its column is left as it was; when a key
     * holds JSON null, the column is set to null. The setters write through the row, so the caller
     * must already be inside a write transaction.
     */
    @SuppressWarnings("cast")
    public static CylaFen createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The empty list means no property is skipped when a new row is created.
        final List<String> excludeFields = Collections.<String>emptyList();
        CylaFen obj = null;
        if (update) {
            Table table = realm.getTable(CylaFen.class);
            CylaFenEntityColumnInfo columnInfo = (CylaFenEntityColumnInfo) realm.getSchema().getColumnInfo(CylaFen.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing "id". So with
            // update true and no "id" key, this looks for a row whose id is null, and the
            // missing-key exception below is reached only when no such row exists.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                // getLong throws JSONException when "id" cannot be read as a number, for example
                // the text "abc".
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are not accepted here, so the proxy's construction leaves the
                    // found row's data untouched.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CylaFen.class), false, Collections.<String>emptyList());
                    obj = new io.realm.org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // Creates a row with a null primary key. The true argument accepts defaults,
                    // so values set by the constructor land in the new row before the JSON fields
                    // are applied.
                    obj = (io.realm.org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy) realm.createObjectInternal(CylaFen.class, null, true, excludeFields);
                } else {
                    // Creates a row keyed by the JSON id, for example "id": 12 gives a row with id
                    // 12.
                    obj = (io.realm.org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy) realm.createObjectInternal(CylaFen.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // This pattern repeats for each property. A missing key skips the property, so on a found
        // row the old value stays and on a new row the default stays. An explicit null clears the
        // column. Otherwise the typed getter runs; getString also accepts a number and stores its
        // text, so "title": 5 is stored as "5".
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        // getBoolean accepts true/false and the strings "true"/"false"; any other value throws
        // JSONException.
        if (json.has("gratis")) {
            if (json.isNull("gratis")) {
                obj.realmSet$gratis(null);
            } else {
                obj.realmSet$gratis((boolean) json.getBoolean("gratis"));
            }
        }
        // getInt drops the fraction of a double, so 3.9 is stored as 3; text that cannot be read
        // as a number throws JSONException.
        if (json.has("available_from_date")) {
            if (json.isNull("available_from_date")) {
                obj.realmSet$available_from_date(null);
            } else {
                obj.realmSet$available_from_date((int) json.getInt("available_from_date"));
            }
        }
        if (json.has("available_until_date")) {
            if (json.isNull("available_until_date")) {
                obj.realmSet$available_until_date(null);
            } else {
                obj.realmSet$available_until_date((int) json.getInt("available_until_date"));
            }
        }
        if (json.has("schedule")) {
            if (json.isNull("schedule")) {
                obj.realmSet$schedule(null);
            } else {
                obj.realmSet$schedule((String) json.getString("schedule"));
            }
        }
        if (json.has("offer_type")) {
            if (json.isNull("offer_type")) {
                obj.realmSet$offer_type(null);
            } else {
                obj.realmSet$offer_type((String) json.getString("offer_type"));
            }
        }
        if (json.has("nice_commerce_id")) {
            if (json.isNull("nice_commerce_id")) {
                obj.realmSet$nice_commerce_id(null);
            } else {
                obj.realmSet$nice_commerce_id((int) json.getInt("nice_commerce_id"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                obj.realmSet$status(null);
            } else {
                obj.realmSet$status((String) json.getString("status"));
            }
        }
        // getDouble also accepts numeric strings, so "7.5" is stored as 7.5.
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                obj.realmSet$longitude(null);
            } else {
                obj.realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                obj.realmSet$latitude(null);
            } else {
                obj.realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        if (json.has("commercantName")) {
            if (json.isNull("commercantName")) {
                obj.realmSet$commercantName(null);
            } else {
                obj.realmSet$commercantName((String) json.getString("commercantName"));
            }
        }
        if (json.has("categorie")) {
            if (json.isNull("categorie")) {
                obj.realmSet$categorie(null);
            } else {
                obj.realmSet$categorie((String) json.getString("categorie"));
            }
        }
        // like is read with getInt, so values outside the int range are converted the same way as
        // any other getInt value.
        if (json.has("like")) {
            if (json.isNull("like")) {
                obj.realmSet$like(null);
            } else {
                obj.realmSet$like((int) json.getInt("like"));
            }
        }
        if (json.has("webSite")) {
            if (json.isNull("webSite")) {
                obj.realmSet$webSite(null);
            } else {
                obj.realmSet$webSite((String) json.getString("webSite"));
            }
        }
        if (json.has("telephone")) {
            if (json.isNull("telephone")) {
                obj.realmSet$telephone(null);
            } else {
                obj.realmSet$telephone((String) json.getString("telephone"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                obj.realmSet$address(null);
            } else {
                obj.realmSet$address((String) json.getString("address"));
            }
        }
        if (json.has("zip_code")) {
            if (json.isNull("zip_code")) {
                obj.realmSet$zip_code(null);
            } else {
                obj.realmSet$zip_code((String) json.getString("zip_code"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                obj.realmSet$city(null);
            } else {
                obj.realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("original_category_image")) {
            if (json.isNull("original_category_image")) {
                obj.realmSet$original_category_image(null);
            } else {
                obj.realmSet$original_category_image((String) json.getString("original_category_image"));
            }
        }
        if (json.has("thumb_category_image")) {
            if (json.isNull("thumb_category_image")) {
                obj.realmSet$thumb_category_image(null);
            } else {
                obj.realmSet$thumb_category_image((String) json.getString("thumb_category_image"));
            }
        }
        // agendaId uses getLong so that the full 64-bit range reaches the column.
        if (json.has("agendaId")) {
            if (json.isNull("agendaId")) {
                obj.realmSet$agendaId(null);
            } else {
                obj.realmSet$agendaId((long) json.getLong("agendaId"));
            }
        }
        // The object returned is managed, whether it was found or newly created.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a plain CylaFen, then copyToRealm inserts it, so
     * no row exists until the last line. Unknown names are skipped. When "id" never appears,
     * IllegalArgumentException is thrown after the whole object has been read; an explicit null id
     * still counts as present. JsonReader is available from API 11, hence the annotation.
     */
    @TargetApi(11)
    public static CylaFen createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy, so the setters below store plain values and nothing
        // reaches the realm yet.
        final CylaFen obj = new CylaFen();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek tells JSON null apart from a value. A null must be consumed with skipValue
                // before the next name, and nextInt throws when the token cannot be read as an
                // int.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // Set for both a value and a null, so only a missing "id" key triggers the
                // exception after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$description(null);
                }
            } else if (name.equals("gratis")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean accepts only a literal true or false token; anything else
                    // throws.
                    obj.realmSet$gratis((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$gratis(null);
                }
            } else if (name.equals("available_from_date")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$available_from_date((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$available_from_date(null);
                }
            } else if (name.equals("available_until_date")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$available_until_date((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$available_until_date(null);
                }
            } else if (name.equals("schedule")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$schedule((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$schedule(null);
                }
            } else if (name.equals("offer_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$offer_type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$offer_type(null);
                }
            } else if (name.equals("nice_commerce_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$nice_commerce_id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$nice_commerce_id(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$status(null);
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble also reads numeric strings such as "7.5".
                    obj.realmSet$longitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$longitude(null);
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$latitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$latitude(null);
                }
            } else if (name.equals("commercantName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$commercantName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$commercantName(null);
                }
            } else if (name.equals("categorie")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$categorie((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$categorie(null);
                }
            } else if (name.equals("like")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$like((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$like(null);
                }
            } else if (name.equals("webSite")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$webSite((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$webSite(null);
                }
            } else if (name.equals("telephone")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$telephone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$telephone(null);
                }
            } else if (name.equals("address")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$address((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$address(null);
                }
            } else if (name.equals("zip_code")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$zip_code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$zip_code(null);
                }
            } else if (name.equals("city")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$city((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$city(null);
                }
            } else if (name.equals("original_category_image")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$original_category_image((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$original_category_image(null);
                }
            } else if (name.equals("thumb_category_image")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$thumb_category_image((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$thumb_category_image(null);
                }
            } else if (name.equals("agendaId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextLong keeps the full 64-bit agendaId.
                    obj.realmSet$agendaId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    obj.realmSet$agendaId(null);
                }
            } else {
                // Unknown names are dropped with their whole value, nested objects or arrays
                // included, so extra JSON fields do not stop the import.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for the caller.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm always creates a new row; this method never takes the update path.
        return realm.copyToRealm(obj);
    }

    /**
     * Main entry for putting an object into the realm, taking steps in this order. A live proxy
     * already in this realm, found by path, is returned unchanged, and one from another thread is
     * rejected. An object already handled in this run comes back from cache. With update true, an
     * existing row with the same id is bound and overwritten through update. Otherwise copy
     * creates a new row. Frozen objects skip the first step and are copied like plain ones.
     */
    public static CylaFen copyOrUpdate(Realm realm, CylaFenEntityColumnInfo columnInfo, CylaFen object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            BaseRealm realmState = objectProxy.realmGet$proxyState().getRealm$realm();
            if (realmState != null) {
                // The thread check comes before the path check, so a proxy from another thread is
                // rejected whichever realm file it belongs to.
                if (realmState.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realmState.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched here but used only in the update branch, to bind a proxy to the found row.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results within one operation, so a source
        // reached twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (CylaFen) cachedRealmObject;
        }

        CylaFen realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CylaFen.class);
            long pkColumnKey = columnInfo.idColKey;
            // The Integer id is read as a Number; null looks for the row whose id is null.
            Number value = object.realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, value.longValue());
            }
            // When no row matches, control falls through to copy, which creates a new row: with
            // update true and id 9 missing from the table, copy runs.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Defaults are not accepted, so building the proxy does not overwrite the
                    // existing row with the constructor's values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy();
                    // Cached before update runs, so later references in the same run get this
                    // proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all of newObject's values, nulls included, and returns a proxy
     * bound to it; a cache hit returns the earlier proxy instead. The id added first becomes the
     * primary key of the new row; what happens when that id already exists is left to the builder
     * and its flags.
     */
    public static CylaFen copy(Realm realm, CylaFenEntityColumnInfo columnInfo, CylaFen newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CylaFen) cachedRealmObject;
        }

        Table table = realm.getTable(CylaFen.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.addBoolean(columnInfo.gratisColKey, newObject.realmGet$gratis());
        builder.addInteger(columnInfo.available_from_dateColKey, newObject.realmGet$available_from_date());
        builder.addInteger(columnInfo.available_until_dateColKey, newObject.realmGet$available_until_date());
        builder.addString(columnInfo.scheduleColKey, newObject.realmGet$schedule());
        builder.addString(columnInfo.offer_typeColKey, newObject.realmGet$offer_type());
        builder.addInteger(columnInfo.nice_commerce_idColKey, newObject.realmGet$nice_commerce_id());
        builder.addString(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addDouble(columnInfo.longitudeColKey, newObject.realmGet$longitude());
        builder.addDouble(columnInfo.latitudeColKey, newObject.realmGet$latitude());
        builder.addString(columnInfo.commercantNameColKey, newObject.realmGet$commercantName());
        builder.addString(columnInfo.categorieColKey, newObject.realmGet$categorie());
        builder.addInteger(columnInfo.likeColKey, newObject.realmGet$like());
        builder.addString(columnInfo.webSiteColKey, newObject.realmGet$webSite());
        builder.addString(columnInfo.telephoneColKey, newObject.realmGet$telephone());
        builder.addString(columnInfo.addressColKey, newObject.realmGet$address());
        builder.addString(columnInfo.zip_codeColKey, newObject.realmGet$zip_code());
        builder.addString(columnInfo.cityColKey, newObject.realmGet$city());
        builder.addString(columnInfo.original_category_imageColKey, newObject.realmGet$original_category_image());
        builder.addString(columnInfo.thumb_category_imageColKey, newObject.realmGet$thumb_category_image());
        builder.addInteger(columnInfo.agendaIdColKey, newObject.realmGet$agendaId());

        // createNewObject adds the row, and newProxyInstance binds a fresh proxy to it with
        // defaults ignored.
        org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Recorded so that repeated references in one copy run map to one row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Adds the object as a new row without building a proxy, writing straight to the table through
     * its native pointer, and returns the object key. A live object already in this realm returns
     * its own key and nothing is written. If the table already holds this id,
     * throwDuplicatePrimaryKeyException throws, so this path never overwrites. Only non-null
     * properties are written; null ones keep whatever the new row starts with.
     */
    public static long insert(Realm realm, CylaFen object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            BaseRealm realmState = objectProxy.realmGet$proxyState().getRealm$realm();
            if (realmState != null && realmState.getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CylaFen.class);
        // The native pointer is fetched once and reused for every column write.
        long tableNativePtr = table.getNativePtr();
        CylaFenEntityColumnInfo columnInfo = (CylaFenEntityColumnInfo) realm.getSchema().getColumnInfo(CylaFen.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Number primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            // Passes the id to the native search, which returns Table.NO_MATCH when no row has it.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row and sets its id in one step. The returned value is used as the
            // object key for the column writes and as the result, the same kind of key the early
            // exit returns from getObjectKey().
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached before its columns are written.
        cache.put(object, rowIndex);

        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            // The trailing false marks this as an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        Boolean realmGet$gratis = object.realmGet$gratis();
        if (realmGet$gratis != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.gratisColKey, rowIndex, realmGet$gratis, false);
        }
        Number realmGet$available_from_date = object.realmGet$available_from_date();
        if (realmGet$available_from_date != null) {
            // longValue widens the Integer for the 64-bit column, for example 250 becomes 250L.
            Table.nativeSetLong(tableNativePtr, columnInfo.available_from_dateColKey, rowIndex, realmGet$available_from_date.longValue(), false);
        }
        Number realmGet$available_until_date = object.realmGet$available_until_date();
        if (realmGet$available_until_date != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.available_until_dateColKey, rowIndex, realmGet$available_until_date.longValue(), false);
        }
        String realmGet$schedule = object.realmGet$schedule();
        if (realmGet$schedule != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleColKey, rowIndex, realmGet$schedule, false);
        }
        String realmGet$offer_type = object.realmGet$offer_type();
        if (realmGet$offer_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offer_typeColKey, rowIndex, realmGet$offer_type, false);
        }
        Number realmGet$nice_commerce_id = object.realmGet$nice_commerce_id();
        if (realmGet$nice_commerce_id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.nice_commerce_idColKey, rowIndex, realmGet$nice_commerce_id.longValue(), false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        Double realmGet$longitude = object.realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
        }
        Double realmGet$latitude = object.realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
        }
        String realmGet$commercantName = object.realmGet$commercantName();
        if (realmGet$commercantName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commercantNameColKey, rowIndex, realmGet$commercantName, false);
        }
        String realmGet$categorie = object.realmGet$categorie();
        if (realmGet$categorie != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categorieColKey, rowIndex, realmGet$categorie, false);
        }
        Number realmGet$like = object.realmGet$like();
        if (realmGet$like != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.likeColKey, rowIndex, realmGet$like.longValue(), false);
        }
        String realmGet$webSite = object.realmGet$webSite();
        if (realmGet$webSite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.webSiteColKey, rowIndex, realmGet$webSite, false);
        }
        String realmGet$telephone = object.realmGet$telephone();
        if (realmGet$telephone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telephoneColKey, rowIndex, realmGet$telephone, false);
        }
        String realmGet$address = object.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
        }
        String realmGet$zip_code = object.realmGet$zip_code();
        if (realmGet$zip_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zip_codeColKey, rowIndex, realmGet$zip_code, false);
        }
        String realmGet$city = object.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
        }
        String realmGet$original_category_image = object.realmGet$original_category_image();
        if (realmGet$original_category_image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.original_category_imageColKey, rowIndex, realmGet$original_category_image, false);
        }
        String realmGet$thumb_category_image = object.realmGet$thumb_category_image();
        if (realmGet$thumb_category_image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumb_category_imageColKey, rowIndex, realmGet$thumb_category_image, false);
        }
        Number realmGet$agendaId = object.realmGet$agendaId();
        if (realmGet$agendaId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.agendaIdColKey, rowIndex, realmGet$agendaId.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Column info and the native pointer are resolved once for all objects.
     * Objects already in cache are skipped, so an object that appears twice is inserted once. Live
     * objects of this realm are cached with their own key and not rewritten. An id already in the
     * table throws partway through, and rows written for earlier objects stay in place unless the
     * caller's transaction is cancelled.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CylaFen.class);
        long tableNativePtr = table.getNativePtr();
        CylaFenEntityColumnInfo columnInfo = (CylaFenEntityColumnInfo) realm.getSchema().getColumnInfo(CylaFen.class);
        long pkColumnKey = columnInfo.idColKey;
        CylaFen object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type.
            object = (CylaFen) objects.next();
            // containsKey relies on the object's equals and hashCode; for proxies these compare
            // row identity, as defined above.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                BaseRealm realmState = objectProxy.realmGet$proxyState().getRealm$realm();
                if (realmState != null && realmState.getPath().equals(realm.getPath())) {
                    // A live object of this realm keeps its row; only its key is recorded.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Number primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            } else {
                // A found id always throws here, even when the match was created earlier in this
                // batch by another object.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached right after the row exists, before its columns are filled.
            cache.put(object, rowIndex);

            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            }
            Boolean realmGet$gratis = object.realmGet$gratis();
            if (realmGet$gratis != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.gratisColKey, rowIndex, realmGet$gratis, false);
            }
            Number realmGet$available_from_date = object.realmGet$available_from_date();
            if (realmGet$available_from_date != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.available_from_dateColKey, rowIndex, realmGet$available_from_date.longValue(), false);
            }
            Number realmGet$available_until_date = object.realmGet$available_until_date();
            if (realmGet$available_until_date != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.available_until_dateColKey, rowIndex, realmGet$available_until_date.longValue(), false);
            }
            String realmGet$schedule = object.realmGet$schedule();
            if (realmGet$schedule != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scheduleColKey, rowIndex, realmGet$schedule, false);
            }
            String realmGet$offer_type = object.realmGet$offer_type();
            if (realmGet$offer_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offer_typeColKey, rowIndex, realmGet$offer_type, false);
            }
            Number realmGet$nice_commerce_id = object.realmGet$nice_commerce_id();
            if (realmGet$nice_commerce_id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.nice_commerce_idColKey, rowIndex, realmGet$nice_commerce_id.longValue(), false);
            }
            String realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            }
            Double realmGet$longitude = object.realmGet$longitude();
            if (realmGet$longitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
            }
            Double realmGet$latitude = object.realmGet$latitude();
            if (realmGet$latitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
            }
            String realmGet$commercantName = object.realmGet$commercantName();
            if (realmGet$commercantName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commercantNameColKey, rowIndex, realmGet$commercantName, false);
            }
            String realmGet$categorie = object.realmGet$categorie();
            if (realmGet$categorie != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categorieColKey, rowIndex, realmGet$categorie, false);
            }
            Number realmGet$like = object.realmGet$like();
            if (realmGet$like != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.likeColKey, rowIndex, realmGet$like.longValue(), false);
            }
            String realmGet$webSite = object.realmGet$webSite();
            if (realmGet$webSite != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.webSiteColKey, rowIndex, realmGet$webSite, false);
            }
            String realmGet$telephone = object.realmGet$telephone();
            if (realmGet$telephone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.telephoneColKey, rowIndex, realmGet$telephone, false);
            }
            String realmGet$address = object.realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
            }
            String realmGet$zip_code = object.realmGet$zip_code();
            if (realmGet$zip_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zip_codeColKey, rowIndex, realmGet$zip_code, false);
            }
            String realmGet$city = object.realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
            }
            String realmGet$original_category_image = object.realmGet$original_category_image();
            if (realmGet$original_category_image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.original_category_imageColKey, rowIndex, realmGet$original_category_image, false);
            }
            String realmGet$thumb_category_image = object.realmGet$thumb_category_image();
            if (realmGet$thumb_category_image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumb_category_imageColKey, rowIndex, realmGet$thumb_category_image, false);
            }
            Number realmGet$agendaId = object.realmGet$agendaId();
            if (realmGet$agendaId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.agendaIdColKey, rowIndex, realmGet$agendaId.longValue(), false);
            }

        }
    }

    /**
     * Inserts or updates without building proxies. It finds the row by id and reuses it, or
     * creates one when there is none, then writes every column. Null properties are stored as
     * explicit nulls, so old values are cleared. Unlike insert, an existing id is not an error: a
     * row with id 3 and title "a", given an object with id 3 and title null, ends up with title
     * null.
     */
    public static long insertOrUpdate(Realm realm, CylaFen object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            BaseRealm realmState = objectProxy.realmGet$proxyState().getRealm$realm();
            if (realmState != null && realmState.getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CylaFen.class);
        long tableNativePtr = table.getNativePtr();
        CylaFenEntityColumnInfo columnInfo = (CylaFenEntityColumnInfo) realm.getSchema().getColumnInfo(CylaFen.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // A null id looks for the row whose id is null, which is then reused like any other match.
        if (object.realmGet$id() == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        // Only a missing id creates a row; a match is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        cache.put(object, rowIndex);

        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            // Clears the old value; insert skips this step because its row is new.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        Boolean realmGet$gratis = object.realmGet$gratis();
        if (realmGet$gratis != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.gratisColKey, rowIndex, realmGet$gratis, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gratisColKey, rowIndex, false);
        }
        Number realmGet$available_from_date = object.realmGet$available_from_date();
        if (realmGet$available_from_date != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.available_from_dateColKey, rowIndex, realmGet$available_from_date.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.available_from_dateColKey, rowIndex, false);
        }
        Number realmGet$available_until_date = object.realmGet$available_until_date();
        if (realmGet$available_until_date != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.available_until_dateColKey, rowIndex, realmGet$available_until_date.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.available_until_dateColKey, rowIndex, false);
        }
        String realmGet$schedule = object.realmGet$schedule();
        if (realmGet$schedule != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleColKey, rowIndex, realmGet$schedule, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scheduleColKey, rowIndex, false);
        }
        String realmGet$offer_type = object.realmGet$offer_type();
        if (realmGet$offer_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offer_typeColKey, rowIndex, realmGet$offer_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offer_typeColKey, rowIndex, false);
        }
        Number realmGet$nice_commerce_id = object.realmGet$nice_commerce_id();
        if (realmGet$nice_commerce_id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.nice_commerce_idColKey, rowIndex, realmGet$nice_commerce_id.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nice_commerce_idColKey, rowIndex, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        Double realmGet$longitude = object.realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, rowIndex, false);
        }
        Double realmGet$latitude = object.realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, rowIndex, false);
        }
        String realmGet$commercantName = object.realmGet$commercantName();
        if (realmGet$commercantName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commercantNameColKey, rowIndex, realmGet$commercantName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commercantNameColKey, rowIndex, false);
        }
        String realmGet$categorie = object.realmGet$categorie();
        if (realmGet$categorie != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categorieColKey, rowIndex, realmGet$categorie, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categorieColKey, rowIndex, false);
        }
        Number realmGet$like = object.realmGet$like();
        if (realmGet$like != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.likeColKey, rowIndex, realmGet$like.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.likeColKey, rowIndex, false);
        }
        String realmGet$webSite = object.realmGet$webSite();
        if (realmGet$webSite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.webSiteColKey, rowIndex, realmGet$webSite, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.webSiteColKey, rowIndex, false);
        }
        String realmGet$telephone = object.realmGet$telephone();
        if (realmGet$telephone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telephoneColKey, rowIndex, realmGet$telephone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.telephoneColKey, rowIndex, false);
        }
        String realmGet$address = object.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
        }
        String realmGet$zip_code = object.realmGet$zip_code();
        if (realmGet$zip_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zip_codeColKey, rowIndex, realmGet$zip_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zip_codeColKey, rowIndex, false);
        }
        String realmGet$city = object.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityColKey, rowIndex, false);
        }
        String realmGet$original_category_image = object.realmGet$original_category_image();
        if (realmGet$original_category_image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.original_category_imageColKey, rowIndex, realmGet$original_category_image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.original_category_imageColKey, rowIndex, false);
        }
        String realmGet$thumb_category_image = object.realmGet$thumb_category_image();
        if (realmGet$thumb_category_image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumb_category_imageColKey, rowIndex, realmGet$thumb_category_image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumb_category_imageColKey, rowIndex, false);
        }
        Number realmGet$agendaId = object.realmGet$agendaId();
        if (realmGet$agendaId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.agendaIdColKey, rowIndex, realmGet$agendaId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.agendaIdColKey, rowIndex, false);
        }
        // The key of the row that was reused or created.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and same-realm skip as batch insert.
     * There is no duplicate check, so two objects that the cache holds as different keys but that
     * share an id both write to one row, and the later object's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CylaFen.class);
        long tableNativePtr = table.getNativePtr();
        CylaFenEntityColumnInfo columnInfo = (CylaFenEntityColumnInfo) realm.getSchema().getColumnInfo(CylaFen.class);
        long pkColumnKey = columnInfo.idColKey;
        CylaFen object = null;
        while (objects.hasNext()) {
            object = (CylaFen) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                BaseRealm realmState = objectProxy.realmGet$proxyState().getRealm$realm();
                if (realmState != null && realmState.getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            // Repeats the id lookup for each object, so a row created earlier in this batch is
            // found and reused.
            if (object.realmGet$id() == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            }
            // Cached before its columns are written, as in the other insert paths.
            cache.put(object, rowIndex);

            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            } else {
                // Writes null explicitly so that values from an earlier write to the same row are
                // cleared.
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
            }
            Boolean realmGet$gratis = object.realmGet$gratis();
            if (realmGet$gratis != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.gratisColKey, rowIndex, realmGet$gratis, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gratisColKey, rowIndex, false);
            }
            Number realmGet$available_from_date = object.realmGet$available_from_date();
            if (realmGet$available_from_date != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.available_from_dateColKey, rowIndex, realmGet$available_from_date.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.available_from_dateColKey, rowIndex, false);
            }
            Number realmGet$available_until_date = object.realmGet$available_until_date();
            if (realmGet$available_until_date != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.available_until_dateColKey, rowIndex, realmGet$available_until_date.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.available_until_dateColKey, rowIndex, false);
            }
            String realmGet$schedule = object.realmGet$schedule();
            if (realmGet$schedule != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scheduleColKey, rowIndex, realmGet$schedule, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scheduleColKey, rowIndex, false);
            }
            String realmGet$offer_type = object.realmGet$offer_type();
            if (realmGet$offer_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offer_typeColKey, rowIndex, realmGet$offer_type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.offer_typeColKey, rowIndex, false);
            }
            Number realmGet$nice_commerce_id = object.realmGet$nice_commerce_id();
            if (realmGet$nice_commerce_id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.nice_commerce_idColKey, rowIndex, realmGet$nice_commerce_id.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nice_commerce_idColKey, rowIndex, false);
            }
            String realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
            }
            Double realmGet$longitude = object.realmGet$longitude();
            if (realmGet$longitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, rowIndex, false);
            }
            Double realmGet$latitude = object.realmGet$latitude();
            if (realmGet$latitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, rowIndex, false);
            }
            String realmGet$commercantName = object.realmGet$commercantName();
            if (realmGet$commercantName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commercantNameColKey, rowIndex, realmGet$commercantName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commercantNameColKey, rowIndex, false);
            }
            String realmGet$categorie = object.realmGet$categorie();
            if (realmGet$categorie != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categorieColKey, rowIndex, realmGet$categorie, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categorieColKey, rowIndex, false);
            }
            Number realmGet$like = object.realmGet$like();
            if (realmGet$like != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.likeColKey, rowIndex, realmGet$like.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.likeColKey, rowIndex, false);
            }
            String realmGet$webSite = object.realmGet$webSite();
            if (realmGet$webSite != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.webSiteColKey, rowIndex, realmGet$webSite, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.webSiteColKey, rowIndex, false);
            }
            String realmGet$telephone = object.realmGet$telephone();
            if (realmGet$telephone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.telephoneColKey, rowIndex, realmGet$telephone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.telephoneColKey, rowIndex, false);
            }
            String realmGet$address = object.realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
            }
            String realmGet$zip_code = object.realmGet$zip_code();
            if (realmGet$zip_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zip_codeColKey, rowIndex, realmGet$zip_code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.zip_codeColKey, rowIndex, false);
            }
            String realmGet$city = object.realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityColKey, rowIndex, false);
            }
            String realmGet$original_category_image = object.realmGet$original_category_image();
            if (realmGet$original_category_image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.original_category_imageColKey, rowIndex, realmGet$original_category_image, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.original_category_imageColKey, rowIndex, false);
            }
            String realmGet$thumb_category_image = object.realmGet$thumb_category_image();
            if (realmGet$thumb_category_image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumb_category_imageColKey, rowIndex, realmGet$thumb_category_image, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thumb_category_imageColKey, rowIndex, false);
            }
            Number realmGet$agendaId = object.realmGet$agendaId();
            if (realmGet$agendaId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.agendaIdColKey, rowIndex, realmGet$agendaId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.agendaIdColKey, rowIndex, false);
            }

        }
    }

    /**
     * Binds a fresh proxy to an existing row. The context must be filled before construction,
     * because realm$injectObjectContext reads it from there. It uses false for acceptDefaultValue
     * and no excluded fields.
     */
    static org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row,
            realm.getSchema().getColumnInfo(CylaFen.class), false, Collections.<String> emptyList());
        org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy obj = new org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy();
        // Cleared right away so the next proxy built on this thread cannot pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Copies a managed object into a plain CylaFen. Null input, or currentDepth greater than
     * maxDepth, gives null. The cache keeps one copy per source: a copy made at the same or a
     * shallower depth is returned as is. If the earlier copy was made deeper, it is refilled and
     * its minDepth lowered. For example, cached at minDepth 2 and met again at depth 1, it is
     * refilled and minDepth becomes 1; met at depth 3, the cached copy is returned.
     */
    public static CylaFen createDetachedCopy(CylaFen realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CylaFen unmanagedObject;
        if (cachedObject == null) {
            // A plain instance, so the setters below store plain values and touch no realm.
            unmanagedObject = new CylaFen();
            // Cached before the fields are filled, so a source met again during the copy finds
            // this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CylaFen)cachedObject.object;
            }
            unmanagedObject = (CylaFen)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Copies all 23 properties, the id included, so the copy can go back through copyOrUpdate
        // with update true to overwrite the same row. Each getter on the managed source runs the
        // realm validity check.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$gratis(realmObject.realmGet$gratis());
        unmanagedObject.realmSet$available_from_date(realmObject.realmGet$available_from_date());
        unmanagedObject.realmSet$available_until_date(realmObject.realmGet$available_until_date());
        unmanagedObject.realmSet$schedule(realmObject.realmGet$schedule());
        unmanagedObject.realmSet$offer_type(realmObject.realmGet$offer_type());
        unmanagedObject.realmSet$nice_commerce_id(realmObject.realmGet$nice_commerce_id());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$longitude(realmObject.realmGet$longitude());
        unmanagedObject.realmSet$latitude(realmObject.realmGet$latitude());
        unmanagedObject.realmSet$commercantName(realmObject.realmGet$commercantName());
        unmanagedObject.realmSet$categorie(realmObject.realmGet$categorie());
        unmanagedObject.realmSet$like(realmObject.realmGet$like());
        unmanagedObject.realmSet$webSite(realmObject.realmGet$webSite());
        unmanagedObject.realmSet$telephone(realmObject.realmGet$telephone());
        unmanagedObject.realmSet$address(realmObject.realmGet$address());
        unmanagedObject.realmSet$zip_code(realmObject.realmGet$zip_code());
        unmanagedObject.realmSet$city(realmObject.realmGet$city());
        unmanagedObject.realmSet$original_category_image(realmObject.realmGet$original_category_image());
        unmanagedObject.realmSet$thumb_category_image(realmObject.realmGet$thumb_category_image());
        unmanagedObject.realmSet$agendaId(realmObject.realmGet$agendaId());
        // The plain copy is returned; later changes to it do not reach the realm until it is
        // copied back.
        return unmanagedObject;
    }

}
