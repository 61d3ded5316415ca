// Stand-in de la API de Bukkit (no es la real): un jugador entra al servidor.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {
	public PlayerJoinEvent(Player player, String joinMessage) {
		super(player, joinMessage);
	}

	public String getJoinMessage() {
		return message;
	}

	public void setJoinMessage(String joinMessage) {
		message = joinMessage;
	}
}
