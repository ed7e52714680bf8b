/*
 * Checks that PrefManager.set stores a boolean, string set, string, float, long and int under
 * their keys, and that get reads each back when given a default of the same type. It also checks
 * that a null or Double write leaves the old value, and that a default of no handled type yields
 * null.
 */
package com.fenneria.radiosdeperu.data.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PrefManagerTest {

    @Test
    public void storesEachTypeAndIgnoresNullOrOtherTypes() {
        PrefManager prefs = new PrefManager(RuntimeEnvironment.getApplication());
        Set<String> set = Collections.singleton("a");
        prefs.set("boolean", true);
        prefs.set("set", set);
        prefs.set("string", "text");
        prefs.set("float", 1.5f);
        prefs.set("long", 7L);
        prefs.set("int", 3);

        assertEquals(true, prefs.get("boolean", false));
        assertEquals(set, prefs.get("set", Collections.emptySet()));
        assertEquals("text", prefs.get("string", ""));
        // Both sides box to Float, so the check is exact, with no delta.
        assertEquals(1.5f, prefs.get("float", 0f));
        assertEquals(7L, prefs.get("long", 0L));
        assertEquals(3, prefs.get("int", 0));

        // A null or a Double writes nothing: the old value stays.
        prefs.set("int", null);
        prefs.set("int", 2.5d);
        assertEquals(3, prefs.get("int", 0));

        // A default of no handled type gives null, whatever is stored.
        assertNull(prefs.get("string", 2.5d));
        // A null default gives null too, even though a string is stored under that key.
        assertNull(prefs.get("string", null));
    }
}
