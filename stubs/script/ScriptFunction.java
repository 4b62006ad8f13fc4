/* Stand-in for a function of the measurement SDK's tag script engine (see script.ScriptValue): called with its arguments. */
package script;

import java.util.List;

import scripting.ScriptContext;

public interface ScriptFunction extends ScriptValue {
    ScriptValue call(ScriptContext context, List arguments);
}
