// Stand-in for the Baidu location SDK's LocationClientOption (com.baidu.location), which no public registry serves.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy }

    int scanSpan;
    boolean needAddress;

    /** A location from the setting is exact: every mode gives it as it is. */
    public void setLocationMode(LocationMode mode) {
    }

    /** The setting's coordinates are reported as they are, whatever the system asked for. */
    public void setCoorType(String coorType) {
    }

    /** Interval between reports in ms; below 1000 the client reports once per start(). */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
