/*
 * Tests the zone screen against a fake fix and a partner stored before the activity opens. The
 * create helper types a name, taps create and idles the looper. The tests check that zones reach
 * the adapter's list, the database table and the RecyclerView; that an empty name is refused; that
 * a picked zone is shown on the map and can be deleted; and that ZoneTextWatcher enables a
 * dialog's OK button.
 */
package com.ralriren.findmyphone.locationTracking.createZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ralriren.findmyphone.locationTracking.MapTestSupport;

import data.PartnerRepository;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.osmdroid.views.overlay.Marker;

@RunWith(RobolectricTestRunner.class)
public class CreateZoneActivityTest {
    /**
     * Rebuilt before every test, so each test starts with an empty zone list.
     */
    private CreateZoneActivity activity;

    @Before
    public void open() throws Exception {
        // The fix becomes the centre of every zone the tests create.
        MapTestSupport.locationAt(52.5163, 13.3777);
        // phoneA is stored first so that new zones have a partner to belong to; try-with-resources
        // closes the repository before the activity opens it.
        try (PartnerRepository partners = new PartnerRepository(RuntimeEnvironment.getApplication(), 1)) {
            partners.addPartner("phoneA", "Anna");
        }
        activity = Robolectric.buildActivity(CreateZoneActivity.class).setup().get();
    }

    private void create(String name) throws Exception {
        activity.binding.edtInputNameZone.setText(name);
        activity.binding.btnCreateZone.performClick();
        // Idling lets the list and the views update before the test reads them.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void createdZonesAreListedAndAnEmptyNameIsRefused() throws Exception {
        // The zone centre is taken from the fix that locationAt provided.
        assertEquals(52.5163, activity.zoneLat, 1e-9);
        create("Home");
        // An empty name sets an error on the field and stores nothing, so only Home and School
        // count toward the 2 zones.
        create("");
        assertNotNull(activity.binding.edtInputNameZone.getError());
        create("School");
        assertEquals(2, activity.zoneList.size());
        assertEquals("Home", activity.zoneList.get(0).name);
        try (PartnerRepository zones = new PartnerRepository(activity, 2)) {
            assertEquals(2, zones.getZones("phoneA").size());
        }
        // With radius left untouched, a new zone gets 100.
        assertEquals(100, activity.zoneList.get(0).radius);
        assertEquals(View.GONE, activity.binding.tvStatus.getVisibility());
        assertEquals(2, activity.binding.rvListGreenZone.getChildCount());
    }

    // Two zones may share a name; deleting one keeps the other in list and table.
    @Test
    public void aPickedZoneIsShownOnTheMapAndDeletedFromListAndTable() throws Exception {
        create("Home");
        // The second Home gets radius 250, which lets the two same-named zones be told apart.
        activity.radius = 250;
        create("Home");
        activity.binding.btnListZone.performClick();
        assertEquals(View.VISIBLE, activity.binding.viewListZone.getVisibility());
        assertFalse(activity.binding.btnViewZone.isEnabled());

        // Row 1 is the 250 Home; deleting it must leave the 100 Home.
        activity.binding.rvListGreenZone.getChildAt(1).performClick();
        assertTrue(activity.binding.btnViewZone.isEnabled());
        activity.binding.btnViewZone.performClick();
        assertEquals(View.VISIBLE, activity.binding.ctView2.getVisibility());
        assertEquals(52.5163, activity.binding.mapviewGreenZone.getMapCenter().getLatitude(), 1e-9);
        assertTrue(activity.binding.mapviewGreenZone.getOverlays().get(0) instanceof Marker);
        // The zone is drawn as an outline overlay on the map, checked here by its point count.
        assertEquals(37, activity.mapOverlay.outline.points.size());

        activity.binding.btnDelete.performClick();
        assertEquals(1, activity.zoneList.size());
        assertEquals(100, activity.zoneList.get(0).radius);
        // The table also loses just the picked row, even though both zones share the name Home.
        assertEquals(1, activity.zoneStore.getZones().size());
        assertEquals(1, activity.binding.rvListGreenZone.getChildCount());
        // With nothing picked any more, Delete is disabled.
        assertFalse(activity.binding.btnDelete.isEnabled());
    }

    // A dialog's OK button stays enabled while text remains after a deletion.
    @Test
    public void dialogButtonFollowsTheRemainingText() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setPositiveButton(android.R.string.ok, null);
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        android.widget.EditText input = new android.widget.EditText(activity);
        // The watcher enables or disables the dialog's positive button as the text changes.
        input.addTextChangedListener(new app.zone.ZoneTextWatcher(dialog, 1));
        input.setText("ab");
        // Deleting the b leaves one character, so the button stays enabled.
        input.getText().delete(1, 2);
        assertTrue(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).isEnabled());
        input.getText().clear();
        // Clearing all the text disables the button.
        assertFalse(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).isEnabled());
    }
}
