/*
 * Holds a world location and an item stack, plus the armor stand that displays them. Every
 * constructor spawns that stand through Main.creatingItem, whether the instance is built directly
 * or from saved data. serialize writes only the location and item under "location" and "item", and
 * the map constructor reads the same keys back, so a reloaded entry gets a fresh stand instead of
 * the old entity.
 */
package me.lordevo.grounditems;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.bukkit.configuration.serialization.SerializableAs;
import org.bukkit.entity.ArmorStand;
import org.bukkit.inventory.ItemStack;

@SerializableAs("grounditem")
public class GroundItem implements ConfigurationSerializable {

    private Location location;
    private ItemStack item;
    private ArmorStand armorStand;

    public GroundItem(final Location location, final ItemStack item) {
        this.location = location;
        this.item = item;

        createArmorStand();
    }

    /**
     * Bukkit's configuration deserialization calls this constructor. The casts assume the map
     * holds a Location and an ItemStack under these keys.
     */
    public GroundItem(final Map<String, Object> map) {
        location = (Location) map.get("location");
        item = (ItemStack) map.get("item");

        createArmorStand();
    }

    @Override
    public Map<String, Object> serialize() {
        final Map<String, Object> map = new HashMap<String, Object>();

        map.put("location", location);
        map.put("item", item);

        return map;
    }

    public void createArmorStand() {
        armorStand = Main.creatingItem.createItem(location, item);
    }

    /**
     * armorStand is null when createItem returned null for an item whose state is 0.
     */
    public void removeArmorStand() {
        if(armorStand != null) {
            armorStand.remove();
        }
    }

    public Location getLocation() {
	return location;
    }

    public ItemStack getItem() {
	return item;
    }

    public void setLocation(final Location location) {
	this.location = location;
    }

    public void setItem(final ItemStack item) {
	this.item = item;
    }

    public ArmorStand getArmorStand() {
	return armorStand;
    }

    public void setArmorStand(final ArmorStand armorStand) {
	this.armorStand = armorStand;
    }
}
