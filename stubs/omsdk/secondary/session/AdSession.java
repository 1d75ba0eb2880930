// Stand-in for the Open Measurement SDK (second bundled copy): a measurement session and its state.
package omsdk.secondary.session;

public class AdSession {
    public final AdSessionConfiguration configuration;
    public boolean finished;

    public AdSession(AdSessionConfiguration configuration) {
        this.configuration = configuration;
    }
}
