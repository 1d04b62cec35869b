// Plain stand-in for Minecraft's AnimationChannel.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public record AnimationChannel(Target target, Keyframe... keyframes) {

	public interface Target {
		void apply(ModelPart part, Vector3f value);
	}

	public interface Interpolation {
		Vector3f apply(Vector3f dest, float delta, Keyframe[] keyframes, int start, int end, float scale);
	}

	public static class Targets {
		public static final Target f_232250_ = ModelPart::offsetPos;
		public static final Target f_232251_ = ModelPart::offsetRotation;
		public static final Target f_232252_ = ModelPart::offsetScale;
	}

	public static class Interpolations {
		public static final Interpolation f_232229_ = (dest, delta, keyframes, start, end, scale) -> {
			Vector3f from = keyframes[start].target();
			Vector3f to = keyframes[end].target();
			return from.lerp(to, delta, dest).mul(scale);
		};

		public static final Interpolation f_232230_ = (dest, delta, keyframes, start, end, scale) -> {
			Vector3f p0 = keyframes[Math.max(0, start - 1)].target();
			Vector3f p1 = keyframes[start].target();
			Vector3f p2 = keyframes[end].target();
			Vector3f p3 = keyframes[Math.min(keyframes.length - 1, end + 1)].target();
			return dest.set(catmullrom(delta, p0.x(), p1.x(), p2.x(), p3.x()) * scale,
					catmullrom(delta, p0.y(), p1.y(), p2.y(), p3.y()) * scale,
					catmullrom(delta, p0.z(), p1.z(), p2.z(), p3.z()) * scale);
		};

		private static float catmullrom(float t, float a, float b, float c, float d) {
			return 0.5F * (2.0F * b + (c - a) * t + (2.0F * a - 5.0F * b + 4.0F * c - d) * t * t + (3.0F * b - a - 3.0F * c + d) * t * t * t);
		}
	}
}
