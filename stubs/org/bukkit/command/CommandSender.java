// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

import java.io.PrintStream;

public class CommandSender {
	final String name; final boolean op; protected final PrintStream out;
	public CommandSender(String n, boolean o, PrintStream p) { name = n; op = o; out = p; }
	public String getName() { return name; }
	public boolean isOp() { return op; }
	public boolean hasPermission(String node) { return op; }
	public void sendMessage(String m) { out.println("To " + name + ": " + m); }
}
