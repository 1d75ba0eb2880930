// Stand-in for the mediation SDK: base of the event formatters, made for one ad unit.
package adsdk.mediation.events;

public abstract class EventsFormatter {
    public final int adUnit;

    protected EventsFormatter(int adUnit) {
        this.adUnit = adUnit;
    }
}
