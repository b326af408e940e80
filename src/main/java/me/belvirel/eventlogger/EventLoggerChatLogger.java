/*
 * Writes player chat to a text file per day in the Chat folder, the same file the player and
 * console say loggers append to.
 */
package me.belvirel.eventlogger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;

public class EventLoggerChatLogger {
	
	public static File Verzeichnis() {
		File v = new File(EventLogger.Verzeichnis() + System.getProperty("file.separator") + "Chat");
		if(v.mkdir())
			{System.out.println(v + " created !");}		
		return v;
	}
	
	/**
	 * Protokolliert Chat Events
	 * @param PlayerChatEvent
	 */
	public static void Log(PlayerChatEvent event) {
		File Log = new File(Verzeichnis(), EventLogger.Now("yyyy-MM-dd") + ".txt");
		Player p = event.getPlayer();
		try (FileWriter fw = new FileWriter(Log, true)) {
			// The world comes before the player here, e.g. "14:03:07 [world] Name: hi".
			fw.write(EventLogger.Now("HH:mm:ss") + " [" + p.getWorld().getName() + "] " + p.getName() + ": " + event.getMessage());
			fw.write(System.getProperty("line.separator"));
			fw.close();
		} catch (IOException e) {
			System.out.println("Fehler beim Schreiben " + e);
		}
	}

}
