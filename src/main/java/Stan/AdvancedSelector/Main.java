/*
 * Gives players configured selector items when they step onto a configured block, and turns clicks
 * on those items into either a console command or a chest menu built from config. Selectors are
 * named in the "Selectorz" list and defined under "Selectors", and menus are named in
 * "Inventoriez" and defined under "Inventories". Every handler rereads the config on each event,
 * so a reload applies at once. One shared ItemStack, ItemMeta and lore list are rebuilt for every
 * item handed out or placed in a menu. Selectors and menus are recognised by display name or
 * inventory title, compared ignoring case.
 */
package Stan.AdvancedSelector;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	public final Logger logger = Logger.getLogger("Minecraft");
	/**
	 * Shared lore buffer used by onMove and OpenInventory. It is cleared before each item is
	 * built, so it only ever holds the lore of the item currently being made.
	 */
	List<String> Lore = new ArrayList<String>();
	/**
	 * Template stack reused for every item built. Its type, durability and meta are overwritten
	 * each time, and its amount stays 1.
	 */
	ItemStack item = new ItemStack(Material.STONE, 1);
	ItemMeta meta;
	
	public void onEnable()
	{
		// Registers this class's @EventHandler methods, so the move, interact, click and drop
		// handlers receive events.
		getServer().getPluginManager().registerEvents(this, this);
	    this.saveDefaultConfig();
	    // An IOException from starting Metrics is swallowed, so a metrics failure does not stop
	    // the plugin from enabling.
	    try {
	        Metrics metrics = new Metrics(this);
	        metrics.start();
	    } catch (IOException e) {}
	    PluginDescriptionFile pdfFile = this.getDescription();
		logger.info("[" + pdfFile.getName() + "] Enabled " + pdfFile.getName() + " v" + pdfFile.getVersion());
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{
		// Only operators can reload, and the label is matched ignoring case. The file is read back
		// from disk and then saved again. The method returns false in every case.
		if (commandLabel.equalsIgnoreCase("ASReload") && sender.isOp() == true)
		{
			this.reloadConfig(); this.saveConfig();
		}
		return false;
	}
	
	@EventHandler
	public void onMove(PlayerMoveEvent e)
	{
		if (e.isCancelled() == true)
			return;
		// Selectors are triggered by the block directly under the destination position.
		if (e.getTo().getBlock() == null || e.getTo().getBlock().getRelative(BlockFace.DOWN) == null)
			return;
		for (String s : getConfig().getStringList("Selectorz"))
		{
			// "Get" holds "id:data", for example "2:0", which gives GetID 2 and GetIDSub 0. A
			// value without ":" makes ss[1] throw.
			String[] ss = getConfig().getString("Selectors." + s + ".Get").split(":");
			int GetID = Integer.parseInt(ss[0]);
			int GetIDSub = Integer.parseInt(ss[1]);
			// The item is written again on every move event while the player stands on a matching
			// block, replacing whatever is in that slot.
			if (e.getTo().getBlock().getRelative(BlockFace.DOWN).getTypeId() == GetID && e.getTo().getBlock().getRelative(BlockFace.DOWN).getData() == GetIDSub)
			{
				String Name = translateColors(getConfig().getString("Selectors." + s + ".Name"));
				Lore.clear();
				for (String b : getConfig().getStringList("Selectors." + s + ".Lore"))
				{
					Lore.add(translateColors(b));
				}
				// Spot is numbered from 1 in config, so Spot 1 becomes hotbar index 0.
				int Spot = getConfig().getInt("Selectors." + s + ".Spot") - 1;
				String[] sss = getConfig().getString("Selectors." + s + ".ID").split(":");
				int ID = Integer.parseInt(sss[0]);
				// The data value is parsed as a byte, so anything outside -128 to 127 throws
				// NumberFormatException.
				byte IDSub = Byte.parseByte(sss[1]);
				item.setTypeId(ID);
				item.setDurability(IDSub);
				meta = item.getItemMeta();
				meta.setDisplayName(Name);
				meta.setLore(Lore);
				item.setItemMeta(meta);
				e.getPlayer().getInventory().setItem(Spot, item);
			}
        }
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent e)
	{
		if (e.getItem() == null)
			return;
		for (String s : getConfig().getStringList("Selectorz"))
		{
			String[] ss = getConfig().getString("Selectors." + s + ".ID").split(":");
			int ID = Integer.parseInt(ss[0]);
			int IDSub = Integer.parseInt(ss[1]);
			// A held item counts as a selector only when its type id and data value match and its
			// display name equals the configured Name, with colour codes stripped and case
			// ignored.
			if (e.getItem().getTypeId() == ID && e.getItem().getData().getData() == IDSub && e.getItem().hasItemMeta() == true && ChatColor.stripColor(translateColors(getConfig().getString("Selectors." + s + ".Name"))).equalsIgnoreCase(ChatColor.stripColor(e.getItem().getItemMeta().getDisplayName())))
			{
				// The event is cancelled for every action on a selector, including actions that
				// the click mode then ignores.
				e.setCancelled(true);
				String ClickMode = getConfig().getString("Selectors." + s + ".InteractClickMode");
				// "Left" and "Right" limit which actions fire. Any other click mode value fires on
				// every interact action.
				if (ClickMode.equalsIgnoreCase("Left"))
				{
					if (e.getAction().equals(Action.LEFT_CLICK_AIR) || e.getAction().equals(Action.LEFT_CLICK_BLOCK))
					{
						if (getConfig().getString("Selectors." + s + ".InteractMode").equalsIgnoreCase("Inventory"))
						{
							OpenInventory(e.getPlayer(), getConfig().getString("Selectors." + s + ".InteractDoes"));
						}
						else if (getConfig().getString("Selectors." + s + ".InteractMode").equalsIgnoreCase("Command"))
						{
							String Cmd = getConfig().getString("Selectors." + s + ".InteractDoes");
							// "{Player}" is replaced with the clicker's name, and the command runs
							// as the console rather than as the player.
							Cmd = Cmd.replace("{Player}", e.getPlayer().getName());
							getServer().dispatchCommand(getServer().getConsoleSender(), Cmd);
						}
					}
				}
				else if (ClickMode.equalsIgnoreCase("Right"))
				{
					if (e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK))
					{
						if (getConfig().getString("Selectors." + s + ".InteractMode").equalsIgnoreCase("Inventory"))
						{
							OpenInventory(e.getPlayer(), getConfig().getString("Selectors." + s + ".InteractDoes"));
						}
						else if (getConfig().getString("Selectors." + s + ".InteractMode").equalsIgnoreCase("Command"))
						{
							String Cmd = getConfig().getString("Selectors." + s + ".InteractDoes");
							Cmd = Cmd.replace("{Player}", e.getPlayer().getName());
							getServer().dispatchCommand(getServer().getConsoleSender(), Cmd);
						}
					}
				}
				else
				{
					if (getConfig().getString("Selectors." + s + ".InteractMode").equalsIgnoreCase("Inventory"))
					{
						OpenInventory(e.getPlayer(), getConfig().getString("Selectors." + s + ".InteractDoes"));
					}
					else if (getConfig().getString("Selectors." + s + ".InteractMode").equalsIgnoreCase("Command"))
					{
						String Cmd = getConfig().getString("Selectors." + s + ".InteractDoes");
						Cmd = Cmd.replace("{Player}", e.getPlayer().getName());
						getServer().dispatchCommand(getServer().getConsoleSender(), Cmd);
					}
				}
				
			}
		}
	}
	
	public void OpenInventory(Player Speler, String s)
	{
		// Returns quietly when no menu is defined under that key.
		if (getConfig().getString("Inventories." + s) == null)
			return;
		
		String Name = translateColors(getConfig().getString("Inventories." + s + ".Name"));
		int Size = getConfig().getInt("Inventories." + s + ".Size");
		
		Inventory Inv = getServer().createInventory(null, Size, Name);
		
		// Config item slots are numbered from 1
		for (int i = 1; i <= Size; i++)
		{
        	// Config item keys map to slot index minus one, so "Items.3" fills slot 2. Missing
        	// keys leave that slot empty.
        	if (getConfig().getString("Inventories." + s + ".Items." + i) == null)
        		continue;
        	String Name2 = translateColors(getConfig().getString("Inventories." + s + ".Items." + i + ".Name"));
        	
    		Lore.clear();
    		for (String b : getConfig().getStringList("Inventories." + s + ".Items." + i + ".Lore"))
    		{
    			Lore.add(translateColors(b));
    		}
    		
    		String[] ss = getConfig().getString("Inventories." + s + ".Items." + i + ".ID").split(":");
    		int ID = Integer.parseInt(ss[0]);
    		byte IDSub = Byte.parseByte(ss[1]);
    		
    		item.setTypeId(ID);
    		item.setDurability(IDSub);
    		meta = item.getItemMeta();
    		meta.setDisplayName(Name2);
    		meta.setLore(Lore);
    		item.setItemMeta(meta);
    		Inv.setItem(i - 1, item);
        }
		
		Speler.openInventory(Inv);
	}
    
    @EventHandler
    public void onClick(InventoryClickEvent e)
    {
        // Only clicks in chest-type inventories, on a non-empty stack that carries item meta, are
        // considered.
        if (e.getCurrentItem() == null || e.getInventory() == null || e.getInventory().getType().equals(InventoryType.CHEST) == false || e.getInventory().getName() == null || e.getCurrentItem().getAmount() == 0 || e.getCurrentItem().hasItemMeta() == false)
        	return;
        for (String s : getConfig().getStringList("Inventoriez"))
        {
            // A menu is identified only by its title matching the translated Name, ignoring case,
            // so any chest with the same title is treated as that menu.
            if (translateColors(getConfig().getString("Inventories." + s + ".Name")).equalsIgnoreCase(e.getInventory().getName()))
            {
            	e.setCancelled(true);
            	// The menu closes on any click in it, even a click in the player's own inventory
            	// part.
            	e.getWhoClicked().closeInventory();
            	// Raw slots at or beyond the top inventory size lie in the player's inventory. For
            	// example, raw slot 30 in a 27-slot menu runs nothing.
            	if (e.getRawSlot() >= e.getInventory().getSize())
            		return;
        		// Converts the 0-based slot to the 1-based config key, so slot 0 reads "Items.1".
        		int Slot = e.getSlot() + 1;
        		String Actie = getConfig().getString("Inventories." + s + ".Items." + Slot + ".InteractMode");
        		
        		// "None" skips the permission check. Any other value is used as a permission node,
        		// and a player without it receives the NoPermission text.
        		if (getConfig().getString("Inventories." + s + ".Items." + Slot + ".InteractPermission").equalsIgnoreCase("None"))
                {
        			RunAction(Actie, Slot, s, e.getWhoClicked().getName());
                }
        		else
                {
        			if (e.getWhoClicked().hasPermission(getConfig().getString("Inventories." + s + ".Items." + Slot + ".InteractPermission")) == true)
        			{
        				RunAction(Actie, Slot, s, e.getWhoClicked().getName());
        			}
        			else
        			{
        				((Player)e.getWhoClicked()).sendMessage(translateColors(getConfig().getString("Inventories." + s + ".Items." + Slot + ".NoPermission")));
        			}
                }
            	
            }
        }
    }
	
	/**
	 * Actie picks the behaviour. "Command" runs InteractDoes as the console with "{Player}"
	 * replaced, "Inventory" opens the menu named by InteractDoes, and "Message" sends InteractDoes
	 * unchanged, without colour translation. Any other value does nothing.
	 */
	public void RunAction(String Actie, int Slot, String s, String SpelerNaam)
	{
		String Cmd = getConfig().getString("Inventories." + s + ".Items." + Slot + ".InteractDoes");
		
		if (Actie.equalsIgnoreCase("Command"))
		{
			Cmd = Cmd.replace("{Player}", SpelerNaam);
			getServer().dispatchCommand(getServer().getConsoleSender(), Cmd);
		}
		else if (Actie.equalsIgnoreCase("Inventory"))
		{
			// The player is looked up again by exact name, because only the name is passed in.
			OpenInventory(getServer().getPlayerExact(SpelerNaam), Cmd);
		}
		else if (Actie.equalsIgnoreCase("Message"))
		{
			getServer().getPlayerExact(SpelerNaam).sendMessage(Cmd);
		}
	}
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent e)
	{
		// Stacks without meta have no display name, so they cannot be selectors and are ignored.
		if (e.getItemDrop() == null || e.getItemDrop().getItemStack() == null || e.getItemDrop().getItemStack().getAmount() == 0 || e.getItemDrop().getItemStack().hasItemMeta() == false)
			return;
		for (String s : getConfig().getStringList("Selectorz"))
		{
			// The match is by display name only, colour and case ignored, not by item type.
			// Players in creative mode may still drop selectors.
			if (ChatColor.stripColor(translateColors(getConfig().getString("Selectors." + s + ".Name"))).equalsIgnoreCase(ChatColor.stripColor(e.getItemDrop().getItemStack().getItemMeta().getDisplayName())) && e.getPlayer().getGameMode().equals(GameMode.CREATIVE) == false)
			{
				e.setCancelled(true);
			}
		}
	}
	
	public String translateColors(String s)
	{
		// Empty strings, a single space, and strings without "&" are returned unchanged. Otherwise
		// each lowercase code is swapped for its colour; for example, "&aHi" becomes green "Hi".
		// Uppercase codes such as "&A" are left as they are.
		if (s.equalsIgnoreCase("") == false && s.equalsIgnoreCase(" ") == false && s.contains("&"))
		{
			s = s.replace("&1", ChatColor.DARK_BLUE + "");
			s = s.replace("&2", ChatColor.DARK_GREEN + "");
			s = s.replace("&3", ChatColor.DARK_AQUA + "");
			s = s.replace("&4", ChatColor.DARK_RED + "");
			s = s.replace("&5", ChatColor.DARK_PURPLE + "");
			s = s.replace("&6", ChatColor.GOLD + "");
			s = s.replace("&7", ChatColor.GRAY + "");
			s = s.replace("&8", ChatColor.DARK_GRAY + "");
			s = s.replace("&9", ChatColor.BLUE + "");
			s = s.replace("&0", ChatColor.BLACK + "");
			s = s.replace("&a", ChatColor.GREEN + "");
			s = s.replace("&b", ChatColor.AQUA + "");
			s = s.replace("&c", ChatColor.RED + "");
			s = s.replace("&d", ChatColor.LIGHT_PURPLE + "");
			s = s.replace("&e", ChatColor.YELLOW + "");
			s = s.replace("&f", ChatColor.WHITE + "");
			s = s.replace("&r", ChatColor.RESET + "");
			s = s.replace("&l", ChatColor.BOLD + "");
			s = s.replace("&n", ChatColor.UNDERLINE + "");
			s = s.replace("&o", ChatColor.ITALIC + "");
			s = s.replace("&m", ChatColor.STRIKETHROUGH + "");
			s = s.replace("&k", ChatColor.MAGIC + "");
		}
		return s;
	}
}
