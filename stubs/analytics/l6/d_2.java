// Stand-in for the analytics tracker SDK's tracking request, under the minified name l6.d_2 that the
// app calls (no registry serves the SDK under these names): the parameters it is given, in memory.
package l6;

import java.util.HashMap;
import java.util.Map;

public class d_2 {

    private final Map<String, String> values = new HashMap<>();

    /** Sets the parameter key to value; a null value removes it. */
    public synchronized d_2 c(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return this;
    }

    /** The value of the parameter key, null when it is not set. */
    public synchronized String get(String key) {
        return values.get(key);
    }

    @Override
    public synchronized String toString() {
        return values.toString();
    }
}
