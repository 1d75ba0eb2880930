// Stand-in for the mediation SDK: the capping period, stored in preferences by its value.
package adsdk.mediation.model;

public enum CappingType {
    PER_DAY("d"),
    PER_HOUR("h");

    public final String value;

    CappingType(String value) {
        this.value = value;
    }
}
