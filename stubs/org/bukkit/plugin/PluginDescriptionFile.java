// Bukkit API stand-in.
package org.bukkit.plugin;

public class PluginDescriptionFile {
	String name, version;
	public PluginDescriptionFile(String n, String v) { name = n; version = v; }
	public String getName() { return name; }
	public String getVersion() { return version; }
}
