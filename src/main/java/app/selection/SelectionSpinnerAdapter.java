/*
 * Feeds a spinner from a list of DisorderDetail, shifted by one so that row 0 is a prompt read
 * from the selection_type string. Rows 1 to n map to items[position - 1] in getItem, getView and
 * getDropDownView alike. The closed spinner shows its text in selectedTextColor, with the prompt
 * in the bold FontFace and items in the regular one. The open list uses black text.
 */
package app.selection;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import org.obnolor.metropolitain.R;

import app.disorder.model.DisorderDetail;
import app.utils.FontFace;

public class SelectionSpinnerAdapter extends ArrayAdapter<DisorderDetail> {
    private Context context;
    private List<DisorderDetail> items;

    int selectedTextColor = Color.WHITE;

    public SelectionSpinnerAdapter(Context context, int textViewResourceId, List<DisorderDetail> items, int selectedTextColor) {
        super(context, textViewResourceId, items);
        this.context = context;
        this.items = items;
        this.selectedTextColor = selectedTextColor;
    }

    /**
     * Builds a fresh DisorderDetail on each call for row 0, holding only the prompt label.
     */
    @Override
    public DisorderDetail getItem(int position) {
        if (position == 0) {
            DisorderDetail disorderDetail = new DisorderDetail();
            disorderDetail.setRnDesordreLibelle(context.getResources().getString(R.string.selection_type));
            return disorderDetail;
        } else {
            return items.get(position - 1);
        }
    }

    /**
     * Replaces the list read by getCount, getItem and both view methods.
     */
    public void setItems(List<DisorderDetail> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // Adds one row for the prompt, so three items give four rows; a null list gives zero and
        // hides the prompt too.
        return (items != null ? items.size() + 1 : 0);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // Cast the drop down items (popup items) as text view
        TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
        if (position == 0) {
            tv.setText(context.getResources().getString(R.string.selection_type));
        } else {
            tv.setText(items.get(position - 1).getRnDesordreLibelle());
        }

        // Finally, return the drop down view
        tv.setTextColor(Color.BLACK);
        return tv;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = (TextView) super.getView(position, convertView, parent);

        if (position == 0) {
            tv.setText(context.getResources().getString(R.string.selection_type));
            FontFace.ubuntuBold.applyTo(context, tv);
        } else {
            tv.setText(items.get(position - 1).getRnDesordreLibelle());
            FontFace.ubuntuRegular.applyTo(context, tv);
        }

        tv.setTextColor(selectedTextColor);
        return tv;
    }

    @Override
    public long getItemId(int position) {
        // The prompt row gets id -1 and the first real item gets id 0.
        return position - 1;
    }

}
