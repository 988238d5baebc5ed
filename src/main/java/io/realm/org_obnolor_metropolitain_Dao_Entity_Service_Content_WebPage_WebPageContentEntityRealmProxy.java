/*
 * Maps the WebPageContent model onto a Realm table named "WebPageContentEntity" with eight
 * columns: a nullable integer primary key "id" and seven optional strings. A managed instance
 * holds a ProxyState that points at one row, and every realmGet$/realmSet$ accessor reads or
 * writes that row through the column keys kept in WebPageContentEntityColumnInfo. The static
 * methods bring outside data into the realm. createOrUpdateUsingJsonObject and
 * createUsingJsonStream read JSON, copyOrUpdate, copy and update handle objects, and insert and
 * insertOrUpdate write straight to the native table and return object keys. Construction relies on
 * a shared object context: callers fill BaseRealm.objectContext, call the no-argument constructor,
 * then clear it, and realm$injectObjectContext pulls the realm, row and column info from that
 * context.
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
import io.realm.internal.Property;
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

import model2.WebPageContent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one WebPageContent row. It subclasses the model so it can be used wherever
 * WebPageContent is expected, while its overridden accessors work on the stored row instead of on
 * Java fields.
 */
public class org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxy extends WebPageContent
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the eight persisted properties, resolved once from the
     * schema, so the accessors can address columns by key instead of looking names up on every
     * call.
     */
    static final class WebPageContentEntityColumnInfo extends ColumnInfo {
        long idColKey;
        long technical_nameColKey;
        long urlColKey;
        long after_content_scriptColKey;
        long before_content_scriptColKey;
        long css_rulesColKey;
        long meta_descriptionColKey;
        long meta_infoColKey;

        WebPageContentEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 is the column count. It matches the eight addColumnDetails calls below and the
            // eight properties declared in createExpectedObjectSchemaInfo, so adding a property
            // means changing all three places.
            super(8);
            // Looks the class up by its internal table name, not by the Java class name
            // WebPageContent. This string must stay equal to ClassNameHelper.INTERNAL_CLASS_NAME
            // and to getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WebPageContentEntity");
            // Each call passes the Java field name and the stored column name, which are identical
            // here. The returned long is the key that every getter and setter for that property
            // uses.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.technical_nameColKey = addColumnDetails("technical_name", "technical_name", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.after_content_scriptColKey = addColumnDetails("after_content_script", "after_content_script", objectSchemaInfo);
            this.before_content_scriptColKey = addColumnDetails("before_content_script", "before_content_script", objectSchemaInfo);
            this.css_rulesColKey = addColumnDetails("css_rules", "css_rules", objectSchemaInfo);
            this.meta_descriptionColKey = addColumnDetails("meta_description", "meta_description", objectSchemaInfo);
            this.meta_infoColKey = addColumnDetails("meta_info", "meta_info", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor takes the mutability flag, then copy(src,
         * this) fills in the eight keys that the base class does not know about.
         */
        WebPageContentEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WebPageContentEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WebPageContentEntityColumnInfo src = (WebPageContentEntityColumnInfo) rawSrc;
            final WebPageContentEntityColumnInfo dst = (WebPageContentEntityColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.technical_nameColKey = src.technical_nameColKey;
            dst.urlColKey = src.urlColKey;
            dst.after_content_scriptColKey = src.after_content_scriptColKey;
            dst.before_content_scriptColKey = src.before_content_scriptColKey;
            dst.css_rulesColKey = src.css_rulesColKey;
            dst.meta_descriptionColKey = src.meta_descriptionColKey;
            dst.meta_infoColKey = src.meta_infoColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     * It describes the table shape this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of the realm that this proxy's row lives in. realm$injectObjectContext sets it,
     * and every accessor reads it.
     */
    private WebPageContentEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it carries the owning realm, the row,
     * the excluded fields, and whether default values from the model's constructor may be written.
     */
    private ProxyState<WebPageContent> proxyState;

    /**
     * Package-private; the static helpers below fill BaseRealm.objectContext right before calling
     * new and clear it right after.
     */
    org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxy() {
        // This dereferences proxyState, so realm$injectObjectContext must already have run by the
        // time this body executes. Once construction is marked finished, the setters stop taking
        // their under-construction branch and write to the row in the normal way.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that the caller filled with objectContext.set(...). The column info
        // stored there must be a WebPageContentEntityColumnInfo, or this cast throws.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WebPageContentEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WebPageContent>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this flag is false, setter calls made while the model's constructor runs are
        // dropped (see realmSet$technical_name).
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is written when the row is created
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$technical_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.technical_nameColKey);
    }

    @Override
    public void realmSet$technical_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Row is used only for its table and object key. The write goes through Table so
            // that the default flag can be passed.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.technical_nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.technical_nameColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the write needs a usable realm, and it uses the row setter, which
        // carries no default flag.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.technical_nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.technical_nameColKey, value);
    }

    @Override
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    @Override
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
    }

    @Override
    public String realmGet$after_content_script() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.after_content_scriptColKey);
    }

    @Override
    public void realmSet$after_content_script(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.after_content_scriptColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.after_content_scriptColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.after_content_scriptColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.after_content_scriptColKey, value);
    }

    @Override
    public String realmGet$before_content_script() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.before_content_scriptColKey);
    }

    @Override
    public void realmSet$before_content_script(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.before_content_scriptColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.before_content_scriptColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.before_content_scriptColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.before_content_scriptColKey, value);
    }

    @Override
    public String realmGet$css_rules() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.css_rulesColKey);
    }

    @Override
    public void realmSet$css_rules(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.css_rulesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.css_rulesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.css_rulesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.css_rulesColKey, value);
    }

    @Override
    public String realmGet$meta_description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.meta_descriptionColKey);
    }

    @Override
    public void realmSet$meta_description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.meta_descriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.meta_descriptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.meta_descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.meta_descriptionColKey, value);
    }

    @Override
    public String realmGet$meta_info() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.meta_infoColKey);
    }

    @Override
    public void realmSet$meta_info(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.meta_infoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.meta_infoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.meta_infoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.meta_infoColKey, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares the table shape: its name, 8 persisted properties and 0 computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WebPageContentEntity", false, 8, 0);
        // id is the primary key but is not required, so null is an accepted key value. Because a
        // primary key is unique, at most one row can be keyed by null.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // The string columns are neither indexed nor required, so each of them accepts null.
        builder.addPersistedProperty("technical_name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("url", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("after_content_script", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("before_content_script", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("css_rules", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("meta_description", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("meta_info", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; every call returns the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys for the schema it is given. The keys depend on that schema, so the
     * result is not cached here.
     */
    public static WebPageContentEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WebPageContentEntityColumnInfo(schemaInfo);
    }

    /**
     * Returns the same string as the schema name and ClassNameHelper.INTERNAL_CLASS_NAME; the
     * stored table name differs from the Java class name WebPageContent.
     */
    public static String getSimpleClassName() {
        return "WebPageContentEntity";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WebPageContentEntity";
    }

    /**
     * Produces a managed object from a JSONObject. When update is true, it first looks for the row
     * whose id matches the JSON. If no row matches, or update is false, a new row is created with
     * the JSON id. Each string key present in the JSON is then applied through the setters, and
     * keys that are absent leave their column as it was.
     */
    @SuppressWarnings("cast")
    public static WebPageContent createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                               boolean update)
        throws JSONException {
        // Passed to createObjectInternal; an empty list means no field is left out when the new
        // row is set up.
        final List<String> excludeFields = Collections.<String> emptyList();
        org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(WebPageContent.class);
            WebPageContentEntityColumnInfo columnInfo = (WebPageContentEntityColumnInfo) realm.getSchema().getColumnInfo(WebPageContent.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. So with
            // update true and no "id", the search looks for the row keyed by null, and the
            // missing-key check further down runs only if no such row exists.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                // getLong coerces numeric values, so {"id": 7} searches for key 7.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            // NO_MATCH means no row has this key, so obj stays null and the code below creates
            // one.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Fills the shared context with the found row and acceptDefaultValue false, so
                    // the proxy's construction cannot overwrite stored values with model defaults.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(WebPageContent.class), false, Collections.<String> emptyList());
                    obj = new io.realm.org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // context for the next proxy that is built.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. Creating a row needs the key, so a
            // JSON object without "id" is rejected here.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // An explicit {"id": null} creates the one row that may have a null key.
            if (json.isNull("id")) {
                obj = (io.realm.org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxy) realm.createObjectInternal(WebPageContent.class, null, true, excludeFields);
            } else {
                // getInt reads the key for the new row; {"id": 7} creates the row with key 7.
                obj = (io.realm.org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxy) realm.createObjectInternal(WebPageContent.class, json.getInt("id"), true, excludeFields);
            }
        }

        // The same steps run for each string property: an absent key leaves the column untouched,
        // an explicit null writes null, and any other value is read with getString. The object is
        // fully constructed at this point, so these setters write to the row directly.
        if (json.has("technical_name")) {
            if (json.isNull("technical_name")) {
                ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) obj).realmSet$technical_name(null);
            } else {
                ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) obj).realmSet$technical_name((String) json.getString("technical_name"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) obj).realmSet$url(null);
            } else {
                ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) obj).realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("after_content_script")) {
            if (json.isNull("after_content_script")) {
                ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) obj).realmSet$after_content_script(null);
            } else {
                ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) obj).realmSet$after_content_script((String) json.getString("after_content_script"));
            }
        }
        if (json.has("before_content_script")) {
            if (json.isNull("before_content_script")) {
                ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) obj).realmSet$before_content_script(null);
            } else {
                ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) obj).realmSet$before_content_script((String) json.getString("before_content_script"));
            }
        }
        if (json.has("css_rules")) {
            if (json.isNull("css_rules")) {
                ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) obj).realmSet$css_rules(null);
            } else {
                ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) obj).realmSet$css_rules((String) json.getString("css_rules"));
            }
        }
        if (json.has("meta_description")) {
            if (json.isNull("meta_description")) {
                ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) obj).realmSet$meta_description(null);
            } else {
                ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) obj).realmSet$meta_description((String) json.getString("meta_description"));
            }
        }
        if (json.has("meta_info")) {
            if (json.isNull("meta_info")) {
                ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) obj).realmSet$meta_info(null);
            } else {
                ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) obj).realmSet$meta_info((String) json.getString("meta_info"));
            }
        }
        // Returns either the reused proxy or the newly created one.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static WebPageContent createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Nothing touches the realm while the fields are read; the only write is the final copy.
        WebPageContent obj = new WebPageContent();
        // Records whether "id" appeared, because the stream may list it after other fields and the
        // check can only run once the whole object has been read.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null has to be consumed with skipValue before the reader moves on;
                // nextInt on a null token would throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                // Set for both null and numeric ids, so {"id": null} counts as having the key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("technical_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) obj).realmSet$technical_name(null);
                } else {
                    ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) obj).realmSet$technical_name((String) reader.nextString());
                }
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) obj).realmSet$url(null);
                } else {
                    ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) obj).realmSet$url((String) reader.nextString());
                }
            } else if (name.equals("after_content_script")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) obj).realmSet$after_content_script(null);
                } else {
                    ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) obj).realmSet$after_content_script((String) reader.nextString());
                }
            } else if (name.equals("before_content_script")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) obj).realmSet$before_content_script(null);
                } else {
                    ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) obj).realmSet$before_content_script((String) reader.nextString());
                }
            } else if (name.equals("css_rules")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) obj).realmSet$css_rules(null);
                } else {
                    ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) obj).realmSet$css_rules((String) reader.nextString());
                }
            } else if (name.equals("meta_description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) obj).realmSet$meta_description(null);
                } else {
                    ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) obj).realmSet$meta_description((String) reader.nextString());
                }
            } else if (name.equals("meta_info")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) obj).realmSet$meta_info(null);
                } else {
                    ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) obj).realmSet$meta_info((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped whole, including nested objects or arrays, so extra
                // fields in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so when this throws the reader has already moved past the
        // object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The realm copy creates the row and is what gets returned; the plain object itself is
        // never returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. It fills the shared context with the realm, the row
     * and this class's column info, with defaults not accepted and no excluded fields, then
     * constructs the proxy and clears the context.
     */
    static org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WebPageContent.class), false, Collections.<String> emptyList());
        org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxy obj = new org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed WebPageContent for object, choosing among these cases in order. A proxy
     * already in this realm is returned unchanged. An object already handled in this operation
     * comes from the cache. With update, a row holding the same id is overwritten through update.
     * Otherwise copy creates a new row.
     */
    public static WebPageContent copyOrUpdate(Realm realm, WebPageContentEntityColumnInfo columnInfo, WebPageContent object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen proxy is never returned as it is; it falls through and is copied like an
        // unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a realm on another thread is refused before the paths are
                // even compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same realm path means the object already lives here, so nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result, so one source object never
        // produces two rows within one operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WebPageContent) cachedRealmObject;
        }

        WebPageContent realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(WebPageContent.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A null id searches for the row keyed by null; id 7 searches for 7.
            Number value = ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) object).realmGet$id();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, value.longValue());
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The proxy is built with defaults disabled, so model initialisers cannot
                    // alter the found row before update runs.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxy();
                    // Cached so that later references to the same source object resolve to this
                    // proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this id, so the update request falls back to a plain copy, which
                // creates the row.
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
     * Creates a new row holding all eight values of newObject and returns a proxy for it. The
     * cache is checked first, so a source object already copied in this operation maps to the
     * proxy made for it.
     */
    public static WebPageContent copy(Realm realm, WebPageContentEntityColumnInfo columnInfo, WebPageContent newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WebPageContent) cachedRealmObject;
        }

        Table table = realm.getTable(WebPageContent.class);
        // The builder collects the values and writes them in one step when createNewObject is
        // called; the caller's flags are passed through.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is added along with the other values, so the row is created with its key already
        // set; a null id is added as null.
        builder.addInteger(columnInfo.idColKey, ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.technical_nameColKey, ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) newObject).realmGet$technical_name());
        builder.addString(columnInfo.urlColKey, ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) newObject).realmGet$url());
        builder.addString(columnInfo.after_content_scriptColKey, ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) newObject).realmGet$after_content_script());
        builder.addString(columnInfo.before_content_scriptColKey, ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) newObject).realmGet$before_content_script());
        builder.addString(columnInfo.css_rulesColKey, ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) newObject).realmGet$css_rules());
        builder.addString(columnInfo.meta_descriptionColKey, ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) newObject).realmGet$meta_description());
        builder.addString(columnInfo.meta_infoColKey, ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) newObject).realmGet$meta_info());

        // createNewObject returns the new row, newProxyInstance wraps it, and the proxy is cached
        // against the source object.
        org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes object into the table without creating a proxy and returns its row's object key. A
     * proxy already in this realm just returns its existing key. Any other object gets a new row
     * created with its id, and then its non-null strings are written. An id already in the table
     * is treated as a duplicate here, unlike in insertOrUpdate.
     */
    public static long insert(Realm realm, WebPageContent object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // The object already has a row in this realm, so its key is returned and nothing
                // is written.
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WebPageContent.class);
        // With the native pointer, the static Table.native* calls can write without going through
        // Row objects.
        long tableNativePtr = table.getNativePtr();
        WebPageContentEntityColumnInfo columnInfo = (WebPageContentEntityColumnInfo) realm.getSchema().getColumnInfo(WebPageContent.class);
        long pkColumnKey = columnInfo.idColKey;
        Integer primaryKeyValue = object.realmGet$id();
        long objKey;
        if (primaryKeyValue == null) {
            // A null id searches for the row keyed by null; id 7 searches for 7.
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id().intValue());
        }
        if (objKey == Table.NO_MATCH) {
            // The row is created and its key set in one step.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            // The key is already taken, so the duplicate is handed to
            // Table.throwDuplicatePrimaryKeyException instead of a second row being written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records the key before the fields are written; callers use it to map source
        // objects to their rows.
        cache.put(object, objKey);
        String technical_nameValue = object.realmGet$technical_name();
        // Null strings are skipped rather than written as null. The final false marks these writes
        // as ordinary values, not defaults.
        if (technical_nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.technical_nameColKey, objKey, technical_nameValue, false);
        }
        String urlValue = object.realmGet$url();
        if (urlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, urlValue, false);
        }
        String after_content_scriptValue = object.realmGet$after_content_script();
        if (after_content_scriptValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.after_content_scriptColKey, objKey, after_content_scriptValue, false);
        }
        String before_content_scriptValue = object.realmGet$before_content_script();
        if (before_content_scriptValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.before_content_scriptColKey, objKey, before_content_scriptValue, false);
        }
        String css_rulesValue = object.realmGet$css_rules();
        if (css_rulesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.css_rulesColKey, objKey, css_rulesValue, false);
        }
        String meta_descriptionValue = object.realmGet$meta_description();
        if (meta_descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.meta_descriptionColKey, objKey, meta_descriptionValue, false);
        }
        String meta_infoValue = object.realmGet$meta_info();
        if (meta_infoValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.meta_infoColKey, objKey, meta_infoValue, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert. Table, pointer and column info are looked up once for all objects.
     * Objects already in the cache are skipped, proxies of this realm only record their existing
     * key, and every other object goes through the same create-or-duplicate check and field writes
     * as the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WebPageContent.class);
        long tableNativePtr = table.getNativePtr();
        WebPageContentEntityColumnInfo columnInfo = (WebPageContentEntityColumnInfo) realm.getSchema().getColumnInfo(WebPageContent.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields an object of another model
            // type.
            WebPageContent object = (WebPageContent) objects.next();
            // Because cached objects are skipped, an object that appears twice in the iterator is
            // written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the existing key so that later lookups in the cache find this
                    // object, without writing any columns.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Integer primaryKeyValue = object.realmGet$id();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id().intValue());
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String technical_nameValue = object.realmGet$technical_name();
            if (technical_nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.technical_nameColKey, objKey, technical_nameValue, false);
            }
            String urlValue = object.realmGet$url();
            if (urlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, urlValue, false);
            }
            String after_content_scriptValue = object.realmGet$after_content_script();
            if (after_content_scriptValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.after_content_scriptColKey, objKey, after_content_scriptValue, false);
            }
            String before_content_scriptValue = object.realmGet$before_content_script();
            if (before_content_scriptValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.before_content_scriptColKey, objKey, before_content_scriptValue, false);
            }
            String css_rulesValue = object.realmGet$css_rules();
            if (css_rulesValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.css_rulesColKey, objKey, css_rulesValue, false);
            }
            String meta_descriptionValue = object.realmGet$meta_description();
            if (meta_descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.meta_descriptionColKey, objKey, meta_descriptionValue, false);
            }
            String meta_infoValue = object.realmGet$meta_info();
            if (meta_infoValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.meta_infoColKey, objKey, meta_infoValue, false);
            }
        }
    }

    /**
     * Works like insert, except that an existing row with the same id is reused and overwritten
     * instead of being reported as a duplicate. Every string column is written, and null is
     * written as null, so the row ends up holding exactly the object's values. For example, an
     * existing row with url "a" and an object whose url is null end with url null.
     */
    public static long insertOrUpdate(Realm realm, WebPageContent object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WebPageContent.class);
        long tableNativePtr = table.getNativePtr();
        WebPageContentEntityColumnInfo columnInfo = (WebPageContentEntityColumnInfo) realm.getSchema().getColumnInfo(WebPageContent.class);
        long pkColumnKey = columnInfo.idColKey;
        long objKey;
        if (object.realmGet$id() == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id().intValue());
        }
        // A new row is created only when no row has this id; otherwise objKey already points at
        // the row to overwrite.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        cache.put(object, objKey);
        String technical_nameValue = object.realmGet$technical_name();
        if (technical_nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.technical_nameColKey, objKey, technical_nameValue, false);
        } else {
            // Writing null here clears any value the existing row held before; insert skips this
            // step.
            Table.nativeSetNull(tableNativePtr, columnInfo.technical_nameColKey, objKey, false);
        }
        String urlValue = object.realmGet$url();
        if (urlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, urlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
        }
        String after_content_scriptValue = object.realmGet$after_content_script();
        if (after_content_scriptValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.after_content_scriptColKey, objKey, after_content_scriptValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.after_content_scriptColKey, objKey, false);
        }
        String before_content_scriptValue = object.realmGet$before_content_script();
        if (before_content_scriptValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.before_content_scriptColKey, objKey, before_content_scriptValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.before_content_scriptColKey, objKey, false);
        }
        String css_rulesValue = object.realmGet$css_rules();
        if (css_rulesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.css_rulesColKey, objKey, css_rulesValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.css_rulesColKey, objKey, false);
        }
        String meta_descriptionValue = object.realmGet$meta_description();
        if (meta_descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.meta_descriptionColKey, objKey, meta_descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.meta_descriptionColKey, objKey, false);
        }
        String meta_infoValue = object.realmGet$meta_info();
        if (meta_infoValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.meta_infoColKey, objKey, meta_infoValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.meta_infoColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. It runs the same per-object steps as the single form, with the
     * table data looked up once and cached objects skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WebPageContent.class);
        long tableNativePtr = table.getNativePtr();
        WebPageContentEntityColumnInfo columnInfo = (WebPageContentEntityColumnInfo) realm.getSchema().getColumnInfo(WebPageContent.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            WebPageContent object = (WebPageContent) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey;
            // Every null id matches the row keyed by null, so several distinct objects with null
            // ids all land on that one row, and the last one's values win.
            if (object.realmGet$id() == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id().intValue());
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            }
            cache.put(object, objKey);
            String technical_nameValue = object.realmGet$technical_name();
            if (technical_nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.technical_nameColKey, objKey, technical_nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.technical_nameColKey, objKey, false);
            }
            String urlValue = object.realmGet$url();
            if (urlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, urlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
            }
            String after_content_scriptValue = object.realmGet$after_content_script();
            if (after_content_scriptValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.after_content_scriptColKey, objKey, after_content_scriptValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.after_content_scriptColKey, objKey, false);
            }
            String before_content_scriptValue = object.realmGet$before_content_script();
            if (before_content_scriptValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.before_content_scriptColKey, objKey, before_content_scriptValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.before_content_scriptColKey, objKey, false);
            }
            String css_rulesValue = object.realmGet$css_rules();
            if (css_rulesValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.css_rulesColKey, objKey, css_rulesValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.css_rulesColKey, objKey, false);
            }
            String meta_descriptionValue = object.realmGet$meta_description();
            if (meta_descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.meta_descriptionColKey, objKey, meta_descriptionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.meta_descriptionColKey, objKey, false);
            }
            String meta_infoValue = object.realmGet$meta_info();
            if (meta_infoValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.meta_infoColKey, objKey, meta_infoValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.meta_infoColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged WebPageContent holding the same eight values. It returns null when
     * realmObject is null or currentDepth is past maxDepth; with maxDepth 0, depth 0 gets a copy
     * and depth 1 gets null. The cache records the shallowest depth at which each source object
     * was copied.
     */
    public static WebPageContent createDetachedCopy(WebPageContent realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WebPageContent unmanagedObject;
        // On the first visit the copy is created and recorded at this depth before it is filled.
        if (cachedObject == null) {
            unmanagedObject = new WebPageContent();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was detached at a deeper level
            if (currentDepth >= cachedObject.minDepth) {
                return (WebPageContent) cachedObject.object;
            }
            // This path reuses the same instance but lowers its recorded depth and fills it again.
            // For example, an object first copied at depth 2 and now reached at depth 1 gets
            // minDepth 1 and has its fields written again.
            unmanagedObject = (WebPageContent) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // All eight properties are plain values, so the copy is complete at any depth; the depth
        // only decides whether a copy is made at all.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$technical_name(realmObject.realmGet$technical_name());
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        unmanagedObject.realmSet$after_content_script(realmObject.realmGet$after_content_script());
        unmanagedObject.realmSet$before_content_script(realmObject.realmGet$before_content_script());
        unmanagedObject.realmSet$css_rules(realmObject.realmGet$css_rules());
        unmanagedObject.realmSet$meta_description(realmObject.realmGet$meta_description());
        unmanagedObject.realmSet$meta_info(realmObject.realmGet$meta_info());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with all eight values of newObject. The builder is
     * given only the table and the values, so the id it carries is what identifies the row to
     * overwrite.
     */
    static WebPageContent update(Realm realm, WebPageContentEntityColumnInfo columnInfo, WebPageContent realmObject, WebPageContent newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(WebPageContent.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.technical_nameColKey, ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) newObject).realmGet$technical_name());
        builder.addString(columnInfo.urlColKey, ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) newObject).realmGet$url());
        builder.addString(columnInfo.after_content_scriptColKey, ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) newObject).realmGet$after_content_script());
        builder.addString(columnInfo.before_content_scriptColKey, ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) newObject).realmGet$before_content_script());
        builder.addString(columnInfo.css_rulesColKey, ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) newObject).realmGet$css_rules());
        builder.addString(columnInfo.meta_descriptionColKey, ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) newObject).realmGet$meta_description());
        builder.addString(columnInfo.meta_infoColKey, ((org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface) newObject).realmGet$meta_info());
        // Writes the collected values onto the existing object in one step instead of creating a
        // new one.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that copyOrUpdate built for the found row, not newObject.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy, such as one whose row was deleted or whose realm was closed, prints
        // fixed text instead of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces output such as WebPageContentEntity = proxy[{id:5},{technical_name:null},...].
        // Each getter is called twice, once for the null test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("WebPageContentEntity = proxy[");
        {
            stringBuilder.append("{id:");
            stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{technical_name:");
            stringBuilder.append(realmGet$technical_name() != null ? realmGet$technical_name() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{url:");
            stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{after_content_script:");
            stringBuilder.append(realmGet$after_content_script() != null ? realmGet$after_content_script() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{before_content_script:");
            stringBuilder.append(realmGet$before_content_script() != null ? realmGet$before_content_script() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{css_rules:");
            stringBuilder.append(realmGet$css_rules() != null ? realmGet$css_rules() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{meta_description:");
            stringBuilder.append(realmGet$meta_description() != null ? realmGet$meta_description() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{meta_info:");
            stringBuilder.append(realmGet$meta_info() != null ? realmGet$meta_info() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash comes from where the row lives, not from its values: the realm path, the table
        // name and the object key. Changing a column therefore never changes the hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high and low halves. For key 5 the high
        // half is 0, so 5 is added to 31 times the running result.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only if they are the same class, come from realms with the same
        // path that are both frozen or both live and at the same version, and point at the same
        // table name and object key. Field values are never compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxy aWebPageContent = (org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxy)o;

        BaseRealm otherRealm = aWebPageContent.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing snapshot versions means that two proxies of the same row taken at different
        // versions are not equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWebPageContent.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aWebPageContent.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
