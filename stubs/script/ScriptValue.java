/*
 * Stand-in for a value of the measurement SDK's tag script engine (not served; the code names its
 * pieces only as script.* and scripting.ScriptContext), as app.support.AppUtils.callObjectFunction
 * reads it: its text form and the two boolean constants.
 */
package script;

public interface ScriptValue {
    ScriptValue TRUE = () -> "true";
    ScriptValue FALSE = () -> "false";

    String asString();
}
