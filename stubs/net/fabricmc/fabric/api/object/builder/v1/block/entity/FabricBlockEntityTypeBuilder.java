// Stand-in for Fabric API; nothing here needs the factory.
package net.fabricmc.fabric.api.object.builder.v1.block.entity;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class FabricBlockEntityTypeBuilder<T extends BlockEntity> {
	/**
	 * Factory and blocks are ignored; Fabric's builder uses both.
	 */
	public static <T extends BlockEntity> FabricBlockEntityTypeBuilder<T> create(BiFunction<BlockPos, BlockState, T> factory, Block... blocks) { return new FabricBlockEntityTypeBuilder<>(); }
	public BlockEntityType<T> build() { return new BlockEntityType<>(); }
}
