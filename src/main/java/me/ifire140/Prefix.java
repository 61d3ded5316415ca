/*
 * Sends a message to every online player, preceded by a bracketed plugin tag that resets the color
 * to white.
 */
package me.ifire140;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Prefix {
	public static void broadcast(String msg) {
		for(Player player : Bukkit.getOnlinePlayers()){
			player.sendMessage(starter() + msg);
		}
	}

	private static String starter() {
		return ChatColor.DARK_GRAY + "["+ ChatColor.BLUE + "EasyMessage" + ChatColor.DARK_GRAY + "] " + ChatColor.WHITE;

	}
}
