/*
 * Displays the latest value of six weather measurements as text, plus a chart of the series for
 * whichever tab is selected, all fetched by background tasks that report back through the sink
 * callbacks. onCreateView binds every view and tab listener, and onActivityCreated then starts the
 * first request, so the views exist before any callback touches them. The station token and the
 * sensor list fetched at the start are kept in fields and reused by every later request. Each
 * reading is cached as a string, so a tab change only re-fetches the series. Before each request
 * the network is checked; without it the spinner stops and a toast is shown.
 */
package app.weather.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.log.sinks.AlertSink;
import app.log.sinks.HintSink;
import app.log.sinks.InfoSink;
import app.log.sinks.MessageSink;
import app.log.sinks.OutputSink;
import app.log.sinks.QuerySink;
import app.log.sinks.ReportSink;
import app.log.sinks.StatusSink;
import app.log.sinks.WarnSink;
import org.obnolor.metropolitain.R;
import app.res.ResourceIds;
import app.weather.DatapointFetchTask;
import tasks.HumidityTask;
import tasks.RainTask;
import app.weather.StationTask;
import tasks.TemperatureTask;
import app.weather.TokenFetchTask;
import tasks.UvTask;
import tasks.WindDirectionTask;
import tasks.WindSpeedTask;
import app.ui.util.NetworkUtils;
import model.Measurements;
import model.Sensor;
import model.Station;
import app.weather2.ApiConfig;

import java.util.ArrayList;

import org.obnolor.metropoleuv.Fragment.BarChartFrag;

/**
 * Screen showing the latest reading of each sensor plus a bar chart for one selected type. The
 * sink callbacks form a fixed chain: onAccessToken, onSensors, onHumidity, onRainAccumulation,
 * onWindSpeed, onWindDirection, onTemperature, onUvIndex, onDatapointValues. Each stores one value
 * and starts the next task, so reordering the tasks or callbacks breaks the chain.
 */
public class WeatherFragment extends Fragment implements WarnSink, HintSink, AlertSink, OutputSink, InfoSink, MessageSink, QuerySink, StatusSink, ReportSink {

    /**
     * Reading views, written only in onDatapointValues, so new readings appear on screen only once
     * the series request has finished.
     */
    private TextView humidityValue;
    private TextView rainValue;
    private TextView windSpeedValue;
    private TextView windDegreesValue;
    private TextView temperatureValue;
    private TextView uvValue;
    private TextView windDirectionValue;

    /**
     * Cached display strings, shown as "--" until their callback stores a value. Each callback
     * overwrites only its own field, so values from a previous refresh stay until replaced.
     */
    private String humidity = "--";
    private String rain = "--";
    private String windSpeed = "--";
    private String windDegrees = "--";
    private String temperature = "--";
    private String uv = "--";
    private String windDirection = "--";

    /**
     * Tappable areas that select the chart type; the matching label below is the one highlighted.
     */
    private LinearLayout temperatureTab;
    private LinearLayout humidityTab;
    private LinearLayout rainTab;
    private LinearLayout uvTab;
    private LinearLayout windSpeedTab;
    private LinearLayout windDirectionTab;

    private TextView temperatureLabel;
    private TextView humidityLabel;
    private TextView rainLabel;
    private TextView uvLabel;
    private TextView windSpeedLabel;
    private TextView windDirectionLabel;

    /**
     * Nested chart fragment, looked up in onCreateView and given the selected series in
     * onDatapointValues.
     */
    private BarChartFrag chart;

    /**
     * Shows the loading spinner; each branch shown that ends a request chain, successful or not,
     * turns it off.
     */
    private SwipeRefreshLayout refreshLayout;

    /**
     * Must match a Sensor type string, except "UV", which is mapped to "Radiation" when a sensor
     * is looked up. The value also picks the parser in onDatapointValues and the label in the
     * chart.
     */
    private String selectedType = "Temperature";

    /**
     * Set by onAccessToken; its access token is copied into every later task.
     */
    private Station station;
    /**
     * Null until onSensors parses the list; loadSelectedSeries checks it before use.
     */
    private ArrayList<Sensor> sensors;

    /**
     * Last parsed series; onDatapointValues treats null as an empty series.
     */
    private Measurements measurements;

    /**
     * Stores page in the arguments bundle under ARG_PAGE, where the framework keeps it when the
     * fragment is recreated.
     */
    public static WeatherFragment newInstance(int page)
    {
        Bundle arg   = new Bundle();
        arg.putInt(ARG_PAGE, page);
        WeatherFragment fragment = new WeatherFragment();
        fragment.setArguments(arg);
        return  fragment;
    }

    // Starts the request chain; each callback stores its value and requests the next sensor.
    private void refreshAll()
    {
        if(NetworkUtils.isNetworkAvailable(getActivity()))
        {
            // The spinner is started through post, so the call runs from the view's message queue
            // rather than in the middle of the current lifecycle callback such as
            // onActivityCreated.
            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.setRefreshing(true);
                }
            });

            // Only this first task is started here; its response arrives in onAccessToken, which
            // continues the chain.
            new TokenFetchTask(this).execute();
        }
        else
        {
            refreshLayout.setRefreshing(false);

            // A detached fragment has no activity to build the toast with, so once the spinner is
            // off it returns silently.
            if(getActivity() == null)
            {
                return;
            }

            Toast.makeText(getActivity(), "merci de verifier votre connexion internet", Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public void onAccessToken(String response) {

        station = Station.parse(response);

        // Without a parsed station or token no later task can be given a token, so the chain ends
        // here with the spinner stopped.
        if(station == null || station.getAccessToken() == null)
        {
            refreshLayout.setRefreshing(false);
            return;
        }

        // Each step re-checks the network, because the connection can change between one task's
        // response and the next request.
        if(NetworkUtils.isNetworkAvailable(getActivity()))
        {
            StationTask task  = new StationTask(this);
            // Task inputs are public fields and must be set before execute.
            task.accessToken = station.getAccessToken();
            task.execute();
        }
        else
        {
            refreshLayout.setRefreshing(false);

            if(getActivity() == null)
            {
                return;
            }

            Toast.makeText(getActivity(), "merci de verifier votre connexion internet", Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public void onSensors(String response) {

        sensors = Sensor.parseList(response);

        // A null or empty sensor list ends the chain and leaves every cached reading unchanged.
        if(sensors != null && sensors.size() > 0)
        {
            // Sensor lookup: index starts at 0, so with no Humidity sensor the first sensor's id
            // is used. With several matches the last one wins, because the loop never breaks:
            // types [Temperature, Humidity, Humidity] leave index at 2. Each later callback
            // repeats this lookup for its own type.
            int index = 0;

            for(int i=0; i<sensors.size(); i++)
            {
                Sensor sensor = sensors.get(i);
                if(sensor.getType().equals("Humidity"))
                {
                    index = i;
                }
            }


            if(NetworkUtils.isNetworkAvailable(getActivity()))
            {
                HumidityTask task  = new HumidityTask(this);
                task.accessToken = station.getAccessToken();
                task.stationId = sensors.get(index).getId();
                task.execute();
            }
            else
            {
                refreshLayout.setRefreshing(false);

                if(getActivity() == null)
                {
                    return;
                }

                Toast.makeText(getActivity(), "merci de verifier votre connexion internet", Toast.LENGTH_LONG).show();

            }
        }
        else
        {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Stores humidity with 1 decimal, then requests rain. This relies on sensors and station being
     * set by onSensors earlier in the chain.
     */
    @Override
    public void onHumidity(String response) {

       this.humidity =  ApiConfig.formatNumber(ApiConfig.parseMeasurement(response, "Humidity"), 1);

        if(NetworkUtils.isNetworkAvailable(getActivity()))
        {
            int index = 0;

            for(int i=0; i<sensors.size(); i++)
            {
                Sensor sensor = sensors.get(i);
                // Same lookup as in onSensors, now for the rain sensor the next task reads.
                if(sensor.getType().equals("RainAccumulation"))
                {
                    index = i;
                }
            }

            RainTask task  = new RainTask(this);
            task.accessToken = station.getAccessToken();
            task.stationId = sensors.get(index).getId();
            task.execute();
        }
        else
        {
            refreshLayout.setRefreshing(false);

            if(getActivity() == null)
            {
                return;
            }

            Toast.makeText(getActivity(), "merci de verifier votre connexion internet", Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public void onRainAccumulation(String response) {


        // Rain is kept with 2 decimals; the string is shown as it is in onDatapointValues.
        this.rain =  ApiConfig.formatNumber(ApiConfig.parseMeasurement(response, "RainAccumulation"), 2);

        if(NetworkUtils.isNetworkAvailable(getActivity()))
        {
            int index = 0;

            for(int i=0; i<sensors.size(); i++)
            {
                Sensor sensor = sensors.get(i);
                if(sensor.getType().equals("WindSpeed"))
                {
                    index = i;
                }
            }

            WindSpeedTask task  = new WindSpeedTask(this);
            task.accessToken = station.getAccessToken();
            task.stationId = sensors.get(index).getId();
            task.execute();
        }
        else
        {
            refreshLayout.setRefreshing(false);

            if(getActivity() == null)
            {
                return;
            }

            Toast.makeText(getActivity(), "merci de verifier votre connexion internet", Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public void onWindSpeed(String response) {

        // Wind speed is kept with 2 decimals; next the wind direction sensor is requested.
        this.windSpeed =  ApiConfig.formatNumber(ApiConfig.parseMeasurement(response, "WindSpeed"), 2);

        if(NetworkUtils.isNetworkAvailable(getActivity()))
        {
            int index = 0;

            for(int i=0; i<sensors.size(); i++)
            {
                Sensor sensor = sensors.get(i);
                if(sensor.getType().equals("WindDirection"))
                {
                    index = i;
                }
            }

            WindDirectionTask task  = new WindDirectionTask(this);
            task.accessToken = station.getAccessToken();
            task.stationId = sensors.get(index).getId();
            task.execute();
        }
        else
        {
            refreshLayout.setRefreshing(false);

            if(getActivity() == null)
            {
                return;
            }

            Toast.makeText(getActivity(), "merci de verifier votre connexion internet", Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public void onWindDirection(String response) {

        // The wind direction is kept as degrees with no decimals, so onDatapointValues can parse it
        // back into a compass point.
        this.windDegrees =  ApiConfig.formatNumber(ApiConfig.parseMeasurement(response, "WindDirection"), 0);

        if(NetworkUtils.isNetworkAvailable(getActivity()))
        {
            int index = 0;

            for(int i=0; i<sensors.size(); i++)
            {
                Sensor sensor = sensors.get(i);
                if(sensor.getType().equals("Temperature"))
                {
                    index = i;
                }
            }


            TemperatureTask task  = new TemperatureTask(this);
            task.accessToken = station.getAccessToken();
            task.stationId = sensors.get(index).getId();
            task.execute();
        }
        else
        {
            refreshLayout.setRefreshing(false);

            if(getActivity() == null)
            {
                return;
            }

            Toast.makeText(getActivity(), "merci de verifier votre connexion internet", Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public void onTemperature(String response) {

        // Temperature is kept with 1 decimal; next comes the UV reading.
        this.temperature =  ApiConfig.formatNumber(ApiConfig.parseMeasurement(response, "Temperature"), 1);

        if(NetworkUtils.isNetworkAvailable(getActivity()))
        {
            int index = 0;

            for(int i=0; i<sensors.size(); i++)
            {
                Sensor sensor = sensors.get(i);
                // UV has no sensor type of its own: the UV task gets the id of the Radiation
                // sensor, matched exactly and case-sensitively.
                if(sensor.getType().equals("Radiation"))
                {
                    index = i;
                }
            }

            UvTask task  = new UvTask(this);
            task.accessToken = station.getAccessToken();
            task.stationId = sensors.get(index).getId();
            task.execute();
        }
        else
        {
            refreshLayout.setRefreshing(false);

            if(getActivity() == null)
            {
                return;
            }

            Toast.makeText(getActivity(), "merci de verifier votre connexion internet", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Last reading in the chain. It stores UV, then fetches the series for the selected tab. The
     * result comes back in onDatapointValues, which refreshes every text view.
     */
    @Override
    public void onUvIndex(String response) {
        // The value is parsed under the key "UV" even though the request went to the Radiation
        // sensor, and it is kept with no decimals.
        this.uv =  ApiConfig.formatNumber(ApiConfig.parseMeasurement(response, "UV"), 0);

        if(NetworkUtils.isNetworkAvailable(getActivity()))
        {
            int index = 0;

            for(int i=0; i<sensors.size(); i++)
            {
                Sensor sensor = sensors.get(i);
                // selectedType is mapped on each pass: "uv" in any case maps to Radiation, while
                // every other type must match the sensor type exactly.
                String type = selectedType;
                if(type.equalsIgnoreCase("UV"))
                {
                    type = "Radiation";
                }
                if(sensor.getType().equals(type))
                {
                    index = i;
                }
            }


            DatapointFetchTask task  = new DatapointFetchTask(this);
            task.accessToken = selectedType.equals("UV") ? station.getAccessToken() : station.getAccessToken();
            task.stationId = sensors.get(index).getId();
            // metric gets the unmapped selectedType, so for the UV tab the task is sent "UV"
            // together with the Radiation sensor's id.
            task.metric = selectedType;
            task.execute();
        }
        else
        {
            refreshLayout.setRefreshing(false);

            if(getActivity() == null)
            {
                return;
            }

            Toast.makeText(getActivity(), "merci de verifier votre connexion internet", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Re-fetches only the chart series when a tab is tapped. The cached readings are redrawn from
     * memory in onDatapointValues. Before onSensors has filled sensors, it takes the offline branch
     * and shows the connection toast.
     */
    private void loadSelectedSeries()
    {
        if(NetworkUtils.isNetworkAvailable(getActivity()) && sensors != null)
        {
            // Called directly, not posted, because this runs from a tap after the view has been
            // laid out.
            refreshLayout.setRefreshing(true);

            int index = 0;

            String sensorName = selectedType;

            // UV values are read from the Radiation sensor
            if(sensorName.equalsIgnoreCase("UV"))
            {
                sensorName = "Radiation";
            }

            for(int i=0; i<sensors.size(); i++)
            {
                Sensor sensor = sensors.get(i);
                if(sensor.getType().equals(sensorName))
                {
                    index = i;
                }
            }


            DatapointFetchTask task  = new DatapointFetchTask(this);
            task.accessToken = selectedType.equals("UV") ? station.getAccessToken() : station.getAccessToken();
            task.stationId = sensors.get(index).getId();
            task.metric = selectedType;
            task.execute();
        }
        else
        {
            refreshLayout.setRefreshing(false);

            if(getActivity() == null)
            {
                return;
            }

            Toast.makeText(getActivity(), "merci de verifier votre connexion internet", Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public void onDatapointValues(String response) {
        // The tab listeners and the field's initial value only ever give one of these six types,
        // so parseDefault is reached only if selectedType is set some other way.
        switch (selectedType)
        {
            case "Temperature":
            case "Humidity":
            case "RainAccumulation":
            case "WindSpeed":
            case "WindDirection":
            case "UV":
            {
                measurements = Measurements.parse(response, selectedType);
            }
            break;

            default:
            {
                measurements = Measurements.parseDefault(response);
            }
            break;
        }


        // A failed parse gives an empty list, so the chart keeps its previous series while the
        // text views below are still refreshed.
        ArrayList<Float> values = measurements != null ? measurements.getValues() : new ArrayList<>();
        ArrayList<Float> data = new ArrayList<>();


        if(values.size() > 0)
        {

            if(selectedType.equals("UV"))
            {

                for(int i=0; i<values.size(); i++)
                {
                    Float value = values.get(i);
                    data.add(value);
                }


            }
            else
            {
                for(int i=0; i<values.size(); i++)
                {
                    Float value = values.get(i);
                    data.add(value);
                }
            }

            // The chart receives a fresh list holding the values, along with the type they belong
            // to.
            chart.setChartData(data, selectedType);
        }


        // Both the full chain and a tab reload finish here, so this is where their spinner stops.
        refreshLayout.setRefreshing(false);

        // All six readings are redrawn from the cached strings, so a tab reload shows the values
        // from the last full refresh.
        humidityValue.setText(""+humidity);
        rainValue.setText(""+rain);
        windSpeedValue.setText(""+windSpeed);
        windDegreesValue.setText(""+windDegrees);
        temperatureValue.setText(""+temperature);
        uvValue.setText(""+uv);

        // windDegrees holds "--" until a direction arrives; parseFloat then throws and the
        // direction falls back to "--".
        try
        {
            Float degrees = Float.parseFloat(windDegrees);

            // N covers 0-30 and 330-360, and each other sector spans 30 or 60 degrees; every lower
            // bound is inclusive, as is 360. For example, 45 gives NE, 200 gives S and 335 gives
            // N. A value below 0 or above 360 matches no branch and keeps the previous direction.
            if(degrees >= 0 && degrees < 30)
            {
                this.windDirection = "N";
            }

            if(degrees >= 30 && degrees < 60)
            {
                this.windDirection = "NE";
            }

            if(degrees >= 60 && degrees < 120)
            {
                this.windDirection = "E";
            }

            if(degrees >= 120 && degrees < 150)
            {
                this.windDirection = "SE";
            }

            if(degrees >= 150 && degrees < 210)
            {
                this.windDirection = "S";
            }

            if(degrees >= 210 && degrees < 240)
            {
                this.windDirection = "SW";
            }

            if(degrees >= 240 && degrees < 300)
            {
                this.windDirection = "W";
            }

            if(degrees >= 300 && degrees < 330)
            {
                this.windDirection = "NW";
            }

            if(degrees >= 330 && degrees <= 360)
            {
                this.windDirection = "N";
            }
        }
        catch (Exception ex)
        {
            this.windDirection = "--";
        }
        // Written after the try, so the view gets the computed direction, the "--" fallback, or
        // the previous value.
        windDirectionValue.setText(""+windDirection);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // onCreateView has already run, so refreshLayout and the text views exist when the chain
        // starts.
        refreshAll();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout id comes from ResourceIds; every id looked up below must exist in that
        // layout.
        View rootView = inflater.inflate(ResourceIds.layoutThemeCell, container, false);

        humidityValue = (TextView) rootView.findViewById(R.id.humidity_value);
        rainValue = (TextView) rootView.findViewById(R.id.rain_value);
        windSpeedValue = (TextView) rootView.findViewById(R.id.wind_speed_value);
        windDegreesValue = (TextView) rootView.findViewById(R.id.wind_degrees_value);
        temperatureValue = (TextView) rootView.findViewById(R.id.temperature_value);
        uvValue = (TextView) rootView.findViewById(R.id.uv_value);
        windDirectionValue = (TextView) rootView.findViewById(R.id.wind_direction_value);
        temperatureTab = (LinearLayout) rootView.findViewById(R.id.temperature_tab);
        humidityTab = (LinearLayout) rootView.findViewById(R.id.humidity_tab);
        rainTab = (LinearLayout) rootView.findViewById(R.id.rain_tab);
        uvTab = (LinearLayout) rootView.findViewById(R.id.uv_tab);
        windSpeedTab = (LinearLayout) rootView.findViewById(R.id.wind_speed_tab);
        windDirectionTab = (LinearLayout) rootView.findViewById(R.id.wind_direction_tab);
        temperatureLabel = (TextView) rootView.findViewById(R.id.temperature_label);
        humidityLabel = (TextView) rootView.findViewById(R.id.humidity_label);
        rainLabel = (TextView) rootView.findViewById(R.id.rain_label);
        uvLabel = (TextView) rootView.findViewById(R.id.uv_label);
        windSpeedLabel = (TextView) rootView.findViewById(R.id.wind_speed_label);
        windDirectionLabel = (TextView) rootView.findViewById(R.id.wind_direction_label);


        // Each tab listener highlights its own label, resets the other five, stores its type and
        // re-fetches only the series; the cached readings are not requested again.
        temperatureTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                temperatureLabel.setBackgroundColor(Color.parseColor("#446CB3"));
                humidityLabel.setBackgroundColor(Color.parseColor("#ffffff"));
                rainLabel.setBackgroundColor(Color.parseColor("#ffffff"));
                uvLabel.setBackgroundColor(Color.parseColor("#ffffff"));
                windSpeedLabel.setBackgroundColor(Color.parseColor("#ffffff"));
                windDirectionLabel.setBackgroundColor(Color.parseColor("#ffffff"));

                selectedType = "Temperature";

                loadSelectedSeries();
            }
        });

        humidityTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                temperatureLabel.setBackgroundColor(Color.parseColor("#ffffff"));
                humidityLabel.setBackgroundColor(Color.parseColor("#446CB3"));
                rainLabel.setBackgroundColor(Color.parseColor("#ffffff"));
                uvLabel.setBackgroundColor(Color.parseColor("#ffffff"));
                windSpeedLabel.setBackgroundColor(Color.parseColor("#ffffff"));
                windDirectionLabel.setBackgroundColor(Color.parseColor("#ffffff"));

                selectedType = "Humidity";

                loadSelectedSeries();
            }
        });

        rainTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                temperatureLabel.setBackgroundColor(Color.parseColor("#ffffff"));
                humidityLabel.setBackgroundColor(Color.parseColor("#ffffff"));
                rainLabel.setBackgroundColor(Color.parseColor("#446CB3"));
                uvLabel.setBackgroundColor(Color.parseColor("#ffffff"));
                windSpeedLabel.setBackgroundColor(Color.parseColor("#ffffff"));
                windDirectionLabel.setBackgroundColor(Color.parseColor("#ffffff"));

                selectedType = "RainAccumulation";

                loadSelectedSeries();
            }
        });

        // The UV tab stores "UV", which the sensor lookups map to the Radiation sensor.
        uvTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                temperatureLabel.setBackgroundColor(Color.parseColor("#ffffff"));
                humidityLabel.setBackgroundColor(Color.parseColor("#ffffff"));
                rainLabel.setBackgroundColor(Color.parseColor("#ffffff"));
                uvLabel.setBackgroundColor(Color.parseColor("#446CB3"));
                windSpeedLabel.setBackgroundColor(Color.parseColor("#ffffff"));
                windDirectionLabel.setBackgroundColor(Color.parseColor("#ffffff"));

                selectedType = "UV";

                loadSelectedSeries();
            }
        });

        windSpeedTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                temperatureLabel.setBackgroundColor(Color.parseColor("#ffffff"));
                humidityLabel.setBackgroundColor(Color.parseColor("#ffffff"));
                rainLabel.setBackgroundColor(Color.parseColor("#ffffff"));
                uvLabel.setBackgroundColor(Color.parseColor("#ffffff"));
                windSpeedLabel.setBackgroundColor(Color.parseColor("#446CB3"));
                windDirectionLabel.setBackgroundColor(Color.parseColor("#ffffff"));

                selectedType = "WindSpeed";

                loadSelectedSeries();
            }
        });

        windDirectionTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                temperatureLabel.setBackgroundColor(Color.parseColor("#ffffff"));
                humidityLabel.setBackgroundColor(Color.parseColor("#ffffff"));
                rainLabel.setBackgroundColor(Color.parseColor("#ffffff"));
                uvLabel.setBackgroundColor(Color.parseColor("#ffffff"));
                windSpeedLabel.setBackgroundColor(Color.parseColor("#ffffff"));
                windDirectionLabel.setBackgroundColor(Color.parseColor("#446CB3"));

                selectedType = "WindDirection";

                loadSelectedSeries();
            }
        });

        // The chart is a child fragment declared in this layout, so it is found through the child
        // fragment manager rather than by view id.
        chart = (BarChartFrag)getChildFragmentManager().findFragmentById(R.id.chart);

        refreshLayout = (SwipeRefreshLayout)rootView.findViewById(R.id.refresh_layout);
        // A swipe restarts the whole chain, beginning with the token request.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshAll();
            }
        });

        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark);


        return rootView;
    }


    /**
     * Bundle key used by newInstance.
     */
    private static final String ARG_PAGE = "ARG_PAGE";

}
