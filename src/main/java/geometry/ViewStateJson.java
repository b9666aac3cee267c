package geometry;

import org.json.JSONException;
import org.json.JSONObject;

/** The place and size of a view on the screen as JSON. */
public final class ViewStateJson {
    private ViewStateJson() {}

    public static JSONObject create(int x, int y, int width, int height) {
        JSONObject state = new JSONObject();
        try {
            state.put("x", x);
            state.put("y", y);
            state.put("width", width);
            state.put("height", height);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return state;
    }
}
