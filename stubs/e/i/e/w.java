// Stand-in for the IronSource SDK: the banner sizes, e the standard banner and f the rectangle.
package e.i.e;

public class w extends adsdk.mediation.BannerSize {
    public static final w e = new w();
    public static final w f = new w();
}
