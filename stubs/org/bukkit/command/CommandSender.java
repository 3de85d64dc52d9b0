// Bukkit API stand-in.
package org.bukkit.command;

import java.io.*;

public class CommandSender {
	String name; boolean op; protected PrintStream out;
	public CommandSender(String n, boolean o, PrintStream p) { name = n; op = o; out = p; }
	public String getName() { return name; }
	public boolean isOp() { return op; }
	/**
	 * Grants any node exactly to operators, whatever its default.
	 */
	public boolean hasPermission(String node) { return op; }
	public void sendMessage(String m) { out.println("To " + name + ": " + m); }
}
