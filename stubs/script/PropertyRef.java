/* Stand-in for a property reference of the measurement SDK's tag script engine (see script.ScriptValue): the property's name. */
package script;

public class PropertyRef implements ScriptValue {
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }

    @Override
    public String asString() {
        return name;
    }
}
