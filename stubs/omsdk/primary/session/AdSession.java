// Stand-in for the Open Measurement SDK (first bundled copy): a measurement session and its state.
package omsdk.primary.session;

public class AdSession {
    public final AdSessionConfiguration configuration;
    public boolean started;
    public boolean finished;

    public AdSession(AdSessionConfiguration configuration) {
        this.configuration = configuration;
    }
}
