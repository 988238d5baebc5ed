/*
 * Gson-mapped, read-only record of one app entry taken from JSON, each private field bound to its
 * JSON key through @SerializedName. There are no setters or constructor, so values come only from
 * Gson filling the fields. Every field is a wrapper type, so a key missing from the JSON leaves
 * null rather than zero or false, and callers of the getters must handle null.
 */
package app.api3;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppItem {

	@SerializedName("id")
	private Integer id;

	@SerializedName("uuid")
	private String uuid;

	@SerializedName("online_only")
	private Boolean onlineOnly;

	@SerializedName("invisible")
	private Boolean invisible;

	@SerializedName("open_external")
	private Boolean openExternal;

	@SerializedName("title")
	private String title;

	@SerializedName("subtitle")
	private String subtitle;

	@SerializedName("list_order")
	private Integer listOrder;

	/**
	 * Each Category holds its own list_order, separate from the item-level listOrder above; the
	 * list is null when the key is absent.
	 */
	@SerializedName("categories")
	private List<Category> categories;

	@SerializedName("version")
	private Long version;

	@SerializedName("type")
	private String type;

	@SerializedName("specific_id")
	private Integer specificId;

	@SerializedName("specific_url")
	private String specificUrl;

	@SerializedName("start_date")
	private Integer startDate;

	@SerializedName("end_date")
	private Integer endDate;

	@SerializedName("technical_name")
	private String technicalName;

	@SerializedName("url")
	private String url;

	/**
	 * Returns the deserialized list itself, so changes by a caller show up in this item.
	 */
	public List<Category> getCategories() {
		return categories;
	}

	public Integer getEndDate() {
		return endDate;
	}

	public Integer getId() {
		return id;
	}

	public Boolean getInvisible() {
		return invisible;
	}

	public Integer getListOrder() {
		return listOrder;
	}

	public Boolean getOnlineOnly() {
		return onlineOnly;
	}

	public Boolean getOpenExternal() {
		return openExternal;
	}

	public Integer getSpecificId() {
		return specificId;
	}

	public String getSpecificUrl() {
		return specificUrl;
	}

	public Integer getStartDate() {
		return startDate;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getTechnicalName() {
		return technicalName;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}

	public String getUuid() {
		return uuid;
	}

	public Long getVersion() {
		return version;
	}

}
