/*
 * Content entry with rank, state, active flag, version, label and path. equals compares every
 * field except path. compareTo orders items by state and active flag only, so two items that tie
 * under compareTo can still differ under equals.
 */
package app.update;

import java.util.Objects;

public class ContentItem implements Comparable<ContentItem>
{

	public int getRank() {
		return rank;
	}

	public int getVersion() {
		return version;
	}

	public String getLabel() {
		return label;
	}

	public int getState() {
		return state;
	}

	public boolean equals(Object object)
	{
		boolean equal = false;
		if (object instanceof ContentItem) {
			ContentItem contentItem = (ContentItem) object;
			// The path is left out of equality.
			equal = contentItem.rank == this.rank &&
			contentItem.state == this.state &&
				contentItem.active == this.active &&
					contentItem.version == this.version &&
					Objects.equals(contentItem.label, this.label);
		}

		return equal;
	}

	// Items in state 1 come first, then active ones, then state 2 before state 0 among inactive ones
	public int compareTo(ContentItem other)
	{
		// Example: an inactive state-0 item compared with an inactive state-2 item fails every
		// test below and returns 1. The reversed pair returns -1 at the inactive 2-before-0 check,
		// so the two calls agree.
		if (this.getState() == 1) {
			return other.getState() == 1 ? 0 : -1;
		}

		if (other.getState() == 1) {
			return 1;
		}

		// Two active items tie whatever their state, since state 1 was handled above. A stable
		// sort therefore keeps their input order.
		if (this.isActive() && other.isActive()) {
			return 0;
		}

		if (!this.isActive() && !other.isActive() &&
				this.getState() == 2 &&
				other.getState() == 0) {
			return -1;
		}

		// An active item comes before any inactive one. The reverse comparison reaches the final
		// return 1.
		if (this.isActive() && !other.isActive()) {
			return -1;
		}

		if (!this.isActive() && !other.isActive() &&
				this.getState() == other.getState()) {
			return 0;
		}

		// Every remaining case sorts this item
		// after the other.
		return 1;
	}

	public String getPath() {
		return this.path;
	}

	public boolean isActive() {
		return this.active;
	}

	public ContentItem() {
		// The default state 0 is the one compareTo places after state 2 among inactive items.
		this.state = 0;
	}

	public ContentItem(int state) {
		this.state = state;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void setPath(String path) {
		this.path = path;
	}

	private int rank;
	private int state;
	private boolean active;
	private int version;
	private String label;
	private String path;
}
