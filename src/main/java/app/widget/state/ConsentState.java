/*
 * Two consent states, each carrying a lowercase string that getValue returns.
 */
package app.widget.state;

public enum ConsentState {
    OPT_IN("opted_in"),
    OPT_OUT("opted_out");

    private final String value;

    ConsentState(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
