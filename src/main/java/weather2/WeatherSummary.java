/*
 * Holds a smaller weather record read by Gson. Its nine keys all also appear in WeatherData, which
 * in addition has min and max temperatures, sun times, icons, weather condition and description.
 * Fields are boxed and have no setters, so a missing key reads back as null.
 */
package weather2;

import com.google.gson.annotations.SerializedName;

public class WeatherSummary {

    @SerializedName("id")
    private Integer id;
    @SerializedName("moment")
    private Integer moment;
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

    /**
     * Gson fills an instance made through this constructor; without JSON, every getter returns
     * null.
     */
    public WeatherSummary() {
    }

    public Integer getCityId() {
        return cityId;
    }

    public Integer getClouds() {
        return clouds;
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

    public Float getTemperature() {
        return temperature;
    }

    public Float getWindDeg() {
        return windDeg;
    }

    public Float getWindSpeed() {
        return windSpeed;
    }

}
