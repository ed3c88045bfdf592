/*
 * Holds one eagerly created SharedInstance, reachable only through getInstance, since the
 * constructor is private.
 */
package app.core;

public class SharedInstance implements CoreInstance {

    private static final SharedInstance instance = new SharedInstance();

    private SharedInstance() {
    }

    public static CoreInstance getInstance() {
        return SharedInstance.instance;
    }

}
