// Stand-in for the Open Measurement SDK (third bundled copy): a measurement session and its state.
package omsdk.tertiary.session;

public class AdSession {
    public final AdSessionConfiguration configuration;
    public boolean started;
    public boolean finished;

    public AdSession(AdSessionConfiguration configuration) {
        this.configuration = configuration;
    }
}
