/*
 * Runs two phones in one process. First, ShareLocationService runs as phoneA and publishes its
 * position as tags in UserManager.TAGS_BY_EXTERNAL_ID; then the test continues as phoneB, which
 * does not share. The tests cover adding and picking a partner, polling the partner's position
 * onto the map, an unknown id, the info panel, and TrackingService's zone alerts. The static
 * sharing, tracking, tag and selection state is reset before or after each test so nothing carries
 * over.
 */
package com.ralriren.findmyphone.locationTracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.onesignal.user.internal.UserManager;
import com.ralriren.findmyphone.R;
import com.ralriren.findmyphone.locationTracking.listPartner.addPartner.AddPartnerActivity;
import com.ralriren.findmyphone.locationTracking.service.ShareLocationService;
import com.ralriren.findmyphone.locationTracking.service.TrackingService;

import data.PartnerRepository;
import elvanor.PartnerListFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PartnersTest {
    @Before
    public void phoneAShares() throws Exception {
        MapTestSupport.locationAt(52.5170, 13.3790);
        // The published tags and the adapter's selected row are static, so they are cleared to
        // give each test no tags and no picked row.
        UserManager.TAGS_BY_EXTERNAL_ID.clear();
        elvanor.PartnerAdapter.selectedIndex = -1;
        // Phone A (logged in as "phoneA") shares its position through the service ...
        UserManager.externalId = "phoneA";
        // A single start command with start id 1 runs the service as phoneA and publishes the
        // position set just above.
        Robolectric.buildService(ShareLocationService.class).create().startCommand(0, 1);
        // ... and this is phone B, not sharing.
        UserManager.externalId = "phoneB";
        // The service raised the static sharing flag while running as phoneA; clearing it makes
        // phone B start out not sharing.
        ShareLocationService.tracking = false;
    }

    @After
    public void stopSharingAndTracking() {
        // Both flags are static, and a test that starts sharing or tracking would otherwise leave
        // them set for the next test.
        ShareLocationService.tracking = false;
        TrackingService.isRunning = false;
    }

    private static PartnerListFragment partnerList(MapTrackingActivity map) {
        // The partner list sits in frame1 of the framework fragment manager, not the support one.
        return (PartnerListFragment) map.getFragmentManager().findFragmentById(R.id.frame1);
    }

    @Test
    public void addedPartnerIsListedPickedAndPolledOntoTheMap() throws Exception {
        // The map, with no partner yet, is paused while the partner is added on its own screen.
        ActivityController<MapTrackingActivity> controller = Robolectric.buildActivity(MapTrackingActivity.class).setup().pause();
        // The map was paused right after setup, so the later resume() is what reloads the list
        // with the new partner.
        MapTrackingActivity map = controller.get();
        PartnerListFragment list = partnerList(map);
        AddPartnerActivity add = Robolectric.buildActivity(AddPartnerActivity.class).setup().get();
        add.idInput.setText("phoneA");
        // Saving with only an id must set an error on the name field and keep the screen open.
        add.findViewById(R.id.btn_save_partner).performClick();
        assertNotNull(add.nameInput.getError());
        add.nameInput.setText("Anna");
        add.findViewById(R.id.btn_save_partner).performClick();
        MapTestSupport.await(add::isFinishing);
        assertTrue(add.isFinishing());
        // Reading the partners back through a new repository shows that the save reached the
        // database.
        assertEquals("Anna", new PartnerRepository(add, 1).getPartners().get(0).name);

        controller.resume();
        assertEquals(View.VISIBLE, list.listLayout.getVisibility());
        list.recyclerView.getChildAt(0).performClick();
        // Tapping the row stores its id under ID_NAME in PARTNER_SELECT, which the polling then
        // reads.
        assertEquals("phoneA", map.getSharedPreferences("PARTNER_SELECT", 0).getString("ID_NAME", ""));
        assertTrue(list.trackButton.isEnabled());

        // Polling fetches phoneA's published tags, which hold the coordinates given to locationAt
        // in setup.
        map.binding.btnRequestData.performClick();
        MapTestSupport.await(() -> !map.partnerMarker.addressText.isEmpty());
        assertEquals(52.5170, map.partnerMarker.getPosition().getLatitude(), 1e-9);
        assertTrue(map.binding.mapView.getOverlays().contains(map.partnerMarker));
        assertEquals("Brandenburg Gate, Pariser Platz, Mitte, Berlin", map.partnerMarker.addressText);
        // An empty status line means the poll found the id, unlike the wrong_id text tested below.
        assertEquals("", map.binding.tvStatusPartner.getText().toString());
        // Polling pauses with the screen and goes on when it is back.
        controller.pause();
        // Pausing stops polling and drops the timer.
        assertNull(map.requestTimer);
        // Clearing the address lets the next wait detect a poll that happened after resume.
        map.partnerMarker.addressText = "";
        controller.resume();
        MapTestSupport.await(() -> !map.partnerMarker.addressText.isEmpty());
        // The timer is stopped so that only the direct runs below create worker threads.
        map.stopRequestTimer();
        // Each poll's worker threads end once the reply is in.
        java.util.Set<Thread> before = Thread.getAllStackTraces().keySet();
        // Three direct runs of PartnerPollTask must not leave behind any new thread whose name
        // starts with pool-, compared against the threads that existed before.
        for (int i = 0; i < 3; i++) new maptracking.PartnerPollTask(map, "phoneA").run();
        MapTestSupport.await(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> !before.contains(t) && t.getName().startsWith("pool-")));
    }

    @Test
    public void anUnknownIdShowsWrongIdAndStopsPolling() throws Exception {
        MapTrackingActivity map = Robolectric.buildActivity(MapTrackingActivity.class).setup().get();
        // No tags were ever published for this id.
        map.getSharedPreferences("PARTNER_SELECT", 0).edit().putString("ID_NAME", "nobody").apply();
        map.binding.btnRequestData.performClick();
        // An unknown id cancels polling, so the wait ends once the timer is gone.
        MapTestSupport.await(() -> map.requestTimer == null);
        assertEquals(map.getString(R.string.wrong_id), map.binding.tvStatusPartner.getText().toString());
        assertNull(map.requestTimer);
        // Without partner data Direction has nothing to route to.
        map.binding.btnDirection.performClick();
        assertEquals(map.getString(R.string.no_data), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void infoPanelSharesMyIdAndTogglesSharing() throws Exception {
        MapTrackingActivity map = Robolectric.buildActivity(MapTrackingActivity.class).setup().get();
        map.binding.btnInforMe.performClick();
        // The info panel is inflated into frame2, so its buttons are looked up there.
        ViewGroup panel = (ViewGroup) map.binding.frame2;
        panel.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(map).getNextStartedActivity();
        // The chooser wraps the share intent in EXTRA_INTENT, and that intent's text must contain
        // the device id shown in the panel.
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .contains(((android.widget.TextView) panel.findViewById(R.id.tv_id_device)).getText()));
        panel.findViewById(R.id.btn_allow_track).performClick();
        assertTrue(ShareLocationService.tracking);
        assertEquals(ShareLocationService.class.getName(), shadowOf(map).getNextStartedService().getComponent().getClassName());
        // While sharing, reopening the map leaves the shared status alone when it refreshes my position.
        UserManager.externalId = "phoneA";
        // Acting as phoneA again, whose status was set to on by the service in setup, the new map
        // must not overwrite that tag when it publishes its position.
        MapTrackingActivity again = Robolectric.buildActivity(MapTrackingActivity.class).setup().get();
        MapTestSupport.await(() -> !again.currentLocationMarker.addressText.isEmpty());
        assertEquals("on", UserManager.TAGS_BY_EXTERNAL_ID.get("phoneA").get("status"));
    }

    @Test
    public void trackingServiceAlertsOncePerZoneChange() throws Exception {
        PartnerRepository store = new PartnerRepository(RuntimeEnvironment.getApplication(), 2);
        // Stores a zone of radius 200 for phoneA at the position phoneA published, so the first
        // poll finds the partner inside it.
        store.getWritableDatabase().execSQL("INSERT INTO ListZone VALUES (?, ?, ?, ?, ?, ?)",
                new Object[]{"Home", "52.517", "13.379", 200, "Anna", "phoneA"});
        RuntimeEnvironment.getApplication().getSharedPreferences("PARTNER_SELECT", 0).edit()
                .putString("ID_NAME", "phoneA").putString("NAME", "Anna").apply();
        TrackingService service = Robolectric.buildService(TrackingService.class).create().startCommand(0, 1).get();
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The first poll finds the partner inside the zone and raises one alert.
        MapTestSupport.await(() -> shadowOf(notifications).size() == 1);
        assertTrue(service.inZone);
        // The same reply again stays silent.
        service.partnerLatitude = 0;
        // partnerLatitude was zeroed first so the wait can tell when this poll has stored its
        // reply; the unchanged position must raise no new alert.
        service.poll();
        MapTestSupport.await(() -> service.partnerLatitude != 0);
        assertEquals(1, shadowOf(notifications).size());

        // Moving phoneA's latitude from 52.517 to 52.53, about 1.4 km north, puts it outside the
        // zone, so the next poll alerts once more.
        UserManager.TAGS_BY_EXTERNAL_ID.get("phoneA").put("latitude", "52.53");
        service.poll();
        MapTestSupport.await(() -> shadowOf(notifications).size() == 2);
        // The out-of-zone text is an opening parenthesis, then the partner's name, then the
        // message_out_zone string.
        assertTrue(shadowOf(notifications).getAllNotifications().stream().anyMatch(n ->
                ("(Anna" + service.getString(R.string.message_out_zone)).equals(n.extras.getString("android.text"))));
        // onDestroy is called directly so the service's polling stops before the test ends.
        service.onDestroy();
    }
}
