// Stand-in for the mediation SDK: the one logger the SDK's classes share.
package adsdk.mediation.logger;

public class LoggerManager extends SdkLogger {
    private static final LoggerManager INSTANCE = new LoggerManager();

    public static LoggerManager getInstance() {
        return INSTANCE;
    }
}
