// Stand-in for the Open Measurement SDK (third bundled copy): the script injector of the first copy.
package omsdk.tertiary;

public class ScriptInjector extends omsdk.primary.ScriptInjector {
}
