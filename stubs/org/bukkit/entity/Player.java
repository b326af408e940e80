// Stand-in for the Bukkit server API (stubs/): only what the plug-in, the stand-in server and the tests call.
package org.bukkit.entity;

import java.net.InetSocketAddress;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private final World world;
	private final InetSocketAddress address;

	public Player(String name, World world, InetSocketAddress address) {
		super(name);
		this.world = world;
		this.address = address;
	}

	public World getWorld() {
		return world;
	}

	public InetSocketAddress getAddress() {
		return address;
	}
}
