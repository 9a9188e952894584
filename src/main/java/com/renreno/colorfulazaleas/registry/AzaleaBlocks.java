/*
 * Creates and registers the mod's blocks, each paired with a block item under the same id. The
 * plain drooping leaves are registered when the class loads, through the static initializer.
 * register() then builds one ColorfulTree per dye colour, and each tree registers a sapling, four
 * leaf blocks and a WoodSet of thirteen wood blocks, so every colour adds eighteen ids. Every
 * block passes through the private register helper, so a second call to register() would register
 * every colour's ids again.
 */
package com.renreno.colorfulazaleas.registry;

import com.renreno.colorfulazaleas.ColorfulAzaleas;
import com.renreno.colorfulazaleas.blocks.DroopingLeavesBlock;

import java.util.function.Function;

import net.minecraft.class_10716;
import net.minecraft.class_1747;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2269;
import net.minecraft.class_2323;
import net.minecraft.class_2349;
import net.minecraft.class_2354;
import net.minecraft.class_2378;
import net.minecraft.class_2440;
import net.minecraft.class_2465;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_2533;
import net.minecraft.class_2960;
import net.minecraft.class_4719;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_5800;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8177;

public class AzaleaBlocks {
    /**
     * Static initializer, so this block is registered the first time the class is used, ahead of
     * any colour's tree.
     */
    public static final class_2248 DROOPING_AZALEA_LEAVES = register("drooping_azalea_leaves", DroopingLeavesBlock::new);
    /** One tree per dye colour, in the colours' order. */
    public static final ColorfulTree[] trees = new ColorfulTree[class_1767.values().length];

    /**
     * Registers each colour's tree; loading this class has already registered the plain drooping
     * leaves.
     */
    public static void register() {
        // Each tree goes at its colour's ordinal and takes the colour's name as its id prefix;
        // white, for example, yields white_azalea_sapling through white_azalea_button.
        for (class_1767 color : class_1767.values()) {
            trees[color.ordinal()] = new ColorfulTree(color.method_7792());
        }
    }

    /** Registers the block under the mod's id for name, and its block item under the same id. */
    private static class_2248 register(String name, Function<class_4970.class_2251, class_2248> factory) {
        class_2960 id = ColorfulAzaleas.id(name);
        // The block's settings carry its block-registry key, made from the same id, before the
        // factory constructs the block.
        class_2248 block = factory.apply(class_4970.class_2251.method_9637().method_63500(class_5321.method_29179(class_7924.field_41254, id)));
        // The block is registered before its item, and the item on the next line is built around
        // this block.
        class_2378.method_10230(class_7923.field_41175, id, block);
        // The item settings get an item-registry key for the same id, so the block and its item
        // share one name across both registries.
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, id))));
        return block;
    }

    /**
     * One colour's sapling, four leaf blocks and wood set; every id starts with the colour name
     * passed in.
     */
    public static class ColorfulTree {
        public final class_2248 sapling;
        public final class_2248 azaleaLeaves;
        public final class_2248 bloomingLeaves;
        public final class_2248 floweringLeaves;
        public final class_2248 droopingLeaves;
        public final WoodSet woodSet;

        ColorfulTree(String color) {
            sapling = register(color + "_azalea_sapling", class_5800::new);
            azaleaLeaves = register(color + "_azalea_leaves", settings -> new class_10716(0.01F, settings));
            bloomingLeaves = register(color + "_blooming_azalea_leaves", settings -> new class_10716(0.01F, settings));
            floweringLeaves = register(color + "_flowering_azalea_leaves", settings -> new class_10716(0.01F, settings));
            droopingLeaves = register(color + "_drooping_azalea_leaves", DroopingLeavesBlock::new);
            // Wood ids are built on "<colour>_azalea", e.g. white_azalea_log.
            woodSet = new WoodSet(color + "_azalea");
        }
    }

    /**
     * Thirteen wood blocks derived from one base name; the fields are assigned, and so registered,
     * in the order listed.
     */
    public static class WoodSet {
        public final class_2248 log;
        public final class_2248 wood;
        public final class_2248 stripped_log;
        public final class_2248 stripped_wood;
        public final class_2248 planks;
        public final class_2248 stairs;
        public final class_2248 slab;
        public final class_2248 fence;
        public final class_2248 fence_gate;
        public final class_2248 door;
        public final class_2248 trapdoor;
        public final class_2248 pressure_plate;
        public final class_2248 button;

        WoodSet(String name) {
            log = register(name + "_log", class_2465::new);
            wood = register(name + "_wood", class_2465::new);
            // The stripped variants put their prefix before the base, giving
            // stripped_white_azalea_log rather than white_azalea_stripped_log.
            stripped_log = register("stripped_" + name + "_log", class_2465::new);
            stripped_wood = register("stripped_" + name + "_wood", class_2465::new);
            planks = register(name + "_planks", class_2248::new);
            // The stairs take the planks' default state, so planks must already be assigned on the
            // line above when this factory runs.
            stairs = register(name + "_stairs", settings -> new class_2510(planks.method_9564(), settings));
            slab = register(name + "_slab", class_2482::new);
            fence = register(name + "_fence", class_2354::new);
            fence_gate = register(name + "_fence_gate", settings -> new class_2349(class_4719.field_21676, settings));
            door = register(name + "_door", settings -> new class_2323(class_8177.field_42823, settings));
            trapdoor = register(name + "_trapdoor", settings -> new class_2533(class_8177.field_42823, settings));
            pressure_plate = register(name + "_pressure_plate", settings -> new class_2440(class_8177.field_42823, settings));
            button = register(name + "_button", settings -> new class_2269(class_8177.field_42823, 30, settings));
        }
    }
}
