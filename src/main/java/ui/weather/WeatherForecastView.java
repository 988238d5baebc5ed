/*
 * Shows a city's weather: current conditions from the first section of a Dataset, plus a second
 * forecast panel for a day chosen in a segmented control. bindForecast looks up the current
 * measurement in DataCache by the first entry's total and builds an Iconify icon and temperature
 * string. It then labels each later section with its French weekday name. Segment position p maps
 * to section p + 1, both at bind time and in the select listener.
 */
package ui.weather;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joanzapata.iconify.widget.IconTextView;

import app.content.DataCache;
import app.model.measure.Dataset;
import app.model.measure.Measurement;
import app.model.measure.Section;
import app.report.DateUtils2;
import app.report.WeatherIcons;
import app.utils.FontFace;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.obnolor.easyandroid.View.SegmentedControlView;
import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.View.Weather.WeatherDailyForecastView;

public class WeatherForecastView extends RelativeLayout
{

	private WeatherDailyForecastView forecast2;
	private TextView cityName;
	private IconTextView temp;
	private TextView date;
	private WeatherDailyForecastView mainForecast;
	private TextView dateDay;
	private SegmentedControlView segmentControl;

	public WeatherForecastView(Context context)
	{
		super(context);
		initViews();
	}

	private void initViews()
	{
	    LayoutInflater    inflater = LayoutInflater.from(getContext());
	    View              view     = inflater.inflate(R.layout.weather_forecast, this, false);

		addView(view);

		segmentControl = view.findViewById(R.id.segment);
		segmentControl.setFontSize( 12.0f);
		segmentControl.setTypeFace( FontFace.ubuntuRegular.getTypeface(getContext()));

		mainForecast = view.findViewById(R.id.mainForecast);
		forecast2 = view.findViewById(R.id.forecast2);

		cityName = view.findViewById(R.id.cityName);
		temp = view.findViewById(R.id.temp);
		date = view.findViewById(R.id.date);
		dateDay = view.findViewById(R.id.dateDay);

		FontFace.ubuntuBold.applyTo(getContext(), dateDay);
		FontFace.ubuntuRegular.applyTo(getContext(), cityName);
		FontFace.ubuntuRegular.applyTo(getContext(), temp);
		FontFace.ubuntuBold.applyTo(getContext(), date);
	}

	public void bindForecast(final Dataset dataset, String cityName)
	{
		if ( dataset != null) {
			this.cityName.setText(cityName);

			// The first entry's total, as a string, is the key into DataCache's measurement map.
			Integer total = dataset.getSections().get(0).getEntries().get(0).getTotal();
			Measurement measurement = DataCache.getInstance().getItemsByKey().get(total.toString());

			Integer weatherRank = measurement.getRank();

			String weather;

			// Ranks 700-799 and 900-999 use the night icon set
			if (weatherRank > 699 && weatherRank < 800 || (weatherRank > 899 && weatherRank < 1000)) {
				// The Iconify markup gives the icon name, a 50sp size and a white color; rank 750,
				// for example, gives a wi_night_ icon.
				weather = "{wi_night_" + WeatherIcons.getWeatherIconName(weatherRank, getContext()) + " 50sp #FFFFFF}";
			} else {
				weather = "{wi_day_" + WeatherIcons.getWeatherIconName(weatherRank, getContext()) + " 50sp #FFFFFF}";
			}

			// %.0f rounds the scale to a whole number, so 12.6 becomes "13 °C".
			weather += " " + String.format("%.0f °C", measurement.getScale());
			this.temp.setText(weather);
			this.date.setText( StringUtils.capitalize( DateUtils2.formatTimestamp(measurement.getPriority(), "EEEE d MMMM HH:mm")));

			mainForecast.bindForecast(dataset.getSections().get(0));
			forecast2.bindForecast(dataset.getSections().get(segmentControl.getSelectedIndex() + 1));
			dateDay.setText( StringUtils.capitalize( DateUtils2.formatTimestamp(dataset.getSections().get(segmentControl.getSelectedIndex() + 1).getEntries().get(0).getCode(),
					"EEEE d MMMM")));

			List<String> list = new ArrayList<>();
			Calendar calendar = Calendar.getInstance(Locale.getDefault());

			int i = 0;
			// Section 0 holds current conditions and gets no label, so label k describes section k
			// + 1, matching the segment index offset.
			for ( Section section: dataset.getSections())
			{
				if( i!= 0)
				{
					Integer dateStamp = dataset.getSections().get(i).getEntries().get(0).getCode();
					// Codes are in seconds. Multiplying by 1000L widens the value to long before
					// the product, so large timestamps cannot overflow int.
					calendar.setTimeInMillis(dateStamp * 1000L);
					list.add( StringUtils.capitalize( calendar.getDisplayName(Calendar.DAY_OF_WEEK,Calendar.LONG, Locale.FRENCH)));
				}

				i++;
			}

			segmentControl.setMenuList(list);
			segmentControl.setOnSegmentSelectListener(new SegmentedControlView.OnSegmentSelectListener() {
				@Override
				public void onSegmentSelect(View view, int position) {
					int nextPos = position + 1;

					// Positions with no matching section are ignored instead of throwing.
					if (dataset.getSections().size() > nextPos) {
						forecast2.bindForecast(dataset.getSections().get(nextPos));
						dateDay.setText( DateUtils2.formatTimestamp(dataset.getSections().get(nextPos).getEntries().get(0).getCode(), "EEEE d MMMM"));
					}
				}
			});

		}

	}
}
