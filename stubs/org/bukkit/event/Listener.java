// Stand-in de la API de Bukkit (no es la real): una clase con métodos @EventHandler.
package org.bukkit.event;

public interface Listener {
}
