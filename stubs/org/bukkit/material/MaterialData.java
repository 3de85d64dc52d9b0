// Bukkit API stand-in.
package org.bukkit.material;

public class MaterialData {
	byte data;
	public byte getData() { return data; }
	public void setData(byte d) { data = d; }
}
