// Stand-in for the picture picker's item preview listener.
package selection;

public interface ItemPreviewCallback {
    void previewMedia(int position, Object item);
}
