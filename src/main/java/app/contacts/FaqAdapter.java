/*
 * Shows a list of FAQ questions, one row per SnQuestion, and opens the answer screen for the
 * tapped question. Each row's text comes from the question. Its button starts AnswerFragment with
 * arguments built from that question, through the activity the adapter holds weakly.
 */
package app.contacts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.contact.SnQuestion;
import app.report.ContentActivityLauncher;
import app.sos.AnswerFragment;

import java.lang.ref.WeakReference;
import java.util.List;

import org.obnolor.metropolitain.R;

public class FaqAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Held weakly so the adapter does not keep the activity alive; get() returns null once the
     * activity has been collected.
     */
    private WeakReference<FragmentActivity> activityRef;
    private List<SnQuestion> faqs;

    public FaqAdapter(FragmentActivity activity, List<SnQuestion> menuItems) {
        this.activityRef = new WeakReference<>(activity);
        this.faqs = menuItems;
    }

    private FragmentActivity getActivity() {
        return activityRef.get();
    }


    @Override
    public int getItemCount() {
        return faqs.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the question's getPosition(), or 0 for a null entry. Questions with
        // different values therefore use separate recycled pools, although onCreateViewHolder
        // inflates the same layout for each.
        if (faqs != null) {
            SnQuestion menuItem = faqs.get(position);
            if (menuItem != null) {
                return menuItem.getPosition();
            }
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        final SnQuestion el = faqs.get(i);

        // Every question is bound, whatever its getPosition(), so no row keeps recycled content.
        {
            FaqViewHolder holder = (FaqViewHolder) viewHolder;

            // The row text is the question's id value.
            holder.questionText.setText(el.getId());

            holder.clickButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getActivity() is read at click time, not bind time, so the launch uses
                    // whatever activity the reference still holds then.
                    ContentActivityLauncher.startContentActivity(
                            AnswerFragment.class, AnswerFragment.answerArguments(el), getActivity(), false);

                }
            });
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored; every row uses the same FAQ layout.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_questions_faq, parent, false);

        FaqViewHolder viewHolder = new FaqViewHolder(view) {
        };
        return viewHolder;

    }

    public class FaqViewHolder extends RecyclerView.ViewHolder {

        private TextView questionText;
        private Button clickButton;

        public FaqViewHolder(View view) {
            super(view);
            questionText = (TextView) view.findViewById(R.id.question);
            clickButton = (Button) view.findViewById(R.id.btnClick);
        }
    }

}
