// Stand-in for the AdColony SDK (obfuscated name): the zone a no-fill is reported for.
package e.a.a;

public class p {
}
