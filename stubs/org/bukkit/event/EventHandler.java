// Stand-in for the Bukkit server API (stubs/): only what the plug-in, the stand-in server and the tests call.
package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
