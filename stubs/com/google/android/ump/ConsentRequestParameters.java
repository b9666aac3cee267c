// Stand-in for the User Messaging Platform's ConsentRequestParameters (the SDK is not available
// here): the app builds the default parameters only.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public Builder() {
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
