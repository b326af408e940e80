/*
 * Tests the EventLogger plug-in end to end by loading it into a Server, firing events through its
 * PluginManager and reading back the daily text files it writes. Each test first empties plugins
 * and loads the plug-in again, so every log starts empty. Events go to whichever handler the
 * plug-in registered in onEnable. log rebuilds today's file path for one log kind and masks the
 * leading clock time, so lines can be compared exactly.
 */
package me.belvirel.eventlogger;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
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
import org.junit.Before;
import org.junit.Test;

/** Runs in target/test-work (surefire workingDirectory); each test starts from an empty plugins/EventLogger. */
public class EventLoggerTest {
	/**
	 * The folder or jar holding EventLogger, which Server.load searches for plugin.yml.
	 */
	URL classes = EventLogger.class.getProtectionDomain().getCodeSource().getLocation();
	/**
	 * JUnit makes a new test instance for each test, so each test gets a fresh server without
	 * handlers from earlier tests.
	 */
	Server server = new Server();
	World world = new World("world");
	Player alice = new Player("alice", world, new InetSocketAddress("127.0.0.1", 0));
	CommandSender console = new CommandSender("CONSOLE");

	@Before
	public void enable() throws Exception {
		File plugins = new File("plugins");
		if (plugins.exists()) {
			// Reverse order puts deeper paths before their parents, so files go before the folders
			// holding them; File.delete fails on a folder that still has entries.
			Files.walk(plugins.toPath()).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
		}
		plugins.mkdir();
		// Runs onEnable, which registers the handlers; an event sent before this reaches no
		// handler.
		server.load(classes);
	}

	void send(Event event) {
		// callEvent prints a handler that throws and goes on, so such a failure shows only as a
		// missing log line.
		server.getPluginManager().callEvent(event);
	}

	Block block(Material type) {
		return new Block(type, world, 1, 2, 3);
	}

	/** The lines of today's file in plugins/EventLogger/kind, each leading time replaced by "TIME". */
	static List<String> log(String kind) throws Exception {
		// The name uses today's date, so the path is built anew on each call.
		File f = new File(EventLogger.Verzeichnis(), kind + File.separator + EventLogger.Now("yyyy-MM-dd") + ".txt");
		List<String> lines = new ArrayList<>();
		// A file that was never written gives an empty list, which the switched-off test relies
		// on.
		if (f.exists()) {
			for (String line : Files.readAllLines(f.toPath())) {
				// For example "14:05:09 alice STONE [world] x: 1 y: 2 z: 3" becomes "TIME alice
				// STONE [world] x: 1 y: 2 z: 3"; only a time at the very start is replaced.
				lines.add(line.replaceFirst("^\\d\\d:\\d\\d:\\d\\d", "TIME"));
			}
		}
		return lines;
	}

	@Test
	public void startLoadsPluginAndLogsJoin() throws Exception {
		send(new PlayerJoinEvent(alice));
		assertEquals(asList("TIME [world] alice [JOIN] [127.0.0.1]"), log("PlayerJoinQuit"));
	}

	@Test
	public void blockBreakAndPlace() throws Exception {
		send(new BlockBreakEvent(alice, block(Material.STONE)));
		send(new BlockPlaceEvent(alice, block(Material.STONE)));
		assertEquals(asList("TIME alice STONE [world] x: 1 y: 2 z: 3"), log("BlockBreak"));
		assertEquals(asList("TIME alice STONE [world] x: 1 y: 2 z: 3"), log("BlockPlace"));
	}

	@Test
	public void bucketsLogOnlyLavaAndWater() throws Exception {
		// Fills are expected under BlockBreak and empties under BlockPlace; STATIONARY_WATER shows
		// as WATER, while the STONE fill and the milk bucket leave no line.
		send(new PlayerBucketFillEvent(alice, block(Material.STATIONARY_WATER)));
		send(new PlayerBucketFillEvent(alice, block(Material.STONE)));
		send(new PlayerBucketEmptyEvent(alice, block(Material.STONE), Material.LAVA_BUCKET));
		send(new PlayerBucketEmptyEvent(alice, block(Material.STONE), Material.MILK_BUCKET));
		assertEquals(asList("TIME alice WATER [world] x: 1 y: 2 z: 3"), log("BlockBreak"));
		assertEquals(asList("TIME alice LAVA [world] x: 1 y: 2 z: 3"), log("BlockPlace"));
	}

	@Test
	public void interactLogsListedBlocksOnly() throws Exception {
		send(new PlayerInteractEvent(alice, Action.RIGHT_CLICK_BLOCK, block(Material.LEVER)));
		// Air clicks carry a null block; the last assertion checks that PruefeBlock answers false
		// for null.
		send(new PlayerInteractEvent(alice, Action.RIGHT_CLICK_AIR, null));
		send(new PlayerInteractEvent(alice, Action.LEFT_CLICK_BLOCK, block(Material.STONE)));
		assertEquals(asList("TIME alice LEVER [world] x: 1 y: 2 z: 3"), log("PlayerInteract"));
		assertFalse(EventLoggerInteractLogger.PruefeBlock(null));
	}

	@Test
	public void chat() throws Exception {
		send(new PlayerChatEvent(alice, "hello"));
		assertEquals(asList("TIME [world] alice: hello"), log("Chat"));
	}

	@Test
	public void playerCommandsAndSay() throws Exception {
		// The cancelled event is sent second, so its "[Cancelled!]" line must come second; "/say
		// hi" also adds a [SERVER] line to Chat.
		PlayerCommandPreprocessEvent cancelled = new PlayerCommandPreprocessEvent(alice, "/home");
		cancelled.setCancelled(true);
		send(new PlayerCommandPreprocessEvent(alice, "/home"));
		send(cancelled);
		send(new PlayerCommandPreprocessEvent(alice, "/say hi"));
		assertEquals(asList("TIME [world] alice: /home", "TIME [world] alice: /home [Cancelled!]", "TIME [world] alice: /say hi"), log("Commands"));
		assertEquals(asList("TIME [SERVER] alice: hi"), log("Chat"));
	}

	@Test
	public void consoleCommandsAndSay() throws Exception {
		send(new ServerCommandEvent(console, "list"));
		// Console commands have no slash; "say hi" still adds a [SERVER] line to Chat, as for
		// players.
		send(new ServerCommandEvent(console, "say hi"));
		assertEquals(asList("TIME CONSOLE: list", "TIME CONSOLE: say hi"), log("Commands"));
		assertEquals(asList("TIME [SERVER] CONSOLE: hi"), log("Chat"));
	}

	@Test
	public void quitAndKick() throws Exception {
		send(new PlayerQuitEvent(alice));
		send(new PlayerKickEvent(alice, "too loud"));
		assertEquals(asList("TIME [world] alice [QUIT]", "TIME [world] alice [KICK] too loud"), log("PlayerJoinQuit"));
	}

	@Test
	public void defaultConfigHasAllSwitchesOn() throws Exception {
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(EventLoggerConfig.Config())) {
			p.load(in);
		}
		for (String key : new String[] { "BlockBreak", "BlockPlace", "Chat", "Commands", "PlayerInteract", "PlayerJoinQuit" }) {
			assertEquals(key, "true", p.getProperty(key));
		}
	}

	@Test
	public void switchedOffLogsStayEmpty() throws Exception {
		// Properties accepts ':' between key and value. Chat is false and Commands is "yes", yet
		// both logs must stay empty, so only "true" counts as on.
		Files.write(EventLoggerConfig.Config().toPath(), asList("BlockBreak : true", "Chat : false", "Commands : yes"));
		// A new server drops the handlers from the load in enable, so only the plug-in enabled
		// with this config receives the events below.
		server = new Server();
		server.load(classes);
		send(new PlayerChatEvent(alice, "hello"));
		send(new PlayerCommandPreprocessEvent(alice, "/say hi"));
		send(new ServerCommandEvent(console, "say hi"));
		send(new BlockBreakEvent(alice, block(Material.STONE)));
		assertEquals(asList(), log("Chat"));
		assertEquals(asList(), log("Commands"));
		assertEquals(1, log("BlockBreak").size());
	}
}
