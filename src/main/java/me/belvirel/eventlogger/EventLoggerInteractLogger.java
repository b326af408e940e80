/*
 * Appends a line to a per-day text file in a PlayerInteract subfolder for each interaction with
 * one of a fixed set of block types. Log gets the folder from Verzeichnis, names the file by the
 * current date and filters the clicked block through PruefeBlock before writing.
 */
package me.belvirel.eventlogger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventException;
import org.bukkit.event.player.PlayerInteractEvent;

public class EventLoggerInteractLogger {
	public static File Verzeichnis() {
		File v = new File(EventLogger.Verzeichnis() + System.getProperty("file.separator") + "PlayerInteract");
		// mkdir returns true only when it creates the folder, so the message prints once; an
		// existing folder is returned as is.
		if (v.mkdir()) {
			System.out.println(v + " wurde erstellt !");
		}

		return v;
	}

	public static void Log(PlayerInteractEvent event) throws EventException {
		File Log = new File(Verzeichnis(), EventLogger.Now("yyyy-MM-dd") + ".txt");
		Block b = event.getClickedBlock();

		if (PruefeBlock(b)) {
			Player p = event.getPlayer();

			// Opening in append mode keeps the day's earlier lines instead of overwriting the
			// file.
			try (FileWriter fw = new FileWriter(Log, true)) {
				fw.write(EventLogger.Now("HH:mm:ss ") + p.getName() + " " + b.getType() + " [" + b.getWorld().getName()
						+ "] x: " + b.getX() + " y: " + b.getY() + " z: " + b.getZ());
				fw.write(System.getProperty("line.separator"));
				fw.close();
			} catch (IOException e) {
				System.out.println("Fehler beim Schreiben " + e);
			}
		}

	}

	public static boolean PruefeBlock(Block b) {
		// Interactions without a clicked block (e.g. clicking into the air) are not logged
		if (b == null) {
			return false;
		}
		String[] Blocks = { "LEVER", "CHEST", "FENCE_GATE", "WOODEN_DOOR", "TRAP_DOOR", "WOOD_PLATE", "STONE_PLATE",
				"STONE_BUTTON" };
		for (int i = 0; i < Blocks.length; i++) {
			// Matching compares the exact name of the block type, so only those eight names pass.
			if (Blocks[i].equals(b.getType().toString())) {
				return true;
			}

		}

		return false;
	}
}
