// Stand-in for the mediation SDK's bidding model: the ad format an auction request is for.
package adsdk.bidding.model;

public enum AdFormat {
    Interstitial,
    RewardedVideo
}
