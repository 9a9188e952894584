// Stand-in for the game's BlockState: a block with a value for each of its properties.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public record class_2680(class_2248 block, Map<class_2746, Boolean> values) {
    public class_2248 method_26204() {
        return block;
    }

    public boolean method_27852(class_2248 other) {
        return block == other;
    }

    public boolean method_11654(class_2746 property) {
        // A property the state lacks throws a NullPointerException here on unboxing, where the
        // game throws IllegalArgumentException.
        return values.get(property);
    }

    public class_2680 method_11657(class_2746 property, boolean value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("No property " + property.name() + " on " + class_7923.field_41175.method_10221(block));
        }
        Map<class_2746, Boolean> changed = new HashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    public boolean method_26184(class_4538 world, class_2338 pos) {
        return block.method_9558(this, world, pos);
    }

    /** Whether any data/NAMESPACE/tags/REGISTRY/PATH.json file on the classpath lists this block's id. */
    public boolean method_26164(class_6862<class_2248> tag) {
        // Reads tag files straight from the classpath and matches plain id strings only, so a "#"
        // tag reference never matches here; the game resolves nested tags from its loaded data.
        String file = "data/" + tag.id().namespace() + "/tags/" + tag.registry().value().path() + "/" + tag.id().path() + ".json";
        String id = String.valueOf(class_7923.field_41175.method_10221(block));
        try {
            for (URL url : Collections.list(class_2680.class.getClassLoader().getResources(file))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                        if (value.getAsString().equals(id)) {
                            return true;
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return false;
    }
}
