// Stand-in for the mediation SDK's HTTP service: the status code and body of a response.
package adsdk.network;

public class HttpResponse {
    public int responseCode;
    public byte[] body;
}
