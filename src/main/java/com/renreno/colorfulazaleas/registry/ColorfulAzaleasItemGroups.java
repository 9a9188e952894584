/*
 * Builds one creative-mode tab for the mod and registers it under the id colorful_azaleas. The
 * entries lambda adds the shared DROOPING_AZALEA_LEAVES first. Then, for every tree in
 * AzaleaBlocks.trees, it adds the sapling, four leaf variants and thirteen wood-set pieces, in a
 * fixed order that sets the listing order. register() puts CREATIVE_MODE_TAB into
 * class_7923.field_44687.
 */
package com.renreno.colorfulazaleas.registry;

import com.renreno.colorfulazaleas.ColorfulAzaleas;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

public class ColorfulAzaleasItemGroups {
    /**
     * The icon lambda reads AzaleaBlocks.trees[5], so trees must hold at least six entries by the
     * time the icon is built.
     */
    public static final class_1761 CREATIVE_MODE_TAB = FabricItemGroup.builder()
            .method_47317((itemDisplayParameters, output) -> {
                output.method_45421(AzaleaBlocks.DROOPING_AZALEA_LEAVES);
                // Entries follow the array order of trees; each tree adds 18 items, so with n
                // trees the tab lists 1 + 18n entries.
                for (AzaleaBlocks.ColorfulTree tree : AzaleaBlocks.trees) {
                    output.method_45421(tree.sapling);
                    output.method_45421(tree.azaleaLeaves);
                    output.method_45421(tree.bloomingLeaves);
                    output.method_45421(tree.floweringLeaves);
                    output.method_45421(tree.droopingLeaves);
                    // Wood pieces come from the tree's own WoodSet, log forms first, then planks
                    // and the shapes built from them.
                    AzaleaBlocks.WoodSet woodSet = tree.woodSet;
                    output.method_45421(woodSet.log);
                    output.method_45421(woodSet.wood);
                    output.method_45421(woodSet.stripped_log);
                    output.method_45421(woodSet.stripped_wood);
                    output.method_45421(woodSet.planks);
                    output.method_45421(woodSet.stairs);
                    output.method_45421(woodSet.slab);
                    output.method_45421(woodSet.fence);
                    output.method_45421(woodSet.fence_gate);
                    output.method_45421(woodSet.door);
                    output.method_45421(woodSet.trapdoor);
                    output.method_45421(woodSet.pressure_plate);
                    output.method_45421(woodSet.button);
                }
            })
            .method_47320(() -> new class_1799(AzaleaBlocks.trees[5].sapling.method_8389()))
            .method_47321(class_2561.method_43471("itemGroup.colorfulazaleas.colorful_azaleas"))
            .method_47324();

    public static void register() {
        // The tab built above only reaches the registry through this call.
        class_2378.method_10230(class_7923.field_44687, ColorfulAzaleas.id("colorful_azaleas"), CREATIVE_MODE_TAB);
    }
}
