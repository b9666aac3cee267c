/*
 * Gives the SDK extension version through one shared INSTANCE.
 */
package app.version;

import app.ui.activity.SdkVersionUtils;

public final class VersionProvider {
  public static final VersionProvider INSTANCE = new VersionProvider();

  public final int getVersion() {
    return SdkVersionUtils.getSdkExtensionApexVersion();
  }
}
