/*
 * Checks one tree's drooping leaves in a fresh in-memory world per test. The tests cover where the
 * block can stand, how its EXTENDED property and outline follow whether the same block hangs
 * below, and that a whole column of it turns to air once the block at its top is removed. Blocks
 * are registered once for the class, and each placement uses flags 3, which sends updates to
 * neighbours.
 */
package com.renreno.colorfulazaleas.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renreno.colorfulazaleas.ColorfulAzaleas;
import com.renreno.colorfulazaleas.registry.AzaleaBlocks;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DroopingLeavesBlockTest {
    /**
     * A vertical column at x=0, z=0: TOP at y=10, with FIRST, SECOND and THIRD each one block
     * lower.
     */
    private static final class_2338 TOP = new class_2338(0, 10, 0);
    private static final class_2338 FIRST = new class_2338(0, 9, 0);
    private static final class_2338 SECOND = new class_2338(0, 8, 0);
    private static final class_2338 THIRD = new class_2338(0, 7, 0);

    private static AzaleaBlocks.ColorfulTree tree;
    private static DroopingLeavesBlock drooping;
    private class_1937 world;

    @BeforeAll
    static void initialize() {
        new ColorfulAzaleas().onInitialize();
        // Takes the tree at index 3 of the per-colour array; the tests use only that tree's
        // blocks.
        tree = AzaleaBlocks.trees[3];
        drooping = (DroopingLeavesBlock) tree.droopingLeaves;
    }

    @BeforeEach
    void newWorld() {
        // A new world for each test, so blocks placed in one test never carry into another.
        world = new class_1937();
    }

    private void place(class_2338 pos, class_2248 block) {
        world.method_8652(pos, block.method_9564(), 3);
    }

    @Test
    void standsOnlyUnderLeavesOrDroopingLeaves() {
        class_2680 state = drooping.method_9564();
        // Asks whether the state could stand at FIRST, directly below TOP, which is still air
        // here.
        assertFalse(state.method_26184(world, FIRST), "under air");
        place(TOP, tree.woodSet.planks);
        assertFalse(state.method_26184(world, FIRST), "under planks");
        place(TOP, tree.bloomingLeaves);
        assertTrue(state.method_26184(world, FIRST), "under azalea leaves");
        // With a drooping block now at FIRST, the check moves down to SECOND to show drooping
        // leaves can hang from drooping leaves.
        place(FIRST, drooping);
        assertTrue(state.method_26184(world, SECOND), "under drooping leaves");
    }

    @Test
    void extendsWhileTheSameBlockHangsBelow() {
        place(TOP, tree.azaleaLeaves);
        place(FIRST, drooping);
        place(SECOND, drooping);
        // Read again after SECOND is placed, because that placement updated FIRST and set EXTENDED
        // on it.
        class_2680 upper = world.method_8320(FIRST);
        assertTrue(upper.method_11654(DroopingLeavesBlock.EXTENDED));
        assertSame(DroopingLeavesBlock.EXTENDED_SHAPE, drooping.method_9530(upper, world, FIRST, null));
        // The lowest block has nothing of its kind below, so it stays not extended.
        assertFalse(world.method_8320(SECOND).method_11654(DroopingLeavesBlock.EXTENDED));

        // Removing SECOND updates FIRST, which should fall back to not extended and the plain
        // SHAPE.
        world.method_8650(SECOND, false);
        upper = world.method_8320(FIRST);
        assertFalse(upper.method_11654(DroopingLeavesBlock.EXTENDED));
        assertSame(DroopingLeavesBlock.SHAPE, drooping.method_9530(upper, world, FIRST, null));
    }

    @Test
    void columnFallsWhenItsLeavesAreRemoved() {
        place(TOP, tree.floweringLeaves);
        place(FIRST, drooping);
        place(SECOND, drooping);
        place(THIRD, drooping);
        // Confirms the three-block column stood before the top is removed, so the checks below
        // test the removal itself.
        assertTrue(world.method_8320(THIRD).method_27852(drooping));
        // Removing TOP must clear the whole column, each block's removal reaching the one below
        // through neighbour updates.
        world.method_8650(TOP, false);
        class_2680 air = class_2246.field_10124.method_9564();
        assertEquals(air, world.method_8320(FIRST));
        assertEquals(air, world.method_8320(SECOND));
        assertEquals(air, world.method_8320(THIRD));
    }
}
