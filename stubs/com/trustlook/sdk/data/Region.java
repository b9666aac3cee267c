// Stands in for the cloud virus-scan service's server region (com.trustlook.sdk.data.Region). The
// replacement client scans on the device and never contacts a server, so the region is only recorded.
package com.trustlook.sdk.data;

public enum Region {
    INTL
}
