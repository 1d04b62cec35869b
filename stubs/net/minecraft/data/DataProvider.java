// Plain stand-in for Minecraft's DataProvider.
package net.minecraft.data;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public interface DataProvider {
	Comparator<String> KEY_COMPARATOR = Comparator.<String>comparingInt(key -> key.equals("type") ? 0 : key.equals("parent") ? 1 : 2)
			.thenComparing(Comparator.naturalOrder());
	Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

	CompletableFuture<?> m_213708_(CachedOutput output);

	String m_6055_();

	static CompletableFuture<?> m_253162_(CachedOutput output, JsonElement json, Path path) {
		try {
			// Writes at once and returns a finished future, where Minecraft runs the write on its
			// background executor and logs a failed write rather than failing the future.
			output.writeIfNeeded(path, (GSON.toJson(sorted(json)) + "\n").getBytes(StandardCharsets.UTF_8));
			return CompletableFuture.completedFuture(null);
		} catch (IOException e) {
			return CompletableFuture.failedFuture(new UncheckedIOException(e));
		}
	}

	private static JsonElement sorted(JsonElement json) {
		if (json.isJsonObject()) {
			JsonObject result = new JsonObject();
			List<Map.Entry<String, JsonElement>> entries = new ArrayList<>(json.getAsJsonObject().entrySet());
			entries.sort(Map.Entry.comparingByKey(KEY_COMPARATOR));
			entries.forEach(entry -> result.add(entry.getKey(), sorted(entry.getValue())));
			return result;
		}
		if (json.isJsonArray()) {
			JsonArray result = new JsonArray();
			json.getAsJsonArray().forEach(element -> result.add(sorted(element)));
			return result;
		}
		return json;
	}
}
