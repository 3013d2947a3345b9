// Stand-in for SmartRefreshLayout's SpinnerStyle (pull-to-refresh library): how a part follows the spinner.
package refreshstate;

public enum SpinnerMode {
    TRANSLATE(false), FIXED_BEHIND(false);

    public final boolean scale;

    SpinnerMode(boolean scale) {
        this.scale = scale;
    }
}
