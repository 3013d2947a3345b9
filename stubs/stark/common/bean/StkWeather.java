// Stand-in for the framework's weather bean as the server sends it.
package stark.common.bean;

public class StkWeather {
    public String city;
    public String temperature;
}
