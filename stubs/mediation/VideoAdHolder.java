// Stand-in for the mediation's video ad: its log tag.
package mediation;

public class VideoAdHolder {
    public String tag;
}
