// Plain stand-in for Forge's GatherDataEvent.
package net.minecraftforge.data.event;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class GatherDataEvent extends Event implements IModBusEvent {
	private final DataGenerator dataGenerator;
	private final ExistingFileHelper existingFileHelper;
	private final CompletableFuture<HolderLookup.Provider> lookupProvider;

	public GatherDataEvent(DataGenerator dataGenerator, ExistingFileHelper existingFileHelper, CompletableFuture<HolderLookup.Provider> lookupProvider) {
		this.dataGenerator = dataGenerator;
		this.existingFileHelper = existingFileHelper;
		this.lookupProvider = lookupProvider;
	}

	public DataGenerator getGenerator() {
		return this.dataGenerator;
	}

	public ExistingFileHelper getExistingFileHelper() {
		return this.existingFileHelper;
	}

	public CompletableFuture<HolderLookup.Provider> getLookupProvider() {
		return this.lookupProvider;
	}

	public boolean includeServer() {
		// Both flags are always true here. In Forge they follow the data-run arguments, so either
		// can be false.
		return true;
	}

	public boolean includeClient() {
		return true;
	}
}
