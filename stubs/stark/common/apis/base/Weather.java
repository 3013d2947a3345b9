// Stand-in for the framework's weather bean handed to callers.
package stark.common.apis.base;

public class Weather {
    public String city;
    public String temperature;
}
