/* Part of the REST server replacement (see StubServer): the locations (location.json), places and online events. */
package stubserver;

final class LocationApi {
    private LocationApi() {}

    static void register(StubServer server) {
        server.route("GET", "portal/locations/{location_id}/detail", request -> {
            request.session();
            return AgencyApi.find(request.server().area("location").getAsJsonArray("locations"), request.param("location_id"));
        });
    }
}
