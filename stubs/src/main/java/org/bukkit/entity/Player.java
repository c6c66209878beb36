// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.PlayerInventory;

public class Player {

    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    private Location location;

    public Player(final String name, final Location location) {
	this.name = name;
	this.location = location;
    }

    public String getName() {
	return name;
    }

    public Location getLocation() {
	return location;
    }

    /**
     * Returns nothing and fires no event, unlike Bukkit's teleport.
     */
    public void teleport(final Location location) {
	this.location = location;
    }

    public PlayerInventory getInventory() {
	return inventory;
    }
}
