// Stand-in for the Bukkit server API (stubs/): only what the plug-in, the stand-in server and the tests call.
package org.bukkit.plugin.java;

import org.bukkit.Server;

public class JavaPlugin {
	private Server server;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	/** Called by the stand-in server before onEnable. */
	public void setServer(Server server) {
		this.server = server;
	}
}
