/*
 * Binds the PrilaNorEntity model to its Realm table: a nested ColumnInfo holds one column key per
 * property, the instance accessors read and write the bound row through those keys, and static
 * helpers build, import, copy, insert, update and detach objects. A proxy is tied to one row
 * through ProxyState, which realm$injectObjectContext fills from a per-thread object context.
 * newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject set that context just before
 * constructing a proxy and clear it right after. Import paths first look up the integer primary
 * key id, then either create a row with that key or overwrite the matching row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import prilanor.PrilaNorEntity;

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

public class org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy
    extends PrilaNorEntity
    implements RealmObjectProxy {

  /**
   * Holds the column key of each persisted property of the "PrilaNorEntity" table, resolved by
   * name from a schema. Accessors and import helpers reach row cells only through these keys, so
   * the fields must match the properties declared in createExpectedObjectSchemaInfo one for one. A
   * new property needs a field, a line in the schema constructor and a line in copy(ColumnInfo,
   * ColumnInfo); without the last, copied infos would lack its key.
   */
  static final class PrilaNorEntityColumnInfo extends ColumnInfo {
    /**
     * Each field stores the key the schema assigned to the column of the same name. The values are
     * handles for Row and Table calls, not positions to count with. Only the two constructors and
     * copy write them.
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
     * Resolves every key from the given schema. The 23 passed to the base matches the count of
     * addColumnDetails calls below and the property count given to the builder in
     * createExpectedObjectSchemaInfo. All three must change together when a property is added or
     * removed.
     */
    PrilaNorEntityColumnInfo(OsSchemaInfo schemaInfo) {
      super(23);
      // The lookup uses the internal class name, the same string as
      // ClassNameHelper.INTERNAL_CLASS_NAME. If the two differed, the keys would be read from a
      // different table's schema, or the lookup would fail.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PrilaNorEntity");
      // Each call passes the same string as the Java-side name and as the column name, so no
      // property is stored under a different column name.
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
     * Copy constructor reached through copy(boolean). The base receives the mutability flag, then
     * copy(src, this) transfers all 23 keys, so the new info starts with exactly the keys of src.
     */
    PrilaNorEntityColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new PrilaNorEntityColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final PrilaNorEntityColumnInfo src = (PrilaNorEntityColumnInfo) rawSrc;
      final PrilaNorEntityColumnInfo dst = (PrilaNorEntityColumnInfo) rawDst;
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
   * Exposes the internal table class name; getSimpleClassName returns it, and it matches the
   * string used in the schema lookup and the schema builder.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "PrilaNorEntity";
  }

  /**
   * Built once when the class is initialized. getExpectedObjectSchemaInfo returns this same
   * instance on every call rather than rebuilding it.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences them,
   * so using a proxy that was never injected ends in a NullPointerException.
   */
  private PrilaNorEntityColumnInfo columnInfo;
  private ProxyState<PrilaNorEntity> proxyState;

  /**
   * The body needs proxyState to be non-null already when it runs. realm$injectObjectContext is
   * the only code here that assigns it, from the thread's object context. Constructing this proxy
   * without that context set on the current thread would fail here. setConstructionFinished ends
   * the window in which setters ignore or mark default writes.
   */
  org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    // The context is read from a thread-local. Construction must therefore happen on the thread
    // that filled it, or this would pick up another caller's row or none at all.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast ties this proxy to the PrilaNorEntity key layout. A context carrying another
    // model's column info would throw ClassCastException here.
    this.columnInfo = (PrilaNorEntityColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<PrilaNorEntity>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // This flag decides whether setter calls made during construction reach the row. Every caller
    // in this file passes false, so such calls are dropped and stored values stay intact.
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
      // default value of the primary key is always ignored.
      return;
    }

    // The validity check runs before the throw, so on a closed or invalid Realm the caller sees
    // that error rather than the primary-key message.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$title() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.titleColKey);
  }

  @Override
  public void realmSet$title(String value) {
    if (proxyState.isUnderConstruction()) {
      // With acceptDefaultValue false, as every caller in this file sets it, the value passed
      // during construction is discarded and the stored title is left as it was.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        // The row's table and object key are used here instead of Row setters, because the
        // trailing true flag for a default write is only passed on this Table call.
        row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
      return;
    }

    // From here on the object is fully built, so the Realm must still be open and valid on this
    // thread before the row is touched.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.titleColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
  }

  @Override
  public String realmGet$description() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
  }

  @Override
  public void realmSet$description(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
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

  @SuppressWarnings("cast")
  @Override
  public Boolean realmGet$gratis() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.gratisColKey)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.gratisColKey);
  }

  @Override
  public void realmSet$gratis(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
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

  @SuppressWarnings("cast")
  @Override
  public Integer realmGet$available_from_date() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.available_from_dateColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.available_from_dateColKey);
  }

  @Override
  public void realmSet$available_from_date(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.available_from_dateColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.available_from_dateColKey, row.getObjectKey(), value.intValue(), true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.available_from_dateColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.available_from_dateColKey, value.intValue());
  }

  @SuppressWarnings("cast")
  @Override
  public Integer realmGet$available_until_date() {
    // Read like available_from_date: a null cell gives null, otherwise the long is narrowed to
    // int.
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.available_until_dateColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.available_until_dateColKey);
  }

  @Override
  public void realmSet$available_until_date(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.available_until_dateColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.available_until_dateColKey, row.getObjectKey(), value.intValue(), true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.available_until_dateColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.available_until_dateColKey, value.intValue());
  }

  @Override
  public String realmGet$schedule() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.scheduleColKey);
  }

  @Override
  public void realmSet$schedule(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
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

  @Override
  public String realmGet$offer_type() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.offer_typeColKey);
  }

  @Override
  public void realmSet$offer_type(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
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

  @SuppressWarnings("cast")
  @Override
  public Integer realmGet$nice_commerce_id() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.nice_commerce_idColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.nice_commerce_idColKey);
  }

  @Override
  public void realmSet$nice_commerce_id(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nice_commerce_idColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.nice_commerce_idColKey, row.getObjectKey(), value.intValue(), true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nice_commerce_idColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.nice_commerce_idColKey, value.intValue());
  }

  @Override
  public String realmGet$status() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.statusColKey);
  }

  @Override
  public void realmSet$status(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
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

  @Override
  public Double realmGet$longitude() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.longitudeColKey)) {
      return null;
    }
    return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeColKey);
  }

  @Override
  public void realmSet$longitude(Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.longitudeColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setDouble(columnInfo.longitudeColKey, row.getObjectKey(), value.doubleValue(), true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.longitudeColKey);
      return;
    }
    proxyState.getRow$realm().setDouble(columnInfo.longitudeColKey, value.doubleValue());
  }

  @Override
  public Double realmGet$latitude() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.latitudeColKey)) {
      return null;
    }
    return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeColKey);
  }

  @Override
  public void realmSet$latitude(Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.latitudeColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setDouble(columnInfo.latitudeColKey, row.getObjectKey(), value.doubleValue(), true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.latitudeColKey);
      return;
    }
    proxyState.getRow$realm().setDouble(columnInfo.latitudeColKey, value.doubleValue());
  }

  @Override
  public String realmGet$commercantName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.commercantNameColKey);
  }

  @Override
  public void realmSet$commercantName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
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

  @Override
  public String realmGet$categorie() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.categorieColKey);
  }

  @Override
  public void realmSet$categorie(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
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

  @SuppressWarnings("cast")
  @Override
  public Integer realmGet$like() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.likeColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.likeColKey);
  }

  @Override
  public void realmSet$like(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.likeColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.likeColKey, row.getObjectKey(), value.intValue(), true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.likeColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.likeColKey, value.intValue());
  }

  @Override
  public String realmGet$webSite() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.webSiteColKey);
  }

  @Override
  public void realmSet$webSite(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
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

  @Override
  public String realmGet$telephone() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.telephoneColKey);
  }

  @Override
  public void realmSet$telephone(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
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

  @Override
  public String realmGet$address() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.addressColKey);
  }

  @Override
  public void realmSet$address(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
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

  @Override
  public String realmGet$zip_code() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.zip_codeColKey);
  }

  @Override
  public void realmSet$zip_code(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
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

  @Override
  public String realmGet$city() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.cityColKey);
  }

  @Override
  public void realmSet$city(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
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

  @Override
  public String realmGet$original_category_image() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.original_category_imageColKey);
  }

  @Override
  public void realmSet$original_category_image(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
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

  @Override
  public String realmGet$thumb_category_image() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.thumb_category_imageColKey);
  }

  @Override
  public void realmSet$thumb_category_image(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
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

  @SuppressWarnings("cast")
  @Override
  public Long realmGet$agendaId() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.agendaIdColKey)) {
      return null;
    }
    return (long) proxyState.getRow$realm().getLong(columnInfo.agendaIdColKey);
  }

  @Override
  public void realmSet$agendaId(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.agendaIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.agendaIdColKey, row.getObjectKey(), value.longValue(), true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.agendaIdColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.agendaIdColKey, value.longValue());
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Names the class "PrilaNorEntity" with 23 persisted properties and no computed ones. Only id
    // is flagged as primary key, and every column is nullable, which is why the getters return
    // boxed types and check isNull first.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PrilaNorEntity", false, 23, 0);
    // The order of these calls sets the property order of the schema info. The types must agree
    // with the accessors: INTEGER backs the Integer and Long fields, DOUBLE backs longitude and
    // latitude, and BOOLEAN backs gratis.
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
   * Returns the instance cached at class initialization; callers share it and do not get a fresh
   * copy.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a new key holder from the given schema on every call, resolving each key by column
   * name.
   */
  public static PrilaNorEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new PrilaNorEntityColumnInfo(schemaInfo);
  }

  /**
   * Returns the internal table class name, not the Java class name of the model or of this proxy.
   */
  public static String getSimpleClassName() {
    return ClassNameHelper.INTERNAL_CLASS_NAME;
  }

  @SuppressWarnings("cast")
  public static PrilaNorEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // This empty list is passed to createObjectInternal for new objects, so no field is named as
    // excluded there.
    final List<String> excludeFields = Collections.<String> emptyList();
    org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(PrilaNorEntity.class);
      PrilaNorEntityColumnInfo columnInfo = (PrilaNorEntityColumnInfo) realm.getSchema().getColumnInfo(PrilaNorEntity.class);
      long pkColumnKey = columnInfo.idColKey;
      long rowIndex = Table.NO_MATCH;
      // org.json's isNull is also true when the key is absent. With update true and no "id" key,
      // this still searches for a row whose id is null, and reuses it if one is found instead of
      // reaching the missing-key error below.
      if (json.isNull("id")) {
        rowIndex = table.findFirstNull(pkColumnKey);
      } else {
        // getLong throws JSONException when the id value is not a number. The lookup runs against
        // the id column only.
        rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
      }
      if (rowIndex != Table.NO_MATCH) {
        // The context is set inside try and cleared in finally, so it is not left set on this
        // thread even if construction throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // acceptDefaultValue is false, so setter calls made while the proxy is under
          // construction cannot overwrite the existing row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PrilaNorEntity.class), false, Collections.<String> emptyList());
          obj = new org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no matching row was found. The id comes from the JSON, so
    // the row is created with its key already set.
    if (obj == null) {
      if (json.has("id")) {
        if (json.isNull("id")) {
          obj = (org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy) realm.createObjectInternal(PrilaNorEntity.class, null, true, excludeFields);
        } else {
          // getInt narrows the JSON number to int, the type of the id field, before it is boxed as
          // the key value.
          obj = (org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy) realm.createObjectInternal(PrilaNorEntity.class, Integer.valueOf(json.getInt("id")), true, excludeFields);
        }
      } else {
        // Thrown only when no existing row was reused and the JSON has no "id" key at all. An
        // explicit null id still creates an object above.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }

    // From here on obj has finished construction, so each setter validates the Realm and writes
    // through the Row; this must run inside a write transaction.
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
    if (json.has("gratis")) {
      if (json.isNull("gratis")) {
        obj.realmSet$gratis(null);
      } else {
        // getBoolean throws JSONException for values it cannot read as a boolean. Such an error
        // stops the import partway, after the fields before it were already written.
        obj.realmSet$gratis((boolean) json.getBoolean("gratis"));
      }
    }
    if (json.has("available_from_date")) {
      if (json.isNull("available_from_date")) {
        obj.realmSet$available_from_date(null);
      } else {
        // getInt returns an int, which the setter widens to long for storage.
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
    if (json.has("longitude")) {
      if (json.isNull("longitude")) {
        obj.realmSet$longitude(null);
      } else {
        // getDouble throws JSONException for values that cannot be read as a number.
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
    if (json.has("agendaId")) {
      if (json.isNull("agendaId")) {
        obj.realmSet$agendaId(null);
      } else {
        // agendaId is read with getLong, keeping the full long range, unlike the int fields above.
        obj.realmSet$agendaId((long) json.getLong("agendaId"));
      }
    }
    // Returns the managed proxy, whether it wraps a reused row or a new one.
    return obj;
  }

  @SuppressWarnings("cast")
  @TargetApi(11)
  public static PrilaNorEntity createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    boolean jsonHasPrimaryKey = false;
    // obj is a plain model object, not a proxy, so these setters only fill its fields until
    // copyToRealm runs; realmSet$id works here even though the proxy version rejects changes.
    final PrilaNorEntity obj = new PrilaNorEntity();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // Peeking first avoids calling nextInt on a NULL token, which would throw. The null is
        // consumed with skipValue so the reader moves past it.
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$id((int) reader.nextInt());
        } else {
          reader.skipValue();
          obj.realmSet$id(null);
        }
        // This is set for a null id as well, so {"id":null} passes the check after the loop.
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
          // nextBoolean requires a JSON boolean token; any other token type throws
          // IllegalStateException.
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
          // nextDouble reads the numeric token into a double, which is then boxed for the setter.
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
          // nextLong keeps the full range for agendaId, while the other integer fields are read
          // with nextInt.
          obj.realmSet$agendaId((long) reader.nextLong());
        } else {
          reader.skipValue();
          obj.realmSet$agendaId(null);
        }
      } else {
        // An unknown name's value is consumed whole, including nested objects or arrays, so the
        // next nextName call stays aligned.
        reader.skipValue();
      }
    }
    // The closing brace is read before the key check, so the reader has finished this object even
    // when the id error is thrown.
    reader.endObject();
    if (!jsonHasPrimaryKey) {
      // Only a missing "id" name triggers this; an explicit null id was already recorded as
      // present.
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // Returns the managed copy made by copyToRealm; the plain obj built above is not itself
    // managed.
    return realm.copyToRealm(obj);
  }

  /**
   * Wraps an existing row in a new proxy. The context is set only for the constructor and then
   * cleared, so later constructions on this thread do not see this row. Default-value writes are
   * off and no fields are excluded.
   */
  static org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(PrilaNorEntity.class), false, Collections.<String> emptyList());
    org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy obj = new org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed object for object. A non-frozen proxy from a Realm on another thread is
   * rejected; one already in a Realm with the same path is returned as is. The cache returns
   * earlier results within one operation. With update true, a row with the same id is wrapped and
   * overwritten through update; otherwise copy creates a new row. Frozen proxies skip the first
   * checks and are always copied or merged.
   */
  public static PrilaNorEntity copyOrUpdate(Realm realm, PrilaNorEntityColumnInfo columnInfo, PrilaNorEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // The thread check runs before the path check, so an object from another thread fails even
      // when its Realm has the same path.
      if (proxy.realmGet$proxyState().getRealm$realm() != null
          && proxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      } else if (proxy.realmGet$proxyState().getRealm$realm() != null
          && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return object;
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to the managed object made for it during this operation,
    // so the same source reached twice yields one result.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PrilaNorEntity) cachedRealmObject;
    } else {
      PrilaNorEntity realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.getTable(PrilaNorEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        // A null id matches the first row whose id is null, mirroring the JSON import lookup.
        if (primaryKeyValue == null) {
          rowIndex = table.findFirstNull(pkColumnKey);
        } else {
          // primaryKeyValue is the Integer from realmGet$id; the cast unboxes it, and the lookup
          // widens it to long.
          rowIndex = table.findFirstLong(pkColumnKey, ((int) primaryKeyValue));
        }
        if (rowIndex != Table.NO_MATCH) {
          try {
            objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
            realmObject = new io.realm.org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy();
            // The proxy is cached before update runs, so a repeated visit of the same source
            // within this operation returns this proxy.
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            objectContext.clear();
          }
        } else {
          // No row has this id, so the source goes through copy and gets a new row even though
          // update was requested.
          canUpdate = false;
        }
      }

      if (canUpdate) {
        // Overwrites every column of the found row from object and returns the proxy for that row.
        return update(realm, columnInfo, realmObject, object, cache, flags);
      } else {
        return copy(realm, columnInfo, object, update, cache, flags);
      }
    }
  }

  /**
   * Creates a new row from all of newObject's values, id included, through OsObjectBuilder. The
   * new row is wrapped with newProxyInstance and cached against newObject. A cache hit returns the
   * earlier copy without writing anything.
   */
  public static PrilaNorEntity copy(Realm realm, PrilaNorEntityColumnInfo columnInfo, PrilaNorEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PrilaNorEntity) cachedRealmObject;
    } else {
      // flags go with the builder for the whole write.
      OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(PrilaNorEntity.class), flags);

      // Add all non-"object reference" fields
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

      // Create the underlying object and cache it
      org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
      cache.put(newObject, realmObjectCopy);
      return realmObjectCopy;
    }
  }

  /**
   * Inserts one object without creating proxies and returns its object key. A non-frozen proxy
   * already in a Realm with this path returns its own key with no writes. Otherwise the id is
   * searched. With no match a row is created with that id; a match takes the duplicate-key path.
   * Only non-null fields are written afterwards, and the new row keeps its initial values for the
   * rest.
   */
  public static long insert(Realm realm, PrilaNorEntity object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
        if (objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
        }
      }
    }
    Table table = realm.getTable(PrilaNorEntity.class);
    // The native table pointer lets each column be written through static native setters without a
    // Row object.
    long tableNativePtr = table.getNativePtr();
    PrilaNorEntityColumnInfo columnInfo = (PrilaNorEntityColumnInfo) realm.getSchema().getColumnInfo(PrilaNorEntity.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = object.realmGet$id();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      // The Integer id is unboxed and widened to long for the native lookup.
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
    }
    if (rowIndex == Table.NO_MATCH) {
      // The row is created with its primary key already set, so id is never written as a separate
      // column below.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
    } else {
      // An existing row with this id is not reused here; insertOrUpdate is the variant that
      // overwrites a matching row.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The object is recorded with its row key before the columns are filled, letting batch callers
    // skip it if it appears again.
    cache.put(object, rowIndex);
    String realmGet$title = object.realmGet$title();
    // Null fields are skipped instead of written as null; the trailing false means a normal write,
    // not a default value.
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
    Integer realmGet$available_from_date = object.realmGet$available_from_date();
    if (realmGet$available_from_date != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.available_from_dateColKey, rowIndex, realmGet$available_from_date, false);
    }
    Integer realmGet$available_until_date = object.realmGet$available_until_date();
    if (realmGet$available_until_date != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.available_until_dateColKey, rowIndex, realmGet$available_until_date, false);
    }
    String realmGet$schedule = object.realmGet$schedule();
    if (realmGet$schedule != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.scheduleColKey, rowIndex, realmGet$schedule, false);
    }
    String realmGet$offer_type = object.realmGet$offer_type();
    if (realmGet$offer_type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.offer_typeColKey, rowIndex, realmGet$offer_type, false);
    }
    Integer realmGet$nice_commerce_id = object.realmGet$nice_commerce_id();
    if (realmGet$nice_commerce_id != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.nice_commerce_idColKey, rowIndex, realmGet$nice_commerce_id, false);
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
    Integer realmGet$like = object.realmGet$like();
    if (realmGet$like != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.likeColKey, rowIndex, realmGet$like, false);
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
    Long realmGet$agendaId = object.realmGet$agendaId();
    if (realmGet$agendaId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.agendaIdColKey, rowIndex, realmGet$agendaId, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insert. The table, native pointer, column info and key column are fetched once
   * for the whole run. Objects already in the cache are skipped, so a repeated element is inserted
   * once. A non-frozen proxy in a Realm with this path records its existing key without writing.
   * Every element must be a PrilaNorEntity, or the cast throws ClassCastException.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(PrilaNorEntity.class);
    long tableNativePtr = table.getNativePtr();
    PrilaNorEntityColumnInfo columnInfo = (PrilaNorEntityColumnInfo) realm.getSchema().getColumnInfo(PrilaNorEntity.class);
    long pkColumnKey = columnInfo.idColKey;
    PrilaNorEntity object = null;
    while (objects.hasNext()) {
      object = (PrilaNorEntity) objects.next();
      // The cache lookup uses the object's equals and hashCode; for proxies these compare Realm
      // path, table and object key.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objProxy = (RealmObjectProxy) object;
        if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
          if (objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Managed objects from this Realm are recorded with their existing key so later
            // elements that point to them resolve without a new row.
            cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
      }
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = object.realmGet$id();
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      } else {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
      } else {
        // As in single insert, a stored id takes the duplicate-key path instead of being
        // overwritten.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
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
      Integer realmGet$available_from_date = object.realmGet$available_from_date();
      if (realmGet$available_from_date != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.available_from_dateColKey, rowIndex, realmGet$available_from_date, false);
      }
      Integer realmGet$available_until_date = object.realmGet$available_until_date();
      if (realmGet$available_until_date != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.available_until_dateColKey, rowIndex, realmGet$available_until_date, false);
      }
      String realmGet$schedule = object.realmGet$schedule();
      if (realmGet$schedule != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.scheduleColKey, rowIndex, realmGet$schedule, false);
      }
      String realmGet$offer_type = object.realmGet$offer_type();
      if (realmGet$offer_type != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.offer_typeColKey, rowIndex, realmGet$offer_type, false);
      }
      Integer realmGet$nice_commerce_id = object.realmGet$nice_commerce_id();
      if (realmGet$nice_commerce_id != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.nice_commerce_idColKey, rowIndex, realmGet$nice_commerce_id, false);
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
      Integer realmGet$like = object.realmGet$like();
      if (realmGet$like != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.likeColKey, rowIndex, realmGet$like, false);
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
      Long realmGet$agendaId = object.realmGet$agendaId();
      if (realmGet$agendaId != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.agendaIdColKey, rowIndex, realmGet$agendaId, false);
      }
    }
  }

  /**
   * Like insert, but a row with the same id is reused instead of rejected, and every column is
   * written. Null fields become explicit nulls, so values missing from object are cleared. For
   * example, a stored row with id 5 and title "A", given an object with id 5 and a null title,
   * ends with a null title.
   */
  public static long insertOrUpdate(Realm realm, PrilaNorEntity object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
        if (objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
        }
      }
    }
    Table table = realm.getTable(PrilaNorEntity.class);
    long tableNativePtr = table.getNativePtr();
    PrilaNorEntityColumnInfo columnInfo = (PrilaNorEntityColumnInfo) realm.getSchema().getColumnInfo(PrilaNorEntity.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = object.realmGet$id();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
    }
    // Only a missing id creates a row. A matching row keeps its object key, and the rest of the
    // method overwrites its columns.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
    }
    cache.put(object, rowIndex);
    String realmGet$title = object.realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
    } else {
      // Writing null here, rather than skipping as insert does, makes the row match the object
      // exactly.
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
    Integer realmGet$available_from_date = object.realmGet$available_from_date();
    if (realmGet$available_from_date != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.available_from_dateColKey, rowIndex, realmGet$available_from_date, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.available_from_dateColKey, rowIndex, false);
    }
    Integer realmGet$available_until_date = object.realmGet$available_until_date();
    if (realmGet$available_until_date != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.available_until_dateColKey, rowIndex, realmGet$available_until_date, false);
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
    Integer realmGet$nice_commerce_id = object.realmGet$nice_commerce_id();
    if (realmGet$nice_commerce_id != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.nice_commerce_idColKey, rowIndex, realmGet$nice_commerce_id, false);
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
    Integer realmGet$like = object.realmGet$like();
    if (realmGet$like != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.likeColKey, rowIndex, realmGet$like, false);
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
    Long realmGet$agendaId = object.realmGet$agendaId();
    if (realmGet$agendaId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.agendaIdColKey, rowIndex, realmGet$agendaId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.agendaIdColKey, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate with the same per-object steps. Cached or same-Realm managed
   * objects are skipped, and each other element creates or reuses its row by id and then has all
   * columns overwritten, nulls included.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(PrilaNorEntity.class);
    long tableNativePtr = table.getNativePtr();
    PrilaNorEntityColumnInfo columnInfo = (PrilaNorEntityColumnInfo) realm.getSchema().getColumnInfo(PrilaNorEntity.class);
    long pkColumnKey = columnInfo.idColKey;
    PrilaNorEntity object = null;
    while (objects.hasNext()) {
      object = (PrilaNorEntity) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objProxy = (RealmObjectProxy) object;
        if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
          if (objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
      }
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = object.realmGet$id();
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      } else {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
      }
      if (rowIndex == Table.NO_MATCH) {
        // A new row is created only when no row has this id; otherwise the found key is reused for
        // the writes below.
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
      }
      cache.put(object, rowIndex);
      String realmGet$title = object.realmGet$title();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
      } else {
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
      Integer realmGet$available_from_date = object.realmGet$available_from_date();
      if (realmGet$available_from_date != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.available_from_dateColKey, rowIndex, realmGet$available_from_date, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.available_from_dateColKey, rowIndex, false);
      }
      Integer realmGet$available_until_date = object.realmGet$available_until_date();
      if (realmGet$available_until_date != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.available_until_dateColKey, rowIndex, realmGet$available_until_date, false);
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
      Integer realmGet$nice_commerce_id = object.realmGet$nice_commerce_id();
      if (realmGet$nice_commerce_id != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.nice_commerce_idColKey, rowIndex, realmGet$nice_commerce_id, false);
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
      Integer realmGet$like = object.realmGet$like();
      if (realmGet$like != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.likeColKey, rowIndex, realmGet$like, false);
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
      Long realmGet$agendaId = object.realmGet$agendaId();
      if (realmGet$agendaId != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.agendaIdColKey, rowIndex, realmGet$agendaId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.agendaIdColKey, rowIndex, false);
      }
    }
  }

  /**
   * Makes an unmanaged copy of a managed object. It returns null when realmObject is null or
   * currentDepth is past maxDepth. The cache maps each source to its copy and the shallowest depth
   * at which it was copied. A copy made at an equal or shallower depth is returned as is; a
   * shallower visit copies again into the same instance and lowers minDepth. This model has no
   * links, so every call copies all 23 fields.
   */
  public static PrilaNorEntity createDetachedCopy(PrilaNorEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    PrilaNorEntity unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new PrilaNorEntity();
      // The copy is cached before its fields are filled, at the depth it was first reached.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recursively copy object
      if (currentDepth >= cachedObject.minDepth){
        // For example, a copy cached at minDepth 0 requested again at depth 1 returns here, since
        // 1 >= 0, without copying again.
        return (PrilaNorEntity) cachedObject.object;
      }
      unmanagedObject = (PrilaNorEntity) cachedObject.object;
      // For example, a copy cached at depth 2 reached now at depth 1 is filled again below, and
      // its minDepth becomes 1.
      cachedObject.minDepth = currentDepth;
    }
    PrilaNorEntity unmanagedCopy = unmanagedObject;
    PrilaNorEntity realmSource = realmObject;
    // unmanagedCopy is a plain model object, so its setters only assign fields; realmSet$id works
    // here even though the proxy setter rejects id changes.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$title(realmSource.realmGet$title());
    unmanagedCopy.realmSet$description(realmSource.realmGet$description());
    unmanagedCopy.realmSet$gratis(realmSource.realmGet$gratis());
    unmanagedCopy.realmSet$available_from_date(realmSource.realmGet$available_from_date());
    unmanagedCopy.realmSet$available_until_date(realmSource.realmGet$available_until_date());
    unmanagedCopy.realmSet$schedule(realmSource.realmGet$schedule());
    unmanagedCopy.realmSet$offer_type(realmSource.realmGet$offer_type());
    unmanagedCopy.realmSet$nice_commerce_id(realmSource.realmGet$nice_commerce_id());
    unmanagedCopy.realmSet$status(realmSource.realmGet$status());
    unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());
    unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
    unmanagedCopy.realmSet$commercantName(realmSource.realmGet$commercantName());
    unmanagedCopy.realmSet$categorie(realmSource.realmGet$categorie());
    unmanagedCopy.realmSet$like(realmSource.realmGet$like());
    unmanagedCopy.realmSet$webSite(realmSource.realmGet$webSite());
    unmanagedCopy.realmSet$telephone(realmSource.realmGet$telephone());
    unmanagedCopy.realmSet$address(realmSource.realmGet$address());
    unmanagedCopy.realmSet$zip_code(realmSource.realmGet$zip_code());
    unmanagedCopy.realmSet$city(realmSource.realmGet$city());
    unmanagedCopy.realmSet$original_category_image(realmSource.realmGet$original_category_image());
    unmanagedCopy.realmSet$thumb_category_image(realmSource.realmGet$thumb_category_image());
    unmanagedCopy.realmSet$agendaId(realmSource.realmGet$agendaId());

    return unmanagedObject;
  }

  /**
   * Overwrites the stored row from newObject. All 23 values, id included, go into a builder, and
   * updateExistingTopLevelObject writes them into the row with that primary key. Nulls in
   * newObject are written as nulls. The method returns realmObject, the proxy for that row, not
   * newObject.
   */
  static PrilaNorEntity update(Realm realm, PrilaNorEntityColumnInfo columnInfo, PrilaNorEntity realmObject, PrilaNorEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(PrilaNorEntity.class), flags);
    PrilaNorEntity realmObjectSource = newObject;

    // The id is included so the builder can find the row to overwrite; it has the same value as
    // the row already bound to realmObject.
    builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
    builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
    builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
    builder.addBoolean(columnInfo.gratisColKey, realmObjectSource.realmGet$gratis());
    builder.addInteger(columnInfo.available_from_dateColKey, realmObjectSource.realmGet$available_from_date());
    builder.addInteger(columnInfo.available_until_dateColKey, realmObjectSource.realmGet$available_until_date());
    builder.addString(columnInfo.scheduleColKey, realmObjectSource.realmGet$schedule());
    builder.addString(columnInfo.offer_typeColKey, realmObjectSource.realmGet$offer_type());
    builder.addInteger(columnInfo.nice_commerce_idColKey, realmObjectSource.realmGet$nice_commerce_id());
    builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
    builder.addDouble(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());
    builder.addDouble(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
    builder.addString(columnInfo.commercantNameColKey, realmObjectSource.realmGet$commercantName());
    builder.addString(columnInfo.categorieColKey, realmObjectSource.realmGet$categorie());
    builder.addInteger(columnInfo.likeColKey, realmObjectSource.realmGet$like());
    builder.addString(columnInfo.webSiteColKey, realmObjectSource.realmGet$webSite());
    builder.addString(columnInfo.telephoneColKey, realmObjectSource.realmGet$telephone());
    builder.addString(columnInfo.addressColKey, realmObjectSource.realmGet$address());
    builder.addString(columnInfo.zip_codeColKey, realmObjectSource.realmGet$zip_code());
    builder.addString(columnInfo.cityColKey, realmObjectSource.realmGet$city());
    builder.addString(columnInfo.original_category_imageColKey, realmObjectSource.realmGet$original_category_image());
    builder.addString(columnInfo.thumb_category_imageColKey, realmObjectSource.realmGet$thumb_category_image());
    builder.addInteger(columnInfo.agendaIdColKey, realmObjectSource.realmGet$agendaId());

    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("PrilaNorEntity = proxy[");
    {
      stringBuilder.append("{");
      stringBuilder.append("id:");
      // A null field is printed as the word null rather than left empty.
      stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("title:");
      stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("description:");
      stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("gratis:");
      stringBuilder.append(realmGet$gratis() != null ? realmGet$gratis() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("available_from_date:");
      stringBuilder.append(realmGet$available_from_date() != null ? realmGet$available_from_date() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("available_until_date:");
      stringBuilder.append(realmGet$available_until_date() != null ? realmGet$available_until_date() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("schedule:");
      stringBuilder.append(realmGet$schedule() != null ? realmGet$schedule() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("offer_type:");
      stringBuilder.append(realmGet$offer_type() != null ? realmGet$offer_type() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("nice_commerce_id:");
      stringBuilder.append(realmGet$nice_commerce_id() != null ? realmGet$nice_commerce_id() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("status:");
      stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("longitude:");
      stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("latitude:");
      stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("commercantName:");
      stringBuilder.append(realmGet$commercantName() != null ? realmGet$commercantName() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("categorie:");
      stringBuilder.append(realmGet$categorie() != null ? realmGet$categorie() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("like:");
      stringBuilder.append(realmGet$like() != null ? realmGet$like() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("webSite:");
      stringBuilder.append(realmGet$webSite() != null ? realmGet$webSite() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("telephone:");
      stringBuilder.append(realmGet$telephone() != null ? realmGet$telephone() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("address:");
      stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("zip_code:");
      stringBuilder.append(realmGet$zip_code() != null ? realmGet$zip_code() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("city:");
      stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("original_category_image:");
      stringBuilder.append(realmGet$original_category_image() != null ? realmGet$original_category_image() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("thumb_category_image:");
      stringBuilder.append(realmGet$thumb_category_image() != null ? realmGet$thumb_category_image() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("agendaId:");
      stringBuilder.append(realmGet$agendaId() != null ? realmGet$agendaId() : "null");
      stringBuilder.append("}");
    }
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
    // Folds the 64-bit key into an int the way Long.hashCode does; for example, key 5 contributes
    // 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy aPrilaNorEntity = (org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy)o;

    BaseRealm otherRealm = aPrilaNorEntity.proxyState.getRealm$realm();
    BaseRealm thisRealm = proxyState.getRealm$realm();
    String path1 = thisRealm.getPath();
    String path2 = otherRealm.getPath();
    // Null-safe path comparison: two null paths count as equal, and one null and one non-null path
    // do not.
    if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
    // The version check means proxies for the same row taken at different Realm versions compare
    // unequal.
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aPrilaNorEntity.proxyState.getRow$realm().getTable().getName();
    // The table names are compared null-safely, in the same way as the paths above.
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The object key identifies the row within its table; the checks above have already matched
    // the Realm and the table.
    if (proxyState.getRow$realm().getObjectKey() != aPrilaNorEntity.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
