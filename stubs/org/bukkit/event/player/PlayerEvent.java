// Stand-in de la API de Bukkit (no es la real): un evento de un jugador con el mensaje que el servidor mostrará.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public abstract class PlayerEvent {
	private final Player player;
	protected String message;

	protected PlayerEvent(Player player, String message) {
		this.player = player;
		this.message = message;
	}

	public Player getPlayer() {
		return player;
	}
}
