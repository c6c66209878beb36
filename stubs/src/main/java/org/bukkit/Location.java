// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.serialization.ConfigurationSerializable;

public class Location implements ConfigurationSerializable {

    private final World world;
    private final double x;
    private final double y;
    private final double z;
    private final float yaw;

    public Location(final World world, final double x, final double y, final double z) {
	this(world, x, y, z, 0.0F, 0.0F);
    }

    /**
     * The pitch is dropped and never stored or serialized, unlike Bukkit's Location.
     */
    public Location(final World world, final double x, final double y, final double z, final float yaw, final float pitch) {
	this.world = world;
	this.x = x;
	this.y = y;
	this.z = z;
	this.yaw = yaw;
    }

    public Location(final Map<String, Object> map) {
	this(Bukkit.getWorld((String) map.get("world")), (Double) map.get("x"), (Double) map.get("y"), (Double) map.get("z"), ((Double) map.get("yaw")).floatValue(), 0.0F);
    }

    @Override
    public Map<String, Object> serialize() {
	final Map<String, Object> map = new HashMap<String, Object>();
	map.put("world", world.getName());
	map.put("x", x);
	map.put("y", y);
	map.put("z", z);
	map.put("yaw", yaw);
	return map;
    }

    public World getWorld() {
	return world;
    }

    public double getX() {
	return x;
    }

    public double getY() {
	return y;
    }

    public double getZ() {
	return z;
    }

    public float getYaw() {
	return yaw;
    }

    public int getBlockX() {
	return (int) Math.floor(x);
    }

    public int getBlockY() {
	return (int) Math.floor(y);
    }

    public int getBlockZ() {
	return (int) Math.floor(z);
    }

    @Override
    public String toString() {
	return String.format("%.2f %.2f %.2f yaw %.1f", x, y, z, yaw);
    }
}
