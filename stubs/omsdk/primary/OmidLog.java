// Stand-in for the Open Measurement SDK (first bundled copy): the OMID log level.
package omsdk.primary;

public class OmidLog {
    public static int level;
}
