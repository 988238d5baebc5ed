/*
 * Base type for one card on the home screen. create maps a content item's path to a concrete
 * section. SectionAdapter then asks each section for its title, colour, view type and more-button
 * behaviour, and lets it fill its own inner RecyclerView. The activity can be swapped after
 * construction and is read at call time by the shared launch helpers.
 */
package app.home;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaItem;
import app.offers.OffersFragment;
import app.report.ContentActivityLauncher;
import app.report.MediaLauncher;
import app.update.ContentItem;

import domain.Offer.OfferType;

import org.obnolor.metropolitain.R;

public abstract class HomeSection implements Comparable<HomeSection> {

	protected ContentItem info;

	private Activity activity;

	public static HomeSection create(ContentItem info, Activity activity) {
		// A path that matches no constant is treated as the unknown constant and reaches the
		// default branch; a null path throws NullPointerException.
		SectionType type;
		try {
			type = SectionType.valueOf(info.getPath());
		} catch (IllegalArgumentException e) {
			type = SectionType.unknown;
		}
		// A path named unknown and any unmatched path both end in UnknownSection.
		switch (type) {
			case agenda:
				return new AgendaSection(activity, info);
			case news:
				return new NewsWidgetView(activity, info);
			case weather:
				return new WeatherSection(activity, info);
			case favorites:
				return new FavoritesSection(activity, info);
			case report:
				return new PhoneReportSection(activity, info);
			case allomairie:
				return new CityHallSection(activity, info);
			case transport:
				return new TransportSection(activity, info);
			case simulateur_foncier:
				return new FoncierSimulatorSection(activity, info);
			case heatwave:
				return new HeatwaveSection(activity, info);
			case connected_works:
				return new ConnectedWorksSection(activity, info);
			default:
				return new UnknownSection(activity, info);
		}
	}

	@Override
	public int compareTo(@NonNull HomeSection another) {
		// Orders sections by ascending version: versions 3 and 5 give -2, so the section with
		// version 3 sorts first.
		return info.getVersion() - another.getInfo().getVersion();
	}

	HomeSection(Activity activity, ContentItem info) {
		this.activity = activity;
		this.info = info;
	}

	public abstract void openDetails();

	protected Activity getActivity() {
		return activity;
	}

	public String getTitle() {
		return info.getLabel();
	}


	public abstract void setupList(RecyclerView list);

	public abstract int getBackgroundColorRes();

	public void openYoungOffers() {
		Bundle bundle = new Bundle();
		// The offer type travels as its enum name under the OfferType key.
		bundle.putString("OfferType", OfferType.young.toString());
		ContentActivityLauncher.startContentActivity(OffersFragment.class, bundle, getActivity(), false);
	}

	public void openOldOffers() {
		Bundle bundle = new Bundle();
		bundle.putString("OfferType", OfferType.old.toString());
		ContentActivityLauncher.startContentActivity(OffersFragment.class, bundle, getActivity(), false);
	}

	/**
	 * Opens the URL through MediaLauncher with an empty second MediaItem argument.
	 */
	public void openLink(String url) {
		MediaItem mediaItem = new MediaItem(url, "");
		MediaLauncher.openMedia(getActivity(), mediaItem);
	}

	/**
	 * SectionAdapter calls this before each setupList and whenever its own activity changes, so
	 * sections should read the activity through getActivity at the time they need it.
	 */
	protected void setActivity(Activity activity) {
		this.activity = activity;
	}

	private ContentItem getInfo() {
		return info;
	}

	public int getMoreLabelRes() {
		return R.string.show_more;
	}

	/**
	 * Constant names must match content item paths exactly, including case, for valueOf in create
	 * to select them.
	 */
	public enum SectionType {
		unknown,
		agenda,
		weather,
		news,
		favorites,
		report,
		allomairie,
		simulateur_foncier,
		heatwave,
		connected_works,
		transport
	}

	/**
	 * SectionAdapter uses this directly as the RecyclerView view type; -1 and -2 belong to its
	 * footer and header, so a section returning either would get the wrong holder.
	 */
	public abstract int getViewType();

	public abstract boolean showsMoreButton();
}
