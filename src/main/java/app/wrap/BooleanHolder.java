/*
 * Implements ValueHolder by wrapping the given Boolean in a BooleanWrapper delegate.
 */
package app.wrap;

import app.value.BooleanWrapper;

public class BooleanHolder implements ValueHolder {

    private final BooleanWrapper delegate;

    public BooleanHolder(Boolean value) {
        delegate = new BooleanWrapper(value);
    }

}
