/*
 * Loads listing service 204's content through ServiceApi and checks its points, their fields and
 * the legend categories, then checks that an address off the back end is refused. setUp must run
 * in order: start the server, load a session so requests carry its token, then save the synced
 * services. tearDown stops the server and closes the stores those steps filled.
 */
package app.listing2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.metropolitain.dev.Backend;
import org.obnolor.metropolitain.dev.Stores;
import org.robolectric.RobolectricTestRunner;

import api.ServiceApi;
import app.api.ServiceRepository;
import app.content.ContentItemManager;
import app.content.ContentSyncManager;
import app.content2.ServiceRef;
import app.launcher.SessionRefresher;
import backend.BackendServer;
import listing.ExpandableType;
import listing.Listing;
import listing.ServiceListing;

/**
 * A listing service's content, loaded as ServiceTabsFragment loads it: from the address its
 * synced service names, with the session's token, against the back end's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ListingContentTest {

    private BackendServer server;

    @Before
    public void setUp() throws IOException {
        server = Backend.start();
        SessionRefresher.loadSessionTask().call();
        // getItem(204) below reads what this saves; getPoints(0L) is the sync the app runs.
        ContentSyncManager.getInstance().saveContent(ServiceRepository.getInstance().getPoints(0L));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        Stores.closeAll();
    }

    @Test
    public void theListingServiceLoadsItsPointsAndLegendFromItsAddress() throws IOException {
        ServiceRef parkings = ContentItemManager.getInstance().getItem(204);
        assertEquals(ServiceRef.Type.Listing, parkings.getType());

        // The service's own address and openExternal flag are what the fetch works from; get()
        // returns the parsed content or throws IOException.
        ServiceListing content = ServiceApi.fetch(parkings.getSpecificUrl(), parkings.getOpenExternal(), null).get();

        List<Listing> points = content.getListings();
        assertEquals(List.of("Parking Masséna", "Parking du Port", "Parc relais Lingostière", "Parc vélos Masséna"),
                points.stream().map(Listing::getTitle).collect(Collectors.toList()));
        // Index 1 is Parking du Port, by the order checked just above.
        Listing port = points.get(1);
        assertEquals("Port", port.getCategory());
        assertEquals("Recharge électrique", port.getDescription2());
        assertEquals("04 93 00 00 02", port.getPhone());
        assertEquals(43.6961, port.getPosition().latitude, 1e-9);
        assertEquals(Integer.valueOf(1), port.getIconKey());
        assertEquals(List.of("Parkings", "Parcs relais"),
                content.getItems().stream().map(ExpandableType::getTitle).collect(Collectors.toList()));
        assertFalse(content.isRealTime());
    }

    @Test
    public void anAddressOutsideTheBackEndIsRefusedUnlessTheServiceAllowsIt() {
        try {
            // With openExternal false, a host other than the back end's makes get() throw an
            // IOException whose message names that host.
            ServiceApi.fetch("http://ailleurs.example.com/parkings.json", false, null).get();
            fail("an outside address was loaded");
        } catch (IOException e) {
            assertTrue(e.getMessage().contains("ailleurs.example.com"));
        }
    }
}
