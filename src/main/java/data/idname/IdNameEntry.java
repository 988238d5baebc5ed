/*
 * Pairs an id with a name, mapped by Gson to the JSON keys id and name or built directly through
 * the constructor.
 */
package data.idname;

import com.google.gson.annotations.SerializedName;

public class IdNameEntry
{

	@SerializedName("id") private Integer mId;
	@SerializedName("name") private String mName;

	public IdNameEntry(Integer id, String name) {
		mId = id;
		mName = name;
	}

	public Integer getId() {
		return mId;
	}

	public String getName() {
		return mName;
	}
}
