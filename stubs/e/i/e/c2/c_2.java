// Stand-in for the IronSource SDK: an error, its code and message.
package e.i.e.c2;

public class c_2 {
    public final int code;
    public final String message;

    public c_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "errorCode:" + code + ", errorMessage:" + message;
    }
}
