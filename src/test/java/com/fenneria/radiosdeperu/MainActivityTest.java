/*
 * Drives MainActivity through Robolectric against a MockWebServer. It covers listing categories,
 * opening a category's dialog, closing it, recreating the activity with the dialog open, and
 * playing a tapped radio. TestApp helpers, given the server, start the home screen and open a
 * category by its list index. Every step that posts work is followed by idling the main looper
 * before asserting. Player state is read through ShadowMediaPlayer on the activity's own
 * mediaPlayer field.
 */
package com.fenneria.radiosdeperu;

import static com.fenneria.radiosdeperu.TestApp.backendFile;
import static com.fenneria.radiosdeperu.TestApp.openCategory;
import static com.fenneria.radiosdeperu.TestApp.serve;
import static com.fenneria.radiosdeperu.TestApp.startHome;
import static com.fenneria.radiosdeperu.TestApp.startHomeController;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenneria.radiosdeperu.ui.home.HomeDialogListAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public MockWebServer server = new MockWebServer();

    /**
     * Reads the radio name in the row at an adapter position. The row must already be laid out, or
     * findViewHolderForAdapterPosition returns null and this throws.
     */
    private static String rowText(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.radioName))
                .getText().toString();
    }

    @Test
    public void listsCategoriesAndTapOpensItsDialog() throws Exception {
        MainActivity activity = startHome(server);

        ListView categories = activity.findViewById(R.id.categoryListView);
        // Three categories in backend order. Row 2 is Populares, the category HomeDialogAdsTest
        // opens by the same index.
        assertEquals(3, categories.getAdapter().getCount());
        assertEquals("Rock", categories.getAdapter().getItem(0));
        assertEquals("Populares", categories.getAdapter().getItem(2));

        Dialog dialog = openCategory(activity, 0);
        RecyclerView radios = dialog.findViewById(R.id.dialogRecyclerView);
        assertEquals("Rock", ((TextView) dialog.findViewById(R.id.textView)).getText().toString());
        // This uses instanceof rather than class equality because HomeDialogListAdapter extends
        // the ad adapter class.
        assertTrue(radios.getAdapter() instanceof HomeDialogListAdapter);
        assertEquals(3, radios.getAdapter().getItemCount());
        assertEquals("Rock Andino", rowText(radios, 0));
        assertEquals("Rock Latino", rowText(radios, 2));
    }

    @Test
    public void recreatedDialogKeepsItsRadiosAndPlays() throws Exception {
        // Every data source reports a 60 000 ms clip with no preparation delay, so prepareAsync
        // completes as soon as the looper idles.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ActivityController<MainActivity> controller = startHomeController(server);
        openCategory(controller.get(), 0);
        // The recreated activity sends another categories request in onCreate, so a second
        // response is queued before recreate.
        serve(server, backendFile("categories.json"));

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // This is the dialog restored with the activity, not one opened again by a tap. Its title
        // and three radios must survive recreation.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView radios = dialog.findViewById(R.id.dialogRecyclerView);
        assertEquals("Rock", ((TextView) dialog.findViewById(R.id.textView)).getText().toString());
        assertEquals(3, radios.getAdapter().getItemCount());
        // Tapping row 2 must reach the new activity's player, which shows up as its data source
        // becoming the third Rock stream.
        radios.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DataSource.toDataSource("http://localhost:8080/streams/rock-3.mp3"),
                shadowOf(controller.get().mediaPlayer).getDataSource());
    }

    @Test
    public void onlyTheBackButtonClosesTheDialog() throws Exception {
        Dialog dialog = openCategory(startHome(server), 0);

        // A system back press must leave the dialog showing; only backBtn dismisses it.
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.backBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tappedRadioShowsItsIndicatorAloneAndPlays() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MainActivity activity = startHome(server);
        RecyclerView radios = openCategory(activity, 0).findViewById(R.id.dialogRecyclerView);

        // Two taps before idling: the second must hide row 0's indicator and replace the first
        // stream, leaving row 1 visible and playing.
        radios.findViewHolderForAdapterPosition(0).itemView.performClick();
        radios.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.INVISIBLE, radios.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.animationView).getVisibility());
        assertEquals(View.VISIBLE, radios.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.animationView).getVisibility());
        assertEquals(DataSource.toDataSource("http://localhost:8080/streams/rock-2.mp3"),
                shadowOf(activity.mediaPlayer).getDataSource());
        // isPlaying is true only because the prepared callback started the player during the idle
        // above.
        assertTrue(activity.mediaPlayer.isPlaying());
    }
}
