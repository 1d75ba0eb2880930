// Stand-in for the IronSource SDK: the ad unit configurations of a server response.
package e.i.e.d2;

public class i_2 {
    /** The default interstitial placement, or null when there is no interstitial data. */
    public final k_2 b;

    public i_2(k_2 interstitial) {
        this.b = interstitial;
    }
}
