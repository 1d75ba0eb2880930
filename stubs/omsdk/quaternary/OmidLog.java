// Stand-in for the Open Measurement SDK (fourth bundled copy): the OMID log level, as in the first copy.
package omsdk.quaternary;

public class OmidLog extends omsdk.primary.OmidLog {
}
