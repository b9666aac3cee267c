// Stand-in for Firebase Cloud Messaging's RemoteMessage, which the code names message.RemoteMessage
// (the SDK is not available here): the push's extras bundle and its data map, which the app's
// service fills from the bundle on first use. A test builds one from a Bundle.
package message;

import android.os.Bundle;

import collection.DataMap;

public final class RemoteMessage {
    public final Bundle bundle;
    public DataMap data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
