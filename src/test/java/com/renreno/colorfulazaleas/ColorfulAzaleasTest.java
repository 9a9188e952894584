/*
 * Runs the mod's initializer, then checks the creative tab. It checks the tab's registry id and
 * that filling the tab yields 289 entries, beginning with the plain drooping leaves and then the
 * whole white set in registration order. It also checks the icon, and that the title key
 * translates to "Colorful Azaleas" in the bundled English lang file.
 */
package com.renreno.colorfulazaleas;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonParser;
import com.renreno.colorfulazaleas.registry.ColorfulAzaleasItemGroups;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class ColorfulAzaleasTest {
    /**
     * Gives the item's registry id as namespace:path text, so entries can be compared with string
     * literals.
     */
    private static String id(class_1792 item) {
        return String.valueOf(class_7923.field_41178.method_10221(item));
    }

    @Test
    void initializeRegistersTheCreativeTabWithEveryBlock() throws Exception {
        new ColorfulAzaleas().onInitialize();

        class_1761 tab = ColorfulAzaleasItemGroups.CREATIVE_MODE_TAB;
        assertEquals("colorfulazaleas:colorful_azaleas", String.valueOf(class_7923.field_44687.method_10221(tab)));
        // Fills the tab's entry list; the entries read on the next line are the ones this call
        // added.
        tab.method_47306(new class_1761.class_8128());
        List<String> entries = tab.method_47313().stream().map(stack -> id(stack.method_7909())).toList();
        // 289 is the one plain drooping leaves block plus eighteen blocks for each of sixteen
        // colours: 1 + 18 × 16.
        assertEquals(289, entries.size());
        // The first nineteen entries: the plain leaves, then white's sapling and four leaf blocks,
        // then its thirteen wood blocks, in the order AzaleaBlocks registers them.
        assertEquals(List.of("drooping_azalea_leaves", "white_azalea_sapling", "white_azalea_leaves",
                "white_blooming_azalea_leaves", "white_flowering_azalea_leaves", "white_drooping_azalea_leaves",
                "white_azalea_log", "white_azalea_wood", "stripped_white_azalea_log", "stripped_white_azalea_wood",
                "white_azalea_planks", "white_azalea_stairs", "white_azalea_slab", "white_azalea_fence",
                "white_azalea_fence_gate", "white_azalea_door", "white_azalea_trapdoor",
                "white_azalea_pressure_plate", "white_azalea_button").stream().map(name -> "colorfulazaleas:" + name).toList(),
                entries.subList(0, 19));
        assertEquals("colorfulazaleas:lime_azalea_sapling", id(tab.method_7747().method_7909()));

        // The title is a translation key; looking it up in the lang file both proves the key
        // exists there and checks the name.
        try (Reader lang = new InputStreamReader(getClass().getResourceAsStream("/assets/colorfulazaleas/lang/en_us.json"), StandardCharsets.UTF_8)) {
            assertEquals("Colorful Azaleas", JsonParser.parseReader(lang).getAsJsonObject().get(tab.method_7737().getString()).getAsString());
        }
    }
}
