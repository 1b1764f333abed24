package unnamed;

import org.json.JSONObject;

public final class TourJsonObject extends JSONObject {
}
