// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Item {

    private final Location location;
    private final ItemStack itemStack;

    /**
     * Constructed directly here; in Bukkit Item is an interface.
     */
    public Item(final Location location, final ItemStack itemStack) {
	this.location = location;
	this.itemStack = itemStack;
    }

    public ItemStack getItemStack() {
	return itemStack;
    }

    public void remove() {
	location.getWorld().getEntities().remove(this);
    }

    @Override
    public String toString() {
	return "item " + itemStack + " at " + location;
    }
}
