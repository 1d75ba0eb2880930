// Stand-in for the mediation SDK's bidding model: an auction request and its string extras.
package adsdk.bidding.model;

import java.util.HashMap;
import java.util.Map;

public class AuctionRequest {
    public Map<String, String> extras = new HashMap<>();
}
