/*
 * Routes Bukkit events to the logger classes, each one gated by one slot of the Logs flag array: 0
 * for block breaks and bucket fills, 1 for placements and bucket empties, 2 for chat including say
 * commands, 3 for commands, 4 for interactions, and 5 for join, quit and kick.
 */
package me.belvirel.eventlogger;

import org.bukkit.event.EventException;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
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

/**
 * Registered once in onEnable. The handlers do not set ignoreCancelled, so cancelled events are
 * logged too. Each handler logs only while its switch in EventLoggerConfig.Logs is on.
 */
public class EventLoggerListener implements Listener {
	
	@EventHandler
	void onBlockBreak(BlockBreakEvent event) {
		if (EventLoggerConfig.Logs[0]) { EventLoggerBlockLogger.BreakLog(event.getPlayer(), event.getBlock()); }
	}
	@EventHandler
	void onBlockPlace(BlockPlaceEvent event) {
		if (EventLoggerConfig.Logs[1]) { EventLoggerBlockLogger.PlaceLog(event.getPlayer(), event.getBlock()); }
	}
	
	@EventHandler
	void onPlayerInteract(PlayerInteractEvent event) throws EventException {
		if (EventLoggerConfig.Logs[4]) { EventLoggerInteractLogger.Log(event); }
	}
	
	@EventHandler
	void onPlayerChat(PlayerChatEvent event) {
		if (EventLoggerConfig.Logs[2]) { EventLoggerChatLogger.Log(event); }
	}
	
	@EventHandler
	void onPlayerJoin(PlayerJoinEvent event) {
		if (EventLoggerConfig.Logs[5]) { EventLoggerPlayerLogger.JoinLog(event); }
	}
	
	@EventHandler
	void onPlayerQuit(PlayerQuitEvent event) {
		if (EventLoggerConfig.Logs[5]) { EventLoggerPlayerLogger.QuitLog(event.getPlayer(), "[QUIT]"); }
	}
	
	@EventHandler
	void onPlayerKick(PlayerKickEvent event) {
		// Kick and quit go to the join file, and the kick reason follows the [KICK] tag.
		if (EventLoggerConfig.Logs[5]) { EventLoggerPlayerLogger.QuitLog(event.getPlayer(), "[KICK] " + event.getReason()); }
	}
	
	@EventHandler
	void onPlayerBucketFill(PlayerBucketFillEvent event) {
		if (EventLoggerConfig.Logs[0]) { EventLoggerPlayerLogger.BucketFill(event); }
	}
	
	@EventHandler
	void onPlayerBucketEmpty(PlayerBucketEmptyEvent event) {
		if (EventLoggerConfig.Logs[1]) { EventLoggerPlayerLogger.BucketEmpty(event); }
	}
	
	@EventHandler
	void onPlayerCommandPreprocess(PlayerCommandPreprocessEvent event) {
		// A player /say is written to the chat log when slot 2 is on and also to the command log
		// when slot 3 is on; startsWith also matches any message that merely begins with /say.
		if (EventLoggerConfig.Logs[2] && event.getMessage().startsWith("/say")) {
				EventLoggerPlayerLogger.CommandChatLog(event);
		}
		if (EventLoggerConfig.Logs[3]) { EventLoggerPlayerLogger.CommandLog(event); }
	}
	
	@EventHandler
	void onServerCommand(ServerCommandEvent event) {
		// Console commands arrive without a leading slash, so the test is for "say", and as with
		// players one say can land in both the chat and the command log.
		if (EventLoggerConfig.Logs[2] && event.getCommand().startsWith("say")) {
			EventLoggerServerLogger.ChatLog(event);
		}
		if (EventLoggerConfig.Logs[3]) { EventLoggerServerLogger.CommandLog(event); }
	}
	

}
