package com.evlaza.unitygame.widget.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GameTaskIntersTimeTest {

    private final Gson gson = new Gson();

    @Test
    public void readsTheServerFieldsAndRejectsAMissingPackageName() throws Exception {
        GameTaskIntersTime time = GameTaskIntersTime.typeAdapter(gson)
                .fromJson("{\"package_name\":\"com.game\",\"duration\":30}");
        assertEquals("com.game", time.packageName());
        assertEquals(30, time.duration());
        assertThrows(Exception.class, () -> GameTaskIntersTime.typeAdapter(gson).fromJson("{\"duration\":30}"));
    }
}
