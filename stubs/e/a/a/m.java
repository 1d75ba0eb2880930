// Stand-in for the AdColony SDK (obfuscated name): the interstitial request callback.
package e.a.a;

public interface m {
    void onRequestFilled(l ad);

    void onRequestNotFilled(p zone);

    void onClosed(l ad);
}
