/*
 * Stores and loads MenuEntity objects as rows of a Realm table: one nullable integer primary key,
 * last_version, plus seven link lists pointing at theme, category, service, suggested-favorite and
 * DeleteEntity rows. A proxy instance reads and writes its row through proxyState and columnInfo,
 * which realm$injectObjectContext takes from the shared object context; the static factories set
 * that context just before constructing a proxy and clear it right after. The static methods bring
 * data in from JSON objects, JSON streams, unmanaged object graphs (copyOrUpdate, copy, update) or
 * straight to rows (insert, insertOrUpdate), and createDetachedCopy brings it back out. These
 * paths find rows by last_version and pass one cache map through their recursive calls into the
 * linked types' proxies, so an object reached twice maps to one result.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import menu.MenuEntity;

import category.Category;

import delete.DeleteEntity;

import favoris.SuggestedFavoriteEntity;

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

import service.ServiceEntity;

import theme.ThemeEntity;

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
 * Subclasses MenuEntity so the model's realmGet$ and realmSet$ accessors read and write the
 * backing row instead of Java fields. Implementing RealmObjectProxy exposes proxyState, which the
 * static methods here read through casts to get a linked object's Realm, path and object key.
 */
@SuppressWarnings("all")
public class org_obnolor_metropolitain_Dao_Entity_Menu_MenuEntityRealmProxy extends MenuEntity
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the eight persisted properties as resolved in the opened
     * schema. The accessors and static writers reach columns only through these long keys, never
     * by name, so each field must be filled before any row access.
     */
    static final class MenuEntityColumnInfo extends ColumnInfo {
        /**
         * Key of the nullable integer primary-key column; the static lookups use it as pkColumnKey
         * when they search for a row by last_version.
         */
        long last_versionColKey;
        /**
         * Keys of the seven link-list columns; each is passed to Row.getModelList or to the OsList
         * constructor to reach that list in a given row.
         */
        long themesColKey;
        long categoriesColKey;
        long servicesColKey;
        long suggested_favoritesColKey;
        long deleted_themesColKey;
        long deleted_categoriesColKey;
        long deleted_servicesColKey;

        /**
         * Resolves every key by property name from the MenuEntity entry of the schema. The 8
         * passed to the base matches the eight addColumnDetails calls; each call writes its own
         * field, so their order does not matter.
         */
        MenuEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MenuEntity");
            this.last_versionColKey = addColumnDetails("last_version", "last_version", objectSchemaInfo);
            this.themesColKey = addColumnDetails("themes", "themes", objectSchemaInfo);
            this.categoriesColKey = addColumnDetails("categories", "categories", objectSchemaInfo);
            this.servicesColKey = addColumnDetails("services", "services", objectSchemaInfo);
            this.suggested_favoritesColKey = addColumnDetails("suggested_favorites", "suggested_favorites", objectSchemaInfo);
            this.deleted_themesColKey = addColumnDetails("deleted_themes", "deleted_themes", objectSchemaInfo);
            this.deleted_categoriesColKey = addColumnDetails("deleted_categories", "deleted_categories", objectSchemaInfo);
            this.deleted_servicesColKey = addColumnDetails("deleted_services", "deleted_services", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean): the base copies its own state with the
         * requested mutability, then copy(src, this) transfers the eight keys into the new
         * instance.
         */
        MenuEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new ColumnInfo that holds the same keys, with mutability chosen by the
            // caller.
            return new MenuEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException unless the arguments are MenuEntityColumnInfo. A
            // key field added above must also be copied here, or a copy made through the copy
            // constructor keeps that field at its default of 0.
            final MenuEntityColumnInfo src = (MenuEntityColumnInfo) rawSrc;
            final MenuEntityColumnInfo dst = (MenuEntityColumnInfo) rawDst;
            dst.last_versionColKey = src.last_versionColKey;
            dst.themesColKey = src.themesColKey;
            dst.categoriesColKey = src.categoriesColKey;
            dst.servicesColKey = src.servicesColKey;
            dst.suggested_favoritesColKey = src.suggested_favoritesColKey;
            dst.deleted_themesColKey = src.deleted_themesColKey;
            dst.deleted_categoriesColKey = src.deleted_categoriesColKey;
            dst.deleted_servicesColKey = src.deleted_servicesColKey;
        }
    }

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo hands every caller the same
     * description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; the accessors dereference both without checks, so
     * a proxy must be injected before its first read or write.
     */
    private MenuEntityColumnInfo columnInfo;
    private ProxyState<MenuEntity> proxyState;
    /**
     * Wrappers over the row's link lists, created on the first realmGet$ call for each list and
     * reused afterwards, so repeated reads of one list on one proxy return the same RealmList
     * instance.
     */
    private RealmList<ThemeEntity> themesRealmList;
    private RealmList<Category> categoriesRealmList;
    private RealmList<ServiceEntity> servicesRealmList;
    private RealmList<SuggestedFavoriteEntity> suggested_favoritesRealmList;
    private RealmList<DeleteEntity> deleted_themesRealmList;
    private RealmList<DeleteEntity> deleted_categoriesRealmList;
    private RealmList<DeleteEntity> deleted_servicesRealmList;

    /**
     * Ends the construction phase. While proxyState reports under construction, the realmSet$
     * methods treat a call as default-value initialization; after this line they write to the row.
     * The line dereferences proxyState, so injection has to have happened before it runs.
     */
    org_obnolor_metropolitain_Dao_Entity_Menu_MenuEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs once: a proxy that already has state keeps its Realm and row even if the
        // context is set again later.
        if (this.proxyState != null) {
            return;
        }

        // Reads what the caller stored with objectContext.set: the Realm, the row, the column
        // info, whether default values are accepted and which field names are excluded.
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject fill it this way.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MenuEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MenuEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$last_version() {
        // checkIfValid guards the row read against an unusable Realm instance. The column is
        // nullable, so a null cell comes back as null rather than 0.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.last_versionColKey)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.last_versionColKey);
    }

    @Override
    public void realmSet$last_version(Long value) {
        // During construction the call is a no-op, so the row keeps the key it was created with.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        // Outside construction the validity check still runs first, and then the call always
        // throws: a stored primary key can't be changed in place, so a new key means a new object.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'last_version' cannot be changed after object was created.");
    }

    @Override
    public RealmList<ThemeEntity> realmGet$themes() {
        // The validity check runs even when the cached wrapper is returned, so a closed or invalid
        // Realm is reported here instead of on the first list operation.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (themesRealmList != null) {
            return themesRealmList;
        } else {
            // The wrapper is bound to this proxy's Realm and row; it reads through the OsList, so
            // later reads see changes to the list without being rebuilt.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.themesColKey);
            themesRealmList = new RealmList<ThemeEntity>(ThemeEntity.class, osList, proxyState.getRealm$realm());
            return themesRealmList;
        }
    }

    @Override
    public void realmSet$themes(RealmList<ThemeEntity> value) {
        // During construction the value is applied only when default values are accepted and the
        // field is not excluded. createOrUpdateUsingJsonObject excludes every list key present in
        // its JSON, so those lists are filled from the JSON and not from the model's defaults.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("themes")) {
                return;
            }
            // An unmanaged list can't be linked directly, so it is rebuilt: null and already
            // managed items are kept as they are, and every other item is stored first with
            // copyToRealm. Example: [managed A, unmanaged B] becomes [A, managed copy of B].
            if (value != null && !value.isManaged()) {
                // The cast throws ClassCastException if this proxy's BaseRealm is not a Realm,
                // since only Realm offers copyToRealm here.
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<ThemeEntity> original = value;
                value = new RealmList<ThemeEntity>();
                for (ThemeEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The stored list is fetched after the construction branch, so outside construction the
        // given list reaches the loops below unchanged and checkValidObject is the step that
        // examines its elements.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.themesColKey);
        // Equal lengths let elements be overwritten by position instead of removed and re-added.
        // Example: stored [X, Y, Z] with new [A, B, C] gives three setRow calls; new [A, B] takes
        // the other branch.
        if (value != null && value.size() == osList.size()) {
            // Equal sizes: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ThemeEntity linkedObject = value.get(i);
                // Each element passes checkValidObject before the cast to RealmObjectProxy reads
                // the object key of its row.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Lengths differ or value is null: the stored list is emptied first, so null leaves an
            // empty list and no old links, then each element's object key is appended in order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ThemeEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<Category> realmGet$categories() {
        // Same caching as realmGet$themes, on the categories column; the wrapper's element class
        // is Category, the type the copy and insert paths below also use for this list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (categoriesRealmList != null) {
            return categoriesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoriesColKey);
            categoriesRealmList = new RealmList<Category>(Category.class, osList, proxyState.getRealm$realm());
            return categoriesRealmList;
        }
    }

    @Override
    public void realmSet$categories(RealmList<Category> value) {
        // Construction-phase rules match the themes setter: skipped when defaults are refused or
        // when the name categories is in the exclude list, otherwise an unmanaged list is
        // converted item by item.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("categories")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<Category> original = value;
                value = new RealmList<Category>();
                for (Category item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm returns the managed copy, and that copy is what ends up
                        // linked; the caller's unmanaged Category object stays unmanaged.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoriesColKey);
        // Example: the row holds 2 category links and value has 2 items, so positions 0 and 1 are
        // rewritten and the length stays 2; with 3 items the list is cleared and all three are
        // appended.
        if (value != null && value.size() == osList.size()) {
            // Equal sizes: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Category linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Only the object key of the linked row is stored in the list, not the Java
                // object; the same key written twice gives two links to one row.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Category linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<ServiceEntity> realmGet$services() {
        // Cached wrapper over the services column, tied to the same Realm instance as this proxy
        // and therefore to its lifetime.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (servicesRealmList != null) {
            return servicesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.servicesColKey);
            servicesRealmList = new RealmList<ServiceEntity>(ServiceEntity.class, osList, proxyState.getRealm$realm());
            return servicesRealmList;
        }
    }

    @Override
    public void realmSet$services(RealmList<ServiceEntity> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("services")) {
                return;
            }
            // Null items and managed items pass through unchanged; each other service is copied
            // with copyToRealm and its managed result is linked in its place.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<ServiceEntity> original = value;
                value = new RealmList<ServiceEntity>();
                for (ServiceEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.servicesColKey);
        // The in-place branch keeps the list's length; setting a list of the same length but other
        // services only swaps the linked keys at each position.
        if (value != null && value.size() == osList.size()) {
            // Equal sizes: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ServiceEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs even when value is null, so setting null clears the stored services;
            // the return then skips the append loop.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ServiceEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<SuggestedFavoriteEntity> realmGet$suggested_favorites() {
        // Cached wrapper for the suggested_favorites column; the field is never reset, so one
        // proxy keeps one wrapper for its whole life.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (suggested_favoritesRealmList != null) {
            return suggested_favoritesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.suggested_favoritesColKey);
            suggested_favoritesRealmList = new RealmList<SuggestedFavoriteEntity>(SuggestedFavoriteEntity.class, osList, proxyState.getRealm$realm());
            return suggested_favoritesRealmList;
        }
    }

    @Override
    public void realmSet$suggested_favorites(RealmList<SuggestedFavoriteEntity> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Exclude-list entries use the schema property names, here suggested_favorites with
            // its underscore, which are also the JSON keys checked by
            // createOrUpdateUsingJsonObject.
            if (proxyState.getExcludeFields$realm().contains("suggested_favorites")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<SuggestedFavoriteEntity> original = value;
                value = new RealmList<SuggestedFavoriteEntity>();
                for (SuggestedFavoriteEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.suggested_favoritesColKey);
        // An empty value against an empty stored list takes the in-place branch with zero
        // iterations and leaves the list as it is.
        if (value != null && value.size() == osList.size()) {
            // Equal sizes: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SuggestedFavoriteEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // setRow replaces only the link at index i; neighboring positions and the list's
                // length are untouched.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SuggestedFavoriteEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // addRow appends at the end, so after removeAll the stored order is the order of
                // value.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<DeleteEntity> realmGet$deleted_themes() {
        // Three columns link to DeleteEntity, so each of their getters caches a separate wrapper
        // field, keyed by its own column key; mixing up the keys would show one list's links under
        // another name.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (deleted_themesRealmList != null) {
            return deleted_themesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.deleted_themesColKey);
            deleted_themesRealmList = new RealmList<DeleteEntity>(DeleteEntity.class, osList, proxyState.getRealm$realm());
            return deleted_themesRealmList;
        }
    }

    @Override
    public void realmSet$deleted_themes(RealmList<DeleteEntity> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded by name deleted_themes; the other two DeleteEntity lists are checked under
            // their own names, so excluding one does not affect the others.
            if (proxyState.getExcludeFields$realm().contains("deleted_themes")) {
                return;
            }
            // Unmanaged DeleteEntity items are copied one at a time; an item appearing twice in
            // the source is copied by two separate copyToRealm calls.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<DeleteEntity> original = value;
                value = new RealmList<DeleteEntity>();
                for (DeleteEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.deleted_themesColKey);
        // The size comparison uses the list in this row's deleted_themes column, not the other
        // DeleteEntity lists.
        if (value != null && value.size() == osList.size()) {
            // Equal sizes: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DeleteEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing before appending means the stored deleted_themes list ends up exactly equal
            // to value's order and length.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DeleteEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<DeleteEntity> realmGet$deleted_categories() {
        // Cached wrapper for deleted_categories, separate from the deleted_themes and
        // deleted_services wrappers even though all three hold DeleteEntity.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (deleted_categoriesRealmList != null) {
            return deleted_categoriesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.deleted_categoriesColKey);
            deleted_categoriesRealmList = new RealmList<DeleteEntity>(DeleteEntity.class, osList, proxyState.getRealm$realm());
            return deleted_categoriesRealmList;
        }
    }

    @Override
    public void realmSet$deleted_categories(RealmList<DeleteEntity> value) {
        // While the proxy is under construction these checks decide whether a default
        // deleted_categories list is stored at all; outside construction the code jumps straight
        // to the write.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("deleted_categories")) {
                return;
            }
            // A managed list needs no conversion here because its elements already have rows and
            // object keys.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<DeleteEntity> original = value;
                value = new RealmList<DeleteEntity>();
                for (DeleteEntity item : original) {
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
        // Example: stored [D1] and value [D2] have equal length, so D1's link at position 0 is
        // replaced by D2's key.
        if (value != null && value.size() == osList.size()) {
            // Equal sizes: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DeleteEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll empties only this row's deleted_categories list; the DeleteEntity rows it
            // pointed to are not touched by this code.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DeleteEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<DeleteEntity> realmGet$deleted_services() {
        // Cached wrapper for deleted_services; the validity check above it runs on every call,
        // cached or not.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (deleted_servicesRealmList != null) {
            return deleted_servicesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.deleted_servicesColKey);
            deleted_servicesRealmList = new RealmList<DeleteEntity>(DeleteEntity.class, osList, proxyState.getRealm$realm());
            return deleted_servicesRealmList;
        }
    }

    @Override
    public void realmSet$deleted_services(RealmList<DeleteEntity> value) {
        // The last of the seven list setters; all seven follow the same construction checks,
        // conversion and size-based write strategy.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("deleted_services")) {
                return;
            }
            // The converted list is a new unmanaged RealmList, so the caller's original list
            // object is not modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<DeleteEntity> original = value;
                value = new RealmList<DeleteEntity>();
                for (DeleteEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.deleted_servicesColKey);
        // Compared against this row's deleted_services list only; a null value fails the first
        // test and falls into the clearing branch.
        if (value != null && value.size() == osList.size()) {
            // Equal sizes: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DeleteEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // After removeAll, a null value stops here, so null and an empty list both leave
            // deleted_services empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DeleteEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this class expects: name MenuEntity, eight persisted properties and no
     * computed ones. last_version is an INTEGER marked primary key, not indexed and not required,
     * which is why the lookups below handle a null key with findFirstNull. The seven lists are
     * LIST links, each naming its target class; deleted_themes, deleted_categories and
     * deleted_services all point at DeleteEntity.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MenuEntity", false, 8, 0);
        builder.addPersistedProperty("last_version", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedLinkProperty("themes", RealmFieldType.LIST, "ThemeEntity");
        builder.addPersistedLinkProperty("categories", RealmFieldType.LIST, "CategoryEntity");
        builder.addPersistedLinkProperty("services", RealmFieldType.LIST, "ServiceEntity");
        builder.addPersistedLinkProperty("suggested_favorites", RealmFieldType.LIST, "SuggestedFavoriteEntity");
        builder.addPersistedLinkProperty("deleted_themes", RealmFieldType.LIST, "DeleteEntity");
        builder.addPersistedLinkProperty("deleted_categories", RealmFieldType.LIST, "DeleteEntity");
        builder.addPersistedLinkProperty("deleted_services", RealmFieldType.LIST, "DeleteEntity");
        return builder.build();
    }

    /**
     * Returns the instance built at class load; nothing here rebuilds it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys from a live schema each time it is called, unlike the static
     * expected description.
     */
    public static MenuEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MenuEntityColumnInfo(schemaInfo);
    }

    /**
     * Returns the table name used in the schema and in the getColumnInfo lookups.
     */
    public static String getSimpleClassName() {
        return "MenuEntity";
    }

    /**
     * The same table name as a compile-time constant, for callers that need it without a method
     * call.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MenuEntity";
    }

    /**
     * Creates or updates one managed MenuEntity from a JSON object. In update mode an existing row
     * with the same last_version is reused; otherwise a new row is created, with a missing primary
     * key rejected. Then every list key present in the JSON replaces that list, with nested
     * objects created through the linked types' own JSON methods using the same update flag.
     */
    @SuppressWarnings("cast")
    public static MenuEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                           boolean update)
        throws JSONException {
        // Capacity 7 matches the seven list keys that can be excluded; last_version is never added
        // to this list.
        final List<String> excludeFields = new ArrayList<String>(7);
        MenuEntity obj = null;
        // Only update mode looks for an existing row; a JSON null key matches the first row whose
        // key is null.
        if (update) {
            Table table = realm.getTable(MenuEntity.class);
            MenuEntityColumnInfo columnInfo = (MenuEntityColumnInfo) realm.getSchema().getColumnInfo(MenuEntity.class);
            long pkColumnKey = columnInfo.last_versionColKey;
            // Receives the matched row's key from the findFirst call; Table.NO_MATCH means no row
            // has this primary key.
            long colKey = Table.NO_MATCH;
            if (json.isNull("last_version")) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstLong(pkColumnKey, json.getLong("last_version"));
            }
            if (colKey != Table.NO_MATCH) {
                // The proxy reads the context, so it is set just before construction and cleared
                // in finally even if construction throws, keeping its values out of the next proxy
                // built from the context.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(MenuEntity.class), false, Collections.<String> emptyList());
                    obj = new org_obnolor_metropolitain_Dao_Entity_Menu_MenuEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No row found, or update mode off: every list key present in the JSON, even with a null
        // value, goes into excludeFields so createObjectInternal does not apply model defaults to
        // lists that are set from the JSON below.
        if (obj == null) {
            if (json.has("themes")) {
                excludeFields.add("themes");
            }
            if (json.has("categories")) {
                excludeFields.add("categories");
            }
            if (json.has("services")) {
                excludeFields.add("services");
            }
            if (json.has("suggested_favorites")) {
                excludeFields.add("suggested_favorites");
            }
            if (json.has("deleted_themes")) {
                excludeFields.add("deleted_themes");
            }
            if (json.has("deleted_categories")) {
                excludeFields.add("deleted_categories");
            }
            if (json.has("deleted_services")) {
                excludeFields.add("deleted_services");
            }
            // A missing key is an error, but an explicit null is accepted and creates the row with
            // a null key. Example: {"last_version": 12} creates an object keyed 12; {} throws
            // IllegalArgumentException before anything is created.
            if (json.has("last_version")) {
                if (json.isNull("last_version")) {
                    obj = (org_obnolor_metropolitain_Dao_Entity_Menu_MenuEntityRealmProxy) realm.createObjectInternal(MenuEntity.class, null, true, excludeFields);
                } else {
                    obj = (org_obnolor_metropolitain_Dao_Entity_Menu_MenuEntityRealmProxy) realm.createObjectInternal(MenuEntity.class, json.getLong("last_version"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'last_version'.");
            }
        }

        // Lists are touched only when their key is present, so in update mode an absent key keeps
        // the stored links. An explicit null goes through realmSet$themes, which clears the list;
        // an array replaces the contents in array order.
        if (json.has("themes")) {
            if (json.isNull("themes")) {
                obj.realmSet$themes(null);
            } else {
                // clear empties the stored list first, so the result holds the array's elements
                // only: stored [A, B] with JSON [C] ends as [C].
                obj.realmGet$themes().clear();
                JSONArray array = json.getJSONArray("themes");
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes to the theme proxy's own JSON method with the same update
                    // flag, and the managed object it returns is appended.
                    ThemeEntity item = org_obnolor_metropolitain_Dao_Entity_Theme_ThemeEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$themes().add(item);
                }
            }
        }
        // Categories follow the same pattern; an empty JSON array clears the stored list and
        // appends nothing.
        if (json.has("categories")) {
            if (json.isNull("categories")) {
                obj.realmSet$categories(null);
            } else {
                obj.realmGet$categories().clear();
                JSONArray array = json.getJSONArray("categories");
                for (int i = 0; i < array.length(); i++) {
                    // Elements come back as Category objects from the category proxy's JSON method
                    // and are appended in array order.
                    Category item = org_obnolor_metropolitain_Dao_Entity_Category_CategoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$categories().add(item);
                }
            }
        }
        // Services: null clears through the setter, an array clears and refills, an absent key
        // changes nothing.
        if (json.has("services")) {
            if (json.isNull("services")) {
                obj.realmSet$services(null);
            } else {
                obj.realmGet$services().clear();
                JSONArray array = json.getJSONArray("services");
                for (int i = 0; i < array.length(); i++) {
                    ServiceEntity item = org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$services().add(item);
                }
            }
        }
        // Suggested favorites are handled the same way, with each element parsed by the
        // suggested-favorite proxy.
        if (json.has("suggested_favorites")) {
            if (json.isNull("suggested_favorites")) {
                obj.realmSet$suggested_favorites(null);
            } else {
                obj.realmGet$suggested_favorites().clear();
                JSONArray array = json.getJSONArray("suggested_favorites");
                for (int i = 0; i < array.length(); i++) {
                    SuggestedFavoriteEntity item = org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$suggested_favorites().add(item);
                }
            }
        }
        // The three DeleteEntity lists are filled one after another from their own JSON keys; each
        // element is parsed by the DeleteEntity proxy.
        if (json.has("deleted_themes")) {
            if (json.isNull("deleted_themes")) {
                obj.realmSet$deleted_themes(null);
            } else {
                obj.realmGet$deleted_themes().clear();
                JSONArray array = json.getJSONArray("deleted_themes");
                for (int i = 0; i < array.length(); i++) {
                    DeleteEntity item = org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$deleted_themes().add(item);
                }
            }
        }
        // deleted_categories uses the same DeleteEntity parser, so its elements are DeleteEntity
        // objects just like those of deleted_themes.
        if (json.has("deleted_categories")) {
            if (json.isNull("deleted_categories")) {
                obj.realmSet$deleted_categories(null);
            } else {
                obj.realmGet$deleted_categories().clear();
                JSONArray array = json.getJSONArray("deleted_categories");
                for (int i = 0; i < array.length(); i++) {
                    DeleteEntity item = org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$deleted_categories().add(item);
                }
            }
        }
        // Last of the seven lists; with its key absent and update mode on, the stored
        // deleted_services links stay as they were.
        if (json.has("deleted_services")) {
            if (json.isNull("deleted_services")) {
                obj.realmSet$deleted_services(null);
            } else {
                obj.realmGet$deleted_services().clear();
                JSONArray array = json.getJSONArray("deleted_services");
                for (int i = 0; i < array.length(); i++) {
                    DeleteEntity item = org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$deleted_services().add(item);
                }
            }
        }
        // obj is a managed proxy in both cases: the one built over the matched row or the one
        // returned by createObjectInternal.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged MenuEntity and hands it to copyToRealm
     * at the end, so the MenuEntity itself is written only after its whole object has been parsed.
     * There is no update flag here. Unknown keys are skipped, and a missing last_version raises an
     * exception after the object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static MenuEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        MenuEntity obj = new MenuEntity();
        reader.beginObject();
        // Tracks whether the primary key appeared at all; an explicit null still counts as found.
        boolean last_versionFound = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("last_version")) {
                // peek tells a JSON null from a number; a null has to be consumed with skipValue
                // so the reader moves on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    long l = reader.nextLong();
                    obj.realmSet$last_version(l);
                } else {
                    reader.skipValue();
                    obj.realmSet$last_version(null);
                }
                last_versionFound = true;
            } else if (name.equals("themes")) {
                // A null array sets the list to null; otherwise an empty list is installed first
                // and then filled as each nested object is parsed, so items keep their array
                // order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$themes(null);
                } else {
                    obj.realmSet$themes(new RealmList<ThemeEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The nested parser reads one object from the same reader, leaving it at
                        // the next array element or at the array's end for hasNext to test.
                        ThemeEntity item = org_obnolor_metropolitain_Dao_Entity_Theme_ThemeEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$themes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("categories")) {
                // Categories are read the same way, each element parsed by the category proxy's
                // stream method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$categories(null);
                } else {
                    obj.realmSet$categories(new RealmList<Category>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Category item = org_obnolor_metropolitain_Dao_Entity_Category_CategoryEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$categories().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("services")) {
                // Services: an empty array installs an empty list, which differs from a JSON null
                // that sets the list to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$services(null);
                } else {
                    obj.realmSet$services(new RealmList<ServiceEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ServiceEntity item = org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$services().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("suggested_favorites")) {
                // Suggested favorites use the suggested-favorite proxy's stream parser for each
                // element.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$suggested_favorites(null);
                } else {
                    obj.realmSet$suggested_favorites(new RealmList<SuggestedFavoriteEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SuggestedFavoriteEntity item = org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$suggested_favorites().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("deleted_themes")) {
                // The three DeleteEntity lists share one element parser but each fills its own
                // list on obj.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deleted_themes(null);
                } else {
                    obj.realmSet$deleted_themes(new RealmList<DeleteEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DeleteEntity item = org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$deleted_themes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("deleted_categories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deleted_categories(null);
                } else {
                    obj.realmSet$deleted_categories(new RealmList<DeleteEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DeleteEntity item = org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$deleted_categories().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("deleted_services")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deleted_services(null);
                } else {
                    obj.realmSet$deleted_services(new RealmList<DeleteEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DeleteEntity item = org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$deleted_services().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Names not in the schema are skipped together with their whole value, nested
                // objects or arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a stream lacking the key is fully consumed before the
        // exception is thrown.
        if (!last_versionFound) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'last_version'.");
        }
        // copyToRealm returns the managed copy, which is what callers receive; obj itself stays
        // unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row of otherRealm in a new proxy, with defaults refused and no excluded
     * fields; copy uses it on the row it has just created.
     */
    static org_obnolor_metropolitain_Dao_Entity_Menu_MenuEntityRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // Wrap the row in a proxy bound to the given realm
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context filled here is what realm$injectObjectContext reads; clear afterwards
        // empties it so its values don't reach a later proxy.
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(MenuEntity.class), false, Collections.<String> emptyList());
        org_obnolor_metropolitain_Dao_Entity_Menu_MenuEntityRealmProxy proxyObject = new org_obnolor_metropolitain_Dao_Entity_Menu_MenuEntityRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a managed MenuEntity for object: the object itself if it already lives in this
     * Realm, a cached result if it was handled earlier in this operation, otherwise an update of
     * the row with the same last_version or a new copy.
     */
    public static MenuEntity copyOrUpdate(Realm realm, MenuEntityColumnInfo columnInfo, MenuEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen proxy attached to a Realm is handled without copying: one from another
        // thread is refused, one from a file with the same path already lives here and is returned
        // as is. A proxy from a different file falls through and is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results within one operation; a hit means this
        // object was already handled elsewhere in the graph, so that result is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MenuEntity) cachedRealmObject;
        } else {
            MenuEntity realmObject = null;
            boolean canUpdate = update;
            // With update requested, the row with the same last_version decides the path. Example:
            // source key 7 with no row 7 sets canUpdate false and calls copy, still passing update
            // as true so linked objects can be updated.
            if (canUpdate) {
                Table table = realm.getTable(MenuEntity.class);
                long pkColumnKey = columnInfo.last_versionColKey;
                long colKey = Table.NO_MATCH;
                Number value = object.realmGet$last_version();
                if (value == null) {
                    colKey = table.findFirstNull(pkColumnKey);
                } else {
                    colKey = table.findFirstLong(pkColumnKey, value.longValue());
                }
                if (colKey == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new org_obnolor_metropolitain_Dao_Entity_Menu_MenuEntityRealmProxy();
                        // Cached before update runs, so a child that links back to this object
                        // resolves to this proxy instead of being handled again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // update rewrites the found row; copy creates a new one.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for newObject and links copies of its seven lists. The row and its proxy
     * are made first and cached, then each list is filled from the cache or by recursing into the
     * linked type's copyOrUpdate.
     */
    public static MenuEntity copy(Realm realm, MenuEntityColumnInfo columnInfo, MenuEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cached result returns at once, which ends recursion when the graph loops back to an
        // object already copied.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MenuEntity) cachedRealmObject;
        }
        Table table = realm.getTable(MenuEntity.class);
        // Only the primary key goes through the builder; the lists are filled afterwards through
        // the new proxy, whose setters and wrappers write to the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.last_versionColKey, newObject.realmGet$last_version());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        org_obnolor_metropolitain_Dao_Entity_Menu_MenuEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before the lists are filled lets cycles end: a linked object that refers back to
        // this MenuEntity finds it here.
        cache.put(newObject, realmObjectCopy);

        RealmList<ThemeEntity> themesList = newObject.realmGet$themes();
        // A null source list is skipped and leaves the new row's list as created; clear removes
        // any links already present before the source items are appended.
        if (themesList != null) {
            RealmList<ThemeEntity> themesRealmList = realmObjectCopy.realmGet$themes();
            themesRealmList.clear();
            for (int i = 0; i < themesList.size(); i++) {
                ThemeEntity themesItem = themesList.get(i);
                // Items already handled in this operation are linked directly; the rest go through
                // the theme proxy's copyOrUpdate with the same update flag and cache.
                ThemeEntity cacheitem = (ThemeEntity) cache.get(themesItem);
                if (cacheitem != null) {
                    themesRealmList.add(cacheitem);
                } else {
                    themesRealmList.add(org_obnolor_metropolitain_Dao_Entity_Theme_ThemeEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Theme_ThemeEntityRealmProxy.ThemeEntityColumnInfo) realm.getSchema().getColumnInfo(ThemeEntity.class), themesItem, update, cache, flags));
                }
            }
        }

        RealmList<Category> categoriesList = newObject.realmGet$categories();
        // Categories repeat the procedure, fetching the Category column info from the schema for
        // each uncached element.
        if (categoriesList != null) {
            RealmList<Category> categoriesRealmList = realmObjectCopy.realmGet$categories();
            categoriesRealmList.clear();
            for (int i = 0; i < categoriesList.size(); i++) {
                Category categoriesItem = categoriesList.get(i);
                // The cache is shared across all seven lists, so a category reached from another
                // part of the graph earlier is linked here without another copy.
                Category cacheitem = (Category) cache.get(categoriesItem);
                if (cacheitem != null) {
                    categoriesRealmList.add(cacheitem);
                } else {
                    categoriesRealmList.add(org_obnolor_metropolitain_Dao_Entity_Category_CategoryEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Category_CategoryEntityRealmProxy.CategoryEntityColumnInfo) realm.getSchema().getColumnInfo(Category.class), categoriesItem, update, cache, flags));
                }
            }
        }

        RealmList<ServiceEntity> servicesList = newObject.realmGet$services();
        // Services: the source list's order is kept, since items are appended by index from 0.
        if (servicesList != null) {
            RealmList<ServiceEntity> servicesRealmList = realmObjectCopy.realmGet$services();
            servicesRealmList.clear();
            for (int i = 0; i < servicesList.size(); i++) {
                ServiceEntity servicesItem = servicesList.get(i);
                ServiceEntity cacheitem = (ServiceEntity) cache.get(servicesItem);
                if (cacheitem != null) {
                    servicesRealmList.add(cacheitem);
                } else {
                    servicesRealmList.add(org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy.ServiceEntityColumnInfo) realm.getSchema().getColumnInfo(ServiceEntity.class), servicesItem, update, cache, flags));
                }
            }
        }

        RealmList<SuggestedFavoriteEntity> suggested_favoritesList = newObject.realmGet$suggested_favorites();
        // Suggested favorites are copied through the suggested-favorite proxy, with the same cache
        // and flags passed down.
        if (suggested_favoritesList != null) {
            RealmList<SuggestedFavoriteEntity> suggested_favoritesRealmList = realmObjectCopy.realmGet$suggested_favorites();
            suggested_favoritesRealmList.clear();
            for (int i = 0; i < suggested_favoritesList.size(); i++) {
                SuggestedFavoriteEntity suggested_favoritesItem = suggested_favoritesList.get(i);
                SuggestedFavoriteEntity cacheitem = (SuggestedFavoriteEntity) cache.get(suggested_favoritesItem);
                if (cacheitem != null) {
                    suggested_favoritesRealmList.add(cacheitem);
                } else {
                    suggested_favoritesRealmList.add(org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy.SuggestedFavoriteEntityColumnInfo) realm.getSchema().getColumnInfo(SuggestedFavoriteEntity.class), suggested_favoritesItem, update, cache, flags));
                }
            }
        }

        RealmList<DeleteEntity> deleted_themesList = newObject.realmGet$deleted_themes();
        // The three DeleteEntity lists each look up DeleteEntity column info and call the
        // DeleteEntity proxy; one DeleteEntity in two lists maps to a single cached copy once it
        // has been cached.
        if (deleted_themesList != null) {
            RealmList<DeleteEntity> deleted_themesRealmList = realmObjectCopy.realmGet$deleted_themes();
            deleted_themesRealmList.clear();
            for (int i = 0; i < deleted_themesList.size(); i++) {
                DeleteEntity deleted_themesItem = deleted_themesList.get(i);
                DeleteEntity cacheitem = (DeleteEntity) cache.get(deleted_themesItem);
                if (cacheitem != null) {
                    deleted_themesRealmList.add(cacheitem);
                } else {
                    deleted_themesRealmList.add(org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.DeleteEntityColumnInfo) realm.getSchema().getColumnInfo(DeleteEntity.class), deleted_themesItem, update, cache, flags));
                }
            }
        }

        RealmList<DeleteEntity> deleted_categoriesList = newObject.realmGet$deleted_categories();
        // deleted_categories: same steps, appended to the new row's own deleted_categories list.
        if (deleted_categoriesList != null) {
            RealmList<DeleteEntity> deleted_categoriesRealmList = realmObjectCopy.realmGet$deleted_categories();
            deleted_categoriesRealmList.clear();
            for (int i = 0; i < deleted_categoriesList.size(); i++) {
                DeleteEntity deleted_categoriesItem = deleted_categoriesList.get(i);
                DeleteEntity cacheitem = (DeleteEntity) cache.get(deleted_categoriesItem);
                if (cacheitem != null) {
                    deleted_categoriesRealmList.add(cacheitem);
                } else {
                    deleted_categoriesRealmList.add(org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.DeleteEntityColumnInfo) realm.getSchema().getColumnInfo(DeleteEntity.class), deleted_categoriesItem, update, cache, flags));
                }
            }
        }

        RealmList<DeleteEntity> deleted_servicesList = newObject.realmGet$deleted_services();
        // deleted_services: last of the seven lists; a null source leaves it as created.
        if (deleted_servicesList != null) {
            RealmList<DeleteEntity> deleted_servicesRealmList = realmObjectCopy.realmGet$deleted_services();
            deleted_servicesRealmList.clear();
            for (int i = 0; i < deleted_servicesList.size(); i++) {
                DeleteEntity deleted_servicesItem = deleted_servicesList.get(i);
                DeleteEntity cacheitem = (DeleteEntity) cache.get(deleted_servicesItem);
                if (cacheitem != null) {
                    deleted_servicesRealmList.add(cacheitem);
                } else {
                    deleted_servicesRealmList.add(org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.DeleteEntityColumnInfo) realm.getSchema().getColumnInfo(DeleteEntity.class), deleted_servicesItem, update, cache, flags));
                }
            }
        }

        // Returns the new proxy; the source object is only read, never modified.
        return realmObjectCopy;
    }

    /**
     * Writes object straight to the table without building proxies and returns its row's object
     * key. A new row is created for its last_version, an existing one raises a duplicate-key
     * exception, and each list is appended with keys of linked rows, inserting them recursively
     * when not cached.
     */
    public static long insert(Realm realm, MenuEntity object, Map<RealmModel,Long> cache) {
        // An unfrozen proxy already in this Realm's file is not written again; its existing object
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MenuEntity.class);
        long tableNativePtr = table.getNativePtr();
        MenuEntityColumnInfo columnInfo = (MenuEntityColumnInfo) realm.getSchema().getColumnInfo(MenuEntity.class);
        long pkColumnKey = columnInfo.last_versionColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$last_version();
        // Lookup uses the native table pointer; a null key searches for the row holding null.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$last_version());
        }
        // insert does not overwrite: a row with the same key raises the duplicate-primary-key
        // exception, whereas insertOrUpdate reuses it. Example: inserting key 3 twice fails on the
        // second call.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$last_version());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key goes into the cache before the lists are walked, so a child that links back to
        // this object gets this row key instead of inserting it again.
        cache.put(object, rowIndex);
        RealmList<ThemeEntity> themesList = object.realmGet$themes();
        if (themesList != null) {
            // The row was just created, so links are only appended; a null source list leaves the
            // list without links.
            OsList themesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.themesColKey);
            for (ThemeEntity themesItem : themesList) {
                // Items seen earlier in this call reuse their cached row key; others are inserted
                // through the theme proxy and the key it returns is linked.
                Long cacheItemIndexthemes = cache.get(themesItem);
                if (cacheItemIndexthemes == null) {
                    cacheItemIndexthemes = org_obnolor_metropolitain_Dao_Entity_Theme_ThemeEntityRealmProxy.insert(realm, themesItem, cache);
                }
                themesOsList.addRow(cacheItemIndexthemes);
            }
        }

        RealmList<Category> categoriesList = object.realmGet$categories();
        if (categoriesList != null) {
            // Categories are appended the same way; each occurrence in the source list adds one
            // link, so a category listed twice is linked twice.
            OsList categoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesColKey);
            for (Category categoriesItem : categoriesList) {
                Long cacheItemIndexcategories = cache.get(categoriesItem);
                if (cacheItemIndexcategories == null) {
                    cacheItemIndexcategories = org_obnolor_metropolitain_Dao_Entity_Category_CategoryEntityRealmProxy.insert(realm, categoriesItem, cache);
                }
                categoriesOsList.addRow(cacheItemIndexcategories);
            }
        }

        RealmList<ServiceEntity> servicesList = object.realmGet$services();
        if (servicesList != null) {
            // Services: keys come from the cache or from the service proxy's insert, in source
            // order.
            OsList servicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicesColKey);
            for (ServiceEntity servicesItem : servicesList) {
                Long cacheItemIndexservices = cache.get(servicesItem);
                if (cacheItemIndexservices == null) {
                    cacheItemIndexservices = org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy.insert(realm, servicesItem, cache);
                }
                servicesOsList.addRow(cacheItemIndexservices);
            }
        }

        RealmList<SuggestedFavoriteEntity> suggested_favoritesList = object.realmGet$suggested_favorites();
        if (suggested_favoritesList != null) {
            // Suggested favorites are inserted through the suggested-favorite proxy when not
            // cached.
            OsList suggested_favoritesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.suggested_favoritesColKey);
            for (SuggestedFavoriteEntity suggested_favoritesItem : suggested_favoritesList) {
                Long cacheItemIndexsuggested_favorites = cache.get(suggested_favoritesItem);
                if (cacheItemIndexsuggested_favorites == null) {
                    cacheItemIndexsuggested_favorites = org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy.insert(realm, suggested_favoritesItem, cache);
                }
                suggested_favoritesOsList.addRow(cacheItemIndexsuggested_favorites);
            }
        }

        RealmList<DeleteEntity> deleted_themesList = object.realmGet$deleted_themes();
        if (deleted_themesList != null) {
            // The three DeleteEntity lists each open their own OsList on the new row and call the
            // DeleteEntity proxy's insert for uncached items.
            OsList deleted_themesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deleted_themesColKey);
            for (DeleteEntity deleted_themesItem : deleted_themesList) {
                Long cacheItemIndexdeleted_themes = cache.get(deleted_themesItem);
                if (cacheItemIndexdeleted_themes == null) {
                    cacheItemIndexdeleted_themes = org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.insert(realm, deleted_themesItem, cache);
                }
                deleted_themesOsList.addRow(cacheItemIndexdeleted_themes);
            }
        }

        RealmList<DeleteEntity> deleted_categoriesList = object.realmGet$deleted_categories();
        if (deleted_categoriesList != null) {
            // deleted_categories: appended in source order to this row's deleted_categories
            // column.
            OsList deleted_categoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deleted_categoriesColKey);
            for (DeleteEntity deleted_categoriesItem : deleted_categoriesList) {
                Long cacheItemIndexdeleted_categories = cache.get(deleted_categoriesItem);
                if (cacheItemIndexdeleted_categories == null) {
                    cacheItemIndexdeleted_categories = org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.insert(realm, deleted_categoriesItem, cache);
                }
                deleted_categoriesOsList.addRow(cacheItemIndexdeleted_categories);
            }
        }

        RealmList<DeleteEntity> deleted_servicesList = object.realmGet$deleted_services();
        if (deleted_servicesList != null) {
            // deleted_services: the last list; the method then returns the new row's key.
            OsList deleted_servicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deleted_servicesColKey);
            for (DeleteEntity deleted_servicesItem : deleted_servicesList) {
                Long cacheItemIndexdeleted_services = cache.get(deleted_servicesItem);
                if (cacheItemIndexdeleted_services == null) {
                    cacheItemIndexdeleted_services = org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.insert(realm, deleted_servicesItem, cache);
                }
                deleted_servicesOsList.addRow(cacheItemIndexdeleted_services);
            }
        }

        // Callers such as a parent's insert link this key into their own lists.
        return rowIndex;
    }

    /**
     * Inserts each MenuEntity from the iterator with the same rules as the single insert,
     * resolving the table, column info and native pointer once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MenuEntity.class);
        long tableNativePtr = table.getNativePtr();
        MenuEntityColumnInfo columnInfo = (MenuEntityColumnInfo) realm.getSchema().getColumnInfo(MenuEntity.class);
        long pkColumnKey = columnInfo.last_versionColKey;
        MenuEntity object = null;
        while (objects.hasNext()) {
            object = (MenuEntity) objects.next();
            // Objects already in the cache are skipped, so an object listed twice, or already
            // inserted as a child, is written once.
            if(!cache.containsKey(object)) {
                // A proxy in this Realm is only recorded with its existing key; continue moves on
                // without touching its lists.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // From here the steps match the single insert: find by key, refuse a duplicate,
                // cache, then append links.
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$last_version();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$last_version());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$last_version());
                } else {
                    // Throws, so the rest of the iterator is not processed.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<ThemeEntity> themesList = object.realmGet$themes();
                if (themesList != null) {
                    // Each row's lists are reached through table.getUncheckedRow with the row key
                    // just obtained.
                    OsList themesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.themesColKey);
                    for (ThemeEntity themesItem : themesList) {
                        Long cacheItemIndexthemes = cache.get(themesItem);
                        if (cacheItemIndexthemes == null) {
                            cacheItemIndexthemes = org_obnolor_metropolitain_Dao_Entity_Theme_ThemeEntityRealmProxy.insert(realm, themesItem, cache);
                        }
                        themesOsList.addRow(cacheItemIndexthemes);
                    }
                }

                RealmList<Category> categoriesList = object.realmGet$categories();
                if (categoriesList != null) {
                    // Categories for this object; children are inserted through the category proxy
                    // with the batch's shared cache.
                    OsList categoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesColKey);
                    for (Category categoriesItem : categoriesList) {
                        Long cacheItemIndexcategories = cache.get(categoriesItem);
                        if (cacheItemIndexcategories == null) {
                            cacheItemIndexcategories = org_obnolor_metropolitain_Dao_Entity_Category_CategoryEntityRealmProxy.insert(realm, categoriesItem, cache);
                        }
                        categoriesOsList.addRow(cacheItemIndexcategories);
                    }
                }

                RealmList<ServiceEntity> servicesList = object.realmGet$services();
                if (servicesList != null) {
                    // Services for this object, appended in source order.
                    OsList servicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicesColKey);
                    for (ServiceEntity servicesItem : servicesList) {
                        Long cacheItemIndexservices = cache.get(servicesItem);
                        if (cacheItemIndexservices == null) {
                            cacheItemIndexservices = org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy.insert(realm, servicesItem, cache);
                        }
                        servicesOsList.addRow(cacheItemIndexservices);
                    }
                }

                RealmList<SuggestedFavoriteEntity> suggested_favoritesList = object.realmGet$suggested_favorites();
                if (suggested_favoritesList != null) {
                    // Suggested favorites for this object, inserted on a cache miss.
                    OsList suggested_favoritesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.suggested_favoritesColKey);
                    for (SuggestedFavoriteEntity suggested_favoritesItem : suggested_favoritesList) {
                        Long cacheItemIndexsuggested_favorites = cache.get(suggested_favoritesItem);
                        if (cacheItemIndexsuggested_favorites == null) {
                            cacheItemIndexsuggested_favorites = org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy.insert(realm, suggested_favoritesItem, cache);
                        }
                        suggested_favoritesOsList.addRow(cacheItemIndexsuggested_favorites);
                    }
                }

                RealmList<DeleteEntity> deleted_themesList = object.realmGet$deleted_themes();
                if (deleted_themesList != null) {
                    // The three DeleteEntity lists follow, each through the DeleteEntity proxy's
                    // insert.
                    OsList deleted_themesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deleted_themesColKey);
                    for (DeleteEntity deleted_themesItem : deleted_themesList) {
                        Long cacheItemIndexdeleted_themes = cache.get(deleted_themesItem);
                        if (cacheItemIndexdeleted_themes == null) {
                            cacheItemIndexdeleted_themes = org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.insert(realm, deleted_themesItem, cache);
                        }
                        deleted_themesOsList.addRow(cacheItemIndexdeleted_themes);
                    }
                }

                RealmList<DeleteEntity> deleted_categoriesList = object.realmGet$deleted_categories();
                if (deleted_categoriesList != null) {
                    // deleted_categories for this object.
                    OsList deleted_categoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deleted_categoriesColKey);
                    for (DeleteEntity deleted_categoriesItem : deleted_categoriesList) {
                        Long cacheItemIndexdeleted_categories = cache.get(deleted_categoriesItem);
                        if (cacheItemIndexdeleted_categories == null) {
                            cacheItemIndexdeleted_categories = org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.insert(realm, deleted_categoriesItem, cache);
                        }
                        deleted_categoriesOsList.addRow(cacheItemIndexdeleted_categories);
                    }
                }

                RealmList<DeleteEntity> deleted_servicesList = object.realmGet$deleted_services();
                if (deleted_servicesList != null) {
                    // deleted_services for this object; the loop then moves to the next element of
                    // the iterator.
                    OsList deleted_servicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deleted_servicesColKey);
                    for (DeleteEntity deleted_servicesItem : deleted_servicesList) {
                        Long cacheItemIndexdeleted_services = cache.get(deleted_servicesItem);
                        if (cacheItemIndexdeleted_services == null) {
                            cacheItemIndexdeleted_services = org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.insert(realm, deleted_servicesItem, cache);
                        }
                        deleted_servicesOsList.addRow(cacheItemIndexdeleted_services);
                    }
                }

            }
        }
    }

    /**
     * Writes object straight to the table, reusing the row with the same last_version if one
     * exists, and returns its row key. Each list is rewritten to match the source: in place when
     * lengths match, otherwise cleared and refilled, with linked objects written through their own
     * insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, MenuEntity object, Map<RealmModel,Long> cache) {
        // A proxy already in this Realm's file is returned by key without rewriting its lists.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MenuEntity.class);
        long tableNativePtr = table.getNativePtr();
        MenuEntityColumnInfo columnInfo = (MenuEntityColumnInfo) realm.getSchema().getColumnInfo(MenuEntity.class);
        long pkColumnKey = columnInfo.last_versionColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$last_version();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$last_version());
        }
        // Unlike insert, a found row is kept and its lists rewritten; only a missing key creates a
        // row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$last_version());
        }
        cache.put(object, rowIndex);
        // The OsList is opened before the source list is read because its current size picks the
        // branch below.
        OsList themesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.themesColKey);
        RealmList<ThemeEntity> themesList = object.realmGet$themes();
        // Equal lengths reuse positions with setRow; otherwise the list is cleared and appended.
        // Example: stored 4 themes and source 4 gives four setRow calls; source null gives
        // removeAll and nothing appended, so null empties the stored list.
        if (themesList != null && themesList.size() == themesOsList.size()) {
            int objectCount = themesList.size();
            for (int i = 0; i < objectCount; i++) {
                ThemeEntity themesItem = themesList.get(i);
                Long cacheItemIndexthemes = cache.get(themesItem);
                if (cacheItemIndexthemes == null) {
                    // Children are written by the theme proxy's insertOrUpdate rather than insert,
                    // in line with this method.
                    cacheItemIndexthemes = org_obnolor_metropolitain_Dao_Entity_Theme_ThemeEntityRealmProxy.insertOrUpdate(realm, themesItem, cache);
                }
                themesOsList.setRow(i, cacheItemIndexthemes);
            }
        } else {
            themesOsList.removeAll();
            if (themesList != null) {
                for (ThemeEntity themesItem : themesList) {
                    Long cacheItemIndexthemes = cache.get(themesItem);
                    if (cacheItemIndexthemes == null) {
                        cacheItemIndexthemes = org_obnolor_metropolitain_Dao_Entity_Theme_ThemeEntityRealmProxy.insertOrUpdate(realm, themesItem, cache);
                    }
                    themesOsList.addRow(cacheItemIndexthemes);
                }
            }
        }

        // Categories: same size comparison and rewrite; a category list shrinking from 3 to 2 is
        // cleared and both items appended.
        OsList categoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesColKey);
        RealmList<Category> categoriesList = object.realmGet$categories();
        if (categoriesList != null && categoriesList.size() == categoriesOsList.size()) {
            int objectCount = categoriesList.size();
            for (int i = 0; i < objectCount; i++) {
                Category categoriesItem = categoriesList.get(i);
                Long cacheItemIndexcategories = cache.get(categoriesItem);
                if (cacheItemIndexcategories == null) {
                    cacheItemIndexcategories = org_obnolor_metropolitain_Dao_Entity_Category_CategoryEntityRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
                }
                categoriesOsList.setRow(i, cacheItemIndexcategories);
            }
        } else {
            categoriesOsList.removeAll();
            if (categoriesList != null) {
                for (Category categoriesItem : categoriesList) {
                    Long cacheItemIndexcategories = cache.get(categoriesItem);
                    if (cacheItemIndexcategories == null) {
                        cacheItemIndexcategories = org_obnolor_metropolitain_Dao_Entity_Category_CategoryEntityRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
                    }
                    categoriesOsList.addRow(cacheItemIndexcategories);
                }
            }
        }

        // Services: an empty source list against a non-empty stored one takes the clearing branch
        // and leaves it empty.
        OsList servicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicesColKey);
        RealmList<ServiceEntity> servicesList = object.realmGet$services();
        if (servicesList != null && servicesList.size() == servicesOsList.size()) {
            int objectCount = servicesList.size();
            for (int i = 0; i < objectCount; i++) {
                ServiceEntity servicesItem = servicesList.get(i);
                Long cacheItemIndexservices = cache.get(servicesItem);
                if (cacheItemIndexservices == null) {
                    cacheItemIndexservices = org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy.insertOrUpdate(realm, servicesItem, cache);
                }
                servicesOsList.setRow(i, cacheItemIndexservices);
            }
        } else {
            servicesOsList.removeAll();
            if (servicesList != null) {
                for (ServiceEntity servicesItem : servicesList) {
                    Long cacheItemIndexservices = cache.get(servicesItem);
                    if (cacheItemIndexservices == null) {
                        cacheItemIndexservices = org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy.insertOrUpdate(realm, servicesItem, cache);
                    }
                    servicesOsList.addRow(cacheItemIndexservices);
                }
            }
        }

        // Suggested favorites: written through the suggested-favorite proxy's insertOrUpdate when
        // not cached.
        OsList suggested_favoritesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.suggested_favoritesColKey);
        RealmList<SuggestedFavoriteEntity> suggested_favoritesList = object.realmGet$suggested_favorites();
        if (suggested_favoritesList != null && suggested_favoritesList.size() == suggested_favoritesOsList.size()) {
            int objectCount = suggested_favoritesList.size();
            for (int i = 0; i < objectCount; i++) {
                SuggestedFavoriteEntity suggested_favoritesItem = suggested_favoritesList.get(i);
                Long cacheItemIndexsuggested_favorites = cache.get(suggested_favoritesItem);
                if (cacheItemIndexsuggested_favorites == null) {
                    cacheItemIndexsuggested_favorites = org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy.insertOrUpdate(realm, suggested_favoritesItem, cache);
                }
                suggested_favoritesOsList.setRow(i, cacheItemIndexsuggested_favorites);
            }
        } else {
            suggested_favoritesOsList.removeAll();
            if (suggested_favoritesList != null) {
                for (SuggestedFavoriteEntity suggested_favoritesItem : suggested_favoritesList) {
                    Long cacheItemIndexsuggested_favorites = cache.get(suggested_favoritesItem);
                    if (cacheItemIndexsuggested_favorites == null) {
                        cacheItemIndexsuggested_favorites = org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy.insertOrUpdate(realm, suggested_favoritesItem, cache);
                    }
                    suggested_favoritesOsList.addRow(cacheItemIndexsuggested_favorites);
                }
            }
        }

        // The three DeleteEntity lists are rewritten one after another, each against its own
        // column.
        OsList deleted_themesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deleted_themesColKey);
        RealmList<DeleteEntity> deleted_themesList = object.realmGet$deleted_themes();
        if (deleted_themesList != null && deleted_themesList.size() == deleted_themesOsList.size()) {
            int objectCount = deleted_themesList.size();
            for (int i = 0; i < objectCount; i++) {
                DeleteEntity deleted_themesItem = deleted_themesList.get(i);
                Long cacheItemIndexdeleted_themes = cache.get(deleted_themesItem);
                if (cacheItemIndexdeleted_themes == null) {
                    cacheItemIndexdeleted_themes = org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.insertOrUpdate(realm, deleted_themesItem, cache);
                }
                deleted_themesOsList.setRow(i, cacheItemIndexdeleted_themes);
            }
        } else {
            deleted_themesOsList.removeAll();
            if (deleted_themesList != null) {
                for (DeleteEntity deleted_themesItem : deleted_themesList) {
                    Long cacheItemIndexdeleted_themes = cache.get(deleted_themesItem);
                    if (cacheItemIndexdeleted_themes == null) {
                        cacheItemIndexdeleted_themes = org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.insertOrUpdate(realm, deleted_themesItem, cache);
                    }
                    deleted_themesOsList.addRow(cacheItemIndexdeleted_themes);
                }
            }
        }

        // deleted_categories: equal lengths overwrite positions, otherwise the list is rebuilt.
        OsList deleted_categoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deleted_categoriesColKey);
        RealmList<DeleteEntity> deleted_categoriesList = object.realmGet$deleted_categories();
        if (deleted_categoriesList != null && deleted_categoriesList.size() == deleted_categoriesOsList.size()) {
            int objectCount = deleted_categoriesList.size();
            for (int i = 0; i < objectCount; i++) {
                DeleteEntity deleted_categoriesItem = deleted_categoriesList.get(i);
                Long cacheItemIndexdeleted_categories = cache.get(deleted_categoriesItem);
                if (cacheItemIndexdeleted_categories == null) {
                    cacheItemIndexdeleted_categories = org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.insertOrUpdate(realm, deleted_categoriesItem, cache);
                }
                deleted_categoriesOsList.setRow(i, cacheItemIndexdeleted_categories);
            }
        } else {
            deleted_categoriesOsList.removeAll();
            if (deleted_categoriesList != null) {
                for (DeleteEntity deleted_categoriesItem : deleted_categoriesList) {
                    Long cacheItemIndexdeleted_categories = cache.get(deleted_categoriesItem);
                    if (cacheItemIndexdeleted_categories == null) {
                        cacheItemIndexdeleted_categories = org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.insertOrUpdate(realm, deleted_categoriesItem, cache);
                    }
                    deleted_categoriesOsList.addRow(cacheItemIndexdeleted_categories);
                }
            }
        }

        // deleted_services: the last list before the row key is returned.
        OsList deleted_servicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deleted_servicesColKey);
        RealmList<DeleteEntity> deleted_servicesList = object.realmGet$deleted_services();
        if (deleted_servicesList != null && deleted_servicesList.size() == deleted_servicesOsList.size()) {
            int objectCount = deleted_servicesList.size();
            for (int i = 0; i < objectCount; i++) {
                DeleteEntity deleted_servicesItem = deleted_servicesList.get(i);
                Long cacheItemIndexdeleted_services = cache.get(deleted_servicesItem);
                if (cacheItemIndexdeleted_services == null) {
                    cacheItemIndexdeleted_services = org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.insertOrUpdate(realm, deleted_servicesItem, cache);
                }
                deleted_servicesOsList.setRow(i, cacheItemIndexdeleted_services);
            }
        } else {
            deleted_servicesOsList.removeAll();
            if (deleted_servicesList != null) {
                for (DeleteEntity deleted_servicesItem : deleted_servicesList) {
                    Long cacheItemIndexdeleted_services = cache.get(deleted_servicesItem);
                    if (cacheItemIndexdeleted_services == null) {
                        cacheItemIndexdeleted_services = org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.insertOrUpdate(realm, deleted_servicesItem, cache);
                    }
                    deleted_servicesOsList.addRow(cacheItemIndexdeleted_services);
                }
            }
        }

        // The key is the same one stored in the cache above, found or newly created.
        return rowIndex;
    }

    /**
     * Applies the single insertOrUpdate rules to each MenuEntity from the iterator, resolving the
     * table, column info and native pointer once for the batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MenuEntity.class);
        long tableNativePtr = table.getNativePtr();
        MenuEntityColumnInfo columnInfo = (MenuEntityColumnInfo) realm.getSchema().getColumnInfo(MenuEntity.class);
        long pkColumnKey = columnInfo.last_versionColKey;
        MenuEntity object = null;
        while (objects.hasNext()) {
            object = (MenuEntity) objects.next();
            // Objects already in the cache are skipped, so each object is written once per batch.
            if(!cache.containsKey(object)) {
                // A proxy already in this Realm is recorded with its key and left unchanged.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$last_version();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$last_version());
                }
                // Existing rows are reused here; no duplicate-key exception is raised in this
                // method.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$last_version());
                }
                cache.put(object, rowIndex);
                // The stored themes list size, read before any change, chooses between in-place
                // and rebuild.
                OsList themesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.themesColKey);
                RealmList<ThemeEntity> themesList = object.realmGet$themes();
                // Example: stored 2 themes, source 3 themes, so the list is cleared and all three
                // keys appended.
                if (themesList != null && themesList.size() == themesOsList.size()) {
                    int objectCount = themesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ThemeEntity themesItem = themesList.get(i);
                        Long cacheItemIndexthemes = cache.get(themesItem);
                        if (cacheItemIndexthemes == null) {
                            cacheItemIndexthemes = org_obnolor_metropolitain_Dao_Entity_Theme_ThemeEntityRealmProxy.insertOrUpdate(realm, themesItem, cache);
                        }
                        themesOsList.setRow(i, cacheItemIndexthemes);
                    }
                } else {
                    themesOsList.removeAll();
                    if (themesList != null) {
                        for (ThemeEntity themesItem : themesList) {
                            Long cacheItemIndexthemes = cache.get(themesItem);
                            if (cacheItemIndexthemes == null) {
                                cacheItemIndexthemes = org_obnolor_metropolitain_Dao_Entity_Theme_ThemeEntityRealmProxy.insertOrUpdate(realm, themesItem, cache);
                            }
                            themesOsList.addRow(cacheItemIndexthemes);
                        }
                    }
                }

                OsList categoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesColKey);
                RealmList<Category> categoriesList = object.realmGet$categories();
                // Categories for this object, rewritten against its current stored list.
                if (categoriesList != null && categoriesList.size() == categoriesOsList.size()) {
                    int objectCount = categoriesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Category categoriesItem = categoriesList.get(i);
                        Long cacheItemIndexcategories = cache.get(categoriesItem);
                        if (cacheItemIndexcategories == null) {
                            cacheItemIndexcategories = org_obnolor_metropolitain_Dao_Entity_Category_CategoryEntityRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
                        }
                        categoriesOsList.setRow(i, cacheItemIndexcategories);
                    }
                } else {
                    categoriesOsList.removeAll();
                    if (categoriesList != null) {
                        for (Category categoriesItem : categoriesList) {
                            Long cacheItemIndexcategories = cache.get(categoriesItem);
                            if (cacheItemIndexcategories == null) {
                                cacheItemIndexcategories = org_obnolor_metropolitain_Dao_Entity_Category_CategoryEntityRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
                            }
                            categoriesOsList.addRow(cacheItemIndexcategories);
                        }
                    }
                }

                OsList servicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicesColKey);
                RealmList<ServiceEntity> servicesList = object.realmGet$services();
                // Services for this object; cached children reuse their row key.
                if (servicesList != null && servicesList.size() == servicesOsList.size()) {
                    int objectCount = servicesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ServiceEntity servicesItem = servicesList.get(i);
                        Long cacheItemIndexservices = cache.get(servicesItem);
                        if (cacheItemIndexservices == null) {
                            cacheItemIndexservices = org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy.insertOrUpdate(realm, servicesItem, cache);
                        }
                        servicesOsList.setRow(i, cacheItemIndexservices);
                    }
                } else {
                    servicesOsList.removeAll();
                    if (servicesList != null) {
                        for (ServiceEntity servicesItem : servicesList) {
                            Long cacheItemIndexservices = cache.get(servicesItem);
                            if (cacheItemIndexservices == null) {
                                cacheItemIndexservices = org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy.insertOrUpdate(realm, servicesItem, cache);
                            }
                            servicesOsList.addRow(cacheItemIndexservices);
                        }
                    }
                }

                OsList suggested_favoritesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.suggested_favoritesColKey);
                RealmList<SuggestedFavoriteEntity> suggested_favoritesList = object.realmGet$suggested_favorites();
                // Suggested favorites for this object.
                if (suggested_favoritesList != null && suggested_favoritesList.size() == suggested_favoritesOsList.size()) {
                    int objectCount = suggested_favoritesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        SuggestedFavoriteEntity suggested_favoritesItem = suggested_favoritesList.get(i);
                        Long cacheItemIndexsuggested_favorites = cache.get(suggested_favoritesItem);
                        if (cacheItemIndexsuggested_favorites == null) {
                            cacheItemIndexsuggested_favorites = org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy.insertOrUpdate(realm, suggested_favoritesItem, cache);
                        }
                        suggested_favoritesOsList.setRow(i, cacheItemIndexsuggested_favorites);
                    }
                } else {
                    suggested_favoritesOsList.removeAll();
                    if (suggested_favoritesList != null) {
                        for (SuggestedFavoriteEntity suggested_favoritesItem : suggested_favoritesList) {
                            Long cacheItemIndexsuggested_favorites = cache.get(suggested_favoritesItem);
                            if (cacheItemIndexsuggested_favorites == null) {
                                cacheItemIndexsuggested_favorites = org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy.insertOrUpdate(realm, suggested_favoritesItem, cache);
                            }
                            suggested_favoritesOsList.addRow(cacheItemIndexsuggested_favorites);
                        }
                    }
                }

                OsList deleted_themesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deleted_themesColKey);
                RealmList<DeleteEntity> deleted_themesList = object.realmGet$deleted_themes();
                // The three DeleteEntity lists for this object follow, each using its own column
                // key.
                if (deleted_themesList != null && deleted_themesList.size() == deleted_themesOsList.size()) {
                    int objectCount = deleted_themesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        DeleteEntity deleted_themesItem = deleted_themesList.get(i);
                        Long cacheItemIndexdeleted_themes = cache.get(deleted_themesItem);
                        if (cacheItemIndexdeleted_themes == null) {
                            cacheItemIndexdeleted_themes = org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.insertOrUpdate(realm, deleted_themesItem, cache);
                        }
                        deleted_themesOsList.setRow(i, cacheItemIndexdeleted_themes);
                    }
                } else {
                    deleted_themesOsList.removeAll();
                    if (deleted_themesList != null) {
                        for (DeleteEntity deleted_themesItem : deleted_themesList) {
                            Long cacheItemIndexdeleted_themes = cache.get(deleted_themesItem);
                            if (cacheItemIndexdeleted_themes == null) {
                                cacheItemIndexdeleted_themes = org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.insertOrUpdate(realm, deleted_themesItem, cache);
                            }
                            deleted_themesOsList.addRow(cacheItemIndexdeleted_themes);
                        }
                    }
                }

                OsList deleted_categoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deleted_categoriesColKey);
                RealmList<DeleteEntity> deleted_categoriesList = object.realmGet$deleted_categories();
                // deleted_categories for this object.
                if (deleted_categoriesList != null && deleted_categoriesList.size() == deleted_categoriesOsList.size()) {
                    int objectCount = deleted_categoriesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        DeleteEntity deleted_categoriesItem = deleted_categoriesList.get(i);
                        Long cacheItemIndexdeleted_categories = cache.get(deleted_categoriesItem);
                        if (cacheItemIndexdeleted_categories == null) {
                            cacheItemIndexdeleted_categories = org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.insertOrUpdate(realm, deleted_categoriesItem, cache);
                        }
                        deleted_categoriesOsList.setRow(i, cacheItemIndexdeleted_categories);
                    }
                } else {
                    deleted_categoriesOsList.removeAll();
                    if (deleted_categoriesList != null) {
                        for (DeleteEntity deleted_categoriesItem : deleted_categoriesList) {
                            Long cacheItemIndexdeleted_categories = cache.get(deleted_categoriesItem);
                            if (cacheItemIndexdeleted_categories == null) {
                                cacheItemIndexdeleted_categories = org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.insertOrUpdate(realm, deleted_categoriesItem, cache);
                            }
                            deleted_categoriesOsList.addRow(cacheItemIndexdeleted_categories);
                        }
                    }
                }

                OsList deleted_servicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deleted_servicesColKey);
                RealmList<DeleteEntity> deleted_servicesList = object.realmGet$deleted_services();
                // deleted_services for this object; the loop then continues with the next element.
                if (deleted_servicesList != null && deleted_servicesList.size() == deleted_servicesOsList.size()) {
                    int objectCount = deleted_servicesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        DeleteEntity deleted_servicesItem = deleted_servicesList.get(i);
                        Long cacheItemIndexdeleted_services = cache.get(deleted_servicesItem);
                        if (cacheItemIndexdeleted_services == null) {
                            cacheItemIndexdeleted_services = org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.insertOrUpdate(realm, deleted_servicesItem, cache);
                        }
                        deleted_servicesOsList.setRow(i, cacheItemIndexdeleted_services);
                    }
                } else {
                    deleted_servicesOsList.removeAll();
                    if (deleted_servicesList != null) {
                        for (DeleteEntity deleted_servicesItem : deleted_servicesList) {
                            Long cacheItemIndexdeleted_services = cache.get(deleted_servicesItem);
                            if (cacheItemIndexdeleted_services == null) {
                                cacheItemIndexdeleted_services = org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.insertOrUpdate(realm, deleted_servicesItem, cache);
                            }
                            deleted_servicesOsList.addRow(cacheItemIndexdeleted_services);
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns an unmanaged copy of realmObject that follows links down to maxDepth, sharing copies
     * through the cache so each source object yields one unmanaged object. Lists are set to null
     * at maxDepth, and an object reached again at a shallower depth is refilled so it gets the
     * deeper copy.
     */
    public static MenuEntity createDetachedCopy(MenuEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null for a null source or a depth beyond maxDepth; list items are requested at
        // most at maxDepth, because lists at maxDepth are set to null below.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MenuEntity unmanagedObject;
        // First visit: the new unmanaged object is registered with its depth before fields are
        // copied, so a cycle back to this object returns the cached instance.
        if (cachedObject == null) {
            unmanagedObject = new MenuEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: first seen at depth 2 and now reached at depth 1, 1 is below 2, so the
                // same object is refilled with minDepth 1 and its lists reach one level deeper;
                // reached again at depth 3 it is returned unchanged.
                return (MenuEntity)cachedObject.object;
            }
            unmanagedObject = (MenuEntity)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        MenuEntity unmanagedCopy = unmanagedObject;
        MenuEntity realmSource = realmObject;
        // The primary key is copied at every depth, including maxDepth.
        unmanagedCopy.realmSet$last_version(realmSource.realmGet$last_version());

        // Deep copy of themes
        if (currentDepth == maxDepth) {
            // At maxDepth links are not followed and the list is null rather than empty. Example:
            // maxDepth 0 yields last_version with all seven lists null.
            unmanagedCopy.realmSet$themes(null);
        } else {
            // The new list is attached before it is filled; each theme is detached at nextDepth
            // through its own proxy with the shared cache.
            RealmList<ThemeEntity> managedthemesList = realmSource.realmGet$themes();
            RealmList<ThemeEntity> unmanagedthemesList = new RealmList<ThemeEntity>();
            unmanagedCopy.realmSet$themes(unmanagedthemesList);
            int nextDepth = currentDepth + 1;
            int size = managedthemesList.size();
            for (int i = 0; i < size; i++) {
                ThemeEntity item = org_obnolor_metropolitain_Dao_Entity_Theme_ThemeEntityRealmProxy.createDetachedCopy(managedthemesList.get(i), nextDepth, maxDepth, cache);
                unmanagedthemesList.add(item);
            }
        }

        // Deep copy of categories
        if (currentDepth == maxDepth) {
            // Categories stop at maxDepth the same way.
            unmanagedCopy.realmSet$categories(null);
        } else {
            // Source categories are read in order, so the unmanaged list keeps the managed order.
            RealmList<Category> managedcategoriesList = realmSource.realmGet$categories();
            RealmList<Category> unmanagedcategoriesList = new RealmList<Category>();
            unmanagedCopy.realmSet$categories(unmanagedcategoriesList);
            int nextDepth = currentDepth + 1;
            int size = managedcategoriesList.size();
            for (int i = 0; i < size; i++) {
                Category item = org_obnolor_metropolitain_Dao_Entity_Category_CategoryEntityRealmProxy.createDetachedCopy(managedcategoriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcategoriesList.add(item);
            }
        }

        // Deep copy of services
        if (currentDepth == maxDepth) {
            // Services are cut off at maxDepth like the other lists.
            unmanagedCopy.realmSet$services(null);
        } else {
            RealmList<ServiceEntity> managedservicesList = realmSource.realmGet$services();
            RealmList<ServiceEntity> unmanagedservicesList = new RealmList<ServiceEntity>();
            // The unmanaged services list is set on the copy first and filled by index afterwards.
            unmanagedCopy.realmSet$services(unmanagedservicesList);
            int nextDepth = currentDepth + 1;
            int size = managedservicesList.size();
            for (int i = 0; i < size; i++) {
                ServiceEntity item = org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy.createDetachedCopy(managedservicesList.get(i), nextDepth, maxDepth, cache);
                unmanagedservicesList.add(item);
            }
        }

        // Deep copy of suggested_favorites
        if (currentDepth == maxDepth) {
            // Suggested favorites become null at maxDepth.
            unmanagedCopy.realmSet$suggested_favorites(null);
        } else {
            RealmList<SuggestedFavoriteEntity> managedsuggested_favoritesList = realmSource.realmGet$suggested_favorites();
            RealmList<SuggestedFavoriteEntity> unmanagedsuggested_favoritesList = new RealmList<SuggestedFavoriteEntity>();
            unmanagedCopy.realmSet$suggested_favorites(unmanagedsuggested_favoritesList);
            int nextDepth = currentDepth + 1;
            int size = managedsuggested_favoritesList.size();
            for (int i = 0; i < size; i++) {
                // Each suggested favorite is detached by its own proxy one level deeper.
                SuggestedFavoriteEntity item = org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy.createDetachedCopy(managedsuggested_favoritesList.get(i), nextDepth, maxDepth, cache);
                unmanagedsuggested_favoritesList.add(item);
            }
        }

        // Deep copy of deleted_themes
        if (currentDepth == maxDepth) {
            // The three DeleteEntity lists are detached separately; a DeleteEntity found in two of
            // them maps to one cached unmanaged object.
            unmanagedCopy.realmSet$deleted_themes(null);
        } else {
            RealmList<DeleteEntity> manageddeleted_themesList = realmSource.realmGet$deleted_themes();
            RealmList<DeleteEntity> unmanageddeleted_themesList = new RealmList<DeleteEntity>();
            unmanagedCopy.realmSet$deleted_themes(unmanageddeleted_themesList);
            int nextDepth = currentDepth + 1;
            int size = manageddeleted_themesList.size();
            for (int i = 0; i < size; i++) {
                DeleteEntity item = org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.createDetachedCopy(manageddeleted_themesList.get(i), nextDepth, maxDepth, cache);
                unmanageddeleted_themesList.add(item);
            }
        }

        // Deep copy of deleted_categories
        if (currentDepth == maxDepth) {
            // deleted_categories becomes null at maxDepth.
            unmanagedCopy.realmSet$deleted_categories(null);
        } else {
            RealmList<DeleteEntity> manageddeleted_categoriesList = realmSource.realmGet$deleted_categories();
            RealmList<DeleteEntity> unmanageddeleted_categoriesList = new RealmList<DeleteEntity>();
            unmanagedCopy.realmSet$deleted_categories(unmanageddeleted_categoriesList);
            int nextDepth = currentDepth + 1;
            int size = manageddeleted_categoriesList.size();
            for (int i = 0; i < size; i++) {
                DeleteEntity item = org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.createDetachedCopy(manageddeleted_categoriesList.get(i), nextDepth, maxDepth, cache);
                unmanageddeleted_categoriesList.add(item);
            }
        }

        // Deep copy of deleted_services
        if (currentDepth == maxDepth) {
            // deleted_services becomes null at maxDepth; the last of the seven lists.
            unmanagedCopy.realmSet$deleted_services(null);
        } else {
            RealmList<DeleteEntity> manageddeleted_servicesList = realmSource.realmGet$deleted_services();
            RealmList<DeleteEntity> unmanageddeleted_servicesList = new RealmList<DeleteEntity>();
            unmanagedCopy.realmSet$deleted_services(unmanageddeleted_servicesList);
            int nextDepth = currentDepth + 1;
            int size = manageddeleted_servicesList.size();
            for (int i = 0; i < size; i++) {
                DeleteEntity item = org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.createDetachedCopy(manageddeleted_servicesList.get(i), nextDepth, maxDepth, cache);
                unmanageddeleted_servicesList.add(item);
            }
        }

        // Returns the instance stored in the cache, so repeated references in the graph share one
        // unmanaged object.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with newObject's values: the key and all seven lists
     * are collected in an object builder, linked objects are copied or updated with update forced
     * on, and the builder then writes everything onto the existing row.
     */
    static MenuEntity update(Realm realm, MenuEntityColumnInfo columnInfo, MenuEntity realmObject, MenuEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(MenuEntity.class);
        // The builder collects a full replacement: every list is added, and a null source list is
        // added as empty.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.last_versionColKey, newObject.realmGet$last_version());

        // Add all "object reference" fields
        RealmList<ThemeEntity> themesList = newObject.realmGet$themes();
        // A null source list is written as an empty list, so update clears the stored links for
        // it, whereas copy just skips a null list.
        if (themesList != null) {
            RealmList<ThemeEntity> themesRealmList = new RealmList<ThemeEntity>();
            for (int i = 0; i < themesList.size(); i++) {
                ThemeEntity themesItem = themesList.get(i);
                ThemeEntity cacheItem = (ThemeEntity) cache.get(themesItem);
                if (cacheItem != null) {
                    themesRealmList.add(cacheItem);
                } else {
                    // update is forced true for children here, whereas copy passes the caller's
                    // flag through.
                    themesRealmList.add(org_obnolor_metropolitain_Dao_Entity_Theme_ThemeEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Theme_ThemeEntityRealmProxy.ThemeEntityColumnInfo) realm.getSchema().getColumnInfo(ThemeEntity.class), themesItem, true, cache, flags));
                }
            }
            // The collected managed items replace the whole stored themes list when the builder
            // writes.
            builder.addObjectList(columnInfo.themesColKey, themesRealmList);
        } else {
            builder.addObjectList(columnInfo.themesColKey, new RealmList<ThemeEntity>());
        }

        RealmList<Category> categoriesList = newObject.realmGet$categories();
        if (categoriesList != null) {
            RealmList<Category> categoriesRealmList = new RealmList<Category>();
            for (int i = 0; i < categoriesList.size(); i++) {
                Category categoriesItem = categoriesList.get(i);
                Category cacheItem = (Category) cache.get(categoriesItem);
                if (cacheItem != null) {
                    categoriesRealmList.add(cacheItem);
                } else {
                    // Categories not in the cache are copied or updated through the category
                    // proxy.
                    categoriesRealmList.add(org_obnolor_metropolitain_Dao_Entity_Category_CategoryEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Category_CategoryEntityRealmProxy.CategoryEntityColumnInfo) realm.getSchema().getColumnInfo(Category.class), categoriesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.categoriesColKey, categoriesRealmList);
        } else {
            builder.addObjectList(columnInfo.categoriesColKey, new RealmList<Category>());
        }

        RealmList<ServiceEntity> servicesList = newObject.realmGet$services();
        if (servicesList != null) {
            RealmList<ServiceEntity> servicesRealmList = new RealmList<ServiceEntity>();
            for (int i = 0; i < servicesList.size(); i++) {
                ServiceEntity servicesItem = servicesList.get(i);
                ServiceEntity cacheItem = (ServiceEntity) cache.get(servicesItem);
                if (cacheItem != null) {
                    servicesRealmList.add(cacheItem);
                } else {
                    // Services not in the cache are copied or updated through the service proxy.
                    servicesRealmList.add(org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy.ServiceEntityColumnInfo) realm.getSchema().getColumnInfo(ServiceEntity.class), servicesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.servicesColKey, servicesRealmList);
        } else {
            builder.addObjectList(columnInfo.servicesColKey, new RealmList<ServiceEntity>());
        }

        RealmList<SuggestedFavoriteEntity> suggested_favoritesList = newObject.realmGet$suggested_favorites();
        if (suggested_favoritesList != null) {
            RealmList<SuggestedFavoriteEntity> suggested_favoritesRealmList = new RealmList<SuggestedFavoriteEntity>();
            for (int i = 0; i < suggested_favoritesList.size(); i++) {
                SuggestedFavoriteEntity suggested_favoritesItem = suggested_favoritesList.get(i);
                SuggestedFavoriteEntity cacheItem = (SuggestedFavoriteEntity) cache.get(suggested_favoritesItem);
                if (cacheItem != null) {
                    suggested_favoritesRealmList.add(cacheItem);
                } else {
                    // Suggested favorites not in the cache go through the suggested-favorite
                    // proxy.
                    suggested_favoritesRealmList.add(org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy.SuggestedFavoriteEntityColumnInfo) realm.getSchema().getColumnInfo(SuggestedFavoriteEntity.class), suggested_favoritesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.suggested_favoritesColKey, suggested_favoritesRealmList);
        } else {
            builder.addObjectList(columnInfo.suggested_favoritesColKey, new RealmList<SuggestedFavoriteEntity>());
        }

        RealmList<DeleteEntity> deleted_themesList = newObject.realmGet$deleted_themes();
        if (deleted_themesList != null) {
            RealmList<DeleteEntity> deleted_themesRealmList = new RealmList<DeleteEntity>();
            for (int i = 0; i < deleted_themesList.size(); i++) {
                DeleteEntity deleted_themesItem = deleted_themesList.get(i);
                DeleteEntity cacheItem = (DeleteEntity) cache.get(deleted_themesItem);
                if (cacheItem != null) {
                    deleted_themesRealmList.add(cacheItem);
                } else {
                    // The three DeleteEntity lists each collect their own managed items through
                    // the DeleteEntity proxy.
                    deleted_themesRealmList.add(org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.DeleteEntityColumnInfo) realm.getSchema().getColumnInfo(DeleteEntity.class), deleted_themesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.deleted_themesColKey, deleted_themesRealmList);
        } else {
            builder.addObjectList(columnInfo.deleted_themesColKey, new RealmList<DeleteEntity>());
        }

        RealmList<DeleteEntity> deleted_categoriesList = newObject.realmGet$deleted_categories();
        if (deleted_categoriesList != null) {
            RealmList<DeleteEntity> deleted_categoriesRealmList = new RealmList<DeleteEntity>();
            for (int i = 0; i < deleted_categoriesList.size(); i++) {
                DeleteEntity deleted_categoriesItem = deleted_categoriesList.get(i);
                DeleteEntity cacheItem = (DeleteEntity) cache.get(deleted_categoriesItem);
                if (cacheItem != null) {
                    deleted_categoriesRealmList.add(cacheItem);
                } else {
                    // deleted_categories items are gathered the same way.
                    deleted_categoriesRealmList.add(org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.DeleteEntityColumnInfo) realm.getSchema().getColumnInfo(DeleteEntity.class), deleted_categoriesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.deleted_categoriesColKey, deleted_categoriesRealmList);
        } else {
            builder.addObjectList(columnInfo.deleted_categoriesColKey, new RealmList<DeleteEntity>());
        }

        RealmList<DeleteEntity> deleted_servicesList = newObject.realmGet$deleted_services();
        if (deleted_servicesList != null) {
            RealmList<DeleteEntity> deleted_servicesRealmList = new RealmList<DeleteEntity>();
            for (int i = 0; i < deleted_servicesList.size(); i++) {
                DeleteEntity deleted_servicesItem = deleted_servicesList.get(i);
                DeleteEntity cacheItem = (DeleteEntity) cache.get(deleted_servicesItem);
                if (cacheItem != null) {
                    deleted_servicesRealmList.add(cacheItem);
                } else {
                    // deleted_services items, the last list added to the builder.
                    deleted_servicesRealmList.add(org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.DeleteEntityColumnInfo) realm.getSchema().getColumnInfo(DeleteEntity.class), deleted_servicesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.deleted_servicesColKey, deleted_servicesRealmList);
        } else {
            builder.addObjectList(columnInfo.deleted_servicesColKey, new RealmList<DeleteEntity>());
        }

        // Writes every collected field onto the existing row; the returned proxy is the one built
        // over that row in copyOrUpdate.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Lists the primary key and the size of each link list, without their contents. Example:
     * MenuEntity = proxy[{last_version:5},{themes:RealmList<ThemeEntity>[2]},...] with one entry
     * per list.
     */
    @Override
    public String toString() {
        // Checked first so an object that can't be read yields a fixed string instead of an
        // exception from the accessors below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MenuEntity = proxy[");
        stringBuilder.append("{last_version:");
        // A null key prints as null; otherwise its value.
        stringBuilder.append(realmGet$last_version() != null ? realmGet$last_version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{themes:");
        stringBuilder.append("RealmList<ThemeEntity>[").append(realmGet$themes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categories:");
        stringBuilder.append("RealmList<CategoryEntity>[").append(realmGet$categories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{services:");
        stringBuilder.append("RealmList<ServiceEntity>[").append(realmGet$services().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{suggested_favorites:");
        stringBuilder.append("RealmList<SuggestedFavoriteEntity>[").append(realmGet$suggested_favorites().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted_themes:");
        stringBuilder.append("RealmList<DeleteEntity>[").append(realmGet$deleted_themes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted_categories:");
        stringBuilder.append("RealmList<DeleteEntity>[").append(realmGet$deleted_categories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted_services:");
        stringBuilder.append("RealmList<DeleteEntity>[").append(realmGet$deleted_services().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's state to the static methods here, which read its Realm path and object
     * key through the RealmObjectProxy cast.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key in the usual 17 and 31 scheme; equals checks
     * more, so equal proxies always get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key (1<<32)|3 gives 3 ^ 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same file, at
     * the same frozen state and the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a plain MenuEntity never equals a proxy, even with the same field
        // values.
        if (o == null || getClass() != o.getClass()) return false;
        org_obnolor_metropolitain_Dao_Entity_Menu_MenuEntityRealmProxy aMenuEntity = (org_obnolor_metropolitain_Dao_Entity_Menu_MenuEntityRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMenuEntity.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of one row differ, as do two proxies at different versions.
        if (proxyState.getRealm$realm().isFrozen() != aMenuEntity.proxyState.getRealm$realm().isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aMenuEntity.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMenuEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after path, frozen state, version and table name have
        // matched.
        if (proxyState.getRow$realm().getObjectKey() != aMenuEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
