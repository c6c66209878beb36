// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

    private static World world;
    private static PluginManager pluginManager;
    private static BukkitScheduler scheduler;

    public static void start(final World world) {
	Bukkit.world = world;
	pluginManager = new PluginManager();
	scheduler = new BukkitScheduler();
    }

    /**
     * Ignores the name; Bukkit gives null for an unknown world.
     */
    public static World getWorld(final String name) {
	return world;
    }

    public static PluginManager getPluginManager() {
	return pluginManager;
    }

    public static BukkitScheduler getScheduler() {
	return scheduler;
    }
}
