// Stand-in for the Vungle SDK (obfuscated name): the error a failed init, load or play reports.
package e.m.a.e1;

public class a extends Exception {
    public a(String message) {
        super(message);
    }
}
