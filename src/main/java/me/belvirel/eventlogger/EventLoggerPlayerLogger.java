/*
 * Static writers for bucket use, joins, quits, kicks, player commands, player say messages and
 * block interactions, each appending one timestamped line to a text file per day. The folder
 * helpers create their folder on every call. Bucket lines go into the BlockBreak and BlockPlace
 * folders and say lines into the Chat folder, so those files mix records from several classes.
 * Every writer catches IOException and only prints it.
 */
package me.belvirel.eventlogger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerBucketFillEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class EventLoggerPlayerLogger {
	
	public static File InteractVerzeichnis() {
		File v = new File(EventLogger.Verzeichnis() + System.getProperty("file.separator") + "PlayerInteract");
		if(v.mkdir())
			{System.out.println(v + " created !");}		
		return v;
	}
	
	public static File CommandVerzeichnis() {
		File v = new File(EventLogger.Verzeichnis() + System.getProperty("file.separator") + "Commands");
		if(v.mkdir())
			{System.out.println(v + " created !");}		
		return v;
	}
	
	public static File JoinVerzeichnis() {
		File v = new File(EventLogger.Verzeichnis() + System.getProperty("file.separator") + "PlayerJoinQuit");
		if(v.mkdir())
			{System.out.println(v + " created !");}		
		return v;
	}
	
	@SuppressWarnings("deprecation")
	public static void BucketFill(PlayerBucketFillEvent event) {
		Player p = event.getPlayer();
		String l = "";
	    Block b = event.getBlockClicked();
	    // Only clicked blocks whose type name is STATIONARY_LAVA or STATIONARY_WATER are logged,
	    // with LAVA or WATER written in place of the block type; any other block leaves l empty
	    // and returns before a file is touched.
	    if (b.getType().toString().equals("STATIONARY_LAVA")) { l = "LAVA";}
	    if (b.getType().toString().equals("STATIONARY_WATER")) { l = "WATER";}
	    if(l.equals("")) { return; }
		// Fills are written to the block break file, and emptying goes to the block place file.
		File Log = new File(EventLoggerBlockLogger.BreakVerzeichnis(), EventLogger.Now("yyyy-MM-dd") + ".txt");
		try (FileWriter fw = new FileWriter(Log, true)) {
			fw.write(EventLogger.Now("HH:mm:ss ") + p.getName() + " " + l + " [" + b.getWorld().getName() + "] x: " + b.getX() + " y: " + b.getY() + " z: " + b.getZ());
			fw.write(System.getProperty("line.separator"));
			fw.close();
		} catch (IOException e) {
			System.out.println("Fehler beim Schreiben " + e);
		}
	}
	
	@SuppressWarnings("deprecation")
	public static void BucketEmpty(PlayerBucketEmptyEvent event) {
		Player p = event.getPlayer();
		String l = "";
	    Block b = event.getBlockClicked();
	    // Here the bucket type decides rather than the clicked block, and the coordinates written
	    // are those of the clicked block.
	    if (event.getBucket().toString().equals("LAVA_BUCKET")) { l = "LAVA";}
	    if (event.getBucket().toString().equals("WATER_BUCKET")) { l = "WATER";}
	    if(l.equals("")) { return; }
		File Log = new File(EventLoggerBlockLogger.PlaceVerzeichnis(), EventLogger.Now("yyyy-MM-dd") + ".txt");
		try (FileWriter fw = new FileWriter(Log, true)) {
			fw.write(EventLogger.Now("HH:mm:ss ") + p.getName() + " " + l + " [" + b.getWorld().getName() + "] x: " + b.getX() + " y: " + b.getY() + " z: " + b.getZ());
			fw.write(System.getProperty("line.separator"));
			fw.close();
		} catch (IOException e) {
			System.out.println("Fehler beim Schreiben " + e);
		}
	}
		
	/**
	 * Protokolliert Player Join
	 * @param PlayerJoinEvent 
	 */
	public static void JoinLog(PlayerJoinEvent event) {
		File Log = new File(JoinVerzeichnis(), EventLogger.Now("yyyy-MM-dd") + ".txt");
		try (FileWriter fw = new FileWriter(Log, true)) {
			fw.write(EventLogger.Now("HH:mm:ss [") + event.getPlayer().getWorld().getName() + "] " + event.getPlayer().getName() + " [JOIN] [" + event.getPlayer().getAddress().getAddress().toString().replace("/", "") + "]");
			fw.write(System.getProperty("line.separator"));
			fw.close();
		} catch (IOException e) {
			System.out.println("Fehler beim Schreiben " + e);
		}
	}
	
	/**
	 * Protokolliert Player Quit
	 */
	public static void QuitLog(Player p, String art) {
		File Log = new File(JoinVerzeichnis(), EventLogger.Now("yyyy-MM-dd") + ".txt");
		try (FileWriter fw = new FileWriter(Log, true)) {
			// art carries the tag, either "[QUIT]" or "[KICK] " plus the reason, written after the
			// name.
			fw.write(EventLogger.Now("HH:mm:ss [") + p.getWorld().getName() + "] " + p.getName() + " " + art);
			fw.write(System.getProperty("line.separator"));
			fw.close();
		} catch (IOException e) {
			System.out.println("Fehler beim Schreiben " + e);
		}		
	}
	
	/**
	 * Protokolliert PlayerCommandPreprocess
	 */
	public static void CommandLog(PlayerCommandPreprocessEvent event) {
		File Log = new File(CommandVerzeichnis(), EventLogger.Now("yyyy-MM-dd") + ".txt");
		Player p = event.getPlayer();
		try (FileWriter fw = new FileWriter(Log, true)) {
			fw.write(EventLogger.Now("HH:mm:ss ") + "["+ p.getWorld().getName() + "] " + p.getName() + ": " + event.getMessage());
			// Marks the line only when a handler that ran before this one has already cancelled
			// the event.
			if (event.isCancelled()) {
				fw.write(" [Cancelled!]");
			}
			fw.write(System.getProperty("line.separator"));
			fw.close();
		} catch (IOException e) {
			System.out.println("Fehler beim Schreiben " + e);
		}
	}
	
	/**
	 * Protokolliert PlayerCommandPreprocess in der Chat Log Datei
	 */
	public static void CommandChatLog(PlayerCommandPreprocessEvent event) {
		File Log = new File(EventLoggerChatLogger.Verzeichnis(), EventLogger.Now("yyyy-MM-dd") + ".txt");
		try (FileWriter fw = new FileWriter(Log, true)) {
			// Player /say lines are tagged [SERVER] like console ones. replaceFirst removes only the
			// leading "/say " of the message.
			fw.write(EventLogger.Now("HH:mm:ss") + " [SERVER] " + event.getPlayer().getName() + ": " + event.getMessage().replaceFirst("^/say ", ""));
			fw.write(System.getProperty("line.separator"));
			fw.close();
		} catch (IOException e) {
			System.out.println("Fehler beim Schreiben " + e);
		}
	}
	
	/**
	 * Protokolliert Block Interact (Tür, Truhe öffnen)
	 * @param PlayerInteractEvent
	 */
	public static void InteractLog(PlayerInteractEvent event) {
		// Air clicks are dropped first because they have no clicked block to read below.
		if (event.getAction().toString().equals("RIGHT_CLICK_AIR")) { return; }
		if (event.getAction().toString().equals("LEFT_CLICK_AIR")) { return; }
		// The folder is created here even when the block check below fails, but the file itself is
		// only made once a line is written.
		File Log = new File(InteractVerzeichnis(), EventLogger.Now("yyyy-MM-dd") + ".txt");
		Block b = event.getClickedBlock();
		if(PruefeBlock(b)) {
			Player p = event.getPlayer();
			try (FileWriter fw = new FileWriter(Log, true)) {
				fw.write(EventLogger.Now("HH:mm:ss ") + p.getName() + " " + b.getType() + " [" + b.getWorld().getName() + "] x: " + b.getX() + " y: " + b.getY() + " z: " + b.getZ());
				fw.write(System.getProperty("line.separator"));
				fw.close();
			} catch (IOException e) {
				System.out.println("Fehler beim Schreiben " + e);
			}
		}
	}
	
	/**
	 * Protokolliert nur dieses Blöcke (Hebel, Truhen, ...)
	 * @param Block b
	 * @return true, false
	 */
	public static boolean PruefeBlock(Block b) {
		// Type names are compared as strings in a linear scan over these eight names, and any type
		// not listed returns false.
		String[] Blocks = {"LEVER", "CHEST", "FENCE_GATE", "WOODEN_DOOR", "TRAP_DOOR", "WOOD_PLATE", "STONE_PLATE", "STONE_BUTTON"};
		for (int i = 0; i < Blocks.length; i++) {
			if (Blocks[i].equals(b.getType().toString()) ) { return true; }
		}
		return false;
	}
	
	

}
