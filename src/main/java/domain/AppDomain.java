/*
 * Realm-stored app domain with id, name and url, also mapped from JSON by Gson; id is the Realm
 * primary key, so it must be unique among stored records.
 */
package domain;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AppDomain extends RealmObject {
	
	@SerializedName("id")
	@PrimaryKey
	private Integer id;

	@SerializedName("name")
	private String name;

  @SerializedName("url")
  private String url;


	public Integer getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}

	

	public void setId(Integer id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
