/*
 * Carries one session event's JSON content, keeping the given object itself rather than a copy.
 */
package NMNmnVnwnVVvNwN;

import org.json.JSONObject;

/** An event of a crash-report session, with its content as JSON. */
public final class MwwNnm_2 {
    public final JSONObject content;

    public MwwNnm_2(JSONObject content) {
        this.content = content;
    }
}
