package measure;

/**
 * Measures a widget: reads the sizing of the measure and writes the measured size and baseline into it.
 */
public interface FocusVisitor {
    void measure(widgets.Tab widget, state.FocusState measure);
}
