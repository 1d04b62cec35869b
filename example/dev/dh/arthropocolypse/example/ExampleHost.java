/*
 * Boots the mod outside a running game, then either collects its client rendering pieces or runs
 * its data generators. scanModClasses finds the classes under MOD_PACKAGE. boot constructs the
 * @Mod class, registers client subscribers and posts one RegisterEvent per registry. load then
 * posts the setup and renderer events in a fixed order and builds model layers and entity
 * renderers from what the listeners supplied. boot and load cache their results in static fields
 * and share the class lock with runData, so a successful boot or load is not repeated.
 */
package dev.dh.arthropocolypse.example;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.registries.VanillaRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class ExampleHost {
	/**
	 * Slash-separated so it resolves as a directory under the classpath root.
	 */
	private static final String MOD_PACKAGE = "dev/dh/arthropocolypse";
	private static Object mod;
	private static Loaded loaded;

	public record Loaded(Object mod, Map<ModelLayerLocation, LayerDefinition> layers, Map<EntityType<?>, EntityRenderer<?>> renderers) {
	}

	private ExampleHost() {
	}

	/**
	 * Once mod is set, later calls skip scanning, subscribing and posting, even if an earlier call
	 * threw after the constructor ran.
	 */
	private static synchronized Object boot() throws ReflectiveOperationException, IOException, URISyntaxException {
		if (mod != null) {
			return mod;
		}
		// Set before the subscriber loop, whose filter keeps only classes whose EventBusSubscriber
		// value lists this dist.
		FMLEnvironment.dist = Dist.CLIENT;
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		List<Class<?>> classes = scanModClasses();
		// If there is more than one @Mod class, each is constructed and the last in sorted name
		// order is the one kept.
		for (Class<?> c : classes) {
			if (c.isAnnotationPresent(Mod.class)) {
				mod = c.getDeclaredConstructor().newInstance();
			}
		}
		if (mod == null) {
			throw new IllegalStateException("No @Mod class under " + MOD_PACKAGE);
		}
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (sub != null && Arrays.asList(sub.value()).contains(FMLEnvironment.dist)) {
				sub.bus().bus().get().register(c);
			}
		}
		List<ResourceKey<? extends Registry<?>>> order = new ArrayList<>(List.of(
				ForgeRegistries.Keys.BLOCKS, ForgeRegistries.Keys.ITEMS, ForgeRegistries.Keys.ENTITY_TYPES));
		// Appends every other key once; the three posted first are skipped so that none gets two
		// RegisterEvents.
		ForgeRegistry.allKeys().stream().filter(key -> !order.contains(key)).forEach(order::add);
		order.forEach(key -> modBus.post(new RegisterEvent(key)));
		return mod;
	}

	public static synchronized Loaded load() {
		if (loaded != null) {
			return loaded;
		}
		try {
			boot();
		} catch (ReflectiveOperationException | IOException | URISyntaxException e) {
			throw new IllegalStateException("Could not load the mod", e);
		}
		// Listeners see common setup, attribute creation, spawn placement and client setup, in
		// that order, before any renderer event.
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
		modBus.post(new SpawnPlacementRegisterEvent());
		modBus.post(new FMLClientSetupEvent());
		EntityRenderersEvent.RegisterLayerDefinitions layerEvent = new EntityRenderersEvent.RegisterLayerDefinitions();
		modBus.post(layerEvent);
		Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();
		// Each supplier is called once here. This map backs the EntityModelSet the renderers are
		// built from, so it must be complete before createEntityRenderers runs.
		layerEvent.getDefinitions().forEach((location, definition) -> layers.put(location, definition.get()));
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		Map<EntityType<?>, EntityRenderer<?>> renderers =
				EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(new EntityModelSet(layers)));
		// Posted last because it receives the finished renderer map.
		modBus.post(new EntityRenderersEvent.AddLayers(renderers));
		loaded = new Loaded(mod, layers, renderers);
		return loaded;
	}

	/**
	 * Runs boot but not load; reflection and URI failures become IllegalStateException, while
	 * IOException passes through to the caller.
	 */
	public static synchronized void runData(Path out) throws IOException {
		try {
			boot();
		} catch (ReflectiveOperationException | URISyntaxException e) {
			throw new IllegalStateException("Could not load the mod", e);
		}
		DataGenerator generator = new DataGenerator(out);
		FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator, new ExistingFileHelper(),
				CompletableFuture.completedFuture(VanillaRegistries.createLookup())));
		generator.run();
	}

	/**
	 * Example: dev/dh/arthropocolypse/init/APItemInit.class becomes
	 * dev.dh.arthropocolypse.init.APItemInit by dropping the 6-character ".class" suffix. Classes
	 * are loaded uninitialized, so their static initializers wait until boot uses them.
	 */
	private static List<Class<?>> scanModClasses() throws IOException, URISyntaxException, ClassNotFoundException {
		Path root = Path.of(ExampleHost.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<String> names = new ArrayList<>();
		// A directory root is walked in place, while a jar is opened as a file system. A null
		// resource in this try-with-resources is simply not closed.
		try (FileSystem jar = Files.isDirectory(root) ? null : FileSystems.newFileSystem(root)) {
			Path base = jar == null ? root : jar.getPath("/");
			try (Stream<Path> files = Files.walk(base.resolve(MOD_PACKAGE))) {
				// Backslash separators are mapped to dots too, and the .class filter drops the
				// directories the walk returns.
				files.map(p -> base.relativize(p).toString()).filter(n -> n.endsWith(".class"))
						.forEach(n -> names.add(n.substring(0, n.length() - 6).replace('/', '.').replace('\\', '.')));
			}
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names.stream().sorted().toList()) {
			classes.add(Class.forName(name, false, ExampleHost.class.getClassLoader()));
		}
		return classes;
	}

	/**
	 * Exactly "--data DIR" generates data; any other arguments print usage and exit with status 2;
	 * no arguments loads the mod and prints counts.
	 */
	public static void main(String[] args) throws IOException {
		if (args.length == 2 && args[0].equals("--data")) {
			runData(Path.of(args[1]));
			System.out.println("Data generated into " + Path.of(args[1]).toAbsolutePath());
			return;
		}
		if (args.length != 0) {
			System.err.println("Usage: ExampleHost [--data DIR]");
			System.exit(2);
		}
		Loaded result = load();
		System.out.println("Loaded " + result.mod().getClass().getName());
		for (ResourceKey<? extends Registry<?>> key : ForgeRegistry.allKeys()) {
			List<ResourceLocation> ids = ForgeRegistry.forKey(key).getKeys().stream()
					.filter(id -> id.getNamespace().equals("arthropocolypse")).toList();
			if (!ids.isEmpty()) {
				System.out.println(key.m_135782_() + ": " + ids.size() + " " + ids);
			}
		}
		// Counts the entity types in DefaultAttributes.SUPPLIERS whose registry id is non-null and
		// in the arthropocolypse namespace.
		System.out.println("attributes: " + DefaultAttributes.SUPPLIERS.keySet().stream()
				.map(ForgeRegistries.ENTITY_TYPES::getKey).filter(id -> id != null && id.getNamespace().equals("arthropocolypse")).count());
		System.out.println("model layers: " + result.layers().size() + " " + result.layers().keySet());
		System.out.println("renderers: " + result.renderers().size());
	}
}
