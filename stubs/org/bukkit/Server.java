/*
 * Stand-in de un servidor de Minecraft (no es un servidor real): carga el plug-in que nombra plugin.yml,
 * lee una orden por línea (un evento de jugador o un comando), la pasa al plug-in e imprime lo que un servidor mostraría.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private static final String USO = "Uso: join NOMBRE [PERMISO...] | quit NOMBRE | kick NOMBRE | die NOMBRE [ASESINO]"
			+ " | login NOMBRE full|whitelist | NOMBRE|consola /em [ARGS...] | stop";
	private final PrintStream out;
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			print("[consola] " + message);
		}

		// La consola tiene todos los permisos.
		public boolean hasPermission(String permission) {
			return true;
		}

		public String getName() {
			return "consola";
		}

		public Server getServer() {
			return Server.this;
		}
	};
	private final PluginManager pluginManager = new PluginManager(console);
	private final Map<String, Player> online = new LinkedHashMap<>();
	private final List<String> sounds = new ArrayList<>();
	private final JavaPlugin plugin;
	private final Set<String> commands;

	@SuppressWarnings("unchecked")
	public Server(File folder, PrintStream out) throws ReflectiveOperationException {
		this.out = out;
		Bukkit.setServer(this);
		Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(folder, "plugins/" + description.get("name")));
		commands = ((Map<String, Object>) description.get("commands")).keySet();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), new PrintStream(System.out, true, StandardCharsets.UTF_8));
		server.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}

	public void run(BufferedReader in) throws IOException {
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			handle(line);
		}
		plugin.onDisable();
	}

	public void handle(String line) {
		String[] w = line.trim().split("\\s+");
		try {
			if (w.length >= 2 && w[1].startsWith("/")) {
				CommandSender sender = w[0].equals(console.getName()) ? console : player(w[0]);
				String name = w[1].substring(1);
				if (commands.contains(name)) {
					plugin.onCommand(sender, new Command(name), name, Arrays.copyOfRange(w, 2, w.length));
				} else {
					sender.sendMessage("Comando desconocido.");
				}
			} else if (w.length >= 2 && w[0].equals("join")) {
				Player p = new Player(this, w[1], Set.of(Arrays.copyOfRange(w, 2, w.length)));
				online.put(w[1], p);
				PlayerJoinEvent e = new PlayerJoinEvent(p, "§e" + w[1] + " ha entrado al juego");
				pluginManager.callEvent(e);
				print(e.getJoinMessage());
				sounds.forEach(this::print);
				sounds.clear();
			} else if (w.length == 2 && w[0].equals("quit")) {
				PlayerQuitEvent e = new PlayerQuitEvent(player(w[1]), "§e" + w[1] + " ha salido del juego");
				pluginManager.callEvent(e);
				print(e.getQuitMessage());
				online.remove(w[1]);
			} else if (w.length == 2 && w[0].equals("kick")) {
				PlayerKickEvent e = new PlayerKickEvent(player(w[1]), "Expulsado del servidor.");
				pluginManager.callEvent(e);
				print("[" + w[1] + " ve] " + e.getReason());
				online.remove(w[1]);
			} else if ((w.length == 2 || w.length == 3) && w[0].equals("die")) {
				Player p = player(w[1]);
				p.setKiller(w.length == 3 ? player(w[2]) : null);
				PlayerDeathEvent e = new PlayerDeathEvent(p, w[1] + (w.length == 3 ? " fue asesinado por " + w[2] : " ha muerto"));
				pluginManager.callEvent(e);
				print(e.getDeathMessage());
			} else if (w.length == 3 && w[0].equals("login") && (w[2].equals("full") || w[2].equals("whitelist"))) {
				boolean full = w[2].equals("full");
				PlayerLoginEvent e = new PlayerLoginEvent(new Player(this, w[1], Set.of()),
						full ? PlayerLoginEvent.Result.KICK_FULL : PlayerLoginEvent.Result.KICK_WHITELIST,
						full ? "El servidor está lleno." : "No estás en la whitelist.");
				pluginManager.callEvent(e);
				print("[" + w[1] + " ve] " + e.getKickMessage());
			} else {
				print(USO);
			}
		} catch (RuntimeException e) {
			print("Error: " + e.getMessage());
		}
	}

	private Player player(String name) {
		Player p = online.get(name);
		if (p == null) {
			throw new IllegalArgumentException(name + " no está conectado.");
		}
		return p;
	}

	public void print(String line) {
		out.println(line);
	}

	/**
	 * Unlike Bukkit, where Player.playSound plays the sound to that player's client at once, this
	 * stub only queues a text line. handle prints and clears the queue only after a join, so
	 * sounds played during other orders wait for the next join.
	 */
	public void playSound(Player to, Location at, Sound sound) {
		sounds.add("[sonido " + sound + " para " + to.getName() + " en " + at + "]");
	}

	public Collection<Player> getOnlinePlayers() {
		return online.values();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}
}
