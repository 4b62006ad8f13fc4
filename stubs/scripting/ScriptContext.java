/* Stand-in for the evaluation context of the measurement SDK's tag script engine (see script.ScriptValue). */
package scripting;

import script.ScriptValue;

public interface ScriptContext {
    ScriptValue evaluate(ScriptValue value);
}
