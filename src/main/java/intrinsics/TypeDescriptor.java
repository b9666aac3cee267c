package intrinsics;

import java.util.List;

import reflect.TypeProjection;
import reflect.TypeRef;

/**
 * A class type with its type arguments; renders as the class name followed by the arguments.
 */
public final class TypeDescriptor implements TypeRef {
    public final Class<?> classifier;
    public final List<TypeProjection> arguments;
    public final boolean nullable;

    public TypeDescriptor(Class<?> classifier, List<TypeProjection> arguments, boolean nullable) {
        this.classifier = classifier;
        this.arguments = arguments;
        this.nullable = nullable;
    }

    public String render(boolean qualified) {
        String name = qualified ? classifier.getName() : classifier.getSimpleName();
        StringBuilder text = new StringBuilder(name);
        if (!arguments.isEmpty()) {
            text.append('<');
            for (int i = 0; i < arguments.size(); i++) {
                if (i > 0) {
                    text.append(", ");
                }
                TypeProjection argument = arguments.get(i);
                text.append(argument.variance == null ? "*" : String.valueOf(argument.type));
            }
            text.append('>');
        }
        if (nullable) {
            text.append('?');
        }
        return text.toString();
    }
}
