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
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class EasyMessage extends JavaPlugin implements Listener{
	
	
	public static Plugin instance;


	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.BLUE + "[EasyMessage] " + ChatColor.GREEN + "Se a iniciado el plugin correctamete v2.0");
		
		saveDefaultConfig();
		saveConfig();
		
		instance = this;
	}
	
	public void onDisable() {
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.BLUE + "[EasyMessage] " + ChatColor.RED + "Se a desactivado el plugin correctamete v2.0");
	}
	

	//Cuando ingresa // Entrada
	@EventHandler
	public void onPJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		String entradamensaje = getConfig().getString("Entrada").replaceAll("%jugador%", p.getName());
		String joinMessageSet = ChatColor.translateAlternateColorCodes('&', entradamensaje);
		e.setJoinMessage(joinMessageSet);
		p.getLocation();
		if(p.hasPermission("easymessage.sound")){
			for(Player players : Bukkit.getOnlinePlayers()){
				String SoundConfig = getConfig().getString("SoundEntry");
				players.playSound(players.getLocation(), Sound.valueOf(SoundConfig), 1, 1);
			}
		}
	}
	// Activa cuando sale //Salida
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		Player p = e.getPlayer();
		String leavemensaje = getConfig().getString("Salida").replaceAll("%jugador%", p.getName());
		String leaveMessage = ChatColor.translateAlternateColorCodes('&', leavemensaje);
		e.setQuitMessage(leaveMessage);
	}
	@EventHandler
	public void onKick(PlayerKickEvent e){
		Player p = e.getPlayer();
		String kickmensaje = getConfig().getString("KickMensaje").replaceAll("%jugador%", p.getName());
		kickmensaje = ChatColor.translateAlternateColorCodes('&', kickmensaje);
		e.setReason(kickmensaje);
	}
	@EventHandler
		public void onLoginEvent(PlayerLoginEvent e) {
		    
			Player enviar = e.getPlayer();
			FileConfiguration config = this.getConfig();
		    if (e.getResult() == PlayerLoginEvent.Result.KICK_FULL) {
		    String message = config.getString("FullKickMensaje");
		      String pName = enviar.getName();
		      message = message.replace("%jugador%", pName);
		      message = ChatColor.translateAlternateColorCodes('&', message);
		      e.setKickMessage(message);
		    } else if (e.getResult() == PlayerLoginEvent.Result.KICK_WHITELIST) {
		    String message = config.getString("WhitelistMensaje");
		      String pName = enviar.getName();
		      message = message.replace("%jugador%", pName);
		      message = ChatColor.translateAlternateColorCodes('&', message);
		      e.setKickMessage(message);
		    }
		  }

	 public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){

		 	Player jugador = ((Player)sender);
	
	     if(cmd.getName().equalsIgnoreCase("em")){
	         if(args.length == 0){
	             jugador.sendMessage(ChatColor.DARK_GRAY + "======[" + ChatColor.RED + "EasyMessage" + ChatColor.DARK_GRAY + "]======");
	             jugador.sendMessage(ChatColor.GRAY + "Plugin por: " + ChatColor.RED + "PluginAuthor");
	             jugador.sendMessage(ChatColor.GRAY + "Version: " + ChatColor.AQUA + "2.0");
	             jugador.sendMessage(ChatColor.GRAY +"Ayuda con" + ChatColor.RED + " " + "/em help");
	             jugador.sendMessage(ChatColor.DARK_GRAY + "==================");
	         }else if(args.length == 1){
	             if(args[0].equalsIgnoreCase("reload")){
	            	 if(jugador.hasPermission("easymessage.reload")){
	                     saveDefaultConfig();
	                     reloadConfig();
	                     Prefix.s(ChatColor.GREEN + "Configuracion recargada v2.0");
	                     (jugador).getServer().getConsoleSender().sendMessage(ChatColor.RED + jugador.getName() + ChatColor.BLUE + " Ah ejecutado el comando /em reload.");
	            	 }else{
	                     Prefix.s(getConfig().getString("NoPermisos").replaceAll("&", "§"));
	                     (jugador).getServer().getConsoleSender().sendMessage(ChatColor.BLUE + jugador.getName() + ChatColor.RED + " Se le a cancelado el permiso de utilizar /em reload.");
	                   }
	                 }else if(args.length == 1){
	                 	if(args[0].equalsIgnoreCase("help")){
	             			jugador.sendMessage(ChatColor.DARK_GRAY + "=========================================");
	             			jugador.sendMessage(ChatColor.BLUE + "Comandos:" + " " + ChatColor.GRAY + "/em reload - Recarga la config!");
	             			jugador.sendMessage(ChatColor.BLUE + "Comandos:" + " " + ChatColor.GRAY + "/em - Informacion del plugin");
	             			jugador.sendMessage(ChatColor.DARK_GRAY + "=========================================");
	             }
	                 }
	         }
	     }
	     return false;
	 }
	     
	     
}
