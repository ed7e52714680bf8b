/*
 * Helpers that let Robolectric tests run the app against a MockWebServer. backendFile reads a
 * canned answer, serve queues it and points ApiClient.BASE_URL at the server, and runUntil pumps
 * the main looper while background work finishes. startHomeController chains these in order: serve
 * the categories, then set up MainActivity, then wait for the category list's adapter. adPositions
 * and openCategory then inspect the resulting UI.
 */
package com.fenneria.radiosdeperu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenneria.radiosdeperu.data.network.ApiClient;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Test helpers: the backend stand-in's answers served by a MockWebServer, and the main looper run
 * until an answer is in.
 */
public class TestApp {

    /** The backend stand-in's file, as it serves it. */
    public static String backendFile(String name) throws IOException {
        // The path is resolved against the process's working directory, and the bytes are decoded
        // as UTF-8.
        return new String(Files.readAllBytes(Paths.get("stubs/backend", name)), "UTF-8");
    }

    /** Points the app at the server, which answers next with the body. */
    public static void serve(MockWebServer server, String body) {
        // Each enqueued body answers one request, first in first out, so a test needs one serve
        // call per request it expects.
        server.enqueue(new MockResponse().setBody(body));
        // The static BASE_URL is replaced for every later caller, not just this test's.
        ApiClient.BASE_URL = server.url("/").toString();
    }

    /** Runs the main looper until the condition holds, for ten seconds at the most. */
    public static void runUntil(BooleanSupplier condition) throws InterruptedException {
        // Past the deadline the loop simply returns without failing, so callers must still assert
        // the condition; with 20 ms sleeps that is at most about 500 rounds.
        long end = System.currentTimeMillis() + 10_000;
        do {
            // The do-while idles at least once even if the condition already holds; idle runs the
            // tasks posted so far, and the sleep gives background threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (!condition.getAsBoolean() && System.currentTimeMillis() < end);
    }

    /** Starts MainActivity with the backend stand-in's categories and waits until it lists them. */
    public static MainActivity startHome(MockWebServer server) throws Exception {
        return startHomeController(server).get();
    }

    /** As startHome, giving the activity's controller. */
    public static ActivityController<MainActivity> startHomeController(MockWebServer server) throws Exception {
        serve(server, backendFile("categories.json"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ListView categories = controller.get().findViewById(R.id.categoryListView);
        // A non-null adapter is taken as the sign that the categories answer has arrived and been
        // shown.
        runUntil(() -> categories.getAdapter() != null);
        return controller;
    }

    /** The positions of the adapter's ad rows. */
    public static List<Integer> adPositions(RecyclerView.Adapter<?> adapter) {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Any row whose view type is 0 counts as an ad row.
            if (adapter.getItemViewType(i) == 0) {
                positions.add(i);
            }
        }
        return positions;
    }

    /** Taps the home's category at the position and returns the dialog that it shows. */
    public static Dialog openCategory(MainActivity activity, int position) {
        ListView categories = activity.findViewById(R.id.categoryListView);
        // No view is passed, and the position doubles as the row id.
        categories.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
        // If the tap showed no dialog, this is whichever dialog was shown earlier, or null.
        return ShadowDialog.getLatestDialog();
    }
}
