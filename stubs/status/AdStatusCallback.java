// Stand-in for the picture picker's item click listener.
package status;

public interface AdStatusCallback {
    void onItemClick(int position, Object item);
}
