// Stand-in for the mediation SDK: an interstitial placement, its name and capping settings.
package adsdk.mediation.model;

public class InterstitialPlacement {
    public String placementName;
    public CappingConfig cappingConfig;
}
