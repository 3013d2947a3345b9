// Stand-in for the mediation's ad event notifier (click / show).
package mediation;

public interface AdNotifier {
    void notifyOnClickAd();

    void notifyOnShowAd();
}
