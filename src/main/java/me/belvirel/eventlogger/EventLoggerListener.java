package me.belvirel.eventlogger;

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
 * logged too.
 */
public class EventLoggerListener implements Listener {
	
	@EventHandler
	void onBlockBreak(BlockBreakEvent event) {
		EventLoggerBlockLogger.BreakLog(event.getPlayer(), event.getBlock());
	}
	@EventHandler
	void onBlockPlace(BlockPlaceEvent event) {
		EventLoggerBlockLogger.PlaceLog(event.getPlayer(), event.getBlock());
	}
	
	@EventHandler
	void onPlayerInteract(PlayerInteractEvent event) {
		EventLoggerPlayerLogger.InteractLog(event);
	}
	
	@EventHandler
	void onPlayerChat(PlayerChatEvent event) {
		EventLoggerChatLogger.Log(event);
	}
	
	@EventHandler
	void onPlayerJoin(PlayerJoinEvent event) {
		EventLoggerPlayerLogger.JoinLog(event);
	}
	
	@EventHandler
	void onPlayerQuit(PlayerQuitEvent event) {
		// Quit and kick share the join/quit file. The second argument is the tag written after the
		// name.
		EventLoggerPlayerLogger.QuitLog(event.getPlayer(), "[QUIT]");
	}
	
	@EventHandler
	void onPlayerKick(PlayerKickEvent event) {
		EventLoggerPlayerLogger.QuitLog(event.getPlayer(), "[KICK] " + event.getReason());
	}
	
	@EventHandler
	void onPlayerBucketFill(PlayerBucketFillEvent event) {
		EventLoggerPlayerLogger.BucketFill(event);
	}
	
	@EventHandler
	void onPlayerBucketEmpty(PlayerBucketEmptyEvent event) {
		EventLoggerPlayerLogger.BucketEmpty(event);
	}
	
	@EventHandler
	void onPlayerCommandPreprocess(PlayerCommandPreprocessEvent event) {
		// A "/say" line is copied into the chat log as well, and every command, /say included,
		// still reaches the command log below. The prefix test also matches names such as "/sayx".
		if (event.getMessage().toString().startsWith("/say")) {
				EventLoggerPlayerLogger.CommandChatLog(event);
		}
		EventLoggerPlayerLogger.CommandLog(event);
	}
	
	@EventHandler
	void onServerCommand(ServerCommandEvent event) {
		// Console commands arrive without the leading slash, so the prefix here is "say".
		if (event.getCommand().toString().startsWith("say")) {
			EventLoggerServerLogger.ChatLog(event);
		}
		EventLoggerServerLogger.CommandLog(event);
	}
	

}
