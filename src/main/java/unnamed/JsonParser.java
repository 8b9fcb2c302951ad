package unnamed;

import com.google.gson.Gson;

/**
 * Turns the service's JSON answers into the response Pojos.
 */
public class JsonParser {
    private final Gson gson = new Gson();

    public <T> T parse(String json, Class<T> type) {
        // Text that is not a matching JSON object, such as "Error", makes Gson throw
        // JsonSyntaxException.
        return gson.fromJson(json, type);
    }
}
