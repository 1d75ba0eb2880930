// Stand-in for the mediation SDK: an error, its code and message; the IronSource error under this name.
package adsdk.mediation.logger;

import e.i.e.c2.c_2;

public class SdkError extends c_2 {
    public SdkError(int code, String message) {
        super(code, message);
    }
}
