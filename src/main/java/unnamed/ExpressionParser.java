/*
 * Converts Gson arrays of the form [operator, arg...] into Expression trees, recursing through
 * parseElement for nested arrays, objects and primitives. The within and distance operators read a
 * GeoJSON geometry from the second element and pass it on as a map holding its JSON text. A
 * literal array argument becomes an ArrayLiteral. Failures are logged and yield null instead of
 * throwing.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;

import org.maplibre.geojson.GeoJson;
import org.maplibre.geojson.Polygon;
import org.maplibre.geojson.gson.GeometryGeoJson;

public abstract class ExpressionParser {

    static {
        // A ParserSetup is constructed once, when the class is first loaded and before any parse
        // call.
        new ParserSetup();
    }

    public static Expression parse(JsonArray jsonArray) {
        // An empty array has no operator, so it is logged and null is returned.
        if (jsonArray.size() == 0) {
            AppLogger.fail("Can't convert empty jsonArray expressions");
            return null;
        }
        final String operatorType = jsonArray.get(0).getAsString();
        final ArrayList<Expression> expressions = new ArrayList<>();
        if (operatorType.equals("within")) {
            // Only element 1 is read and later elements are ignored; the map carries the polygon's
            // type and its re-serialized JSON.
            final Polygon polygon = Polygon.fromJson(jsonArray.get(1).toString());
            final HashMap<String, Expression> entries = new HashMap<>();
            entries.put("type", new LiteralExpression(polygon.type()));
            entries.put("json", new LiteralExpression(polygon.toJson()));
            final Expression[] expressionList = {new MapExpression(entries)};
            return new Expression("within", expressionList);
        }
        else if (operatorType.equals("distance")) {
            // Accepts any geometry but, unlike within, passes only its JSON and no type entry.
            final GeoJson geoJson = GeometryGeoJson.fromJson(jsonArray.get(1).toString());
            final HashMap<String, Expression> entries = new HashMap<>();
            entries.put("json", new LiteralExpression(geoJson.toJson()));
            final Expression[] arguments = {new MapExpression(entries)};
            return new Expression("distance", arguments);
        }
        else {
            for (int i = 1; i < jsonArray.size(); i++) {
                final JsonElement element = jsonArray.get(i);
                // Under literal, an array argument must be a flat list of primitives.
                // ["literal",[1,"a",true]] becomes an ArrayLiteral of 1.0f, "a" and true, while a
                // nested array or object aborts the whole parse with null.
                if (operatorType.equals("literal") && element instanceof JsonArray) {
                    final JsonArray nestedArray = (JsonArray) element;
                    final Object[] literalValues = new Object[nestedArray.size()];
                    for (int index = 0; index < nestedArray.size(); index++) {
                        final JsonElement nestedElement = nestedArray.get(index);
                        if (nestedElement instanceof JsonPrimitive) {
                            literalValues[index] = literalValue((JsonPrimitive) nestedElement);
                        } else {
                            AppLogger.fail("Nested literal arrays are not supported.");
                            return null;
                        }
                    }
                    expressions.add(new ArrayLiteral(literalValues));
                } else {
                    final Expression expression = parseElement(element);
                    expressions.add(expression);
                }
            }
            final Expression[] arguments = expressions.toArray(new Expression[expressions.size()]);
            return new Expression(operatorType, arguments);
        }
    }

    public static Expression parseElement(JsonElement expression) {
        if (expression instanceof JsonArray) {
            return parse((JsonArray) expression);
        } else if (expression instanceof JsonPrimitive) {
            final JsonPrimitive element = (JsonPrimitive) expression;
            return new LiteralExpression(literalValue(element));
        } else if (expression instanceof JsonNull) {
            // JSON null maps to an empty-string literal.
            return new LiteralExpression("");
        } else if (expression instanceof JsonObject) {
            final HashMap<String, Expression> entries = new HashMap<>();
            final JsonObject jsonObject = (JsonObject) expression;
            // Each value is converted recursively; a null from a nested failure is stored as that
            // key's value.
            for (String key : jsonObject.keySet()) {
                final Expression objectElement = parseElement(jsonObject.get(key));
                entries.put(key, objectElement);
            }
            return new MapExpression(entries);
        } else {
            ErrorLogger.unsupported(expression.getClass(), "Unsupported expression conversion for ");
            return null;
        }
    }

    public static Object literalValue(JsonPrimitive element) {
        if (element.isBoolean()) {
            return element.getAsBoolean();
        } else if (element.isNumber()) {

            // Every number becomes a Float, so 3 turns into 3.0f and 16777217 into 16777216.0f.
            return element.getAsFloat();
        }
        else if (element.isString()) {
            return element.getAsString();
        }
        else {
            ErrorLogger.report(StringFormatter.describeClass(JsonPrimitive.class, "Unsupported literal expression conversion for "));
            return null;
        }
    }
}
