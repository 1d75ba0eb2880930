// Stand-in for the AdColony SDK (obfuscated name): an ad view size; c is the MREC, d the banner.
package e.a.a;

public class d_2 {
    public static final d_2 c = new d_2(250);
    public static final d_2 d = new d_2(50);

    final int heightDp;

    d_2(int heightDp) {
        this.heightDp = heightDp;
    }
}
