// Plain stand-in for Minecraft's KeyframeAnimations.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.HierarchicalModel;
import org.joml.Vector3f;

public class KeyframeAnimations {

	public static void animate(HierarchicalModel<?> model, AnimationDefinition definition, long elapsedMillis, float scale, Vector3f cache) {
		float seconds = elapsedMillis / 1000.0F;
		float time = definition.looping() ? seconds % definition.lengthInSeconds() : seconds;
		for (Map.Entry<String, List<AnimationChannel>> entry : definition.boneAnimations().entrySet()) {
			model.getAnyDescendantWithName(entry.getKey()).ifPresent(part -> entry.getValue().forEach(channel -> {
				Keyframe[] keyframes = channel.keyframes();
				int next = 0;
				while (next < keyframes.length && time > keyframes[next].timestamp()) {
					next++;
				}
				int start = Math.max(0, next - 1);
				int end = Math.min(keyframes.length - 1, start + 1);
				float delta = 0.0F;
				if (end != start) {
					delta = (time - keyframes[start].timestamp()) / (keyframes[end].timestamp() - keyframes[start].timestamp());
					delta = Math.max(0.0F, Math.min(1.0F, delta));
				}
				keyframes[end].interpolation().apply(cache, delta, keyframes, start, end, scale);
				channel.target().apply(part, cache);
			}));
		}
	}

	public static Vector3f m_253126_(float x, float y, float z) {
		return new Vector3f(x, -y, z);
	}

	public static Vector3f m_253186_(float x, float y, float z) {
		return new Vector3f(x * ((float) Math.PI / 180F), y * ((float) Math.PI / 180F), z * ((float) Math.PI / 180F));
	}

	public static Vector3f m_253004_(double x, double y, double z) {
		return new Vector3f((float) (x - 1.0D), (float) (y - 1.0D), (float) (z - 1.0D));
	}
}
