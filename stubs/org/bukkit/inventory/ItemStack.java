// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

public class ItemStack {
	int id; final int amount; final MaterialData data = new MaterialData(); ItemMeta meta;
	public ItemStack(Material m, int a) { id = m.getId(); amount = a; }
	public ItemStack(ItemStack s) { id = s.id; amount = s.amount; data.setData(s.data.getData()); setItemMeta(s.meta); }
	public int getTypeId() { return id; }
	public void setTypeId(int i) { id = i; }
	public int getAmount() { return amount; }
	public MaterialData getData() { return data; }
	public boolean hasItemMeta() { return meta != null; }
	public ItemMeta getItemMeta() { return meta == null ? new ItemMeta() : meta.copy(); }
	public void setItemMeta(ItemMeta m) { meta = m == null ? null : m.copy(); }
	public String toString() { return id + ":" + data.getData() + (meta == null ? "" : " " + meta); }
}
