/*
 * Carries one dashboard sync reply as Gson maps it: the items to store, the ids of items to
 * delete, and a last_version number.
 */
package data.dashboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DashboardResponse
{

	@SerializedName("dashboarditems")
	private List<DashboardItem> dashboardItems = null;
	@SerializedName("last_version")
	private long lastVersion;

	// Ids of the deleted dashboard items
	@SerializedName("deleted_dashboarditems")
	private List<Integer> deletedDashboardItems;

	public List<Integer> getDeletedDashboardItems()
	{ return deletedDashboardItems; }

	public List<DashboardItem> getDashboardItems()
	{
		return dashboardItems;
	}

	public long getLastVersion()
	{
		return lastVersion;
	}
}
