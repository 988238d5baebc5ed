/*
 * Record stored in Realm and read from JSON by Gson, with id as the Realm primary key. An instance
 * built through the no-arg constructor starts selected, until JSON or a setter changes that.
 */
package vellelio;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class VelleLio extends RealmObject
{
	public VelleLio() {
		this.setSelected(true);
	}

	public Integer getId() {
		return this.id;
	}

	public String getTitle() {
		return this.title;
	}

	/**
	 * Returns the boxed flag, which is null if null was passed to setSelected.
	 */
	public Boolean isSelected() {
		return this.selected;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setSelected(Boolean selected) {
		this.selected = selected;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@PrimaryKey
	@SerializedName("id")
	private Integer id;

	@SerializedName("title")
	private String title;

	@SerializedName("selected")
	private Boolean selected;
}
