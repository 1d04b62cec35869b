// Plain stand-in for Forge's DistExecutor.
package net.minecraftforge.fml;

import java.io.Serializable;
import java.util.function.Supplier;

import net.minecraftforge.fml.loading.FMLEnvironment;

public final class DistExecutor {
	public interface SafeReferent {
	}

	public interface SafeSupplier<T> extends SafeReferent, Supplier<T>, Serializable {
	}

	public static <T> T safeRunForDist(Supplier<SafeSupplier<T>> clientTarget, Supplier<SafeSupplier<T>> serverTarget) {
		return FMLEnvironment.dist.isClient() ? clientTarget.get().get() : serverTarget.get().get();
	}
}
