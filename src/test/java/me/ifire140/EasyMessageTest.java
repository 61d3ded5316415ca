/*
 * Drives the plug-in end to end by feeding text orders to the stub Server and comparing everything
 * it prints into the captured stream. Each test gets a fresh server over a temporary folder, so
 * the plug-in's enable line and its config.yml start there. The run helper clears the capture
 * first, so each assertion sees only the output of the orders it just sent. Expected strings keep
 * the § colour codes and the "[name]" or "[consola]" prefixes that the stub adds to messages sent
 * to a player or to the console.
 */
package me.ifire140;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Cada test pasa por el plug-in como lo carga el servidor stand-in de stubs/, con las mismas órdenes que se escriben en él.
class EasyMessageTest {
	@TempDir
	File dir;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@BeforeEach
	void start() throws Exception {
		// Building the Server loads the plug-in named in plugin.yml and calls onEnable at once, so
		// the enable line is already in out before any test body runs.
		server = new Server(dir, new PrintStream(out, true, StandardCharsets.UTF_8));
	}

	private String run(String... lines) {
		// Without this reset, the enable line and the output of earlier orders would be part of
		// the returned text.
		out.reset();
		for (String line : lines) {
			server.handle(line);
		}
		// Decoded as UTF-8 to match the PrintStream, since § is not ASCII.
		return out.toString(StandardCharsets.UTF_8);
	}

	private Path config() {
		// Same place JavaPlugin.init and saveDefaultConfig use, folder/plugins/<name from
		// plugin.yml>/config.yml, so the test relies on that name being EasyMessage.
		return dir.toPath().resolve("plugins/EasyMessage/config.yml");
	}

	@Test
	void enableWritesTheDefaultConfigKeepsAnEditedOneAndDisableSaysSo() throws Exception {
		assertEquals("[consola] §9[EasyMessage] §aSe a iniciado el plugin correctamete v2.0\n", out.toString(StandardCharsets.UTF_8));
		String written = Files.readString(config());
		for (String key : new String[] {"Entrada", "Salida", "KickMensaje", "FullKickMensaje", "WhitelistMensaje", "Kill", "NoPermisos: '&cNo tienes permiso para esté comando.'", "SoundEntry: WITHER_SPAWN"}) {
			assertTrue(written.contains(key), key);
		}
		// Leaves a one-key file. The next start() builds a new server over the same folder, and
		// saveDefaultConfig keeps an existing file, so the join below must use the edited Entrada.
		Files.writeString(config(), "Entrada: '&eHola %jugador%'\n");
		start();
		assertEquals("§eHola Ana\n", run("join Ana"));
		// Drops the second enable line printed by start() so only onDisable's line is compared.
		out.reset();
		// run stops reading at "stop", so "join Beto" is never handled and onDisable prints its
		// line.
		server.run(new BufferedReader(new StringReader("stop\njoin Beto\n")));
		assertEquals("[consola] §9[EasyMessage] §cSe a desactivado el plugin correctamete v2.0\n", out.toString(StandardCharsets.UTF_8));
	}

	@Test
	void joinMessageAndSoundOnlyForAJoinerWithPermission() {
		assertEquals("§aAna §7ha entrado al servidor.\n", run("join Ana"));
		// Sounds played during the join event are queued and printed after the join message.
		// Beto's permission makes the sound reach every online player, in the order they joined.
		assertEquals("§aBeto §7ha entrado al servidor.\n"
				+ "[sonido WITHER_SPAWN para Ana en 0.0, 64.0, 0.0]\n"
				+ "[sonido WITHER_SPAWN para Beto en 0.0, 64.0, 0.0]\n", run("join Beto easymessage.sound"));
	}

	@Test
	void quitAndKickMessages() {
		run("join Ana", "join Beto");
		assertEquals("§cAna §7ha salido del servidor.\n", run("quit Ana"));
		assertEquals("[Beto ve] §cBeto, has sido expulsado del servidor.\n", run("kick Beto"));
	}

	@Test
	void deathByAKillerUsesKillAndOtherwiseTheDefaultStays() {
		run("join Ana", "join Beto");
		assertEquals("§cAna §7fue asesinado por §cBeto\n", run("die Ana Beto"));
		// With no second name the stub sets no killer, and the stub's default death text is
		// expected unchanged.
		assertEquals("Ana ha muerto\n", run("die Ana"));
	}

	@Test
	void refusedLoginsForAFullServerOrTheWhitelist() {
		assertEquals("[Ana ve] §cAna, el servidor esta lleno.\n", run("login Ana full"));
		assertEquals("[Ana ve] §cAna, no estas en la whitelist.\n", run("login Ana whitelist"));
	}

	@Test
	void emInfoAndHelpGoToTheSenderOnly() {
		run("join Ana", "join Beto");
		String info = run("Ana /em");
		assertTrue(info.contains("[Ana] §7Version: §b2.0\n") && !info.contains("[Beto]"), info);
		assertTrue(run("Ana /em help").contains("[Ana] §9Comandos: §7/em reload - Recarga la config!\n"));
	}

	@Test
	void reloadTakesTheEditedConfigOnlyWithPermission() throws Exception {
		run("join Ana easymessage.reload", "join Beto");
		Files.writeString(config(), Files.readString(config()).replace("&a%jugador% &7ha entrado al servidor.", "&eHola %jugador%"));
		// Beto joined without easymessage.reload, so this attempt must fail and leave the old
		// config in use, as the Carla join below checks.
		String refused = run("Beto /em reload");
		assertTrue(refused.contains("[Ana] §8[§9EasyMessage§8] §f§cNo tienes permiso para esté comando.\n"), refused);
		assertTrue(refused.contains("[consola] §9Beto§c Se le a cancelado el permiso de utilizar /em reload.\n"), refused);
		assertEquals("§aCarla §7ha entrado al servidor.\n", run("join Carla"));
		String reloaded = run("Ana /em reload");
		assertTrue(reloaded.contains("[Beto] §8[§9EasyMessage§8] §f§aConfiguracion recargada v2.0\n"), reloaded);
		assertTrue(reloaded.contains("[consola] §cAna§9 Ah ejecutado el comando /em reload.\n"), reloaded);
		assertEquals("§eHola Dani\n", run("join Dani"));
		// The stub console's hasPermission always returns true, so the reload goes through from
		// the console.
		reloaded = run("consola /em reload");
		assertTrue(reloaded.contains("[consola] §cconsola§9 Ah ejecutado el comando /em reload.\n"), reloaded);
	}
}
