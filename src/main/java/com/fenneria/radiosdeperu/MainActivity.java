/*
 * Shows the backend's category names in a list and plays the radios picked in each category's
 * dialog. onCreate creates the one MediaPlayer, then observes HomeRepository's LiveData. When the
 * categories arrive, it fills the ListView and binds taps by position to that same list, so row i
 * opens a HomeDialog for categories.get(i). The dialog reports a tapped radio back through
 * onRadioClicked, which reuses the player. onDestroy releases the player, so nothing may call it
 * after that.
 */
package com.fenneria.radiosdeperu;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenneria.radiosdeperu.data.network.responses.Category;
import com.fenneria.radiosdeperu.data.network.responses.Radio;
import com.fenneria.radiosdeperu.data.repositories.HomeRepository;
import com.fenneria.radiosdeperu.ui.home.HomeDialog;
import com.fenneria.radiosdeperu.ui.home.HomeListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the radio categories; a tapped one opens its HomeDialog, and a radio tapped there plays.
 */
public class MainActivity extends AppCompatActivity implements HomeListener {

    /**
     * One player serves the whole activity, so each tapped radio replaces the previous stream
     * instead of adding a second player. It is package-visible because the tests read it directly.
     */
    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mediaPlayer = new MediaPlayer();

        ListView listView = findViewById(R.id.categoryListView);
        // Observing with the activity as owner delivers values only while it is started and drops
        // the observer at destroy. Each onCreate, including one after recreation, sends a fresh
        // request.
        new HomeRepository().getCategories().observe(this, categories -> {
            // The backend failed: nothing to list.
            if (categories == null) {
                return;
            }
            List<String> names = new ArrayList<>();
            for (Category category : categories) {
                names.add(category.getName());
            }
            listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
            // The click position can index categories directly because names was built in the same
            // order, one entry per category.
            listView.setOnItemClickListener((parent, view, position, id) -> {
                Category category = categories.get(position);
                // The category type is the fragment tag, so two categories with the same type also
                // share a tag.
                HomeDialog.newInstance(this, category.getRadios(), category.getType(), category.getName())
                        .show(getSupportFragmentManager(), category.getType());
            });
        });
    }

    @Override
    public void onRadioClicked(List<Radio> radios, int position, String type) {
        try {
            // reset brings the player back to idle from any state, which setDataSource requires.
            // Without it, a second tap would throw IllegalStateException.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(radios.get(position).getStreamUrl());
            // Playback starts only in the prepared callback. isPlaying therefore stays false until
            // the asynchronous preparation finishes on the main looper.
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        mediaPlayer.release();
        super.onDestroy();
    }
}
