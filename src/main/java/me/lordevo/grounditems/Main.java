/*
 * Plugin entry point that owns the ground item list and shares itself, both configs, the
 * CreatingItem and the noPickup names through static fields the listeners read. onEnable loads the
 * list from the data file, which respawns a stand for each entry, then registers the three
 * listeners. onDisable despawns the stands and saves the list, and both lookups scan the list in
 * order.
 */
package me.lordevo.grounditems;

import java.util.ArrayList;
import java.util.List;

import me.lordevo.grounditems.events.PlayerDrop;
import me.lordevo.grounditems.events.PlayerInteractArmorStand;
import me.lordevo.grounditems.events.PlayerMove;
import me.lordevo.grounditems.utils.CreatingItem;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.serialization.ConfigurationSerialization;
import org.bukkit.entity.ArmorStand;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    private List<GroundItem> groundItems;
    public static CreatingItem creatingItem;

    public static List<String> noPickup;
    public static Config config;
    public static Config data;
    public static Main main;

    static {
	// This runs in the static block, before onEnable loads the data file, so stored "grounditem"
	// entries can be turned back into GroundItem objects.
	ConfigurationSerialization.registerClass(GroundItem.class, "grounditem");
	creatingItem = new CreatingItem();
	noPickup = new ArrayList<String>();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onEnable() {
	main = this;
	config = new Config(this, "config", true);
	data = new Config(this, "data", false);

	if(data.getConfig().get("grounditems") != null) {
	    groundItems = (List<GroundItem>) data.getConfig().get("grounditems");
	} else {
	    groundItems = new ArrayList<GroundItem>();
	}

	Bukkit.getPluginManager().registerEvents(new PlayerDrop(), this);
	Bukkit.getPluginManager().registerEvents(new PlayerMove(), this);
	Bukkit.getPluginManager().registerEvents(new PlayerInteractArmorStand(), this);
    }

    @Override
    public void onDisable() {
	if(groundItems != null) {
	    for(GroundItem item : groundItems) {
		// Stands are despawned before saving because loading spawns a new one for each saved
		// entry.
		item.removeArmorStand();
	    }

	    data.getConfig().set("grounditems", groundItems);
	    data.saveConfig();
	}
    }

    public List<GroundItem> getGroundItems() {
	return groundItems;
    }

    public GroundItem onGroundItem(final Location location) {
	if(groundItems == null) {
	    return null;
	} else {
	    for(GroundItem item : groundItems) {
		// Compares world names and floored block coordinates, so any position inside the same
		// block matches; for example x 10.7 and 10.2 are both block 10, and z -3.2 is block -4.
		// The first match in list order wins.
		if(item.getLocation().getWorld().getName().equals(location.getWorld().getName()) && item.getLocation().getBlockX() == location.getBlockX() && item.getLocation().getBlockY() == location.getBlockY() && item.getLocation().getBlockZ() == location.getBlockZ()) {
		    return item;
		}
	    }

	    return null;
	}
    }

    public GroundItem getGroundItem(final ArmorStand armorStand) {
	if(groundItems == null) {
	    return null;
	} else {
	    for(GroundItem item : groundItems) {
		if(armorStand.equals(item.getArmorStand())) {
		    return item;
		}
	    }

	    return null;
	}
    }
}
