/*
 * Appends one line per broken or placed block to a text file per day in the BlockBreak or
 * BlockPlace folder. Each call rebuilds the folder path and runs EventLogger.Verzeichnis again, so
 * both folder levels are created on demand before the file is opened for appending.
 */
package me.belvirel.eventlogger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class EventLoggerBlockLogger {
	
	public static File BreakVerzeichnis() {
		File v = new File(EventLogger.Verzeichnis() + System.getProperty("file.separator") + "BlockBreak");
		if(v.mkdir())
			{System.out.println(v + " created !");}		
		return v;
	}
	
	public static File PlaceVerzeichnis() {
		File v = new File(EventLogger.Verzeichnis() + System.getProperty("file.separator") + "BlockPlace");
		if(v.mkdir())
			{System.out.println(v + " created !");}		
		return v;
	}
	
	/**
	 * Protokolliert Block Break
	 * @param Player p
	 * @param Block b
	 */
	public static void BreakLog(Player p, Block b) {
		// The date in the name starts a new file each day, and FileWriter with append set to true
		// creates it on the first write and adds to it afterwards.
		File Log = new File(BreakVerzeichnis(), EventLogger.Now("yyyy-MM-dd") + ".txt");
		try (FileWriter fw = new FileWriter(Log, true)) {
			// Now("HH:mm:ss ") keeps its trailing space, so a line reads like "14:03:07 Name STONE
			// [world] x: 10 y: 64 z: -5".
			fw.write(EventLogger.Now("HH:mm:ss ") + p.getName() + " " + b.getType() + " [" + b.getWorld().getName() + "] x: " + b.getX() + " y: " + b.getY() + " z: " + b.getZ());
			fw.write(System.getProperty("line.separator"));
			fw.close();
		} catch (IOException e) {
			// Write errors are only printed, so the line is lost but event handling goes on.
			System.out.println("Fehler beim Schreiben " + e);
		}
	}
	
	/**
	 * Protokolliert Block Place
	 * @param Player p
	 * @param Block b
	 */
	public static void PlaceLog(Player p, Block b) {
		File Log = new File(PlaceVerzeichnis(), EventLogger.Now("yyyy-MM-dd") + ".txt");
		try (FileWriter fw = new FileWriter(Log, true)) {
			fw.write(EventLogger.Now("HH:mm:ss ") + p.getName() + " " + b.getType() + " [" + b.getWorld().getName() + "] x: " + b.getX() + " y: " + b.getY() + " z: " + b.getZ());
			fw.write(System.getProperty("line.separator"));
			fw.close();
		} catch (IOException e) {
			System.out.println("Fehler beim Schreiben " + e);
		}
	}

}
