/*
 * Registers the custom repeater block, a block item for it, and its block entity type, all under
 * the single id CUSTOM_REPEATER_ID. It then calls the networking handler's register and logs a
 * line. The block is built when the class loads, but the block entity type is only assigned inside
 * onInitialize. Anything that creates a repeater block entity therefore depends on onInitialize
 * having run first.
 */
package com.example;

import com.example.block.CustomRedstoneRepeater;
import com.example.blockentity.CustomRedstoneRepeaterBlockEntity;
import com.example.networking.RepeaterNetworkHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExampleMod implements ModInitializer {
    public static final String MOD_ID = "modid";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * One id is shared by the block, the item and the block entity type; the two resource keys
     * below are derived from it for the block and item registries.
     */
    public static final Identifier CUSTOM_REPEATER_ID = Identifier.fromNamespaceAndPath(MOD_ID, "custom_redstone_repeater");
    public static final ResourceKey<Block> CUSTOM_REPEATER_KEY = ResourceKey.create(Registries.BLOCK, CUSTOM_REPEATER_ID);
    public static final ResourceKey<Item> CUSTOM_REPEATER_ITEM_KEY = ResourceKey.create(Registries.ITEM, CUSTOM_REPEATER_ID);

    /**
     * The block's id key must match the id it is registered under in onInitialize; both come from
     * CUSTOM_REPEATER_ID.
     */
    public static final Block CUSTOM_REPEATER = new CustomRedstoneRepeater(
            BlockBehaviour.Properties.of()
                    .setId(CUSTOM_REPEATER_KEY)
                    .strength(0.0F)
                    .noOcclusion()
    );

    /**
     * Stays null until onInitialize runs. The block entity constructor reads it, so no repeater
     * block entity can be created before onInitialize has run.
     */
    public static BlockEntityType<CustomRedstoneRepeaterBlockEntity> CUSTOM_REPEATER_BLOCK_ENTITY_TYPE;

    @Override
    public void onInitialize() {
        // The block goes in first; the item and the block entity type that follow are both built
        // around this same CUSTOM_REPEATER instance.
        Registry.register(BuiltInRegistries.BLOCK, CUSTOM_REPEATER_ID, CUSTOM_REPEATER);
        Registry.register(BuiltInRegistries.ITEM, CUSTOM_REPEATER_ID,
                new BlockItem(CUSTOM_REPEATER, new Item.Properties().setId(CUSTOM_REPEATER_ITEM_KEY)));

        // Registry.register returns the registered type, which is kept in the static field that
        // the block entity constructor passes to its superclass.
        CUSTOM_REPEATER_BLOCK_ENTITY_TYPE = Registry.register(
                BuiltInRegistries.BLOCK_ENTITY_TYPE,
                CUSTOM_REPEATER_ID,
                FabricBlockEntityTypeBuilder.create(CustomRedstoneRepeaterBlockEntity::new, CUSTOM_REPEATER).build()
        );

        RepeaterNetworkHandler.register();

        LOGGER.info("Custom Redstone Repeater initialized!");
    }
}
