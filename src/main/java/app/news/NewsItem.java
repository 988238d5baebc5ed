/*
 * News entry that Gson fills from JSON. Each field is mapped to a snake_case key by
 * @SerializedName, so a key missing from the JSON leaves its field null. The getters return the
 * stored values as they are.
 */
package app.news;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsItem
{
	public List<Integer> getCityIds() {
		return cityIds;
	}

	public String getDescription() {
		return description;
	}

	public Integer getItemId() {
		return itemId;
	}

	public String getPhotoUrl() {
		return photoUrl;
	}

	public String getThumbnailUrl() {
		return thumbnailUrl;
	}

	/**
	 * Boxed, so the result is null when "pub_date" was missing; unboxing it without a check would
	 * throw.
	 */
	public Long getPubDate() {
		return pubDate;
	}

	public String getTitle() {
		return title;
	}

	@SerializedName("cities_ids")
	private List<Integer> cityIds;
	@SerializedName("title")
	private String title;
	@SerializedName("photo_original")
	private String photoUrl;
	@SerializedName("photo_thumbnail")
	private String thumbnailUrl;
	@SerializedName("description")
	private String description;
	@SerializedName("pub_date")
	private Long pubDate;
	@SerializedName("id")
	private Integer itemId;

}
