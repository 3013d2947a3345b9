// Stand-in for the framework's app-switch bean: the switch's value (0 = off).
package stark.common.apis.stk.bean;

public class AppSwitchBean {
    public int value;
}
