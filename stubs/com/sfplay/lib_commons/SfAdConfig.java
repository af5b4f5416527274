package com.sfplay.lib_commons;

/** Stand-in for the ad SDK's configuration: the fields SfApplication fills. */
public class SfAdConfig {
    public Platform currentPlatform;
    public String appId;
    public String bannerId;
    public boolean isDebug;
    public String splashId;
    public String appName;
}
