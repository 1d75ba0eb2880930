// Stand-in for the mediation SDK: the size a banner is requested in (the IronSource sizes extend it).
package adsdk.mediation;

public class BannerSize {
}
