// Stand-in for the mediation SDK: the "outcome" event formatter.
package adsdk.mediation.events;

public class OutcomeFormatter extends EventsFormatter {
    public OutcomeFormatter(int adUnit) {
        super(adUnit);
    }
}
