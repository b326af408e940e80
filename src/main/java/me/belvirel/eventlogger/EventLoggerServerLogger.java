/*
 * Logs console commands: say commands go into the Chat folder file, and every command goes into
 * the Commands folder file that player commands also use.
 */
package me.belvirel.eventlogger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.bukkit.event.server.ServerCommandEvent;

public class EventLoggerServerLogger {
	public static void ChatLog(ServerCommandEvent event) {
		File Log = new File(EventLoggerChatLogger.Verzeichnis(), EventLogger.Now("yyyy-MM-dd") + ".txt");
		try (FileWriter fw = new FileWriter(Log, true)) {
			// The sender name stands in for a player name. Only the leading "say " is removed, e.g. "say
			// hello" becomes "hello".
			fw.write(EventLogger.Now("HH:mm:ss") + " [SERVER] " + event.getSender().getName() + ": " + event.getCommand().replaceFirst("^say ", ""));
			fw.write(System.getProperty("line.separator"));
			fw.close();
		} catch (IOException e) {
			System.out.println("Fehler beim Schreiben " + e);
		}
	}
	
	/**
	 * Protokolliert ServerCommand
	 */
	public static void CommandLog(ServerCommandEvent event) {
		File Log = new File(EventLoggerPlayerLogger.CommandVerzeichnis(), EventLogger.Now("yyyy-MM-dd") + ".txt");
		try (FileWriter fw = new FileWriter(Log, true)) {
			// Console lines carry the sender's name and the full command without a slash, with no
			// world and no cancelled mark.
			fw.write(EventLogger.Now("HH:mm:ss ") + event.getSender().getName() + ": " + event.getCommand());
			fw.write(System.getProperty("line.separator"));
			fw.close();
		} catch (IOException e) {
			System.out.println("Fehler beim Schreiben " + e);
		}
	}

}
