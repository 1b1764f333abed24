package unnamed;

import java.util.ArrayList;

public interface ScriptObject {
    ScriptValue getProperty(String str);

    boolean hasProperty(String str);

    void setProperty(String str, ScriptValue value);

    static ScriptValue callFunction(ScriptObject scriptObject, FunctionCall call, ScriptContext context, ArrayList list) {
        String name = call.name;
        if (scriptObject.hasProperty(name)) {
            ScriptValue property = scriptObject.getProperty(name);
            if (!(property instanceof ScriptFunction)) {
                ScriptErrors.fail(StringFormatter.concat(name, " is not a function"));
                return null;
            }
            return ((ScriptFunction) property).call(context, list);
        }
        if ("hasOwnProperty".equals(name)) {
            MiscUtils.checkArgumentCount("hasOwnProperty", 1, list);
            return scriptObject.hasProperty(((ScriptEvaluator) context.evaluator).evaluate(context, (ScriptValue) list.get(0)).stringValue()) ? ScriptValue.TRUE : ScriptValue.FALSE;
        }
        ScriptErrors.fail(StringFormatter.concat("Object has no function ", name));
        return null;
    }
}
