/*
 * Realm-stored, Gson-mapped index of app domains for one version: the current domains, the deleted
 * ones, and last_version as primary key, so each version value names exactly one stored row. The
 * empty constructor is the public no-argument one Realm needs; the other sets all three fields.
 */
package domain;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DomainIndex extends RealmObject {
	
	@SerializedName("appdomains")
  private RealmList<AppDomain> appdomains;

	/**
	 * Deleted entries are kept as full AppDomain records in their own list, not as bare ids.
	 */
	@SerializedName("deleted_appdomains")
  private RealmList<AppDomain> deleted_appdomains;

	@SerializedName("last_version")
	@PrimaryKey
	private Long last_version;

	public RealmList<AppDomain> getAppdomains() {
 		return appdomains;
 	}

	public RealmList<AppDomain> getDeleted_appdomains() {
 		return deleted_appdomains;
 	}

	public Long getLast_version() {
 		return last_version;
 	}

	

	public void setAppdomains(RealmList<AppDomain> appdomains) {
 		this.appdomains = appdomains;
 	}

	public void setDeleted_appdomains(RealmList<AppDomain> deleted_appdomains) {
 		this.deleted_appdomains = deleted_appdomains;
 	}

	public void setLast_version(Long last_version) {
 		this.last_version = last_version;
 	}

	/**
	 * Takes the version first, unlike the field order, followed by the current and then the
	 * deleted domains.
	 */
	public DomainIndex(Long last_version, RealmList<AppDomain> appdomains, RealmList<AppDomain> deleted_appdomains) {
		this.last_version = last_version;
		this.appdomains = appdomains;
		this.deleted_appdomains = deleted_appdomains;
	}

	public DomainIndex() {
	}
}
