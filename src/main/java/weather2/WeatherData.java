/*
 * Holds one weather record that Gson reads from JSON, with @SerializedName mapping snake_case keys
 * such as main_weather and temp_min onto camelCase fields. Every field is a boxed type, so a key
 * missing from the JSON leaves its getter returning null rather than 0, and unboxing that null
 * throws. There are no setters, so values come only from deserialization into the empty instance
 * made by the no-argument constructor.
 */
package weather2;

import com.google.gson.annotations.SerializedName;

public class WeatherData {

    @SerializedName("id")
    private Integer id;
    @SerializedName("temperature")
    private Float temperature;
    @SerializedName("humidity")
    private Float humidity;
    @SerializedName("main_weather")
    private String mainWeather;
    @SerializedName("clouds")
    private Integer clouds;
    @SerializedName("wind_speed")
    private Float windSpeed;
    @SerializedName("wind_deg")
    private Float windDeg;
    @SerializedName("city_id")
    private Integer cityId;
    @SerializedName("temp_min")
    private Float tempMin;
    @SerializedName("temp_max")
    private Float tempMax;
    /**
     * Sunset and sunrise stay raw strings; this class parses no times.
     */
    @SerializedName("sunset")
    private String sunset;
    @SerializedName("sunrise")
    private String sunrise;
    @SerializedName("moment")
    private Integer moment;
    /**
     * owa_icon and weather_icon are separate JSON keys, and neither field is derived from the
     * other.
     */
    @SerializedName("owa_icon")
    private String owaIcon;
    @SerializedName("weather_condition")
    private Integer weatherCondition;
    @SerializedName("description")
    private String description;
    @SerializedName("weather_icon")
    private String weatherIcon;

    public WeatherData() {
    }

    public Integer getCityId() {
        return cityId;
    }

    public Integer getClouds() {
        return clouds;
    }

    public String getDescription() {
        return description;
    }

    public Float getHumidity() {
        return humidity;
    }

    public Integer getId() {
        return id;
    }

    public String getMainWeather() {
        return mainWeather;
    }

    public Integer getMoment() {
        return moment;
    }

    public String getOwaIcon() {
        return owaIcon;
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public Float getTempMax() {
        return tempMax;
    }

    public Float getTempMin() {
        return tempMin;
    }

    public Float getTemperature() {
        return temperature;
    }

    public Integer getWeatherCondition() {
        return weatherCondition;
    }

    public String getWeatherIcon() {
        return weatherIcon;
    }

    public Float getWindDeg() {
        return windDeg;
    }

    public Float getWindSpeed() {
        return windSpeed;
    }
}
