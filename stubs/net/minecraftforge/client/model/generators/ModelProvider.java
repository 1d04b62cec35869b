// Plain stand-in for Forge's ModelProvider.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
	public static final String BLOCK_FOLDER = "block";
	public static final String ITEM_FOLDER = "item";

	protected final PackOutput output;
	protected final String modid;
	protected final String folder;
	protected final Function<ResourceLocation, T> factory;
	protected final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();
	protected final ExistingFileHelper existingFileHelper;

	public ModelProvider(PackOutput output, String modid, String folder, BiFunction<ResourceLocation, ExistingFileHelper, T> builderFromModId, ExistingFileHelper existingFileHelper) {
		this.output = output;
		this.modid = modid;
		this.folder = folder;
		this.factory = location -> builderFromModId.apply(location, existingFileHelper);
		this.existingFileHelper = existingFileHelper;
	}

	protected abstract void registerModels();

	public T getBuilder(String path) {
		ResourceLocation outputLoc = extendWithFolder(path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(this.modid, path));
		this.existingFileHelper.trackGenerated(outputLoc, PackType.CLIENT_RESOURCES, ".json", "models");
		return this.generatedModels.computeIfAbsent(outputLoc, this.factory);
	}

	private ResourceLocation extendWithFolder(ResourceLocation location) {
		if (location.m_135815_().contains("/")) {
			return location;
		}
		return new ResourceLocation(location.getNamespace(), this.folder + "/" + location.m_135815_());
	}

	public ResourceLocation modLoc(String name) {
		return new ResourceLocation(this.modid, name);
	}

	public ResourceLocation mcLoc(String name) {
		return new ResourceLocation(name);
	}

	public T withExistingParent(String name, ResourceLocation parent) {
		return getBuilder(name).parent(getExistingFile(parent));
	}

	public ModelFile.ExistingModelFile getExistingFile(ResourceLocation path) {
		ModelFile.ExistingModelFile file = new ModelFile.ExistingModelFile(extendWithFolder(path), this.existingFileHelper);
		file.assertExistence();
		return file;
	}

	public T singleTexture(String name, ResourceLocation parent, String textureKey, ResourceLocation texture) {
		return withExistingParent(name, parent).texture(textureKey, texture);
	}

	public T sideBottomTop(String name, ResourceLocation parent, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
		return withExistingParent(name, parent).texture("side", side).texture("bottom", bottom).texture("top", top);
	}

	public T cubeAll(String name, ResourceLocation texture) {
		return singleTexture(name, mcLoc(BLOCK_FOLDER + "/cube_all"), "all", texture);
	}

	public T stairs(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
		return sideBottomTop(name, mcLoc(BLOCK_FOLDER + "/stairs"), side, bottom, top);
	}

	public T stairsOuter(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
		return sideBottomTop(name, mcLoc(BLOCK_FOLDER + "/outer_stairs"), side, bottom, top);
	}

	public T stairsInner(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
		return sideBottomTop(name, mcLoc(BLOCK_FOLDER + "/inner_stairs"), side, bottom, top);
	}

	public T slab(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
		return sideBottomTop(name, mcLoc(BLOCK_FOLDER + "/slab"), side, bottom, top);
	}

	public T slabTop(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
		return sideBottomTop(name, mcLoc(BLOCK_FOLDER + "/slab_top"), side, bottom, top);
	}

	public T wallPost(String name, ResourceLocation wall) {
		return singleTexture(name, mcLoc(BLOCK_FOLDER + "/template_wall_post"), "wall", wall);
	}

	public T wallSide(String name, ResourceLocation wall) {
		return singleTexture(name, mcLoc(BLOCK_FOLDER + "/template_wall_side"), "wall", wall);
	}

	public T wallSideTall(String name, ResourceLocation wall) {
		return singleTexture(name, mcLoc(BLOCK_FOLDER + "/template_wall_side_tall"), "wall", wall);
	}

	protected void clear() {
		this.generatedModels.clear();
	}

	@Override
	public CompletableFuture<?> m_213708_(CachedOutput cache) {
		clear();
		registerModels();
		return generateAll(cache);
	}

	protected CompletableFuture<?> generateAll(CachedOutput cache) {
		PackOutput.PathProvider pathProvider = this.output.m_245269_(PackOutput.Target.RESOURCE_PACK, "models");
		return CompletableFuture.allOf(this.generatedModels.values().stream()
				.map(model -> DataProvider.m_253162_(cache, model.toJson(), pathProvider.m_245731_(model.getLocation())))
				.toArray(CompletableFuture[]::new));
	}
}
