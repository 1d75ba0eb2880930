// Stand-in for the mediation SDK: the "ironbeast" event formatter.
package adsdk.mediation.events;

public class IronbeastFormatter extends EventsFormatter {
    public IronbeastFormatter(int adUnit) {
        super(adUnit);
    }
}
