// Stand-in for the null-check helper (Guava/okhttp style Preconditions.checkNotNull).
package check;

public class Preconditions {
    public static <T> T checkNotNull(T obj, String name) {
        if (obj == null) {
            throw new NullPointerException(name + " == null");
        }
        return obj;
    }
}
