/*
 * Shows the current UV index as a risk-coloured card, advice text and a chart of UV values.
 * Loading runs as a chain of background tasks that report back through these callbacks, and every
 * callback except onDatapointValues() starts the next request. The token result gives the station,
 * the sensors result picks the Radiation sensor whose id feeds the chart and UV datapoint
 * requests, and onDatapointValues() draws the chart and fills the cards. The station, sensors and
 * uvReading fields carry state between callbacks, so the callbacks that set them must run first.
 * Each step that starts a request checks the network first.
 */
package app.weather.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.log.sinks.AlertSink;
import app.log.sinks.InfoSink;
import app.log.sinks.OutputSink;
import app.log.sinks.WarnSink;

import app.res.Colors;
import app.res.ResourceIds;
import app.res.Strings;
import app.res.ViewIds;

import app.weather.ChartTask;
import app.weather.DatapointFetchTask;
import app.weather.StationTask;
import app.weather.TokenFetchTask;

import app.weather2.ApiConfig;

import app.ui.util.NetworkUtils;

import model.Measurements;
import model.Sensor;
import model.Station;
import model.UvReading;

import java.util.ArrayList;
import java.util.Calendar;

import org.obnolor.metropoleuv.Fragment.UvChartFrag;

public class UvIndexFragment extends Fragment implements WarnSink, AlertSink, InfoSink, OutputSink {
    /**
     * Parsed in onAccessToken(); the later callbacks read its access token for each request they
     * start.
     */
    private Station station;
    private ArrayList<Sensor> sensors;
    /**
     * Set in onUvIndex(); while it is null, onDatapointValues() leaves the text views and cards
     * untouched.
     */
    private UvReading uvReading;
    private static final String ARG_PAGE = "ARG_PAGE";
    private TextView titleText;
    private TextView valueText;
    private TextView timeText;
    private TextView adviceText;
    CardView cardSummary;
    CardView cardRisk;
    CardView cardAdvice;
    private UvChartFrag chartFragment;
    private SwipeRefreshLayout refreshLayout;


    /**
     * Each field holds the last task of its kind started here; a new load overwrites the
     * reference.
     */
    TokenFetchTask overviewTask;
    StationTask detailTask;
    DatapointFetchTask readingTask;
    ChartTask chartTask;
    /**
     * Parsed from the datapoint result under the "UV" key; only its values list is used, for the
     * chart.
     */
    private Measurements forecast;

    /**
     * Stores the page number in the arguments bundle, which Android keeps when it recreates the
     * fragment.
     */
    public static UvIndexFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        UvIndexFragment fragment = new UvIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //permet de charger les donnees a l'ouverture
    private void loadData() {
        // Starts the chain with the token request. post() queues setRefreshing(true) on the view's
        // message queue, so it runs after the current work finishes.
        if (NetworkUtils.isNetworkAvailable(getActivity())){
            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.setRefreshing(true);
                }
            });
            overviewTask = new TokenFetchTask(this);
            overviewTask.execute();
        }
        else{
            refreshLayout.setRefreshing(false);
            // Without an activity there is no context for the toast, so the method returns once
            // the spinner has stopped.
            if(getActivity()==null){
                return;
            }
            Toast.makeText(getActivity(),"merci de verifier votre connexion internet",Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onSensors(String result) {
        // Replaces the empty list set in onCreateView(); a null or empty parse ends the load with
        // the spinner stopped.
        sensors = Sensor.parseList(result);
        if (sensors != null && sensors.size() > 0) {
            // Keeps the last sensor of type Radiation and falls back to index 0, so the list
            // [Temperature, Radiation, Radiation] gives 2.
            int radiationIndex = 0;
            for (int i = 0; i < sensors.size(); i++) {
                if (sensors.get(i).getType().equals("Radiation")) {
                    radiationIndex = i;
                }
            }
            if (NetworkUtils.isNetworkAvailable(getActivity())){
                chartTask = new ChartTask(this);
                // Uses the token from the station set in onAccessToken(), so that callback must
                // have run first.
                chartTask.accessToken = station.getAccessToken();
                // The chart request takes the sensor's id in its stationId field.
                chartTask.stationId = sensors.get(radiationIndex).getId();
                chartTask.execute();
            }
            else{
                refreshLayout.setRefreshing(false);
                if(getActivity()==null){
                    return;
                }
                Toast.makeText(getActivity(),"merci de verifier votre connexion internet",Toast.LENGTH_LONG).show();
            }

        }
        else{
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDatapointValues(String result) {
        // Reads the "UV" series; a null parse leaves the empty list, so the chart is not updated.
        forecast = Measurements.parse(result,"UV");
        ArrayList<Float> values = new ArrayList<Float>();
        if(forecast!=null){
            values = forecast.getValues();
        }
        //trace des graphique si les donnees sont trouve
        if (values.size()> 0) {
            ArrayList<Float> data = new ArrayList<Float>();
            for (int i = 0; i < values.size(); i++) {
                data.add(values.get(i));
            }
            chartFragment.setUvChartData(data);
        }

        // getResources() and getContext() need the fragment attached, so the text and card updates
        // stop here once it is detached.
        if(getActivity()==null){
            return;
        }
        refreshLayout.setRefreshing(false);
        if(uvReading!=null && uvReading.getValue()!=null){
            Calendar to = Calendar.getInstance();
            Calendar from = Calendar.getInstance();
            // The caption spans the past hour by hour of day: at 14:20 it gives 13 and 14; at
            // 00:30, add() rolls back into the previous day and gives 23 and 0.
            from.add(Calendar.HOUR_OF_DAY, -1);

            String timeRange = String.format(getResources().getString(Strings.timeRange),from.get(Calendar.HOUR_OF_DAY),to.get(Calendar.HOUR_OF_DAY));
            timeText.setText(timeRange);
            //determination de l'index uv
            int uv = 0;
            try{
                // A value such as "7.8" is truncated toward zero to 7; a parse failure leaves uv
                // at 0.
                uv = (int)Double.parseDouble(uvReading.getValue());
            }
            catch(Exception ex){

            }
            //affichage avec la bonne couleur selon l'index
            if(uv <3){
                // Bands: below 3 is low, 3 to 5 moderate, 6 and 7 high, 8 to 10 very high, and 11
                // or more extreme, so 7 is high. Each band sets the colour, the risk title, the
                // raw value and the advice.
                cardRisk.setCardBackgroundColor(getContext().getResources().getColor(Colors.lowColor));
                titleText.setText(getResources().getString(Strings.uvPrefix)+" "+getResources().getString(Strings.riskLow));
                valueText.setText(uvReading.getValue());
                // The band's advice and the shared suffix are joined with two HTML line breaks,
                // then rendered by Html.fromHtml().
                adviceText.setText(Html.fromHtml(getResources().getString(Strings.adviceLow)+"<br><br>"+getResources().getString(Strings.adviceSuffix)));
            }
            else if(uv < 6){
                cardRisk.setCardBackgroundColor(getContext().getResources().getColor(Colors.moderateColor));
                titleText.setText(getResources().getString(Strings.uvPrefix)+" "+getResources().getString(Strings.riskModerate));
                valueText.setText(uvReading.getValue());
                adviceText.setText(Html.fromHtml(getResources().getString(Strings.adviceModerate)+"<br><br>"+getResources().getString(Strings.adviceSuffix)));
            }
            else if(uv < 8){
                cardRisk.setCardBackgroundColor(getContext().getResources().getColor(Colors.highColor));
                titleText.setText(getResources().getString(Strings.uvPrefix)+" "+getResources().getString(Strings.riskHigh));
                valueText.setText(uvReading.getValue());
                adviceText.setText(Html.fromHtml(getResources().getString(Strings.adviceHigh)+"<br><br>"+getResources().getString(Strings.adviceSuffix)));
            }
            else if(uv < 11){
                cardRisk.setCardBackgroundColor(getContext().getResources().getColor(Colors.veryHighColor));
                titleText.setText(getResources().getString(Strings.uvPrefix)+" "+getResources().getString(Strings.riskVeryHigh));
                valueText.setText(uvReading.getValue());
                adviceText.setText(Html.fromHtml(getResources().getString(Strings.adviceVeryHigh)+"<br><br>"+getResources().getString(Strings.adviceSuffix)));
            }
            else{
                cardRisk.setCardBackgroundColor(getContext().getResources().getColor(Colors.extremeColor));
                titleText.setText(getResources().getString(Strings.uvPrefix)+" "+getResources().getString(Strings.riskExtreme));
                valueText.setText(uvReading.getValue());
                adviceText.setText(Html.fromHtml(getResources().getString(Strings.adviceExtreme)+"<br><br>"+getResources().getString(Strings.adviceSuffix)));
            }
            // The three cards are made visible only after a reading has been written into them.
            cardSummary.setVisibility(View.VISIBLE);
            cardRisk.setVisibility(View.VISIBLE);
            cardAdvice.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView(), so refreshLayout and the text views already exist when
        // loading starts.
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(ResourceIds.layoutItemDetail, container, false);
        CardView cardTop = (CardView) rootView.findViewById(ViewIds.cardTop);
        cardSummary = (CardView) rootView.findViewById(ViewIds.cardSummary);
        cardRisk = (CardView) rootView.findViewById(ViewIds.cardRisk);
        cardAdvice = (CardView) rootView.findViewById(ViewIds.cardAdvice);
        titleText = (TextView) rootView.findViewById(ViewIds.titleText);
        valueText = (TextView) rootView.findViewById(ViewIds.valueText);
        timeText = (TextView) rootView.findViewById(ViewIds.timeText);
        adviceText = (TextView) rootView.findViewById(ViewIds.adviceText);
        // The chart is a child fragment looked up by id through the child fragment manager, not a
        // view found in rootView.
        chartFragment = (UvChartFrag) getChildFragmentManager().findFragmentById(ViewIds.chartFragment);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(ViewIds.refreshLayout);
        // A pull-to-refresh reruns the whole chain from the token request.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark);
        // Reset on every view creation; onSensors() replaces it with the parsed list.
        sensors = new ArrayList<Sensor>();
        return rootView;
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAccessToken(String result) {
        // Stored in a field because onSensors() and onUvIndex() later read its access token; a
        // missing station or token ends the load with the spinner stopped.
        station = Station.parse(result);
        if (station !=null && station.getAccessToken() != null) {
            if (NetworkUtils.isNetworkAvailable(getActivity())){
                detailTask = new StationTask(this);
                // Station details are requested with the token that was just parsed.
                detailTask.accessToken = station.getAccessToken();
                detailTask.execute();
            }
            else{
                refreshLayout.setRefreshing(false);
                if(getActivity()==null){
                    return;
                }
                Toast.makeText(getActivity(),"merci de verifier votre connexion internet",Toast.LENGTH_LONG).show();
            }

        }
        else{
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onUvIndex(String result) {
        // Stored before the next request so onDatapointValues() can display it when its result
        // arrives.
        uvReading = new UvReading("",ApiConfig.formatNumber(ApiConfig.parseMeasurement(result,"UV"),0));
        if (NetworkUtils.isNetworkAvailable(getActivity())){
            // Same Radiation lookup as onSensors(): last match, else index 0.
            int radiationIndex = 0;
            for (int i = 0; i < sensors.size(); i++) {
                if (sensors.get(i).getType().equals("Radiation")) {
                    radiationIndex = i;
                }
            }
            readingTask = new DatapointFetchTask(this);
            // Reads station and sensors, so onAccessToken() and onSensors() need to have run
            // first.
            readingTask.accessToken = station.getAccessToken();
            readingTask.stationId = sensors.get(radiationIndex).getId();
            // "UV" matches the key that onDatapointValues() passes to Measurements.parse().
            readingTask.metric = "UV";
            readingTask.execute();
        }
        else{
            refreshLayout.setRefreshing(false);
            if(getActivity()==null){
                return;
            }
            Toast.makeText(getActivity(),"merci de verifier votre connexion internet",Toast.LENGTH_LONG).show();
        }

    }
}
