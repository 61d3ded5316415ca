// Stand-in de la API de Bukkit (no es la real): lo que el servidor llama de un plug-in.
package org.bukkit.plugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public interface Plugin {
	void onEnable();

	void onDisable();

	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
