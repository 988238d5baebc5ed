/*
 * Holds one dashboard entry as Gson maps it from JSON, each field bound to the key in its
 * annotation; only getters are exposed.
 */
package data.dashboard;

import com.google.gson.annotations.SerializedName;

public class DashboardItem
{

	@SerializedName("id")
	private int id;
	@SerializedName("name")
	private String name;
	@SerializedName("list_order")
	private int listOrder;
	@SerializedName("item_type")
	private String itemType;
	/**
	 * Boxed, so a key missing from the JSON leaves null here, while the int fields above read as
	 * 0.
	 */
	@SerializedName("force_apparition")
	private Boolean forceApparition;
	@SerializedName("default_position")
	private Integer defaultPosition;

	public Integer getDefaultPosition()
	{
		return defaultPosition;
	}

	public Boolean getForceApparition()
	{
		return forceApparition;
	}

	public int getId()
	{
		return id;
	}

	public String getItemType()
	{
		return itemType;
	}

	public int getListOrder()
	{
		return listOrder;
	}

	public String getName()
	{
		return name;
	}

}
