/*
 * Feeds the home screen list with a header row, one row per HomeSection, and a footer row that
 * opens the widget demo screen. For each section row it applies the section's title, background
 * colour and more button, pushes the current activity into the section, and then lets the section
 * fill the row's inner RecyclerView. View types -2 and -1 are kept for header and footer; every
 * other value comes from the section and inflates the same section layout.
 */
package app.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.report.ContentActivityLauncher;
import app.utils.FontFace;

import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

import org.obnolor.metropolitain.R;

import widgets.WidgetDemoScreen;

public class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;

    private List<HomeSection> sections;

    public SectionAdapter(Activity activity, List<HomeSection> sections) {
        this.activity = activity;
        this.sections = sections;
    }



    private void openDetailScreen(View v) {
        ContentActivityLauncher.startContentActivity(WidgetDemoScreen.class,
                null,
                getActivity(),
                true);
    }

   @Override
   public int getItemCount() {
       // Two extra rows for header and footer, or none at all when there are no sections: 3
       // sections give 5 rows.
       return sections.size() > 0 ? sections.size() + 2 : 0;
   }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header and the rest shift down by one: with 3 sections, positions 1 to
        // 3 map to indices 0 to 2, and position 4 becomes 3 after the decrement, equal to the
        // size, so it is the footer.
        if (position == 0 && sections.size()>0) {
            return -2;
        }
        position--;
        return position == sections.size() ? -1 : sections.get(position).getViewType();
    }

    public Activity getActivity() {
        return activity;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header row gets no binding; only footer and section rows are handled.
        if (holder.getItemViewType() == -1) {
            FooterHolder holder1 = (FooterHolder) holder;
            holder1.button.setOnClickListener(v -> openDetailScreen(v));
            FontFace.ubuntuBold.applyTo(getActivity(),holder1.label);
        } else if (holder.getItemViewType() != -2) {
            SectionHolder holder1 = (SectionHolder) holder;
            // Same shift by one as in getItemViewType, to skip the header.
            HomeSection section = sections.get(position - 1);
            if (section.getTitle() == null) {
                holder1.title.setVisibility(View.GONE);
            } else {
                holder1.title.setText(section.getTitle());
                holder1.title.setVisibility(View.VISIBLE);
            }
            // The section's colour resource is resolved with no theme.
            int bgColor = ResourcesCompat.getColor(getActivity().getResources(), section.getBackgroundColorRes(), null);
            holder1.card.setBackgroundColor(bgColor);
            FontFace.ubuntuRegular.applyTo(getActivity(),holder1.title);
            if (section.showsMoreButton()) {

                FontFace.ubuntuRegular.applyTo(getActivity(),holder1.showMore);
                // The more button is set up or hidden on every bind, because the holder may have
                // shown another section before.
                holder1.showMore.setOnClickListener(v -> runSectionClick(section, v));
                holder1.showMore.setText(section.getMoreLabelRes());
                holder1.showMore.setVisibility(View.VISIBLE);
            } else {
                holder1.showMore.setVisibility(View.GONE);
            }
            // The section receives the adapter's activity before it builds its list, and the list
            // is not set up while there is no activity.
            section.setActivity(activity);
            if (section.getActivity() != null) {
                section.setupList(holder1.content);
            }
        }
    }

    private static void runSectionClick(HomeSection section, View v) {
        section.openDetails();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            return new FooterHolder(LayoutInflater.from(getActivity()).inflate(R.layout.cell_home_footer, parent, false));
        } else if (viewType == -2) {
            return new HeaderHolder(LayoutInflater.from(getActivity()).inflate(R.layout.cell_home_header, parent, false));
        } else {
            // Every section view type shares the item_section layout; the type only separates the
            // recycling pools.
            return new SectionHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_section, parent, false));
        }

    }

    /**
     * Passes the activity to every section and rebinds all rows, so each section rebuilds its
     * inner list against the new activity.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
        if (sections != null) {
            for (HomeSection section : sections) {
                section.setActivity(this.activity);
            }
            notifyDataSetChanged();
        }

    }

    /**
     * Replaces the list without notifying; the caller has to call a notify method afterwards.
     */
    public void setSections(List<HomeSection> sections) {
        this.sections = sections;
    }


    public class SectionHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private RecyclerView content;
        private RelativeLayout card;
        private IconTextView showMore;

        SectionHolder(View view) {
            super(view);
            card = view.findViewById(R.id.cardView);
            title = view.findViewById(R.id.title);
            content = view.findViewById(R.id.content);
            showMore = view.findViewById(R.id.showMore);
        }
    }

    public class FooterHolder extends RecyclerView.ViewHolder {
        private Button button;
        private TextView label;

        FooterHolder(View view) {
            super(view);
            button = view.findViewById(R.id.button);
            label = view.findViewById(R.id.tvBtn);
        }
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {

        private ImageView logo;

        HeaderHolder(View view) {
            super(view);
            logo= view.findViewById(R.id.logo);

        }
    }
}
