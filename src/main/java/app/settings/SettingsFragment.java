/*
 * Settings screen with entries for notification settings, city selection, a beta remarks form and
 * sharing the app. Each entry logs an analytics screen or action before it starts its target.
 * loadData gathers the city list from the app history and falls back to the city manager's full
 * list. refreshContent then shows the city entry only when there are at least two cities and
 * writes the app version into the info text. setupViews binds the buttons and hides the city entry
 * until refreshContent runs.
 */
package app.settings;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import user.User;

import app.analytics.AnalyticsTracker;
import app.analytics.ShareSubject;
import app.beta.BetaReportFragment;
import app.content.AppState;
import app.content.CityManager;
import app.notificationsettings.NotificationSettingsFragment;
import app.report.ContentActivityLauncher;
import app.report.ShareUtils;
import app.ui.selection.SettingsCitiesFragment;
import app.ui2.LoadingFragment;
import app.utils.FontFace;

import java.util.ArrayList;
import java.util.List;

import org.obnolor.metropolitain.R;

import session.SessionManager;

public class SettingsFragment extends LoadingFragment {

  private RelativeLayout citySettingsLayout;
  private TextView appInfoView;
  /**
   * Filled by loadData. refreshContent reads its size to decide whether the city entry is shown.
   */
  private List<User> cities;

  /**
   * This opener and the next two each log their own screen and start a content activity for the
   * given fragment class.
   */
  private void openNotifSettings(View v) {
    AnalyticsTracker.getInstance().getScreenLogger(getContext()).logNotifications();
    ContentActivityLauncher.startContentActivity(NotificationSettingsFragment.class, null, getActivity(), true);
  }

  private void openCities(View v) {
    AnalyticsTracker.getInstance().getScreenLogger(getContext()).logCities();
    ContentActivityLauncher.startContentActivity(SettingsCitiesFragment.class, null, getActivity(), true);
  }

  private void openBetaReport(View v) {
    AnalyticsTracker.getInstance().getScreenLogger(getContext()).logRemarks();
    ContentActivityLauncher.startContentActivity(BetaReportFragment.class, null, getActivity(), true);
  }

  private void shareApp(View v) {
    // Logs an application share with an empty string and 0 before it builds the plain-text send
    // intent.
    AnalyticsTracker.getInstance().getActionLogger(getContext()).logShare(ShareSubject.APPLICATION, "", 0);
    Intent sendIntent = new Intent();
    sendIntent.setAction(Intent.ACTION_SEND);
    sendIntent.setType("text/plain");
    sendIntent.putExtra(Intent.EXTRA_SUBJECT, ShareUtils.getShareSubject(getActivity()));
    String recommend = getResources().getString(R.string.recommend_app) + "\n\nhttps://" + SessionManager.getInstance().getSession().getShareUrl();
    sendIntent.putExtra(Intent.EXTRA_TEXT, recommend);
    // createChooser shows the system app picker each time, instead of going straight to a
    // remembered default app.
    startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.choose_way_to_share)));
  }

  @Override
  public void refreshContent() {
    // Needs two or more cities. A list of one city hides the entry with GONE, a list of two shows
    // it, and a null list also hides it.
    if(cities != null && cities.size() >= 2) {
      citySettingsLayout.setVisibility(View.VISIBLE);
    } else {
      citySettingsLayout.setVisibility(View.GONE);
    }
    try {
      // Looks up this app's own package info to fill the settingsInfos string with the version
      // name and version code.
      PackageInfo pInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
      String version = pInfo.versionName;
      int versionCode = pInfo.versionCode;
      appInfoView.setText(getString(R.string.settingsInfos, version, versionCode));
      FontFace.ubuntuRegular.applyTo(getContext(), appInfoView);
    } catch (PackageManager.NameNotFoundException e) {
      // If the lookup fails, the stack trace is printed and the info text keeps its earlier value
      // and font.
      e.printStackTrace();
    }
  }

  @Override
  public ArrayList<String> getLabels() {
    return null;
  }

  @Override
  public int getToolbarColor() {
    return R.color.toolBarDark;
  }

  @Override
  public Drawable getToolbarIcon() {
    return ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.setting, null);
  }

  @Override
  public ArrayList<Drawable> getDrawables() {
    return null;
  }

  @Override
  public ArrayList<Integer> getIconIds() {
    return null;
  }

  @Override
  public ArrayList<View.OnClickListener> getClickListeners() {
    return null;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_settings;
  }

  @Override
  public boolean isRefreshEnabled() {
    // Refresh is enabled here, while NotificationContentFragment turns it off.
    return true;
  }

  @Override
  public String getSubtitle()
  {
    // The subtitle is a fixed English literal, not a string resource.
    return "Settings";
  }

  @Override
  public String getEmptyMessage() {
    return null;
  }

  @Override
  public SuperRecyclerView getRecyclerView() {
    return null;
  }

  @Override
  public int getToolbarTextColor() {
    return R.color.nca_white;
  }

  @Override
  public void loadData() {
	  // The stored history comes first, and the full city list is built only when the history is
	  // null. An empty but non-null history is kept as it is, so the city entry stays hidden.
	  cities = AppState.getInstance().getHistory();
	  if (cities == null) {
      cities = CityManager.getInstance().buildCityList();
    }
  }

  @Override
  public String getTitle() {
    return getString(R.string.settings);
  }

  @Override
  public boolean hasToolbar() {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void setupViews(View rootView, Bundle savedInstanceState) {

    // Logs the settings screen each time the views are set up.
    AnalyticsTracker.getInstance().getScreenLogger(getContext()).logSettings();

    citySettingsLayout = rootView.findViewById(R.id.citySettings);
    appInfoView = rootView.findViewById(R.id.appInfos);

    Button btnNotifSettings = rootView.findViewById(R.id.btnBackgroundNotifSettings);
    Button btnCities = rootView.findViewById(R.id.btnBackgroundCities);
    Button btnBetaReport = rootView.findViewById(R.id.btnBackgroundBetaReport);
    Button btnShare = rootView.findViewById(R.id.btnBackgroundShare);
    TextView subCity = rootView.findViewById(R.id.subtitleCity);

    btnNotifSettings.setOnClickListener(v -> openNotifSettings(v));
    btnCities.setOnClickListener(v -> openCities(v));
    btnBetaReport.setOnClickListener(v -> openBetaReport(v));
    btnShare.setOnClickListener(v -> shareApp(v));
    // Hidden until refreshContent decides from the loaded city count.
    citySettingsLayout.setVisibility(View.GONE);
  }

  @Override
  public void readArguments() {
  }
}
