/*
 * Replaces the server's join, quit, kick, death and refused-login messages with text templates
 * from the plugin config. Each handler rereads its template on every event, swaps %jugador% for
 * the player's name (and %asesino% for the killer's), and turns '&' color codes into real colors.
 * Enabling registers the class as its own listener and stores it in a static field. The /em
 * command shows info or help, or reloads the config and announces the outcome to everyone through
 * Prefix.
 */
package me.ifire140;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class EasyMessage extends JavaPlugin implements Listener {
	/**
	 * Assigned only at the end of onEnable, so it stays null until enabling has finished.
	 */
	public static Plugin instance;

	public void onEnable() {
		// Copies the bundled config.yml to the data folder only when no file is there yet, so
		// edited templates survive restarts.
		saveDefaultConfig();
		saveConfig();
		// Without this registration none of the @EventHandler methods below would receive events.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.BLUE + "[EasyMessage] " + ChatColor.GREEN + "Se a iniciado el plugin correctamete v2.0");
		instance = this;
	}
	public void onDisable() {
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.BLUE + "[EasyMessage] " + ChatColor.RED + "Se a desactivado el plugin correctamete v2.0");
	}
	// Inicio del mensaje de ENTRADA!
	@EventHandler 
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// Example: Entrada "&e%jugador% joined" for player Steve gives "&eSteve joined", and the
		// next line turns &e into yellow.
		String entradamensaje = getConfig().getString("Entrada").replaceAll("%jugador%", p.getName());
		String joinMessageSet = ChatColor.translateAlternateColorCodes('&', entradamensaje);
		e.setJoinMessage(joinMessageSet);

		// The joining player's permission decides whether every online player hears the sound.
		// SoundEntry must exactly match a Sound enum constant name, because Sound.valueOf looks
		// the name up that way.
		if (p.hasPermission("easymessage.sound")) {
			for (Player players : Bukkit.getOnlinePlayers()) {
				String SoundConfig = getConfig().getString("SoundEntry");
				players.playSound(players.getLocation(), Sound.valueOf(SoundConfig), 1, 1);
			}
		} else {
			return;
		}
	}
	// Fin del mensaje de ENTRADA!

	// Inicio del mensaje de SALIDA!
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		String leavemensaje = getConfig().getString("Salida").replaceAll("%jugador%", p.getName());
		String leaveMessage = ChatColor.translateAlternateColorCodes('&', leavemensaje);
		e.setQuitMessage(leaveMessage);
	}
	// Fin del mensaje de SALIDA!

	// Inicio del mensaje de KICK!
	@EventHandler
	public void onKick(PlayerKickEvent e) {
		Player p = e.getPlayer();
		String kickmensaje = getConfig().getString("KickMensaje").replaceAll("%jugador%", p.getName());
		kickmensaje = ChatColor.translateAlternateColorCodes('&', kickmensaje);
		e.setReason(kickmensaje);
	}
	// Fin del mensaje de KICK!

	// Inicio de mensaje al morir
	@EventHandler
	public void onkill(PlayerDeathEvent e) {
		Player p = e.getEntity().getPlayer();
		// Sin asesino (caida, lava, etc.) se deja el mensaje por defecto
		if (p.getKiller() == null) {
			return;
		}
		// Example: Kill "%asesino% killed %jugador%" with killer Alex and victim Steve gives "Alex
		// killed Steve".
		String killer = p.getKiller().getName();
		String kill = getConfig().getString("Kill");
		kill = kill.replace("%jugador%", p.getName());
		kill = kill.replace("%asesino%", killer);
		kill = ChatColor.translateAlternateColorCodes('&', kill);
		e.setDeathMessage(kill);
	}
	//Fin de mensaje al morir
	
	// Inicio de mensaje de Kick Full / Whitelist
	@EventHandler
	public void onLoginEvent(PlayerLoginEvent e){
		Player enviar = e.getPlayer();
		FileConfiguration config = getConfig();
		// Only full-server and whitelist refusals get new text; other results, such as bans, keep
		// their own message.
		if(e.getResult() == PlayerLoginEvent.Result.KICK_FULL){
			String message = config.getString("FullKickMensaje");
			String pName = enviar.getName();
			message = message.replace("%jugador%", pName);
			message = ChatColor.translateAlternateColorCodes('&', message);
			e.setKickMessage(message);
		}else if (e.getResult() == PlayerLoginEvent.Result.KICK_WHITELIST){
			String message = config.getString("WhitelistMensaje");
			String pName = enviar.getName();
			message = message.replace("%jugador%", pName);
			message = ChatColor.translateAlternateColorCodes('&', message);
			e.setKickMessage(message);
		}
	}
	// Fin de mensaje de Kick Full / Kick Whitelist
	
	// Inicio de comando /em
	public boolean onCommand(CommandSender jugador, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("em")) {
			if (args.length == 0) {
				jugador.sendMessage(ChatColor.DARK_GRAY + "======[" + ChatColor.RED + "EasyMessage" + ChatColor.DARK_GRAY + "]======");
				jugador.sendMessage(ChatColor.GRAY + "Plugin por: " + ChatColor.RED + "DevEjemplo");
				jugador.sendMessage(ChatColor.GRAY + "Version: " + ChatColor.AQUA + "2.0");
				jugador.sendMessage(ChatColor.GRAY + "Ayuda con" + ChatColor.RED + " " + "/em help");
				jugador.sendMessage(ChatColor.DARK_GRAY + "==================");
			} else if (args.length == 1) {
				// saveDefaultConfig recreates config.yml if it was deleted, then reloadConfig
				// rereads it. The handlers call getConfig on each event, so new templates apply at
				// once.
				if (args[0].equalsIgnoreCase("reload")) {
					if (jugador.hasPermission("easymessage.reload")) {
						saveDefaultConfig();
						reloadConfig();
						Prefix.broadcast(ChatColor.GREEN + "Configuracion recargada v2.0");
						jugador.getServer().getConsoleSender().sendMessage(ChatColor.RED + jugador.getName() + ChatColor.BLUE + " Ah ejecutado el comando /em reload.");
					} else {
						// Replaces every '&' with the section sign, even one not followed by a
						// color code, and the text is broadcast to all online players.
						Prefix.broadcast(getConfig().getString("NoPermisos").replaceAll("&", "§"));
						jugador.getServer().getConsoleSender().sendMessage(ChatColor.BLUE + jugador.getName() + ChatColor.RED + " Se le a cancelado el permiso de utilizar /em reload.");
					}
				}else if ((args.length == 1) && (args[0].equalsIgnoreCase("help"))){
					jugador.sendMessage(ChatColor.DARK_GRAY + "=========================================");
					jugador.sendMessage(ChatColor.BLUE + "Comandos:" + " " + ChatColor.GRAY + "/em reload - Recarga la config!");
					jugador.sendMessage(ChatColor.BLUE + "Comandos:" + " " + ChatColor.GRAY + "/em - Informacion del plugin");
					jugador.sendMessage(ChatColor.DARK_GRAY + "=========================================");
				}
			}
		}
		// Every branch ends here, so Bukkit always treats the command as failed and shows its
		// usage text from plugin.yml.
		return false;
	}
	// Fin de comando /em
}
