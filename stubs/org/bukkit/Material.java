// Stand-in for the Bukkit server API (stubs/): only what the plug-in, the stand-in server and the tests call.
package org.bukkit;

public enum Material {
	STONE, LEVER, CHEST, FENCE_GATE, WOODEN_DOOR, TRAP_DOOR, WOOD_PLATE, STONE_PLATE, STONE_BUTTON,
	STATIONARY_LAVA, STATIONARY_WATER, LAVA_BUCKET, WATER_BUCKET, MILK_BUCKET
}
