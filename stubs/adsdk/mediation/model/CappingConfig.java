// Stand-in for the mediation SDK: the delivery, capping and pacing settings of an ad unit.
package adsdk.mediation.model;

public class CappingConfig {
    public boolean isDeliveryEnabled;
    public boolean isCappingEnabled;
    public int maxShows;
    public CappingType cappingType;
    public boolean isPacingEnabled;
    public int secondsBetweenShows;
}
