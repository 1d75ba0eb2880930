// Stand-in for the Open Measurement SDK (third bundled copy): a session's configuration, its impression owner.
package omsdk.tertiary.session;

public class AdSessionConfiguration {
    public final Owner impressionOwner;

    public AdSessionConfiguration(Owner impressionOwner) {
        this.impressionOwner = impressionOwner;
    }
}
