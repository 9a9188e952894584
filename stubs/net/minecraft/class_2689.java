// Stand-in for the game's StateManager: the first state of a block, from which the others are made.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2689<O, S> {
    private final S defaultState;

    class_2689(S defaultState) {
        this.defaultState = defaultState;
    }

    public S method_11664() {
        return defaultState;
    }

    // Stand-in for the state manager's builder: the properties a block's states have, each false at first.
    public static class class_2690<O, S> {
        final Map<class_2746, Boolean> properties = new HashMap<>();

        public class_2690<O, S> method_11667(class_2746... added) {
            for (class_2746 property : added) {
                properties.put(property, false);
            }
            return this;
        }
    }
}
