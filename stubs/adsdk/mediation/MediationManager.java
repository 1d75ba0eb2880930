// Stand-in for the mediation SDK: its single manager, which holds the shared logger.
package adsdk.mediation;

import adsdk.mediation.logger.LoggerManager;

public class MediationManager {
    public final LoggerManager logger = LoggerManager.getInstance();

    public static class Holder {
        public static final MediationManager INSTANCE = new MediationManager();
    }
}
