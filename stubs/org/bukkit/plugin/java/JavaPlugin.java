// Stand-in de la API de Bukkit (no es la real): la carpeta de datos de un plug-in y su config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private File configFile;
	private FileConfiguration config;

	public final void init(File dataFolder) {
		configFile = new File(dataFolder, "config.yml");
	}

	public void saveDefaultConfig() {
		if (configFile.exists()) {
			return;
		}
		configFile.getParentFile().mkdirs();
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			Files.copy(in, configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/**
	 * Only the file on disk is read, while Bukkit's reloadConfig also sets the jar's config.yml as
	 * defaults for missing keys.
	 */
	public void reloadConfig() {
		config = new FileConfiguration(configFile);
	}

	public void saveConfig() {
		getConfig().save(configFile);
	}
}
