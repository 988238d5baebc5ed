/*
 * Gson-mapped pair of category id and list order; either stays null when its JSON key is absent.
 */
package app.api3;

import com.google.gson.annotations.SerializedName;

public class Category {

	@SerializedName("category_id")
	private Integer categoryId;

	@SerializedName("list_order")
	private Integer listOrder;


	public Integer getCategoryId() {
		return categoryId;
	}

	public Integer getListOrder() {
		return listOrder;
	}

}
