/*
 * Runs a wall shelf block whose three slots live in an AzaleaShelfBlockEntity. Its state carries
 * FACING, POWERED, SIDE_CHAIN and WATERLOGGED: FACING picks the collision shape, the slot under
 * the hit and the one side that gives a signal. A neighbour update keeps POWERED in step with
 * method_49803 and resets SIDE_CHAIN when power drops. method_55765 acts on POWERED: unpowered,
 * one hit slot is swapped with the selected inventory slot; powered, every shelf in the chain from
 * method_72623 is swapped with the hotbar. method_9572 reports which of the three slots are filled
 * as a 3-bit mask.
 */
package com.renreno.colorfulazaleas.block;

import com.renreno.colorfulazaleas.block.entity.AzaleaShelfBlockEntity;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.Map;
import java.util.OptionalInt;

import net.minecraft.class_10;
import net.minecraft.class_10225;
import net.minecraft.class_11585;
import net.minecraft.class_11587;
import net.minecraft.class_11596;
import net.minecraft.class_11597;
import net.minecraft.class_11598;
import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3486;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.minecraft.class_9904;

import org.jetbrains.annotations.Nullable;

/**
 * Slot contents are held by the AzaleaShelfBlockEntity made in method_10123, while the static
 * helpers near the end also accept class_11597 inventories, so a chain can hold both kinds.
 */
public class AzaleaShelfBlock extends class_2237 implements class_11585, class_11587, class_3737 {
    /**
     * Starting values for all four properties; method_9605 sets FACING, POWERED and WATERLOGGED
     * but never SIDE_CHAIN.
     */
    public AzaleaShelfBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(
                this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043)
                        .method_11657(POWERED, false)
                        .method_11657(SIDE_CHAIN, class_11598.field_61446)
                        .method_11657(WATERLOGGED, false)
        );
    }

    /**
     * Only FACING selects the shape, so POWERED, SIDE_CHAIN and WATERLOGGED never change it.
     */
    protected class_265 method_9530(
            class_2680 state, class_1922 world, class_2338 pos, class_3726 context
    ) {
        return SHAPES.get(state.method_11654(FACING));
    }

    static {
        // Box coordinates are in 1/16 block units and span z 11..16. method_9530 looks the result up
        // by FACING.
        SHAPES = class_259.method_66501(
                class_259.method_17786(
                        class_2248.method_9541(0.0, 12.0, 11.0, 16.0, 16.0, 13.0),
                        new class_265[]{class_2248.method_9541(0.0, 0.0, 13.0, 16.0, 16.0, 16.0), class_2248.method_9541(0.0, 0.0, 11.0, 16.0, 4.0, 13.0)}
                )
        );
    }
    protected boolean method_9526(class_2680 state) {
        return true;
    }

    /**
     * True only when type is field_48 and the state's fluid has tag field_15517; any other type
     * gives false even when WATERLOGGED is set.
     */
    protected boolean method_9516(class_2680 state, class_10 type) {
        return type == class_10.field_48 && state.method_26227().method_15767(class_3486.field_15517);
    }

    /**
     * method_53969 returns this codec, which rebuilds the block from its settings through the
     * constructor.
     */
    public static final MapCodec<AzaleaShelfBlock> CODEC = method_54094(AzaleaShelfBlock::new);
    public static final class_2746 POWERED = class_2741.field_12484;
    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    public static final class_2754<class_11598> SIDE_CHAIN = class_2741.field_61444;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    /**
     * Filled once in the static block with one entry per FACING value and read by method_9530.
     */
    private static final Map<class_2350, class_265> SHAPES;

    @Override
    public MapCodec<AzaleaShelfBlock> method_53969() {
        return CODEC;
    }

    /**
     * Every property read or set elsewhere in this class is listed here.
     */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, POWERED, SIDE_CHAIN, WATERLOGGED);
    }

    @Override
    protected void method_66388(class_2680 state, class_3218 world, class_2338 pos, boolean moved) {
        class_1264.method_66221(state, world, pos);
        method_72629(world, pos, state);
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, @Nullable class_9904 wireOrientation, boolean notify) {
        if (!world.method_8608()) {
            boolean powered = world.method_49803(pos);
            if (state.method_11654(POWERED) != powered) {
                class_2680 blockState = state.method_11657(POWERED, powered);
                if (!powered) {
                    blockState = blockState.method_11657(SIDE_CHAIN, class_11598.field_61446);
                }

                world.method_8652(pos, blockState, 3);
                this.playSound(world, pos, powered ? class_3417.field_61202 : class_3417.field_61204);
                world.method_43276(powered ? class_5712.field_28174 : class_5712.field_28175, pos, class_5712.class_7397.method_43287(blockState));
            }
        }
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_3610 fluidState = ctx.method_8045().method_8316(ctx.method_8037());
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153())
                .method_11657(POWERED, ctx.method_8045().method_49803(ctx.method_8037()))
                .method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910);
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new AzaleaShelfBlockEntity(pos, state);
    }

    @Override
    public int method_72586() {
        return 1;
    }

    public int method_72587() {
        return 3;
    }

    @Override
    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (world.method_8321(pos) instanceof AzaleaShelfBlockEntity azaleaShelfBlockEntity && !hand.equals(class_1268.field_5810)) {
            OptionalInt hitSlot = method_72611(hit, state.method_11654(FACING));
            if (hitSlot.isEmpty()) {
                return class_1269.field_5811;
            } else {
                if (world.method_8608()) {
                    return class_1269.field_5812;
                } else {
                    class_1661 playerInventory = player.method_31548();
                    // Unpowered path. The sound depends on whether the shelf slot held something
                    // and on stack.method_7960() as read after the swap.
                    if (!state.method_11654(POWERED)) {
                        boolean successful = swapSingleStack(stack, player, azaleaShelfBlockEntity, hitSlot.getAsInt(), playerInventory);
                        if (successful) {
                            this.playSound(world, pos, stack.method_7960() ? class_3417.field_62421 : class_3417.field_61200);
                        } else {
                            // An empty hand against an empty slot moves nothing and gives
                            // field_5811 without a sound.
                            if (stack.method_7960()) {
                                return class_1269.field_5811;
                            }

                            this.playSound(world, pos, class_3417.field_61199);
                        }

                        return class_1269.field_5812.method_61393(stack);
                    } else {
                        // The selected stack is saved before swapping; if the slot holds the same
                        // object afterwards the plain field_5812 is returned, else the result
                        // carries the new stack.
                        class_1799 mainHandStack = playerInventory.method_7391();
                        boolean successful = this.swapAllStacks(world, pos, playerInventory);
                        if (!successful) {
                            // method_72623 found no shelves, or every paired slot was empty on
                            // both sides.
                            return class_1269.field_21466;
                        } else {
                            this.playSound(world, pos, class_3417.field_61197);
                            return mainHandStack == playerInventory.method_7391() ? class_1269.field_5812 : class_1269.field_5812.method_61393(playerInventory.method_7391());
                        }
                    }
                }
            }
        } else {
            return class_1269.field_5811;
        }
    }

    /**
     * The given stack goes into the shelf slot and the slot's old stack goes into the player's
     * selected slot (method_67532). When method_68878() is true and the slot was empty, the hand
     * gets stack.method_7972() instead of an empty stack. The return value is true only if the
     * slot held something, so placing into an empty slot counts as unsuccessful.
     */
    private static boolean swapSingleStack(class_1799 stack, class_1657 player, AzaleaShelfBlockEntity blockEntity, int slot, class_1661 playerInventory) {
        class_1799 shelfStack = blockEntity.swapStackNoMarkDirty(slot, stack);
        class_1799 handStack = player.method_68878() && shelfStack.method_7960() ? stack.method_7972() : shelfStack;
        playerInventory.method_5447(playerInventory.method_67532(), handStack);
        playerInventory.method_5431();
        // Marked once, after both sides have been written.
        blockEntity.markDirty(class_5712.field_28146);
        return !shelfStack.method_7960();
    }

    /**
     * Each shelf's slots map to hotbar slots, right-aligned at 9, so the last shelf in the list
     * takes the top slots. Example with three 3-slot shelves: i=0 maps to 0..2, i=1 to 3..5 and
     * i=2 to 6..8. With two shelves, i=0 maps to 3..5 and hotbar slots 0..2 are left alone.
     */
    private boolean swapAllStacks(class_1937 world, class_2338 pos, class_1661 playerInventory) {
        List<class_2338> list = method_72623(world, pos);
        if (list.isEmpty()) {
            return false;
        } else {
            boolean swapped = false;

            for(int i = 0; i < list.size(); ++i) {
                class_11596 inventory = getShelfInventory(world, list.get(i));
                // Positions whose block entity is neither kind give null and are skipped; their
                // hotbar slots stay as they are.
                if (inventory != null) {
                    int slotCount = inventory.method_5439();

                    for(int slot = 0; slot < slotCount; ++slot) {
                        // Shelves in the chain map onto the hotbar slots, right-aligned at slot 9
                        int hotbarSlot = 9 - (list.size() - i) * slotCount + slot;
                        // Negative indexes come from chains longer than the hotbar holds. Four
                        // 3-slot shelves give -3..-1 for i=0, so the first shelf in the list is
                        // not touched.
                        if (hotbarSlot >= 0 && hotbarSlot < playerInventory.method_5439()) {
                            class_1799 hotbarStack = playerInventory.method_5441(hotbarSlot);
                            // The hotbar stack is always written into the shelf, even when both
                            // sides are empty.
                            class_1799 shelfStack = swapStackNoMarkDirty(inventory, slot, hotbarStack);
                            // A slot is written back only if one side held something. Swapping two
                            // empties leaves swapped false, so a chain with nothing to move reports
                            // failure.
                            if (!hotbarStack.method_7960() || !shelfStack.method_7960()) {
                                swapped = true;
                                playerInventory.method_5447(hotbarSlot, shelfStack);
                            }
                        }
                    }

                    // Runs once per shelf, even when none of its slots changed.
                    playerInventory.method_5431();
                    markShelfDirty(inventory);
                }
            }

            return swapped;
        }
    }

    @Override
    public class_11598 method_72619(class_2680 state) {
        return state.method_11654(SIDE_CHAIN);
    }

    @Override
    public class_2680 method_72617(class_2680 state, class_11598 sideChainPart) {
        return state.method_11657(SIDE_CHAIN, sideChainPart);
    }

    @Override
    public class_2350 method_72620(class_2680 state) {
        return state.method_11654(FACING);
    }

    /**
     * method_28498 checks that the state has POWERED before it is read, because other blocks with
     * tag field_61211 need not have that property.
     */
    public boolean method_72621(class_2680 state) {
        return state.method_26164(class_3481.field_61211) && state.method_28498(POWERED) && state.method_11654(POWERED);
    }

    @Override
    public int method_72618() {
        return 3;
    }

    @Override
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        if (state.method_11654(POWERED)) {
            method_72624(world, pos, state, oldState);
        } else {
            method_72629(world, pos, state);
        }
    }

    private void playSound(class_1936 world, class_2338 pos, class_3414 sound) {
        // Played at pos in category field_15245 with volume and pitch 1 and a null player
        // argument.
        world.method_8396(null, pos, sound, class_3419.field_15245, 1.0F, 1.0F);
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        // WATERLOGGED shows field_15910 here, and method_9559 keeps that fluid ticking while the
        // block stays waterlogged.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    protected class_2680 method_9559(
            class_2680 state,
            class_4538 world,
            class_10225 tickView,
            class_2338 pos,
            class_2350 direction,
            class_2338 neighborPos,
            class_2680 neighborState,
            class_5819 random
    ) {
        // A field_15910 tick is scheduled with delay method_15789(world) only while WATERLOGGED
        // holds; super runs either way.
        if (state.method_11654(WATERLOGGED)) {
            tickView.method_64312(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }

        return super.method_9559(state, world, tickView, pos, direction, neighborPos, neighborState, random);
    }

    @Override
    protected boolean method_9498(class_2680 state) {
        return true;
    }

    /**
     * Returns 0 when method_8608() is true, on any side but FACING.method_10153(), or without an
     * AzaleaShelfBlockEntity.
     */
    protected int method_9572(class_2680 state, class_1937 world, class_2338 pos, class_2350 direction) {
        if (world.method_8608()) {
            return 0;
        } else if (direction != state.method_11654(FACING).method_10153()) {
            return 0;
        } else {
            if (world.method_8321(pos) instanceof AzaleaShelfBlockEntity azaleaShelfBlockEntity) {
                // One bit per occupied slot
                int i = azaleaShelfBlockEntity.method_5438(0).method_7960() ? 0 : 1;
                int j = azaleaShelfBlockEntity.method_5438(1).method_7960() ? 0 : 1;
                int k = azaleaShelfBlockEntity.method_5438(2).method_7960() ? 0 : 1;
                // Bit 0 is slot 0, bit 1 is slot 1 and bit 2 is slot 2, so the range is 0..7.
                // Example: slots 0 and 2 filled gives 1 | 0 | 4 = 5.
                return i | j << 1 | k << 2;
            } else {
                return 0;
            }
        }
    }

    @Nullable
    private static class_11596 getShelfInventory(class_1937 world, class_2338 pos) {
        class_2586 blockEntity = world.method_8321(pos);
        if (blockEntity instanceof AzaleaShelfBlockEntity azaleaShelfBlockEntity) {
            return azaleaShelfBlockEntity;
        } else {
            return blockEntity instanceof class_11597 bookshelfInventory ? bookshelfInventory : null;
        }
    }

    /**
     * Dirty marking is left to markShelfDirty, which swapAllStacks calls once per shelf after all
     * of its slots are swapped. The last branch reads the old stack before setting the new one so
     * it can be returned.
     */
    private static class_1799 swapStackNoMarkDirty(class_11596 inventory, int slot, class_1799 stack) {
        if (inventory instanceof AzaleaShelfBlockEntity azaleaShelfBlockEntity) {
            return azaleaShelfBlockEntity.swapStackNoMarkDirty(slot, stack);
        } else if (inventory instanceof class_11597 bookshelfInventory) {
            return bookshelfInventory.method_72666(slot, stack);
        } else {
            class_1799 itemStack = inventory.method_5438(slot);
            inventory.method_5447(slot, stack);
            return itemStack;
        }
    }

    /**
     * Both shelf kinds get event field_28725; another class_2586 gets method_5431, and anything
     * else is left as it is.
     */
    private static void markShelfDirty(class_11596 inventory) {
        if (inventory instanceof AzaleaShelfBlockEntity azaleaShelfBlockEntity) {
            azaleaShelfBlockEntity.markDirty(class_5712.field_28725);
        } else if (inventory instanceof class_11597 bookshelfInventory) {
            bookshelfInventory.method_72665(class_5712.field_28725);
        } else if (inventory instanceof class_2586 blockEntity) {
            blockEntity.method_5431();
        }
    }
}
