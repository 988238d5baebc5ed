/*
 * Binds the DomainIndex model to a Realm table named DomainIndexEntity, which has a nullable
 * integer primary key, last_version, and two lists of links to DomainEntity rows that hold
 * AppDomain objects. Each instance is a proxy over one stored row: a thread-local object context
 * must be set before construction so realm$injectObjectContext can take the realm, row and column
 * keys from it. The static methods move data in from JSON objects, JSON streams and unmanaged
 * objects, and each finds rows by last_version. They record handled objects in a caller-supplied
 * cache before touching the lists, so shared or cyclic links resolve to one row.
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

import domain.AppDomain;
import domain.DomainIndex;

/**
 * Extends DomainIndex so a managed object can be returned wherever a DomainIndex is expected; the
 * realmGet$/realmSet$ overrides send field access to the stored row instead of the inherited
 * fields.
 */
public class org_obnolor_metropolitain_Dao_Entity_Domains_DomainIndexEntityRealmProxy extends DomainIndex
    implements RealmObjectProxy {

  /**
   * Holds the keys of the three DomainIndexEntity columns, resolved against the schema that is
   * actually open, so the accessors never look up columns by name.
   */
  static final class DomainIndexEntityColumnInfo extends ColumnInfo {
    long last_versionColKey;
    long appdomainsColKey;
    long deleted_appdomainsColKey;

    DomainIndexEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // Reserves room for three column entries, one for each addColumnDetails call below; a change
      // to the column set must change this count and the schema builder's count together.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DomainIndexEntity");
      // The Java field name and the stored column name are identical for all three columns;
      // addColumnDetails returns the key that later goes to the Row and OsList calls.
      this.last_versionColKey = addColumnDetails("last_version", "last_version", objectSchemaInfo);
      this.appdomainsColKey = addColumnDetails("appdomains", "appdomains", objectSchemaInfo);
      this.deleted_appdomainsColKey = addColumnDetails("deleted_appdomains", "deleted_appdomains", objectSchemaInfo);
    }

    /**
     * Copy constructor behind copy(boolean): the mutable flag goes to the base class, and
     * copy(src, this) then carries over the three keys.
     */
    DomainIndexEntityColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new DomainIndexEntityColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final DomainIndexEntityColumnInfo src = (DomainIndexEntityColumnInfo) rawSrc;
      final DomainIndexEntityColumnInfo dst = (DomainIndexEntityColumnInfo) rawDst;
      dst.last_versionColKey = src.last_versionColKey;
      dst.appdomainsColKey = src.appdomainsColKey;
      dst.deleted_appdomainsColKey = src.deleted_appdomainsColKey;
    }
  }

  /**
   * Built once during class initialisation and returned unchanged by every
   * getExpectedObjectSchemaInfo call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * columnInfo and proxyState stay null until realm$injectObjectContext runs, and every other
   * instance method dereferences proxyState.
   */
  private DomainIndexEntityColumnInfo columnInfo;
  private ProxyState<DomainIndex> proxyState;
  /**
   * Caches filled on first use by the two list getters, so repeated gets return the same RealmList
   * wrapper over the row's OsList.
   */
  private RealmList<AppDomain> appdomainsRealmList;
  private RealmList<AppDomain> deleted_appdomainsRealmList;

  /**
   * Each construction site in this file sets the thread's object context first; proxyState must
   * already be set when this body runs, because it is dereferenced without a null check.
   */
  org_obnolor_metropolitain_Dao_Entity_Domains_DomainIndexEntityRealmProxy() {
    // Ends the construction phase: from here the list setters write straight to the row, and
    // realmSet$last_version throws.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early on repeat calls, so the first context taken wins and the proxy stays bound to
    // its original row.
    if (this.proxyState != null) {
      return;
    }

    // Reads the per-thread context that newProxyInstance, copyOrUpdate and
    // createOrUpdateUsingJsonObject set just before construction; the accept-default flag and the
    // exclude list are kept so the list setters can consult them during construction.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (DomainIndexEntityColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<DomainIndex>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public Long realmGet$last_version() {
    // Stops before touching the row if the owning realm can no longer be read.
    proxyState.getRealm$realm().checkIfValid();
    // A null column value comes back as null, not 0, because the key column is nullable; a row
    // stored with key 42 returns 42L.
    if (proxyState.getRow$realm().isNull(columnInfo.last_versionColKey)) {
      return null;
    }
    return (long) proxyState.getRow$realm().getLong(columnInfo.last_versionColKey);
  }

  @Override
  public void realmSet$last_version(Long value) {
    // The call is ignored during construction; the key is fixed when the row is created, by
    // OsObjectBuilder.addInteger or createObjectInternal.
    if (proxyState.isUnderConstruction()) {
      // Since the pk value shouldn't be updated, there is no need to set defaults values.
      return;
    }
    // Primary key fields can only be set the first time.
    proxyState.getRealm$realm().checkIfValid();
    // Every call after construction throws, even one that passes the current key.
    throw new RealmException("Primary key field 'last_version' cannot be changed after object was created.");
  }

  @Override
  public RealmList<AppDomain> realmGet$appdomains() {
    // The first call wraps the row's appdomains link list in a RealmList bound to this realm and
    // keeps it; the wrapper reads the stored list, so caching it does not freeze the contents.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (appdomainsRealmList != null) {
      return appdomainsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.appdomainsColKey);
      appdomainsRealmList = new RealmList<AppDomain>(AppDomain.class, osList, proxyState.getRealm$realm());
      return appdomainsRealmList;
    }
  }

  @Override
  public RealmList<AppDomain> realmGet$deleted_appdomains() {
    // Uses the same lazy caching as realmGet$appdomains, over the deleted_appdomains column.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (deleted_appdomainsRealmList != null) {
      return deleted_appdomainsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.deleted_appdomainsColKey);
      deleted_appdomainsRealmList = new RealmList<AppDomain>(AppDomain.class, osList, proxyState.getRealm$realm());
      return deleted_appdomainsRealmList;
    }
  }

  @Override
  public void realmSet$appdomains(RealmList<AppDomain> value) {
    // During construction a default is written only when the context accepts defaults and the
    // field is not excluded; createOrUpdateUsingJsonObject excludes the field when the JSON
    // supplies it, so only the JSON value is stored.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("appdomains")) {
        return;
      }
      // An unmanaged list is rebuilt with each unmanaged item copied into the realm through
      // copyToRealm, because the OsList below stores only links to existing rows; null items and
      // managed items pass through unchanged.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<AppDomain> original = value;
        value = new RealmList<AppDomain>();
        for (AppDomain item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    // For example, a 3-item list written over 3 stored links replaces them in place with setRow, a
    // 2-item list over 3 stored links clears the list and appends 2, and null clears the list and
    // stops.
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.appdomainsColKey);
    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        // checkValidObject rejects items that are not valid managed objects of this realm before
        // their object key is read; the cast on the next line assumes each item is a proxy.
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // removeAll runs before the null check, so a null value leaves the stored list empty, not
      // unchanged.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  public void realmSet$deleted_appdomains(RealmList<AppDomain> value) {
    // Works like realmSet$appdomains for the deleted_appdomains column, including the
    // construction-time default handling and the copying of unmanaged items.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("deleted_appdomains")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<AppDomain> original = value;
        value = new RealmList<AppDomain>();
        for (AppDomain item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    // Chooses between in-place replacement and clear-and-append in the same way as for appdomains;
    // a null value empties the stored list.
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.deleted_appdomainsColKey);
    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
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
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Exposes the row binding that other code reads; copy and the list setters take a linked
    // object's row key through this getter.
    return proxyState;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares a non-embedded class with three persisted properties; this 3 must match the count
    // in DomainIndexEntityColumnInfo.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DomainIndexEntity", false, 3, 0);
    // last_version is the primary key and is not required, which is why every lookup below has a
    // findFirstNull branch.
    builder.addPersistedProperty("last_version", RealmFieldType.INTEGER, true, false, false);
    // Both lists link to DomainEntity, the stored name for the AppDomain model in this code.
    builder.addPersistedLinkProperty("appdomains", RealmFieldType.LIST, "DomainEntity");
    builder.addPersistedLinkProperty("deleted_appdomains", RealmFieldType.LIST, "DomainEntity");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a new key set from the given schema on each call; the accessors later use whichever
   * instance the object context hands them.
   */
  public static DomainIndexEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new DomainIndexEntityColumnInfo(schemaInfo);
  }

  /**
   * Returns the stored table name, not the Java class name DomainIndex.
   */
  public static String getSimpleClassName() {
    return "DomainIndexEntity";
  }

  /**
   * Gives the same stored name as a compile-time constant.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "DomainIndexEntity";
  }

  /**
   * Fills a managed DomainIndex from a JSONObject. With update true, an existing row with the same
   * last_version is reused; otherwise, or when no row matches, a new row is created with that key.
   */
  public static DomainIndex createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Collects the list fields present in the JSON, so creating the row does not first write
    // defaults for fields the JSON is about to set.
    final List<String> excludeFields = new ArrayList<String>(2);
    DomainIndex obj = null;
    if (update) {
      Table table = realm.getTable(DomainIndex.class);
      DomainIndexEntityColumnInfo columnInfo = (DomainIndexEntityColumnInfo) realm.getSchema().getColumnInfo(DomainIndex.class);
      long pkColumnKey = columnInfo.last_versionColKey;
      long colIndex = Table.NO_MATCH;
      // JSONObject.isNull is also true for an absent key, so an update without last_version
      // searches for the row whose key is null.
      if (json.isNull("last_version")) {
        colIndex = table.findFirstNull(pkColumnKey);
      } else {
        colIndex = table.findFirstLong(pkColumnKey, json.getLong("last_version"));
      }
      if (colIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The reused row is bound with defaults disabled and nothing excluded, and the finally
          // block clears the context so a failing constructor leaves none behind on this thread.
          objectContext.set(realm, table.getUncheckedRow(colIndex), realm.getSchema().getColumnInfo(DomainIndex.class), false, Collections.<String> emptyList());
          obj = new org_obnolor_metropolitain_Dao_Entity_Domains_DomainIndexEntityRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      if (json.has("appdomains")) {
        excludeFields.add("appdomains");
      }
      if (json.has("deleted_appdomains")) {
        excludeFields.add("deleted_appdomains");
      }
      // A new row needs last_version to be present: an explicit JSON null creates a row with a
      // null key, while a missing key throws below.
      if (json.has("last_version")) {
        if (json.isNull("last_version")) {
          obj = (org_obnolor_metropolitain_Dao_Entity_Domains_DomainIndexEntityRealmProxy) realm.createObjectInternal(DomainIndex.class, null, true, excludeFields);
        } else {
          obj = (org_obnolor_metropolitain_Dao_Entity_Domains_DomainIndexEntityRealmProxy) realm.createObjectInternal(DomainIndex.class, json.getLong("last_version"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'last_version'.");
      }
    }

    // Lists are applied after the row exists, for new and reused rows alike: JSON null clears a
    // list, an array replaces its contents, and an absent field leaves it as stored.
    if (json.has("appdomains")) {
      if (json.isNull("appdomains")) {
        obj.realmSet$appdomains(null);
      } else {
        // Clearing first makes the array the list's whole content; a stored list of 4 links and an
        // array of 2 objects ends with exactly those 2, each created or updated by the
        // DomainEntity proxy with the same update flag.
        obj.realmGet$appdomains().clear();
        JSONArray array = json.getJSONArray("appdomains");
        for (int i = 0; i < array.length(); i++) {
          AppDomain item = org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          obj.realmGet$appdomains().add(item);
        }
      }
    }
    if (json.has("deleted_appdomains")) {
      if (json.isNull("deleted_appdomains")) {
        obj.realmSet$deleted_appdomains(null);
      } else {
        // Uses the same replacement rule for deleted_appdomains; elements must be nested JSON
        // objects, since getJSONObject throws JSONException for plain values.
        obj.realmGet$deleted_appdomains().clear();
        JSONArray array = json.getJSONArray("deleted_appdomains");
        for (int i = 0; i < array.length(); i++) {
          AppDomain item = org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          obj.realmGet$deleted_appdomains().add(item);
        }
      }
    }
    return obj;
  }

  /**
   * Reads the stream into an unmanaged DomainIndex and copies it into the realm only at the end,
   * because last_version may come after the lists in the stream and the row cannot be created
   * without it.
   */
  @TargetApi(11)
  public static DomainIndex createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    final DomainIndex obj = new DomainIndex();
    boolean jsonHasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      // A JSON null key counts as present; only a missing key is rejected after the loop.
      if (name.equals("last_version")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$last_version(reader.nextLong());
        } else {
          reader.skipValue();
          obj.realmSet$last_version(null);
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("appdomains")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$appdomains(null);
        } else {
          // A fresh list is set before the array is read, so an empty array yields an empty list
          // rather than null.
          obj.realmSet$appdomains(new RealmList<AppDomain>());
          reader.beginArray();
          while (reader.hasNext()) {
            // Each element is parsed from the same reader by the DomainEntity proxy, which must
            // leave the reader at the next array element or at the array's end.
            AppDomain item = org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$appdomains().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("deleted_appdomains")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$deleted_appdomains(null);
        } else {
          obj.realmSet$deleted_appdomains(new RealmList<AppDomain>());
          reader.beginArray();
          while (reader.hasNext()) {
            AppDomain item = org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$deleted_appdomains().add(item);
          }
          reader.endArray();
        }
      } else {
        // Unknown field names are skipped together with their whole value, nested or not.
        reader.skipValue();
      }
    }
    reader.endObject();
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'last_version'.");
    }
    // copyToRealm returns the managed instance, which is not the obj built above; callers must use
    // the returned object.
    return realm.copyToRealm(obj);
  }

  /**
   * Wraps an existing row in a proxy. The context is set and cleared around the constructor
   * because realm$injectObjectContext reads it from the thread; the empty exclude list and false
   * flag mean construction writes nothing to the row.
   */
  static org_obnolor_metropolitain_Dao_Entity_Domains_DomainIndexEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(DomainIndex.class), false, Collections.<String>emptyList());
    org_obnolor_metropolitain_Dao_Entity_Domains_DomainIndexEntityRealmProxy obj = new org_obnolor_metropolitain_Dao_Entity_Domains_DomainIndexEntityRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns the managed counterpart of object, trying in order: the object itself when a realm at
   * the same path already manages it, a cached result, an existing row with the same key when
   * update is true, and finally a new copy.
   */
  public static DomainIndex copyOrUpdate(Realm realm, DomainIndexEntityColumnInfo columnInfo, DomainIndex object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // A live proxy from another thread's realm is rejected outright; frozen objects skip this
        // block and are copied like unmanaged ones.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed results for the whole operation, so an object
    // reached twice resolves to the managed object already made for it.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (DomainIndex) cachedRealmObject;
    }

    DomainIndex realmObject = null;
    // canUpdate turns false when no row has the key, so update=true can still create a new row;
    // the original update flag still reaches copy for the linked items.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(DomainIndex.class);
      long pkColumnKey = columnInfo.last_versionColKey;
      Number value = object.realmGet$last_version();
      long colIndex = Table.NO_MATCH;
      if (value == null) {
        colIndex = table.findFirstNull(pkColumnKey);
      } else {
        colIndex = table.findFirstLong(pkColumnKey, value.longValue());
      }
      if (colIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(colIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new org_obnolor_metropolitain_Dao_Entity_Domains_DomainIndexEntityRealmProxy();
          // Caching before update() runs lets references back to this object resolve to the reused
          // row.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row holding newObject's key, then fills both lists. The cache check at the top
   * returns the earlier result when this object was already copied in the same operation.
   */
  public static DomainIndex copy(Realm realm, DomainIndexEntityColumnInfo columnInfo, DomainIndex newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (DomainIndex) cachedRealmObject;
    }

    Table table = realm.getTable(DomainIndex.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addInteger(columnInfo.last_versionColKey, newObject.realmGet$last_version());

    // Create the underlying object and cache it before setting any object/objectlist references
    org_obnolor_metropolitain_Dao_Entity_Domains_DomainIndexEntityRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
    // newProxyInstance binds the proxy with defaults disabled, so the lists start as the row's
    // stored state and are filled below.
    cache.put(newObject, realmObject);

    // A null source list leaves the stored list untouched. A non-null one is cleared and refilled
    // in order, reusing cached managed items and copying the rest through the DomainEntity proxy
    // with the caller's update flag.
    RealmList<AppDomain> appdomainsList = newObject.realmGet$appdomains();
    if (appdomainsList != null) {
      RealmList<AppDomain> appdomainsRealmList = realmObject.realmGet$appdomains();
      appdomainsRealmList.clear();
      for (int i = 0; i < appdomainsList.size(); i++) {
        AppDomain appdomainsItem = appdomainsList.get(i);
        AppDomain cacheappdomains = (AppDomain) cache.get(appdomainsItem);
        if (cacheappdomains != null) {
          appdomainsRealmList.add(cacheappdomains);
        } else {
          appdomainsRealmList.add(org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.DomainEntityColumnInfo) realm.getSchema().getColumnInfo(AppDomain.class), appdomainsItem, update, cache, flags));
        }
      }
    }

    // Fills deleted_appdomains by the same rule; an item whose managed copy is already cached, for
    // example from appdomains, is linked again rather than copied twice.
    RealmList<AppDomain> deleted_appdomainsList = newObject.realmGet$deleted_appdomains();
    if (deleted_appdomainsList != null) {
      RealmList<AppDomain> deleted_appdomainsRealmList = realmObject.realmGet$deleted_appdomains();
      deleted_appdomainsRealmList.clear();
      for (int i = 0; i < deleted_appdomainsList.size(); i++) {
        AppDomain deleted_appdomainsItem = deleted_appdomainsList.get(i);
        AppDomain cachedeleted_appdomains = (AppDomain) cache.get(deleted_appdomainsItem);
        if (cachedeleted_appdomains != null) {
          deleted_appdomainsRealmList.add(cachedeleted_appdomains);
        } else {
          deleted_appdomainsRealmList.add(org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.DomainEntityColumnInfo) realm.getSchema().getColumnInfo(AppDomain.class), deleted_appdomainsItem, update, cache, flags));
        }
      }
    }

    return realmObject;
  }

  /**
   * Writes object as a new row without creating proxies and returns its object key. A managed
   * object of the same realm file just returns its key; an existing row with the same last_version
   * is reported as a duplicate primary key.
   */
  public static long insert(Realm realm, DomainIndex object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(DomainIndex.class);
    long tableNativePtr = table.getNativePtr();
    DomainIndexEntityColumnInfo columnInfo = (DomainIndexEntityColumnInfo) realm.getSchema().getColumnInfo(DomainIndex.class);
    long pkColumnKey = columnInfo.last_versionColKey;
    Long primaryKeyValue = object.realmGet$last_version();
    long rowIndex = Table.NO_MATCH;
    // A null key is searched with nativeFindFirstNull, so an object whose last_version is null
    // clashes with any stored row whose key is null.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$last_version());
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$last_version());
    } else {
      // An existing row with this key is reported through throwDuplicatePrimaryKeyException
      // instead of being overwritten.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The object is cached before its lists are written, so an item that links back to it resolves
    // to this row key instead of being inserted again.
    cache.put(object, rowIndex);

    RealmList<AppDomain> appdomainsList = object.realmGet$appdomains();
    // Items are appended to the new row's list; each uncached item is inserted by the DomainEntity
    // proxy and the returned key is linked. A null source list leaves the column empty.
    if (appdomainsList != null) {
      OsList appdomainsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.appdomainsColKey);
      for (AppDomain appdomainsItem : appdomainsList) {
        Long cacheItemIndexappdomains = cache.get(appdomainsItem);
        if (cacheItemIndexappdomains == null) {
          cacheItemIndexappdomains = org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.insert(realm, appdomainsItem, cache);
        }
        appdomainsOsList.addRow(cacheItemIndexappdomains);
      }
    }

    // Appends to deleted_appdomains by the same rule, sharing the cache with the appdomains pass.
    RealmList<AppDomain> deleted_appdomainsList = object.realmGet$deleted_appdomains();
    if (deleted_appdomainsList != null) {
      OsList deleted_appdomainsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deleted_appdomainsColKey);
      for (AppDomain deleted_appdomainsItem : deleted_appdomainsList) {
        Long cacheItemIndexdeleted_appdomains = cache.get(deleted_appdomainsItem);
        if (cacheItemIndexdeleted_appdomains == null) {
          cacheItemIndexdeleted_appdomains = org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.insert(realm, deleted_appdomainsItem, cache);
        }
        deleted_appdomainsOsList.addRow(cacheItemIndexdeleted_appdomains);
      }
    }

    return rowIndex;
  }

  /**
   * Inserts many objects while sharing one table, one key set and one cache. Objects already in
   * the cache are skipped, and managed objects of this realm file are only recorded by their key.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(DomainIndex.class);
    long tableNativePtr = table.getNativePtr();
    DomainIndexEntityColumnInfo columnInfo = (DomainIndexEntityColumnInfo) realm.getSchema().getColumnInfo(DomainIndex.class);
    long pkColumnKey = columnInfo.last_versionColKey;
    DomainIndex object = null;
    while (objects.hasNext()) {
      object = (DomainIndex) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        // From here each object follows the single-object insert: a duplicate key is reported, and
        // a new row gets its lists appended.
        Long primaryKeyValue = object.realmGet$last_version();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$last_version());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$last_version());
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        RealmList<AppDomain> appdomainsList = object.realmGet$appdomains();
        if (appdomainsList != null) {
          OsList appdomainsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.appdomainsColKey);
          for (AppDomain appdomainsItem : appdomainsList) {
            Long cacheItemIndexappdomains = cache.get(appdomainsItem);
            if (cacheItemIndexappdomains == null) {
              cacheItemIndexappdomains = org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.insert(realm, appdomainsItem, cache);
            }
            appdomainsOsList.addRow(cacheItemIndexappdomains);
          }
        }

        RealmList<AppDomain> deleted_appdomainsList = object.realmGet$deleted_appdomains();
        if (deleted_appdomainsList != null) {
          OsList deleted_appdomainsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deleted_appdomainsColKey);
          for (AppDomain deleted_appdomainsItem : deleted_appdomainsList) {
            Long cacheItemIndexdeleted_appdomains = cache.get(deleted_appdomainsItem);
            if (cacheItemIndexdeleted_appdomains == null) {
              cacheItemIndexdeleted_appdomains = org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.insert(realm, deleted_appdomainsItem, cache);
            }
            deleted_appdomainsOsList.addRow(cacheItemIndexdeleted_appdomains);
          }
        }
      }
    }
  }

  /**
   * Works like insert, but reuses a row with the same last_version instead of rejecting it, then
   * replaces both lists entirely; returns the row key.
   */
  public static long insertOrUpdate(Realm realm, DomainIndex object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(DomainIndex.class);
    long tableNativePtr = table.getNativePtr();
    DomainIndexEntityColumnInfo columnInfo = (DomainIndexEntityColumnInfo) realm.getSchema().getColumnInfo(DomainIndex.class);
    long pkColumnKey = columnInfo.last_versionColKey;
    long rowIndex = Table.NO_MATCH;
    if (object.realmGet$last_version() == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$last_version());
    }
    // Only a missing key creates a row; otherwise the existing row's lists are overwritten below.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$last_version());
    }
    cache.put(object, rowIndex);

    // The stored list is read before choosing a path because its length decides between in-place
    // setRow and clear-and-append; 2 source items over 2 stored links are set at indices 0 and 1.
    OsList appdomainsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.appdomainsColKey);
    RealmList<AppDomain> appdomainsList = object.realmGet$appdomains();
    if (appdomainsList != null && appdomainsList.size() == appdomainsOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = appdomainsList.size();
      for (int i = 0; i < objects; i++) {
        AppDomain appdomainsItem = appdomainsList.get(i);
        Long cacheItemIndexappdomains = cache.get(appdomainsItem);
        if (cacheItemIndexappdomains == null) {
          cacheItemIndexappdomains = org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.insertOrUpdate(realm, appdomainsItem, cache);
        }
        appdomainsOsList.setRow(i, cacheItemIndexappdomains);
      }
    } else {
      // A null source list also takes this branch, which leaves the stored list empty.
      appdomainsOsList.removeAll();
      if (appdomainsList != null) {
        for (AppDomain appdomainsItem : appdomainsList) {
          Long cacheItemIndexappdomains = cache.get(appdomainsItem);
          if (cacheItemIndexappdomains == null) {
            cacheItemIndexappdomains = org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.insertOrUpdate(realm, appdomainsItem, cache);
          }
          appdomainsOsList.addRow(cacheItemIndexappdomains);
        }
      }
    }

    // deleted_appdomains follows the same replacement rule, with items upserted through the
    // DomainEntity proxy's insertOrUpdate.
    OsList deleted_appdomainsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deleted_appdomainsColKey);
    RealmList<AppDomain> deleted_appdomainsList = object.realmGet$deleted_appdomains();
    if (deleted_appdomainsList != null && deleted_appdomainsList.size() == deleted_appdomainsOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = deleted_appdomainsList.size();
      for (int i = 0; i < objects; i++) {
        AppDomain deleted_appdomainsItem = deleted_appdomainsList.get(i);
        Long cacheItemIndexdeleted_appdomains = cache.get(deleted_appdomainsItem);
        if (cacheItemIndexdeleted_appdomains == null) {
          cacheItemIndexdeleted_appdomains = org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.insertOrUpdate(realm, deleted_appdomainsItem, cache);
        }
        deleted_appdomainsOsList.setRow(i, cacheItemIndexdeleted_appdomains);
      }
    } else {
      deleted_appdomainsOsList.removeAll();
      if (deleted_appdomainsList != null) {
        for (AppDomain deleted_appdomainsItem : deleted_appdomainsList) {
          Long cacheItemIndexdeleted_appdomains = cache.get(deleted_appdomainsItem);
          if (cacheItemIndexdeleted_appdomains == null) {
            cacheItemIndexdeleted_appdomains = org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.insertOrUpdate(realm, deleted_appdomainsItem, cache);
          }
          deleted_appdomainsOsList.addRow(cacheItemIndexdeleted_appdomains);
        }
      }
    }

    return rowIndex;
  }

  /**
   * Upserts many objects with one table and one key set, skipping cached objects and recording
   * managed objects of this realm file without rewriting them.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(DomainIndex.class);
    long tableNativePtr = table.getNativePtr();
    DomainIndexEntityColumnInfo columnInfo = (DomainIndexEntityColumnInfo) realm.getSchema().getColumnInfo(DomainIndex.class);
    long pkColumnKey = columnInfo.last_versionColKey;
    DomainIndex object = null;
    while (objects.hasNext()) {
      object = (DomainIndex) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = Table.NO_MATCH;
        if (object.realmGet$last_version() == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$last_version());
        }
        // As in the single-object form, an existing row is reused, and both lists below are
        // replaced, with null lists emptied.
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$last_version());
        }
        cache.put(object, rowIndex);
        OsList appdomainsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.appdomainsColKey);
        RealmList<AppDomain> appdomainsList = object.realmGet$appdomains();
        if (appdomainsList != null && appdomainsList.size() == appdomainsOsList.size()) {
          // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
          int objectsCount = appdomainsList.size();
          for (int i = 0; i < objectsCount; i++) {
            AppDomain appdomainsItem = appdomainsList.get(i);
            Long cacheItemIndexappdomains = cache.get(appdomainsItem);
            if (cacheItemIndexappdomains == null) {
              cacheItemIndexappdomains = org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.insertOrUpdate(realm, appdomainsItem, cache);
            }
            appdomainsOsList.setRow(i, cacheItemIndexappdomains);
          }
        } else {
          appdomainsOsList.removeAll();
          if (appdomainsList != null) {
            for (AppDomain appdomainsItem : appdomainsList) {
              Long cacheItemIndexappdomains = cache.get(appdomainsItem);
              if (cacheItemIndexappdomains == null) {
                cacheItemIndexappdomains = org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.insertOrUpdate(realm, appdomainsItem, cache);
              }
              appdomainsOsList.addRow(cacheItemIndexappdomains);
            }
          }
        }

        OsList deleted_appdomainsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deleted_appdomainsColKey);
        RealmList<AppDomain> deleted_appdomainsList = object.realmGet$deleted_appdomains();
        if (deleted_appdomainsList != null && deleted_appdomainsList.size() == deleted_appdomainsOsList.size()) {
          // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
          int objectsCount = deleted_appdomainsList.size();
          for (int i = 0; i < objectsCount; i++) {
            AppDomain deleted_appdomainsItem = deleted_appdomainsList.get(i);
            Long cacheItemIndexdeleted_appdomains = cache.get(deleted_appdomainsItem);
            if (cacheItemIndexdeleted_appdomains == null) {
              cacheItemIndexdeleted_appdomains = org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.insertOrUpdate(realm, deleted_appdomainsItem, cache);
            }
            deleted_appdomainsOsList.setRow(i, cacheItemIndexdeleted_appdomains);
          }
        } else {
          deleted_appdomainsOsList.removeAll();
          if (deleted_appdomainsList != null) {
            for (AppDomain deleted_appdomainsItem : deleted_appdomainsList) {
              Long cacheItemIndexdeleted_appdomains = cache.get(deleted_appdomainsItem);
              if (cacheItemIndexdeleted_appdomains == null) {
                cacheItemIndexdeleted_appdomains = org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.insertOrUpdate(realm, deleted_appdomainsItem, cache);
              }
              deleted_appdomainsOsList.addRow(cacheItemIndexdeleted_appdomains);
            }
          }
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy of realmObject, following links down to maxDepth, and returns null
   * beyond maxDepth or for null input. The cache records the shallowest depth at which each source
   * object was copied, so a shared object is copied once but filled again when later reached at a
   * smaller depth.
   */
  public static DomainIndex createDetachedCopy(DomainIndex realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    DomainIndex unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new DomainIndex();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recursively copy.
      // If the cached object has an older `minDepth`, we need to copy it again to go further this time.
      if (currentDepth < cachedObject.minDepth) {
        // For example, an object first met at depth 2 with maxDepth 3 had its lists filled one
        // level deep; meeting it again at depth 1 reuses the same instance, lowers minDepth to 1,
        // and fills its fields again so two levels are expanded.
        unmanagedObject = (DomainIndex) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      } else {
        return (DomainIndex) cachedObject.object;
      }
    }
    unmanagedObject.realmSet$last_version(realmObject.realmGet$last_version());

    // At maxDepth the lists are set to null rather than empty, marking them as not loaded; with
    // maxDepth 0 the copy keeps only last_version.
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$appdomains(null);
    } else {
      RealmList<AppDomain> managedappdomainsList = realmObject.realmGet$appdomains();
      // The new list is attached before it is filled, and each item is copied at nextDepth with
      // the shared cache; nextDepth never exceeds maxDepth here, since this branch runs only below
      // maxDepth.
      RealmList<AppDomain> unmanagedappdomainsList = new RealmList<AppDomain>();
      unmanagedObject.realmSet$appdomains(unmanagedappdomainsList);
      int nextDepth = currentDepth + 1;
      int size = managedappdomainsList.size();
      for (int i = 0; i < size; i++) {
        AppDomain item = org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.createDetachedCopy(managedappdomainsList.get(i), nextDepth, maxDepth, cache);
        unmanagedappdomainsList.add(item);
      }
    }

    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$deleted_appdomains(null);
    } else {
      RealmList<AppDomain> manageddeleted_appdomainsList = realmObject.realmGet$deleted_appdomains();
      RealmList<AppDomain> unmanageddeleted_appdomainsList = new RealmList<AppDomain>();
      unmanagedObject.realmSet$deleted_appdomains(unmanageddeleted_appdomainsList);
      int nextDepth = currentDepth + 1;
      int size = manageddeleted_appdomainsList.size();
      for (int i = 0; i < size; i++) {
        AppDomain item = org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.createDetachedCopy(manageddeleted_appdomainsList.get(i), nextDepth, maxDepth, cache);
        unmanageddeleted_appdomainsList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Overwrites the existing row for newObject's key with newObject's state and returns the same
   * realmObject proxy. Every list item is copied with update forced to true, so linked objects
   * with matching keys are updated too.
   */
  static DomainIndex update(Realm realm, DomainIndexEntityColumnInfo columnInfo, DomainIndex realmObject, DomainIndex newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(DomainIndex.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The key is written as well and equals the key by which copyOrUpdate found the row.
    builder.addInteger(columnInfo.last_versionColKey, newObject.realmGet$last_version());

    RealmList<AppDomain> appdomainsList = newObject.realmGet$appdomains();
    if (appdomainsList != null) {
      RealmList<AppDomain> appdomainsManagedCopy = new RealmList<AppDomain>();
      for (int i = 0; i < appdomainsList.size(); i++) {
        AppDomain appdomainsItem = appdomainsList.get(i);
        AppDomain cacheappdomains = (AppDomain) cache.get(appdomainsItem);
        if (cacheappdomains != null) {
          appdomainsManagedCopy.add(cacheappdomains);
        } else {
          appdomainsManagedCopy.add(org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.DomainEntityColumnInfo) realm.getSchema().getColumnInfo(AppDomain.class), appdomainsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.appdomainsColKey, appdomainsManagedCopy);
    } else {
      // A null source list writes an empty list, so null clears the stored links instead of
      // keeping them.
      builder.addObjectList(columnInfo.appdomainsColKey, new RealmList<AppDomain>());
    }

    RealmList<AppDomain> deleted_appdomainsList = newObject.realmGet$deleted_appdomains();
    if (deleted_appdomainsList != null) {
      RealmList<AppDomain> deleted_appdomainsManagedCopy = new RealmList<AppDomain>();
      for (int i = 0; i < deleted_appdomainsList.size(); i++) {
        AppDomain deleted_appdomainsItem = deleted_appdomainsList.get(i);
        AppDomain cachedeleted_appdomains = (AppDomain) cache.get(deleted_appdomainsItem);
        if (cachedeleted_appdomains != null) {
          deleted_appdomainsManagedCopy.add(cachedeleted_appdomains);
        } else {
          deleted_appdomainsManagedCopy.add(org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.DomainEntityColumnInfo) realm.getSchema().getColumnInfo(AppDomain.class), deleted_appdomainsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.deleted_appdomainsColKey, deleted_appdomainsManagedCopy);
    } else {
      builder.addObjectList(columnInfo.deleted_appdomainsColKey, new RealmList<AppDomain>());
    }

    // All columns are written in one call, after every linked item has been turned into a managed
    // object.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  public String toString() {
    // An invalid object, such as a deleted one, prints a fixed marker instead of reading its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Example output: DomainIndexEntity =
    // proxy[{last_version:7},{appdomains:RealmList<DomainEntity>[2]},{deleted_appdomains:RealmList<DomainEntity>[0]}];
    // lists are shown only by size.
    StringBuilder stringBuilder = new StringBuilder("DomainIndexEntity = proxy[");
    stringBuilder.append("{last_version:");
    stringBuilder.append(realmGet$last_version() != null ? realmGet$last_version() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{appdomains:");
    stringBuilder.append("RealmList<DomainEntity>[").append(realmGet$appdomains().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deleted_appdomains:");
    stringBuilder.append("RealmList<DomainEntity>[").append(realmGet$deleted_appdomains().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Hashes the realm path, the table name and the row key, so two proxies for one row hash
    // alike; equals also compares version and frozen state, and leaving them out here still gives
    // equal objects equal hashes.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int the way Long.hashCode does; key 5 contributes 5, and key
    // 2^32 contributes 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    // Two proxies are equal only when they point to the same row key in the same table of the same
    // realm file, with the same frozen state and version; a plain DomainIndex is never equal to a
    // proxy because the classes differ.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    org_obnolor_metropolitain_Dao_Entity_Domains_DomainIndexEntityRealmProxy aDomainIndex = (org_obnolor_metropolitain_Dao_Entity_Domains_DomainIndexEntityRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aDomainIndex.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies of one row read at different versions compare unequal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aDomainIndex.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aDomainIndex.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

}
