/*
 * Converts Gson parse trees into org.json JSONObject values. An object is turned back into JSON
 * text and parsed again; an array is parsed the same way and wrapped in a new object; any other
 * element, or a parse failure, yields null.
 */
package com.pritatra.app.network.services;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectDeserializer<J> implements JsonDeserializer<JSONObject> {
    public JsonObjectDeserializer() {
        super();
    }

    @Override
    public JSONObject deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JSONObject jsonObj = null;
        if(json.isJsonObject()) {
            // The Gson tree crosses over to the org.json types as a string round trip; a
            // JSONException is only printed, so the result stays null.
            String resp = json.getAsJsonObject().toString();
            try {jsonObj = new JSONObject(resp);}
            catch(JSONException e) {e.printStackTrace();}
        }else {
            // arrays are wrapped in an object under the "array" key
            if (json.isJsonArray()) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("array", new JSONArray(json.getAsJsonArray().toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
                return jsonObject;
            }
        }
        return jsonObj;
    }
}
