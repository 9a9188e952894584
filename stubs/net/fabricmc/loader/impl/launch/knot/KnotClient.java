// Stand-in for Fabric Loader's client launch: starts each mod's main entrypoints, then prints the registered creative tabs.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

public final class KnotClient {
    public static void main(String[] args) throws Exception {
        ClassLoader loader = KnotClient.class.getClassLoader();
        for (URL modJson : Collections.list(loader.getResources("fabric.mod.json"))) {
            JsonObject mod = read(modJson);
            // Only plain class-name strings work here; Fabric Loader also accepts entrypoint
            // objects.
            for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                // This stub only runs the main entrypoints and prints creative tabs, where Fabric
                // Loader's KnotClient launches the game.
                ModInitializer initializer = (ModInitializer) Class.forName(entrypoint.getAsString(), true, loader).getDeclaredConstructor().newInstance();
                initializer.onInitialize();
            }
            URL lang = loader.getResource("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
            if (lang != null) {
                for (Map.Entry<String, JsonElement> entry : read(lang).entrySet()) {
                    class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString());
                }
            }
        }
        for (class_1761 group : class_7923.field_44687) {
            group.method_47306(new class_1761.class_8128());
            System.out.println("Creative tab " + class_7923.field_44687.method_10221(group) + ": " + group.method_7737().getString());
            System.out.println("  icon: " + class_7923.field_41178.method_10221(group.method_7747().method_7909()));
            System.out.println("  entries: " + group.method_47313().size());
            for (class_1799 stack : group.method_47313()) {
                System.out.println("    " + class_7923.field_41178.method_10221(stack.method_7909()));
            }
        }
    }

    private static JsonObject read(URL url) throws IOException {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
