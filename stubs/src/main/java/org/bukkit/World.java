// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.ArmorStand;

public class World {

    private final String name;
    private final List<Object> entities = new ArrayList<Object>();

    public World(final String name) {
	this.name = name;
    }

    public String getName() {
	return name;
    }

    public List<Object> getEntities() {
	return entities;
    }

    /**
     * Always builds an ArmorStand, whatever type is asked, unlike Bukkit.
     */
    public <T> T spawn(final Location location, final Class<T> type) {
	final T entity = type.cast(new ArmorStand(location));
	entities.add(entity);
	return entity;
    }
}
