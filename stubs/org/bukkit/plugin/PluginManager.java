// Bukkit API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.*;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.*;

public class PluginManager {
	List<Listener> listeners = new ArrayList<>();
	public void registerEvents(Listener l, JavaPlugin p) { listeners.add(l); }
	public <T> T callEvent(T e) throws ReflectiveOperationException {
		// Matches handlers by exact event class and ignores priority, unlike Bukkit, whose
		// callEvent returns nothing.
		for (Listener l : listeners) for (Method m : l.getClass().getMethods()) if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == e.getClass()) m.invoke(l, e);
		return e;
	}
}
