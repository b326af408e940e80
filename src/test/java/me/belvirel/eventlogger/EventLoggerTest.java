package me.belvirel.eventlogger;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerJoinEvent;
import org.junit.Before;
import org.junit.Test;

/** Runs in target/test-work (surefire workingDirectory); each test starts from an empty plugins/EventLogger. */
public class EventLoggerTest {
	Server server = new Server();
	World world = new World("world");
	Player alice = new Player("alice", world, new InetSocketAddress("127.0.0.1", 0));

	@Before
	public void enable() throws Exception {
		File plugins = new File("plugins");
		if (plugins.exists()) {
			Files.walk(plugins.toPath()).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
		}
		plugins.mkdir();
		server.load(EventLogger.class.getProtectionDomain().getCodeSource().getLocation());
	}

	void send(Event event) {
		server.getPluginManager().callEvent(event);
	}

	/** The lines of today's file in plugins/EventLogger/kind, each leading time replaced by "TIME". */
	static List<String> log(String kind) throws Exception {
		File f = new File(EventLogger.Verzeichnis(), kind + File.separator + EventLogger.Now("yyyy-MM-dd") + ".txt");
		List<String> lines = new ArrayList<>();
		if (f.exists()) {
			for (String line : Files.readAllLines(f.toPath())) {
				lines.add(line.replaceFirst("^\\d\\d:\\d\\d:\\d\\d", "TIME"));
			}
		}
		return lines;
	}

	@Test
	public void startLoadsPluginAndLogsJoin() throws Exception {
		send(new PlayerJoinEvent(alice));
		assertEquals(Arrays.asList("TIME [world] alice [JOIN] [127.0.0.1]"), log("PlayerJoinQuit"));
	}
}
