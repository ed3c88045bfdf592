package app.value;

/**
 * Wraps one Boolean value.
 */
public class BooleanWrapper {
    private final Boolean value;

    public BooleanWrapper(Boolean value) {
        this.value = value;
    }
}
