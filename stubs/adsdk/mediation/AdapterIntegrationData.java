// Stand-in for the mediation SDK: what an adapter reports about its own integration.
package adsdk.mediation;

public class AdapterIntegrationData {
    public String name;
    public String version;
    public String[] activities;
    public String[] providers;
}
