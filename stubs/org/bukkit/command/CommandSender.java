// Stand-in de la API de Bukkit (no es la real): quien envía un comando y recibe mensajes.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String permission);

	String getName();

	org.bukkit.Server getServer();
}
