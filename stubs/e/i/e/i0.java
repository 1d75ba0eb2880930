// Stand-in for the IronSource SDK: the ad units.
package e.i.e;

public enum i0 {
    REWARDED_VIDEO,
    INTERSTITIAL,
    OFFERWALL,
    BANNER
}
