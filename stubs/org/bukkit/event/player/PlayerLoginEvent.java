// Stand-in de la API de Bukkit (no es la real): un jugador intenta entrar; el mensaje es lo que ve si se le rechaza.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent extends PlayerEvent {
	public enum Result {
		/**
		 * Bukkit also has KICK_BANNED and KICK_OTHER.
		 */
		ALLOWED, KICK_FULL, KICK_WHITELIST
	}

	private final Result result;

	public PlayerLoginEvent(Player player, Result result, String kickMessage) {
		super(player, kickMessage);
		this.result = result;
	}

	public Result getResult() {
		return result;
	}

	public String getKickMessage() {
		return message;
	}

	public void setKickMessage(String kickMessage) {
		message = kickMessage;
	}
}
