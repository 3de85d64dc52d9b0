// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;

public abstract class JavaPlugin {
	Server server; PluginDescriptionFile description; File config; FileConfiguration loaded;
	public void init(Server s, PluginDescriptionFile d, File folder) { server = s; description = d; config = new File(folder, "config.yml"); }
	public Server getServer() { return server; }
	public PluginDescriptionFile getDescription() { return description; }
	public void saveDefaultConfig() {
		config.getParentFile().mkdirs();
		if (!config.exists()) try (InputStream in = getClass().getResourceAsStream("/config.yml")) { Files.copy(in, config.toPath()); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
	public FileConfiguration getConfig() { if (loaded == null) reloadConfig(); return loaded; }
	/**
	 * Re-reads the file without Bukkit's jar config.yml defaults, so keys missing from the file
	 * read as null here.
	 */
	public void reloadConfig() { loaded = new FileConfiguration(config); }
	public void saveConfig() { getConfig().save(); }
	public void onEnable() {}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
}
