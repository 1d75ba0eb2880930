// Stand-in for the mediation SDK: the result of a capping check.
package adsdk.mediation.utils;

public enum CappingStatus {
    NOT_CAPPED,
    CAPPED_PER_DELIVERY,
    CAPPED_PER_PACE,
    CAPPED_PER_COUNT
}
