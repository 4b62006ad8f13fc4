/* Stand-in for the argument checks of the measurement SDK's tag script engine (see script.ScriptValue). */
package script;

import java.util.List;

public final class FunctionArgs {
    private FunctionArgs() {
    }

    /** Fails unless the function got exactly count arguments. */
    public static void checkArgCount(String function, int count, List arguments) {
        if (arguments.size() != count) {
            throw new IllegalArgumentException(String.format("%s requires %d parameters found %d", function, count, arguments.size()));
        }
    }
}
