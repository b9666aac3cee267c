package httpform;

import java.util.ArrayList;

/**
 * Collects the fields of a form in order: their names and their values.
 */
public final class FormBuilder {
    public final ArrayList names = new ArrayList();
    public final ArrayList values = new ArrayList();

    public FormBuilder add(String name, String value) {
        names.add(name);
        values.add(value);
        return this;
    }
}
