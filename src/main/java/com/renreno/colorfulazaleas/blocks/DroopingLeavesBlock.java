/*
 * Defines a leaf block with a boolean EXTENDED state that chooses between a short and a
 * full-height column shape. On a neighbour change, method_9612 sets EXTENDED true only when the
 * block at pos.method_10074() is this same block, so stacked copies stretch to meet each other,
 * and method_9530 reads the flag to pick the shape. The rule in method_9558 accepts a position
 * whose pos.method_10084() neighbour has tag field_15503 or is this block. Both update methods
 * test state.method_26184 first and drop a state that fails it.
 */
package com.renreno.colorfulazaleas.blocks;

import net.minecraft.class_10225;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3481;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9904;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DroopingLeavesBlock extends class_2248 {
    /**
     * Box from 2,10,2 to 14,16,14: a 12-unit-wide column covering only the top six units of y.
     */
    public static final class_265 SHAPE = class_2248.method_9541(2.0D, 10.0D, 2.0D, 14.0D, 16.0D, 14.0D);
    /**
     * Same footprint, but y runs the full 0 to 16.
     */
    public static final class_265 EXTENDED_SHAPE = class_2248.method_9541(2.0D, 0.0D, 2.0D, 14.0D, 16.0D, 14.0D);
    public static final class_2746 EXTENDED = class_2746.method_11825("extended");

    public DroopingLeavesBlock(class_4970.class_2251 properties) {
        super(properties);
        // New states start unextended until method_9612 sees a matching block at
        // pos.method_10074().
        method_9590(method_9595().method_11664().method_11657(EXTENDED, false));
    }


    @Override
    protected class_2680 method_9559(class_2680 state, class_4538 levelReader, class_10225 scheduledTickAccess, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 randomSource) {
        // A failing state is replaced by the default state of class_2246.field_10124 and skips the
        // parent update.
        if (!state.method_26184(levelReader, pos)) {
            return class_2246.field_10124.method_9564();
        } else {
            return super.method_9559(state, levelReader, scheduledTickAccess, pos, direction, neighborPos, neighborState, randomSource);
        }
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 level, class_2338 pos, class_2248 block, @Nullable class_9904 orientation, boolean isMoving) {
        if (!state.method_26184(level, pos)) {
            level.method_8650(pos, false);
        } else {
            // For two stacked copies, the one whose pos.method_10074() neighbour is the other copy
            // gets true and the other gets false.
            class_2680 newState = state.method_11657(EXTENDED, level.method_8320(pos.method_10074()).method_27852(this));
            level.method_8652(pos, newState, 3);
        }
    }

    public @NotNull class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        if (state.method_11654(EXTENDED)) {
            return EXTENDED_SHAPE;
        } else {
            return SHAPE;
        }
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Registering EXTENDED here lets the constructor and method_9612 set it on states.
        builder.method_11667(EXTENDED);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        class_2338 blockPos = pos.method_10084();
        class_2680 blockState = level.method_8320(blockPos);
        // Accepting another copy of this block lets a chain of these blocks extend from one that
        // sits against a field_15503 block.
        return blockState.method_26164(class_3481.field_15503) || blockState.method_27852(this);
    }
}
