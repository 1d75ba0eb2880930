// Stand-in for the Open Measurement SDK (third bundled copy): the OMID log level, as in the first copy.
package omsdk.tertiary;

public class OmidLog extends omsdk.primary.OmidLog {
}
