// Stand-in for the Bukkit server API's Server, and the stand-in server itself (stubs/): it loads each
// plug-in jar in ./plugins, enables it, and turns each line typed on standard input into one event.
// It is no Minecraft server; see README.md for the lines it reads.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerBucketFillEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, Player> players = new HashMap<>();
	private final CommandSender console = new CommandSender("CONSOLE");

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		File dir = new File("plugins");
		dir.mkdir();
		for (File jar : dir.listFiles()) {
			if (jar.getName().endsWith(".jar")) {
				server.load(jar.toURI().toURL());
			}
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && server.dispatch(line)) {
		}
		for (JavaPlugin plugin : server.plugins) {
			plugin.onDisable();
		}
	}

	/** Loads the plug-in at url (a jar or a class folder): creates the main: class of its plugin.yml and enables it. */
	public void load(URL url) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { url }, Server.class.getClassLoader());
		Properties yml = new Properties();
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			yml.load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(yml.getProperty("main")).newInstance();
		plugin.setServer(this);
		plugins.add(plugin);
		plugin.onEnable();
	}

	/** Sends one console line as an event; returns false after "stop". */
	boolean dispatch(String line) {
		try {
			if (!line.startsWith("@")) {
				pluginManager.callEvent(new ServerCommandEvent(console, line));
				return !line.equals("stop");
			}
			String[] w = line.split(" ");
			String name = w[0].substring(1);
			String[] rest = line.split(" ", 3);
			String text = rest.length > 2 ? rest[2] : "";
			if (w[1].equals("join")) {
				players.put(name, new Player(name, new World(w[2]), new InetSocketAddress(w[3], 0)));
			}
			Player p = players.get(name);
			if (p == null) {
				throw new IllegalArgumentException("unknown player " + name);
			}
			Event event;
			switch (w[1]) {
			case "join": event = new PlayerJoinEvent(p); break;
			case "quit": event = new PlayerQuitEvent(p); break;
			case "kick": event = new PlayerKickEvent(p, text); break;
			case "chat": event = new PlayerChatEvent(p, text); break;
			case "command": event = new PlayerCommandPreprocessEvent(p, text); break;
			case "break": event = new BlockBreakEvent(p, block(p, w, 2)); break;
			case "place": event = new BlockPlaceEvent(p, block(p, w, 2)); break;
			case "fill": event = new PlayerBucketFillEvent(p, block(p, w, 2)); break;
			case "empty": event = new PlayerBucketEmptyEvent(p, block(p, w, 3), Material.valueOf(w[2])); break;
			case "interact":
				Action action = Action.valueOf(w[2]);
				boolean air = action == Action.LEFT_CLICK_AIR || action == Action.RIGHT_CLICK_AIR;
				event = new PlayerInteractEvent(p, action, air ? null : block(p, w, 3));
				break;
			default: throw new IllegalArgumentException("unknown action " + w[1]);
			}
			pluginManager.callEvent(event);
		} catch (Exception e) {
			System.out.println("Cannot read \"" + line + "\": " + e);
		}
		return true;
	}

	/** The block named by MATERIAL X Y Z from w[i] on, in the player's world. */
	private static Block block(Player p, String[] w, int i) {
		return new Block(Material.valueOf(w[i]), p.getWorld(), Integer.parseInt(w[i + 1]), Integer.parseInt(w[i + 2]), Integer.parseInt(w[i + 3]));
	}
}
