// Plain stand-in for Forge's BlockStateProvider.
package net.minecraftforge.client.model.generators;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider {
	protected final Map<Block, JsonObject> registeredBlocks = new LinkedHashMap<>();
	private final PackOutput output;
	protected final String modid;
	private final BlockModelProvider blockModels;
	private final ItemModelProvider itemModels;

	public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
		this.output = output;
		this.modid = modid;
		this.blockModels = new BlockModelProvider(output, modid, exFileHelper) {
			@Override
			protected void registerModels() {
			}
		};
		this.itemModels = new ItemModelProvider(output, modid, exFileHelper) {
			@Override
			protected void registerModels() {
			}
		};
	}

	@Override
	public CompletableFuture<?> m_213708_(CachedOutput cache) {
		this.blockModels.clear();
		this.itemModels.clear();
		this.registeredBlocks.clear();
		registerStatesAndModels();
		List<CompletableFuture<?>> futures = new ArrayList<>();
		futures.add(this.blockModels.generateAll(cache));
		futures.add(this.itemModels.generateAll(cache));
		PackOutput.PathProvider pathProvider = this.output.m_245269_(PackOutput.Target.RESOURCE_PACK, "blockstates");
		this.registeredBlocks.forEach((block, json) -> futures.add(DataProvider.m_253162_(cache, json, pathProvider.m_245731_(key(block)))));
		return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
	}

	protected abstract void registerStatesAndModels();

	public BlockModelProvider models() {
		return this.blockModels;
	}

	public ItemModelProvider itemModels() {
		return this.itemModels;
	}

	private ResourceLocation key(Block block) {
		return ForgeRegistries.BLOCKS.getKey(block);
	}

	private String name(Block block) {
		return key(block).m_135815_();
	}

	public ResourceLocation blockTexture(Block block) {
		ResourceLocation name = key(block);
		return new ResourceLocation(name.getNamespace(), ModelProvider.BLOCK_FOLDER + "/" + name.m_135815_());
	}

	public ModelFile cubeAll(Block block) {
		return models().cubeAll(name(block), blockTexture(block));
	}

	public void simpleBlock(Block block, ModelFile model) {
		JsonObject variants = new JsonObject();
		variants.add("", variant(model, 0, 0, false));
		this.registeredBlocks.put(block, wrap("variants", variants));
	}

	public void simpleBlockItem(Block block, ModelFile model) {
		itemModels().getBuilder(name(block)).parent(model);
	}

	public void simpleBlockWithItem(Block block, ModelFile model) {
		simpleBlock(block, model);
		simpleBlockItem(block, model);
	}

	public void stairsBlock(StairBlock block, ResourceLocation texture) {
		String baseName = key(block).toString();
		ModelFile stairs = models().stairs(baseName, texture, texture, texture);
		ModelFile stairsInner = models().stairsInner(baseName + "_inner", texture, texture, texture);
		ModelFile stairsOuter = models().stairsOuter(baseName + "_outer", texture, texture, texture);
		String[] facings = {"east", "south", "west", "north"};
		JsonObject variants = new JsonObject();
		for (int i = 0; i < facings.length; i++) {
			for (String half : new String[]{"bottom", "top"}) {
				for (String shape : new String[]{"straight", "inner_left", "inner_right", "outer_left", "outer_right"}) {
					int yRot = i * 90;
					if (shape.endsWith("_left")) {
						yRot += 270;
					}
					if (!shape.equals("straight") && half.equals("top")) {
						yRot += 90;
					}
					yRot %= 360;
					ModelFile model = shape.equals("straight") ? stairs : shape.startsWith("inner") ? stairsInner : stairsOuter;
					variants.add("facing=" + facings[i] + ",half=" + half + ",shape=" + shape,
							variant(model, half.equals("bottom") ? 0 : 180, yRot, yRot != 0 || half.equals("top")));
				}
			}
		}
		this.registeredBlocks.put(block, wrap("variants", variants));
	}

	public void slabBlock(SlabBlock block, ResourceLocation doubleslab, ResourceLocation texture) {
		ModelFile bottom = models().slab(name(block), texture, texture, texture);
		ModelFile top = models().slabTop(name(block) + "_top", texture, texture, texture);
		ModelFile doubleModel = models().getExistingFile(doubleslab);
		JsonObject variants = new JsonObject();
		variants.add("type=bottom", variant(bottom, 0, 0, false));
		variants.add("type=top", variant(top, 0, 0, false));
		variants.add("type=double", variant(doubleModel, 0, 0, false));
		this.registeredBlocks.put(block, wrap("variants", variants));
	}

	public void wallBlock(WallBlock block, ResourceLocation texture) {
		String baseName = key(block).toString();
		ModelFile post = models().wallPost(baseName + "_post", texture);
		ModelFile side = models().wallSide(baseName + "_side", texture);
		ModelFile sideTall = models().wallSideTall(baseName + "_side_tall", texture);
		JsonArray parts = new JsonArray();
		parts.add(part(post, 0, false, "up", "true"));
		String[] sides = {"east", "north", "south", "west"};
		int[] yRots = {90, 0, 180, 270};
		for (int i = 0; i < sides.length; i++) {
			parts.add(part(side, yRots[i], true, sides[i], "low"));
			parts.add(part(sideTall, yRots[i], true, sides[i], "tall"));
		}
		JsonObject json = new JsonObject();
		json.add("multipart", parts);
		this.registeredBlocks.put(block, json);
	}

	private static JsonObject part(ModelFile model, int yRot, boolean uvLock, String property, String value) {
		JsonObject part = new JsonObject();
		part.add("apply", variant(model, 0, yRot, uvLock));
		part.add("when", wrapValue(property, value));
		return part;
	}

	private static JsonObject variant(ModelFile model, int xRot, int yRot, boolean uvLock) {
		JsonObject json = new JsonObject();
		json.addProperty("model", model.getLocation().toString());
		if (xRot != 0) {
			json.addProperty("x", xRot);
		}
		if (yRot != 0) {
			json.addProperty("y", yRot);
		}
		if (uvLock && (xRot != 0 || yRot != 0)) {
			json.addProperty("uvlock", true);
		}
		return json;
	}

	private static JsonObject wrap(String key, JsonObject value) {
		JsonObject json = new JsonObject();
		json.add(key, value);
		return json;
	}

	private static JsonObject wrapValue(String key, String value) {
		JsonObject json = new JsonObject();
		json.addProperty(key, value);
		return json;
	}

	@Override
	public String m_6055_() {
		return "Block States: " + this.modid;
	}
}
