// Stand-in for the map's servers (reverse geocoding, OSRM routing, the push REST API) on 127.0.0.1.
package server;

import com.onesignal.user.internal.UserManager;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** start() serves all three on one port and points the app's settings (system properties) at it. */
public final class LocalServers {
    private static HttpServer server;
    private static final List<String[]> places = new ArrayList<>();

    public static synchronized String start() throws Exception {
        if (server == null) {
            loadPlaces();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/reverse", LocalServers::reverse);
            server.createContext("/route/v1/", LocalServers::route);
            server.createContext("/api/v1/apps/", LocalServers::pushUser);
            server.start();
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("geocoder.url", base + "/reverse");
        System.setProperty("routing.url", base + "/route/v1/");
        System.setProperty("push.url", base);
        return base;
    }

    // The place list ships beside this file (also looked up on the class path).
    private static void loadPlaces() throws Exception {
        InputStream in = LocalServers.class.getResourceAsStream("places.csv");
        String text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                : Files.readString(Paths.get(System.getProperty("places.file", "stubs/server/places.csv")));
        places.clear();
        for (String line : text.split("\n")) {
            if (!line.isBlank() && !line.startsWith("#")) places.add(line.trim().split(";", 3));
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> map = new java.util.HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    // Great-circle distance in metres.
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * Any query point resolves to the nearest entry of the loaded place list, however far away it
     * is, and every parameter but lat and lon is ignored; Nominatim searches real map data and
     * honours options such as zoom.
     */
    private static void reverse(HttpExchange exchange) {
        try {
            Map<String, String> q = query(exchange);
            double lat = Double.parseDouble(q.get("lat")), lon = Double.parseDouble(q.get("lon"));
            String[] best = null;
            for (String[] place : places) {
                if (best == null || distance(lat, lon, Double.parseDouble(place[0]), Double.parseDouble(place[1]))
                        < distance(lat, lon, Double.parseDouble(best[0]), Double.parseDouble(best[1]))) best = place;
            }
            if (best == null) {
                send(exchange, 200, new JSONObject().put("error", "Unable to geocode"));
                return;
            }
            send(exchange, 200, new JSONObject().put("lat", best[0]).put("lon", best[1]).put("display_name", best[2]));
        } catch (Exception e) {
            send(exchange, 400, new JSONObject(Map.of("error", "Bad query")));
        }
    }

    // A straight road between the two waypoints ("lon,lat;lon,lat"), driven at 50 km/h.
    private static void route(HttpExchange exchange) {
        try {
            String path = exchange.getRequestURI().getPath();
            // Only the last path segment is read, so the profile and query options are ignored,
            // and only the first two waypoints count; OSRM routes through every waypoint and
            // leaves out steps unless asked for them.
            String[] points = path.substring(path.lastIndexOf('/') + 1).split(";");
            String[] from = points[0].split(","), to = points[1].split(",");
            double lon1 = Double.parseDouble(from[0]), lat1 = Double.parseDouble(from[1]);
            double lon2 = Double.parseDouble(to[0]), lat2 = Double.parseDouble(to[1]);
            double metres = distance(lat1, lon1, lat2, lon2), seconds = metres / (50 / 3.6);
            JSONArray steps = new JSONArray()
                    .put(step("depart", lon1, lat1, metres, seconds))
                    .put(step("arrive", lon2, lat2, 0, 0));
            JSONObject leg = new JSONObject().put("distance", metres).put("duration", seconds).put("steps", steps);
            // The line's geometry: 11 evenly spaced points.
            StringBuilder geometry = new StringBuilder();
            long prevLat = 0, prevLon = 0;
            for (int k = 0; k <= 10; k++) {
                long lat = Math.round((lat1 + (lat2 - lat1) * k / 10) * 1e5), lon = Math.round((lon1 + (lon2 - lon1) * k / 10) * 1e5);
                encode(geometry, lat, lon, prevLat, prevLon);
                prevLat = lat;
                prevLon = lon;
            }
            JSONObject route = new JSONObject().put("geometry", geometry.toString()).put("distance", metres)
                    .put("duration", seconds).put("legs", new JSONArray().put(leg));
            send(exchange, 200, new JSONObject().put("code", "Ok").put("routes", new JSONArray().put(route)));
        } catch (Exception e) {
            send(exchange, 400, new JSONObject(Map.of("code", "InvalidQuery")));
        }
    }

    private static JSONObject step(String type, double lon, double lat, double metres, double seconds) throws Exception {
        JSONObject maneuver = new JSONObject().put("type", type).put("location", new JSONArray().put(lon).put(lat));
        return new JSONObject().put("distance", metres).put("duration", seconds).put("name", "").put("maneuver", maneuver);
    }

    // Polyline encoding (precision 1e5) of one point after the previous one.
    private static void encode(StringBuilder out, long lat, long lon, long prevLat, long prevLon) {
        for (long delta : new long[]{lat - prevLat, lon - prevLon}) {
            long value = delta < 0 ? ~(delta << 1) : delta << 1;
            while (value >= 0x20) {
                out.append((char) ((0x20 | (value & 0x1f)) + 63));
                value >>= 5;
            }
            out.append((char) (value + 63));
        }
    }

    // /api/v1/apps/<app>/users/by/external_id/<id>: the tags the push stand-in stored for that ID.
    private static void pushUser(HttpExchange exchange) {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        // The app ID in the path is ignored, and the reply carries only the tags and the external
        // ID, without the subscriptions list that OneSignal's user view returns.
        Map<String, String> tags = parts.length == 9 && "external_id".equals(parts[7]) ? UserManager.TAGS_BY_EXTERNAL_ID.get(parts[8]) : null;
        if (tags == null) {
            send(exchange, 404, new JSONObject(Map.of("errors", new JSONArray().put(new JSONObject(Map.of("title", "User not found"))))));
            return;
        }
        send(exchange, 200, new JSONObject(Map.of("properties", new JSONObject(Map.of("tags", new JSONObject(tags))),
                "identity", new JSONObject(Map.of("external_id", parts[8])))));
    }

    private static void send(HttpExchange exchange, int code, JSONObject body) {
        try (OutputStream out = exchange.getResponseBody()) {
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(code, bytes.length);
            out.write(bytes);
        } catch (Exception e) {
            exchange.close();
        }
    }
}
