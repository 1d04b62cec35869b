/*
 * Base of the mod's language data: translations are collected per language in addTranslations and
 * written as one assets/<modId>/lang/<code>.json file for each language that received any entry.
 * Items, blocks and entity types are keyed by their description id.
 */
package dev.dh.arthropocolypse.datagen;

import java.util.EnumMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

public abstract class LanguageDataProvider implements DataProvider
{
	private final Map<Language, Map<String, String>> translations = new EnumMap<>(Language.class);
	private final PackOutput output;
	private final String modId;

	public LanguageDataProvider(PackOutput output, String modId)
	{
		this.output = output;
		this.modId = modId;
	}

	protected abstract void addTranslations();

	@Override
	public CompletableFuture<?> m_213708_(CachedOutput cache)
	{
		translations.clear();
		addTranslations();
		PackOutput.PathProvider pathProvider = output.m_245269_(PackOutput.Target.RESOURCE_PACK, "lang");
		return CompletableFuture.allOf(translations.entrySet().stream().map(entry -> {
			JsonObject json = new JsonObject();
			entry.getValue().forEach(json::addProperty);
			return DataProvider.m_253162_(cache, json, pathProvider.m_245731_(new ResourceLocation(modId, entry.getKey().getCode())));
		}).toArray(CompletableFuture[]::new));
	}

	@Override
	public String m_6055_()
	{
		return "Languages: " + modId;
	}

	protected void addItem(Language language, RegistryObject<? extends Item> item, String text)
	{
		add(language, item.get().m_5524_(), text);
	}

	protected void addBlock(Language language, RegistryObject<? extends Block> block, String text)
	{
		add(language, block.get().m_7705_(), text);
	}

	protected void addEntityType(Language language, RegistryObject<? extends EntityType<?>> entityType, String text)
	{
		add(language, entityType.get().m_20675_(), text);
	}

	/**
	 * A key given twice for the same language is a mistake in the calls, so it fails generation.
	 */
	protected void add(Language language, String key, String text)
	{
		if (translations.computeIfAbsent(language, l -> new TreeMap<>()).put(key, text) != null)
		{
			throw new IllegalStateException("Duplicate translation key " + key + " for " + language.getCode());
		}
	}

	public enum Language
	{
		ENGLISH("en_us");

		private final String code;

		Language(String code)
		{
			this.code = code;
		}

		public String getCode()
		{
			return code;
		}
	}
}
