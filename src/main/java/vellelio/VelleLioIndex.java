/*
 * Snapshot stored in Realm and mapped by Gson. It is keyed by last_version and holds one list of
 * VelleLio records under youngcategories and another under deleted_youngcategories. Because
 * last_version is the primary key, each version value identifies at most one stored index. The
 * getters return the RealmList references themselves, so changes made through them affect this
 * object.
 */
package vellelio;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class VelleLioIndex extends RealmObject
{
	/**
	 * Realm and Gson build instances through this empty constructor, so every field starts null
	 * until set.
	 */
	public VelleLioIndex() {
	}

	public RealmList<VelleLio> getDeleted_youngcategories() {
		return this.deleted_youngcategories;
	}

	public Long getLast_version() {
		return this.last_version;
	}

	public RealmList<VelleLio> getYoungcategories() {
		return this.youngcategories;
	}

	public void setDeleted_youngcategories(RealmList<VelleLio> deleted_youngcategories) {
		this.deleted_youngcategories = deleted_youngcategories;
	}

	public void setLast_version(Long last_version) {
		this.last_version = last_version;
	}

	public void setYoungcategories(RealmList<VelleLio> youngcategories) {
		this.youngcategories = youngcategories;
	}

	@PrimaryKey
	@SerializedName("last_version")
	private Long last_version;

	@SerializedName("youngcategories")
	private RealmList<VelleLio> youngcategories;

	@SerializedName("deleted_youngcategories")
	private RealmList<VelleLio> deleted_youngcategories;

	/**
	 * Sets all three fields in one step. The lists are stored as given, and null lists are
	 * accepted.
	 */
	public VelleLioIndex(Long last_version, RealmList<VelleLio> youngcategories, RealmList<VelleLio> deleted_youngcategories) {
		this.last_version = last_version;
		this.youngcategories = youngcategories;
		this.deleted_youngcategories = deleted_youngcategories;
	}

}
