// Stand-in for the framework's app-switch API: the cache key of a switch.
package stark.common.apis.stk;

public class AppSwitchApi {
    public static String getCacheKey(String name) {
        return "app_switch_" + name;
    }
}
