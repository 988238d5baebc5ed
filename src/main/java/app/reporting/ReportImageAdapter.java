/*
 * Feeds an image slider from a list of image URLs. onCreateViewHolder inflates one page layout per
 * holder, and onBindViewHolder uses Picasso to load the URL at that position into the page's
 * ImageView and attaches the shared click listener. getCount sizes the slider from the list.
 */
package app.reporting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.List;

import com.smarteist.autoimageslider.SliderViewAdapter;

import org.obnolor.metropolitain.R;

public class ReportImageAdapter extends SliderViewAdapter<ReportImageAdapter.ReportImageViewHolder> {
    public class ReportImageViewHolder extends SliderViewAdapter.ViewHolder{

        ImageView image;
        View root;
        /**
         * A weak reference, so the holder does not by itself keep the context from being
         * collected.
         */
        private WeakReference<Context> contextRef;

        public ReportImageViewHolder(View view, Context context) {
            super(view);

            image = view.findViewById(R.id.reporting_detail_slider_image);
            root = view;
            contextRef = new WeakReference<>(context);
        }

        public void loadImage(String url) {

            Picasso.with(contextRef.get()).load(url).into(image);

        }
    }

    private List<String> imageUrls;
    private View.OnClickListener clickListener;
    public ReportImageAdapter(List<String> imageUrls, View.OnClickListener listener) {
        this.imageUrls=imageUrls;
        this.clickListener=listener;
    }

    @Override
    public void onBindViewHolder(ReportImageViewHolder holder, int position) {
        holder.loadImage(imageUrls.get(position));
        if(clickListener != null) holder.root.setOnClickListener(clickListener);
    }

    @Override
    public ReportImageViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reporting_image_view, null);
        return  new ReportImageViewHolder(view, parent.getContext());
    }

    @Override
    public int getCount() {
        // A null URL list gives an empty slider instead of an exception.
        return imageUrls!=null?imageUrls.size():0;
    }
}
