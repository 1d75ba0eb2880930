// Stand-in for the Open Measurement SDK (second bundled copy): the OMID log level, as in the first copy.
package omsdk.secondary;

public class OmidLog extends omsdk.primary.OmidLog {
}
