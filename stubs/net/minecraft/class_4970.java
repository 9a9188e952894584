// Stand-in for the game's AbstractBlock: its settings and the hooks that the world calls.
package net.minecraft;

import java.util.Objects;

public abstract class class_4970 {
    /**
     * Only the key is checked and nothing is kept from the settings, unlike the game, which stores
     * them.
     */
    protected class_4970(class_2251 settings) {
        Objects.requireNonNull(settings.key, "Block id not set");
    }

    protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        return state;
    }

    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_9904 orientation, boolean notify) {
    }

    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    // Stand-in for the game's block settings: here only the block's registry key.
    public static class class_2251 {
        private class_5321<class_2248> key;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_63500(class_5321<class_2248> key) {
            this.key = key;
            return this;
        }
    }
}
