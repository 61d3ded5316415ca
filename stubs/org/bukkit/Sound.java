// Stand-in de la API de Bukkit (no es la real): algunos sonidos que un config.yml puede pedir.
package org.bukkit;

public enum Sound {
	/**
	 * Only five sounds, far fewer than Bukkit's.
	 */
	ANVIL_LAND, ENDERDRAGON_GROWL, LEVEL_UP, NOTE_PLING, WITHER_SPAWN
}
