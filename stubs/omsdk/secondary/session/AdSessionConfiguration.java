// Stand-in for the Open Measurement SDK (second bundled copy): a session's configuration, its impression owner.
package omsdk.secondary.session;

public class AdSessionConfiguration {
    public final Owner impressionOwner;

    public AdSessionConfiguration(Owner impressionOwner) {
        this.impressionOwner = impressionOwner;
    }
}
