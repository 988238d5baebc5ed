/*
 * Report form where the user fills in a subject, a message, an email and a first and last name,
 * then sends them with a submit button or a toolbar action, both of which call sendReport.
 * setupViews finds and styles the fields and prefills the email and names from UserPreferences.
 * sendReport saves those three values back, then starts a ReportingTasks submit task through
 * CountedTask. The task callbacks set a sending flag and swap the submit button for a progress
 * view, and a successful send closes the screen. The lower block maps the BaseStateFragment hooks
 * onto the toolbar-style getters above.
 */
package app.beta;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.crystal.crystalpreloaders.widgets.CrystalPreloader;
import com.emmasuzuki.easyform.EasyForm;
import com.emmasuzuki.easyform.EasyTextInputLayout;
import com.joanzapata.iconify.widget.IconButton;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import app.base.CountedTask;
import app.content.UserPreferences;
import app.launcher.ReportingTasks;
import app.report.DisplayUtils;
import app.ui3.BaseFragment;
import app.utils.FontFace;
import callback.TaskCallback;

import java.util.ArrayList;

import org.obnolor.metropolitain.R;

public class BetaReportFragment extends BaseFragment {

    /**
     * These are assigned in setupViews and read by sendReport, so sending works only after the
     * views have been set up.
     */
    EasyTextInputLayout emailLayout;
    EasyTextInputLayout messageLayout;
    EasyTextInputLayout objectLayout;
    EasyTextInputLayout firstNameLayout;
    EasyTextInputLayout lastNameLayout;

    private IconButton submitButton;
    private CrystalPreloader progressBar;

    /**
     * Guards against double sends: the task's onStart sets it, onFinish clears it, and sendReport
     * does nothing while it is true.
     */
    boolean sending;

    public ArrayList<Drawable> getActionDrawables() {
        // There are no action icons, so the validate action is described only by its id and title.
        return new ArrayList<>();
    }

    public ArrayList<Integer> getActionIds() {
        // A single validate action, whose click listener and title come from getActionListeners
        // and getActionTitles.
        ArrayList<Integer> actionIcons = new ArrayList<>();
        actionIcons.add(R.id.action_validate);
        return actionIcons;
    }

    public ArrayList<View.OnClickListener> getActionListeners() {
        ArrayList<View.OnClickListener> listeners = new ArrayList<>();
        listeners.add(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Takes the same path as the submit button, so the sending guard covers both.
                sendReport();
            }
        });
        return listeners;
    }

    public void sendReport() {
        if (!sending) {
            String object = objectLayout.getEditText().getText().toString();
            // Empty text becomes null, so an untouched field is passed and saved as null rather
            // than "". For example, a cleared email box saves null, and setupViews then leaves the
            // email field as laid out the next time the form opens.
            if (object != null && object.length() == 0) object = null;

            String message = messageLayout.getEditText().getText().toString();
            if (message != null && message.length() == 0) message = null;

            String email = emailLayout.getEditText().getText().toString();
            if (email != null && email.length() == 0) email = null;

            String firstName = firstNameLayout.getEditText().getText().toString();
            if (firstName != null && firstName.length() == 0) firstName = null;

            String lastName = lastNameLayout.getEditText().getText().toString();
            if (lastName != null && lastName.length() == 0) lastName = null;

            // The details are saved before the send starts, so they are kept even if the report
            // fails.
            UserPreferences.getInstance().saveEmail(email);
            UserPreferences.getInstance().saveFirstName(firstName);
            UserPreferences.getInstance().saveLastName(lastName);

            // submitReportTask takes object, message, first name, last name and email in that
            // order, which differs from the order the fields are read above.
            new CountedTask<>(-2).execute(new TaskCallback() {
                @Override
                public void onError(Exception e) {
                    // An error only shows a toast with the exception's localized message, and the
                    // screen stays open.
                    Toast.makeText(getActivity(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onStart() {
                    super.onStart();
                    sending = true;
                    // INVISIBLE keeps each view's space in the layout while the two are swapped.
                    submitButton.setVisibility(View.INVISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    sending = false;
                    submitButton.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onSuccess(Object result) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.report_successfully_sent), Toast.LENGTH_SHORT).show();
                    // After a successful send, the form is left by acting as the back key.
                    getActivity().onBackPressed();
                }
            }, ReportingTasks.submitReportTask(object, message, firstName, lastName, email));
        }
    }

    public ArrayList<String> getActionTitles() {
        ArrayList<String> titles = new ArrayList<>();
        // Title for the single action listed in getActionIds.
        titles.add(getString(R.string.validate));
        return titles;
    }

    public boolean hasToolbar() {
        return true;
    }

    public void onPageShown() {

    }

    public boolean hasBackButton() {
        return true;
    }

    protected int getLayoutId() {
        return R.layout.fragment_beta_report;
    }

    public void onPageHidden() {

    }

    public String getToolbarTitle() {
        return getString(R.string.beta);
    }

    public String getToolbarSubtitle() {
        return null;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        EasyForm form = (EasyForm) view.findViewById(R.id.form);

        // Every field label and its text use the regular face; only the submit button uses bold.
        Typeface normal = FontFace.ubuntuRegular.getTypeface(getActivity());
        Typeface bold = FontFace.ubuntuBold.getTypeface(getActivity());

        objectLayout = (EasyTextInputLayout) view.findViewById(R.id.object_edittext);
        objectLayout.getEditText().setTextColor(Color.WHITE);
        objectLayout.setTypeface(normal);
        objectLayout.getEditText().setTypeface(normal);

        messageLayout = (EasyTextInputLayout) view.findViewById(R.id.message_edittext);
        messageLayout.getEditText().setTextColor(Color.WHITE);
        messageLayout.setTypeface(normal);
        messageLayout.getEditText().setTypeface(normal);

        emailLayout = (EasyTextInputLayout) view.findViewById(R.id.email_edittext);
        emailLayout.getEditText().setTextColor(Color.WHITE);
        emailLayout.setTypeface(normal);
        emailLayout.getEditText().setTypeface(normal);
        String email = UserPreferences.getInstance().getEmail();
        // Only a non-empty stored value is prefilled, so when nothing is saved the field stays as
        // laid out.
        if (email != null && !email.isEmpty()) {
            emailLayout.getEditText().setText(email);
        }

        firstNameLayout = (EasyTextInputLayout) view.findViewById(R.id.first_name_input);
        firstNameLayout.getEditText().setTextColor(Color.WHITE);
        firstNameLayout.setTypeface(normal);
        firstNameLayout.getEditText().setTypeface(normal);
        String firstname = UserPreferences.getInstance().getFirstName();
        if (firstname != null && !firstname.isEmpty()) {
            firstNameLayout.getEditText().setText(firstname);
        }

        lastNameLayout = (EasyTextInputLayout) view.findViewById(R.id.last_name_input);
        lastNameLayout.getEditText().setTextColor(Color.WHITE);
        lastNameLayout.setTypeface(normal);
        lastNameLayout.getEditText().setTypeface(normal);
        // The last-name edit text gets a generated id so the first-name field can name it as its
        // next focus target. The focus link is set on both the first-name layout and its edit
        // text.
        lastNameLayout.getEditText().setId(DisplayUtils.generateViewId());
        firstNameLayout.setNextFocusDownId(lastNameLayout.getEditText().getId());
        firstNameLayout.getEditText().setNextFocusDownId(lastNameLayout.getEditText().getId());
        String lastname = UserPreferences.getInstance().getLastName();
        if (lastname != null && !lastname.isEmpty()) {
            lastNameLayout.getEditText().setText(lastname);
        }

        submitButton = (IconButton) view.findViewById(R.id.submit_button);
        submitButton.setTypeface(bold);

        progressBar = (CrystalPreloader) view.findViewById(R.id.progress);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendReport();
            }
        });
    }

    public void loadContent() {

    }

    @Override
    public String getScreenName() {
        // getEventKey below returns this same name.
        return "Review";
    }

    @Override
    public SuperRecyclerView getRecyclerView() {
        // This screen has no list.
        return null;
    }

    /**
     * These return colour resource ids, not colour values, and getAppBarIconTintRes and
     * getAppBarColorRes pass them on unchanged.
     */
    public int getToolbarTextColor() {
        return R.color.nca_white;
    }

    public int getToolbarColor() {
        return R.color.toolBarDark;
    }

    public Drawable getToolbarLogo() {
        return null;
    }

    // The members of BaseStateFragment, from the ones above.

    @Override
    protected int getLayoutResId() {
        return getLayoutId();
    }

    @Override
    public void initViews() {
    }

    /**
     * The form has nothing to load, so the loading view is hidden at once.
     */
    @Override
    public void loadData(Bundle savedInstanceState) {
        hideLoading();
        loadContent();
    }

    @Override
    public void refreshData() {
        loadContent();
    }

    @Override
    public ArrayList<Drawable> getDrawableList() {
        return getActionDrawables();
    }

    @Override
    public ArrayList<Integer> getAppBarActionIds() {
        return getActionIds();
    }

    @Override
    public ArrayList<String> getLabels() {
        return getActionTitles();
    }

    @Override
    public ArrayList<View.OnClickListener> getClickListeners() {
        return getActionListeners();
    }

    @Override
    public int getActionCount() {
        // Counts drawables, not ids, so this returns 0 while getAppBarActionIds holds one id.
        return getActionDrawables().size();
    }

    @Override
    public int getAppBarColorRes() {
        return getToolbarColor();
    }

    @Override
    public int getAppBarIconTintRes() {
        return getToolbarTextColor();
    }

    @Override
    public Drawable getAppBarIcon() {
        return getToolbarLogo();
    }

    @Override
    public boolean hasAppBar() {
        return hasToolbar();
    }

    @Override
    public boolean isSwipeEnabled() {
        // Swipe follows the back-button setting, so it is enabled on this screen.
        return hasBackButton();
    }

    @Override
    public String getEventKey() {
        return getScreenName();
    }

    @Override
    public String getAppBarIconUrl() {
        // There is no remote icon, and getAppBarIcon returns null as well.
        return null;
    }

    @Override
    public boolean shouldRegisterEvents() {
        return true;
    }

    @Override
    public void onErrorShown() {
    }
}
