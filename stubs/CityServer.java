/*
 * Stand-in for the city and geocoding server that weather.repository.imp calls, which can't be had
 * here. Serves its four calls on loopback from the city table stubs/cities.tsv:
 *
 *     java stubs/CityServer.java <port>      (from the project root)
 *
 * GET /geo/id?id=, /geo/name?name=, /geo/hot and /geo/regeo?location=lng,lat answer
 * {"infocode":"10000","results":[{"id","name","location"}...]}; a call without its parameter gets 400.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

public class CityServer {

    record City(String id, String name, String location, boolean hot) {
        double distanceTo(double[] point) {
            double[] here = lngLat(location);
            double dx = (here[0] - point[0]) * Math.cos(Math.toRadians((here[1] + point[1]) / 2));
            return Math.hypot(dx, here[1] - point[1]);
        }

        String json() {
            return String.format("{\"id\":\"%s\",\"name\":\"%s\",\"location\":\"%s\"}", id, name, location);
        }
    }

    static double[] lngLat(String location) {
        String[] parts = location.split(",");
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    public static void main(String[] args) throws IOException {
        List<City> cities = Files.readAllLines(Path.of("stubs", "cities.tsv")).stream()
                .filter(line -> !line.isBlank() && !line.startsWith("#"))
                .map(line -> line.split("\t"))
                .map(f -> new City(f[0], f[1], f[2], Boolean.parseBoolean(f[3])))
                .collect(Collectors.toList());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        serve(server, "/geo/id", "id", id -> cities.stream().filter(c -> c.id().equals(id)).collect(Collectors.toList()));
        serve(server, "/geo/name", "name", name -> cities.stream().filter(c -> c.name().equals(name)).collect(Collectors.toList()));
        serve(server, "/geo/hot", null, none -> cities.stream().filter(City::hot).collect(Collectors.toList()));
        serve(server, "/geo/regeo", "location", location -> {
            double[] point = lngLat(location);
            return cities.stream().min(Comparator.comparingDouble(c -> c.distanceTo(point))).stream().collect(Collectors.toList());
        });
        server.start();
        System.out.println("CityServer listening on " + server.getAddress());
    }

    static void serve(HttpServer server, String path, String param, Function<String, List<City>> query) {
        server.createContext(path, exchange -> {
            String value = param == null ? "" : param(exchange, param);
            if (param != null && (value == null || value.isBlank())) {
                reply(exchange, 400, "{\"infocode\":\"20000\",\"info\":\"missing " + param + "\"}");
                return;
            }
            String results = query.apply(value).stream().map(City::json).collect(Collectors.joining(","));
            reply(exchange, 200, "{\"infocode\":\"10000\",\"results\":[" + results + "]}");
        });
    }

    static String param(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
