/*
 * Shows a list of Reporting entries in a RecyclerView, one ReportingView per row. The adapter
 * holds the report list and two optional callbacks. Each bind pushes the report into the view,
 * sets a row click handler that looks the report up by position, and hands the delete callback to
 * the view. setReports replaces the list and redraws every row.
 */
package app.reporting;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import views.ReportingView;

import java.util.List;

import org.obnolor.metropolitain.Models.VO.Reporting.Reporting;

/**
 * Adapter that shows each report in a ReportingView, with click and delete callbacks.
 */
public class ReportListAdapter extends RecyclerView.Adapter<ReportListAdapter.ReportViewHolder> {
    public interface ReportDeleteListener{
        void onDelete(Reporting report);
    }

    public class ReportViewHolder extends RecyclerView.ViewHolder {
        public ReportingView view;

        public ReportViewHolder(ReportingView view) {
            super(view);
            this.view = view;
        }
    }

    public interface ReportClickListener {
        public void onClick(Reporting report);
    }
    private ReportClickListener clickListener;
    private ReportDeleteListener deleteListener;
    private List<Reporting> reports;
    public ReportListAdapter(List<Reporting> reports, ReportClickListener clickListener, ReportDeleteListener deleteListener){
        this.reports = reports;
        this.clickListener=clickListener;
        this.deleteListener = deleteListener;
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows.
        return (reports!=null&&!reports.isEmpty())?reports.size():0;
    }

    @Override
    public void onBindViewHolder(ReportViewHolder holder, final int position) {
        holder.view.bind(reports.get(position));
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks the report up at click time in the current list, using the position
                // captured at bind time; with a null click listener the tap does nothing.
                if(ReportListAdapter.this.clickListener != null) ReportListAdapter.this.clickListener.onClick(ReportListAdapter.this.reports.get(position));
            }

        });
        holder.view.setOnDeleteListener(deleteListener);

    }

    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ReportingView v = new ReportingView(parent.getContext());
        return new ReportViewHolder(v);
    }

    public void setReports(List<Reporting> reports) {
        this.reports = reports;
        // Needed so rows bound to the old list are rebound from the new one.
        notifyDataSetChanged();
    }
}
