// Stand-in for the maker's tag bean (stark.common, not served), filled from the server's JSON.
package stark.common.bean;

public class StkTagResBean {

    private String hashid;

    public String getHashid() {
        return hashid;
    }
}
