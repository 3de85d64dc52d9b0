// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
	STONE(1);

	final int id;
	Material(int i) { id = i; }
	public int getId() { return id; }
}
