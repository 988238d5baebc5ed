/*
 * Holds content items and city ids. Equality compares only the items list, element by element and
 * in order, so two lists with the same items but different city ids are equal.
 */
package app.update;

import java.util.List;

public class CityList
{
	private List<ContentItem> items;
	private List<Integer> cityIds;

	public void setTimestamp(long timestamp) {
	}

	public List<ContentItem> getItems()  {
		return items;
	}

	public void setItems(List<ContentItem> items) {
		this.items = items;
	}

	public void setCityIds( List<Integer> ids) {
		this.cityIds = ids;
	}

	public boolean equals(Object obj) {
		if (!(obj instanceof CityList)) {
			return false;
		}

		CityList cityList = (CityList) obj;
		// A null items list on either side is equal only to another null items list.
		if (cityList.getItems() == null || this.getItems() == null) {
			return cityList.getItems() == this.getItems();
		}
		if (cityList.getItems().size() != this.getItems().size()) {
			return false;
		}

		// Order matters: the same items in another order are unequal. Each pair is checked with
		// ContentItem.equals.
		for (int i = 0;  i < this.getItems().size(); ++i) {
			if (!this.items.get(i).equals(cityList.getItems().get(i))) {
				return false;
			}
		}

		return true;
	}
}
