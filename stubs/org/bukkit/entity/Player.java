// Stand-in de la API de Bukkit (no es la real): un jugador del servidor stand-in, con sus permisos.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final Server server;
	private final String name;
	private final Set<String> permissions;
	private final Location location = new Location(0, 64, 0);
	private Player killer;

	public Player(Server server, String name, Set<String> permissions) {
		this.server = server;
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		server.print("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Volume and pitch are ignored and the sound is only queued on the server, while Bukkit plays
	 * it to this player.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		server.playSound(this, location, sound);
	}

	public Player getKiller() {
		return killer;
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}

	public Player getPlayer() {
		return this;
	}

	public Server getServer() {
		return server;
	}
}
