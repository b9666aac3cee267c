/*
 * Exposes its type parameters under a second field name as well.
 */
package descriptor;

import java.util.List;

/**
 * A descriptor whose type parameters are read as its parameters (ViewBindingFactory's last kind combines
 * them into its hash code).
 */
public class ModeItem extends Descriptor {
    public final Descriptor[] parameters;

    public ModeItem(String serialName, DescriptorKinds kind, Descriptor[] typeParameters, List<String> elementNames) {
        super(serialName, kind, typeParameters, elementNames);
        // This is the same array object as typeParameters, not a copy, so both fields always show
        // the same contents.
        this.parameters = typeParameters;
    }
}
