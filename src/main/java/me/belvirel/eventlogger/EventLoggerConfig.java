/*
 * Reads six logging switches from config.properties into the static Logs array, first writing a
 * default file with every switch enabled if none exists. Load must run before Logs is read, and
 * slot i of Logs belongs to key i of the Log array.
 */
package me.belvirel.eventlogger;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

public class EventLoggerConfig {
	
	// Logging switches, in the order of the keys read in Load()
	static boolean Logs[] = new boolean[6];			

	/**
	 * Builds a new File on each call, inside the folder returned by EventLogger.Verzeichnis().
	 */
	public static File Config(){
		return new File(EventLogger.Verzeichnis(), "config.properties");
	}
	
	public static void Load(){
		Properties p = new Properties();
    	if(!Config().exists()){
    		CreateConfig();
    	}
    	try{
    		BufferedInputStream stream = new BufferedInputStream(new FileInputStream(Config()));
    		p.load(stream);
    		stream.close();
    		// This order fixes what each Logs slot means, so these keys and Logs must stay aligned
    		// and equal in length.
    		String Log[] = {"BlockBreak" , "BlockPlace" , "Chat" , "Commands" , "PlayerInteract" , "PlayerJoinQuit" };
    		for(int i = 0; i < Log.length; i++){
    			// parseBoolean ignores case and returns false for a missing key, so an absent
    			// switch disables that log.
    			Logs[i] = Boolean.parseBoolean(p.getProperty(Log[i])) ;
    		}
    	}catch (Exception e){
    		e.printStackTrace();
    		System.out.println("Error by reading " + Config() + " !");
    	}
    	System.out.println(Config() + " loaded !");
	}
	
	  private static void CreateConfig(){
	    try (FileWriter fw = new FileWriter(Config())){
	      
	      fw.write("# EvnetLogger" + System.getProperty("line.separator"));
	      fw.write("# by Sample Dev");
	      fw.write(System.getProperty("line.separator") + System.getProperty("line.separator"));
	      fw.write("version 0.1.0");
	      fw.write(System.getProperty("line.separator") + System.getProperty("line.separator"));
	      fw.write("# enable or disable logging (enable = true | disable = false)" + System.getProperty("line.separator"));
	      // Properties.load treats ':' with surrounding spaces as a separator, so this line reads
	      // back as key BlockBreak with value true.
	      fw.write("BlockBreak : true" + System.getProperty("line.separator"));
	      fw.write("BlockPlace : true" + System.getProperty("line.separator"));
	      fw.write("Chat : true" + System.getProperty("line.separator"));
	      fw.write("Commands : true" + System.getProperty("line.separator"));
	      fw.write("PlayerInteract : true" + System.getProperty("line.separator"));
	      fw.write("PlayerJoinQuit : true" + System.getProperty("line.separator"));

	      fw.close();
	    }catch (IOException e){
	      e.printStackTrace();
	      System.out.println("Error by writing " + Config() + " !");
	    }
	    System.out.println(Config() + " created !");
	  }
	
}
