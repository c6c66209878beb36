/*
 * Keeps one YAML file from the plugin's data folder in memory: the constructor may first copy the
 * bundled default, then loads the file, and edits reach disk only through saveConfig().
 */
package me.lordevo.grounditems;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Config {

    private final File file;
    private final YamlConfiguration config = new YamlConfiguration();

    public Config(final JavaPlugin plugin, final String name, final boolean resource) {
	file = new File(plugin.getDataFolder(), name + ".yml");
	if(resource) {
	    plugin.saveResource(name + ".yml", false);
	}

	try {
	    config.load(file);
	} catch(IOException ex) {
	    // A failed load is only printed, which leaves the config empty.
	    ex.printStackTrace();
	}
    }

    public YamlConfiguration getConfig() {
	return config;
    }

    public void saveConfig() {
	try {
	    config.save(file);
	} catch(IOException ex) {
	    ex.printStackTrace();
	}
    }
}
