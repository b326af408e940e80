/*
 * Plugin entry point: on enable it creates the base folder, loads the configuration and registers
 * the listener, and its static helpers give every logger the base directory and the formatted time
 * strings.
 */
package me.belvirel.eventlogger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.plugin.java.JavaPlugin;

public class EventLogger extends JavaPlugin {

	@Override
	public void onDisable() {
		System.out.println("EventLogger disabled !");		
	}

	@Override
	public void onEnable() {
		System.out.println("EventLogger enabled !");
		Verzeichnis();
		EventLoggerConfig.Load();
		getServer().getPluginManager().registerEvents(new EventLoggerListener(), this);
	}
	
	public static File Verzeichnis() {
		File v = new File("plugins" + System.getProperty("file.separator") + "EventLogger");
		// mkdir makes only this last folder and returns false when it already exists, so the
		// message appears only when the folder is first created.
		if(v.mkdir())
			{System.out.println(v + " created !");}
		return v;
	}
	
	public static String Now(String format) {
	    Date now = new Date();
	    SimpleDateFormat sdf = new SimpleDateFormat(format);
	    return sdf.format(now);
	}

}
