/*
 * The bundle is fixed at construction, while the data field stays null until something assigns it,
 * so readers must allow for null.
 */
package message;

import android.os.Bundle;

import collection.DataMap;

/**
 * A push message as the messaging service receives it: the extras {@link #bundle} of the delivery and
 * its {@link #data} map, which the service fills from the bundle's string extras on first read.
 * A message is made from the Bundle of its delivery.
 */
public final class RemoteMessage {
    public final Bundle bundle;
    public DataMap data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
