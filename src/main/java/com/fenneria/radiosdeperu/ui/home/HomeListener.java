/*
 * MainActivity implements this and plays radios.get(position). The type of the list the tap came
 * from is passed alongside.
 */
package com.fenneria.radiosdeperu.ui.home;

import com.fenneria.radiosdeperu.data.network.responses.Radio;

import java.util.List;

/**
 * Told when a radio row is tapped. The list may hold ad objects; position is the tapped radio's.
 */
public interface HomeListener {

    void onRadioClicked(List<Radio> radios, int position, String type);
}
