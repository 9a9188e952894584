/*
 * Mod entry point: on initialization it registers the blocks first, then the creative tab.
 */
package com.renreno.colorfulazaleas;

import com.renreno.colorfulazaleas.registry.AzaleaBlocks;
import com.renreno.colorfulazaleas.registry.ColorfulAzaleasItemGroups;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

public class ColorfulAzaleas implements ModInitializer {
    public static final String MOD_ID = "colorfulazaleas";

    /**
     * Puts path in the mod's namespace, so id("sapling") is colorfulazaleas:sapling.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        AzaleaBlocks.register();
        ColorfulAzaleasItemGroups.register();
    }
}
