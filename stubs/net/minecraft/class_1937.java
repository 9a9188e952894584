// Stand-in for the game's World: block states by position, air elsewhere, and the updates a change sends to its neighbours.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 implements class_4538, class_10225 {
    private final Map<class_2338, class_2680> states = new HashMap<>();

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Stores the state; when it differs from the one there and flag bit 1 is set, tells each
     * neighbour's block of the change, then sets each neighbour to its block's answer to it.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (method_8320(pos).equals(state)) {
            return false;
        }
        states.put(pos, state);
        if ((flags & 1) != 0) {
            for (class_2350 direction : class_2350.values()) {
                class_2338 neighborPos = pos.method_10093(direction);
                class_2680 neighbor = method_8320(neighborPos);
                neighbor.method_26204().method_9612(neighbor, this, neighborPos, state.method_26204(), null, false);
            }
            for (class_2350 direction : class_2350.values()) {
                class_2338 neighborPos = pos.method_10093(direction);
                class_2680 neighbor = method_8320(neighborPos);
                // The side of the neighbour that faces pos: directions stand in opposite pairs.
                class_2350 towardsPos = class_2350.values()[direction.ordinal() ^ 1];
                method_8652(neighborPos, neighbor.method_26204().method_9559(neighbor, this, this, neighborPos, towardsPos, pos, method_8320(pos), null), flags);
            }
        }
        return true;
    }

    public boolean method_8650(class_2338 pos, boolean move) {
        // The place always becomes air here. The game leaves any fluid that was there and flags a
        // move.
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }
}
