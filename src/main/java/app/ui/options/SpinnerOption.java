package app.ui.options;

/**
 * A numeric option edited with a spinner.
 */
public class SpinnerOption extends OptionItem {

    public SpinnerOption(String name, int value) {
        super(name, Integer.valueOf(value));
    }
}
