// Stand-in for the Bukkit server API (stubs/): only what the plug-in, the stand-in server and the tests call.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class PlayerBucketFillEvent extends PlayerEvent {
	private final Block blockClicked;

	public PlayerBucketFillEvent(Player player, Block blockClicked) {
		super(player);
		this.blockClicked = blockClicked;
	}

	public Block getBlockClicked() {
		return blockClicked;
	}
}
