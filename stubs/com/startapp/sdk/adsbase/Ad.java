// Stand-in for the StartApp (Start.io) SDK: the ad a listener is told about.
package com.startapp.sdk.adsbase;

public class Ad {
}
