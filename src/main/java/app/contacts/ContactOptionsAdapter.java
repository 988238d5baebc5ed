/*
 * Shows the actions for one contact as rows of a list inside a dialog, one row per ContactAction
 * in the list passed in. Each row displays the action's value. Tapping a row dispatches on the
 * action type: it sends an email, places a call, opens map directions, opens a URL, or dismisses
 * the dialog the adapter was built with. The list reference is stored as given, so the rows follow
 * its current contents.
 */
package app.contacts;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.contact.ContactAction;
import app.report.DeepLinks;
import app.report.DisplayUtils;
import app.utils.FontFace;

import java.lang.ref.WeakReference;
import java.util.List;

import org.obnolor.metropolitain.R;

public class ContactOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Held weakly so the adapter does not keep the activity alive; get() returns null once the
     * activity has been collected.
     */
    private WeakReference<FragmentActivity> activityRef;
    private List<ContactAction> contacts;

    /**
     * Dismissed by the CANCEL row; the adapter neither creates nor shows it.
     */
    Dialog dialog;

    public ContactOptionsAdapter(FragmentActivity activity, Dialog dialog, List<ContactAction> contacts) {
        this.activityRef = new WeakReference<>(activity);
        this.contacts = contacts;
        this.dialog = dialog;
    }

    private FragmentActivity getActivity() {
        return activityRef.get();
    }


    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {


        final ContactAction el = contacts.get(i);
        // Read once per bind and captured by the listener, so the mail, call and map actions use
        // the activity current at bind time.
        final  Activity activity = getActivity();
        ContactViewHolder holder = (ContactViewHolder) viewHolder;


        holder.getNameText().setText(el.getValue());
        // Only the last row hides its separator, and INVISIBLE keeps the separator's space. With
        // three actions, rows 0 and 1 show it and row 2 does not. Both branches are set because a
        // recycled holder keeps the previous row's visibility.
        if( i == contacts.size() -1){
            holder.getSeparatorView().setVisibility(View.INVISIBLE);
        }else {
            holder.getSeparatorView().setVisibility(View.VISIBLE);
        }
        FontFace.ubuntuRegular.applyTo(getActivity(), holder.getNameText());
        holder.getClickButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (el.getType()) {
                    case MAIL:
                        DeepLinks.sendEmail(el.getLabel(),activity);
                        break;
                    case CALL:
                        DeepLinks.callPhone(el.getLabel(),activity);
                        break;
                    case LOCATION:
                        DeepLinks.openMapDirections(el.getLabel(),activity);
                        break;
                    case LINKS:
                        // Links use the clicked view's context instead of the captured activity.
                        DisplayUtils.openUrl(el.getLabel(), v.getContext());
                        break;
                    case CANCEL:
                        dialog.dismiss();
                        break;
                        // Any other type leaves the tap without effect.
                        default:break;
                }


            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_contact_information, parent, false);

        ContactViewHolder viewHolder = new ContactViewHolder(view);
        return viewHolder;

    }


    public class ContactViewHolder extends RecyclerView.ViewHolder{

        private Button clickButton;
        private View separatorView;
        private TextView nameText;
        public ContactViewHolder(View view){
            super(view);
            nameText = (TextView) view.findViewById(R.id.name);
            clickButton = view.findViewById(R.id.btnClick);
            separatorView = view.findViewById(R.id.separator);
        }

        public Button getClickButton() {
            return clickButton;
        }

        public TextView getNameText() {
            return nameText;
        }

        public View getSeparatorView() {
            return separatorView;
        }
    }
}
