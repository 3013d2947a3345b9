// Stand-in for the maker's resource bean (stark.common, not served), filled from the server's JSON.
package stark.common.bean;

public class StkResBean {

    private String name;
    private String url;
    private String thumbUrl;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
