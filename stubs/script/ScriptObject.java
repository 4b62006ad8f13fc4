/* Stand-in for an object of the measurement SDK's tag script engine (see script.ScriptValue): its named properties. */
package script;

public interface ScriptObject extends ScriptValue {
    boolean has(String name);

    ScriptValue get(String name);
}
