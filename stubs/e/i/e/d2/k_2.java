// Stand-in for the IronSource SDK: an interstitial placement, by name.
package e.i.e.d2;

public class k_2 {
    public final String b;

    public k_2(String name) {
        this.b = name;
    }
}
