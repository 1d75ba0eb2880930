// Stand-in for the AdColony SDK (obfuscated name): the banner/MREC request callback.
package e.a.a;

public interface g_2 {
    void onRequestFilled(f_2 ad);

    void onRequestNotFilled(p zone);
}
