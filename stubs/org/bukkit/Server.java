// Stand-in for a Minecraft server: loads the plug-in named in plugin.yml and plays the acts typed at its console.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.*;

public class Server {
	PrintStream out; CommandSender console; PluginManager manager = new PluginManager();
	Map<String, Player> players = new HashMap<>(); Map<?, ?> commands; JavaPlugin plugin;

	public Server(File root, PrintStream o) throws ReflectiveOperationException {
		out = o; console = new CommandSender("CONSOLE", true, o);
		Map<?, ?> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		String name = String.valueOf(yml.get("name"));
		commands = (Map<?, ?>) yml.get("commands");
		plugin = (JavaPlugin) Class.forName(String.valueOf(yml.get("main"))).getDeclaredConstructor().newInstance();
		plugin.init(this, new PluginDescriptionFile(name, String.valueOf(yml.get("version"))), new File(root, "plugins/" + name));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		new Server(new File("."), System.out).run(new BufferedReader(new InputStreamReader(System.in)));
	}

	public void run(BufferedReader in) throws Exception {
		for (String l; (l = in.readLine()) != null; ) play(l.trim());
	}

	void play(String line) throws Exception {
		String[] a = line.split(" +"); List<String> words = Arrays.asList(a); Player p = players.get(a.length > 1 ? a[1] : "");
		switch (a[0]) {
		case "join": players.put(a[1], new Player(a[1], words.contains("op"), words.contains("creative") ? GameMode.CREATIVE : GameMode.SURVIVAL, out)); break;
		case "walk": String[] id = a[2].split(":"); manager.callEvent(new PlayerMoveEvent(p, new Location(new Block(0, 0, new Block(Integer.parseInt(id[0]), Integer.parseInt(id[1]), null))))); break;
		case "click": manager.callEvent(new PlayerInteractEvent(p, a[3].equals("left") ? Action.LEFT_CLICK_AIR : Action.RIGHT_CLICK_AIR, p.getInventory().getItem(slot(a)))); break;
		case "menu": manager.callEvent(new InventoryClickEvent(p, slot(a))); break;
		case "drop": if (!manager.callEvent(new PlayerDropItemEvent(p, new Item(p.getInventory().getItem(slot(a))))).isCancelled()) p.getInventory().setItem(slot(a), null); break;
		case "inv": out.println(a[1] + "'s " + p.getInventory()); break;
		case "cmd": dispatchCommand(p, line.split(" +", 3)[2]); break;
		default: dispatchCommand(console, line);
		}
	}

	int slot(String[] a) { return Integer.parseInt(a[2]) - 1; }

	public PluginManager getPluginManager() { return manager; }
	public CommandSender getConsoleSender() { return console; }
	/**
	 * Case-sensitive here; Bukkit's getPlayerExact ignores case.
	 */
	public Player getPlayerExact(String name) { return players.get(name); }
	/**
	 * Ignores the holder and accepts any size; Bukkit requires a multiple of 9.
	 */
	public Inventory createInventory(Object holder, int size, String title) { return new Inventory(InventoryType.CHEST, size, title); }

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] a = line.split(" +");
		// A false from onCommand sends no usage message here, unlike Bukkit.
		for (Object c : commands.keySet()) if (a[0].equalsIgnoreCase(String.valueOf(c))) return plugin.onCommand(sender, new Command(), a[0], Arrays.copyOfRange(a, 1, a.length));
		// An unknown command is echoed and returns true; Bukkit tells the sender it is unknown and
		// returns false.
		out.println(sender.getName() + " issued: " + line);
		return true;
	}
}
