// Stand-in de la API de Bukkit (no es la real): un jugador es expulsado; el motivo es lo que ve.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerKickEvent extends PlayerEvent {
	public PlayerKickEvent(Player player, String reason) {
		super(player, reason);
	}

	public String getReason() {
		return message;
	}

	public void setReason(String reason) {
		message = reason;
	}
}
